/*
 * Creates the import thread for a configuration block; the manager starts it.
 */
package axs.wsm.importWsZucchetti;

import axs.wsm.beans.ConfigurationBean;

public interface ImportWsTaskFactory {

	ImportWsTask newTask(ConfigurationBean configurationBean);

}
