/*
 * Creates a new daemon import task for each configuration bean handed to the factory.
 */
package axs.importWs.daemon;

import axs.wsm.beans.ConfigurationBean;
import axs.wsm.importWsZucchetti.ImportWsTask;
import axs.wsm.importWsZucchetti.ImportWsTaskFactory;

public class DaemonImportWsTaskFactory implements ImportWsTaskFactory {

	@Override
	public ImportWsTask newTask(ConfigurationBean configurationBean) {
		return new DaemonImportWsTask(configurationBean);
	}

}
