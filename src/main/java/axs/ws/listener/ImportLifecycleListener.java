/*
 * Ties one ImportWsTasksManager to the servlet context lifecycle: it is created and started when
 * the context initializes, then shut down and released when the context is destroyed.
 */
package axs.ws.listener;

import axs.wsm.importWsZucchetti.ImportWsTasksManager;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

public class ImportLifecycleListener implements ServletContextListener
{
	ImportWsTasksManager importZucchetti = null;
	
    @Override
    public void contextInitialized(ServletContextEvent event)
    {
    	// The null check stops a repeated initialization from starting a second manager; clearing
    	// the field on destroy lets a later start create a fresh one.
    	if (importZucchetti==null){
	    	importZucchetti=new ImportWsTasksManager();
	    	importZucchetti.startup();
    	}
    }

    @Override
    public void contextDestroyed(ServletContextEvent event)
    {
    	if (importZucchetti!=null){
    		importZucchetti.shutdown();
    		importZucchetti=null;
    	}
    }
}
