package axs.ws.listener;

import axs.wsm.importWsZucchetti.ImportWsTasksManager;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

public class ImportLifecycleListener implements ServletContextListener
{
	ImportWsTasksManager importZuccchetti = null;
	
    @Override
    public void contextInitialized(ServletContextEvent event)
    {
    	if (importZuccchetti==null){
	    	importZuccchetti=new ImportWsTasksManager();
	    	importZuccchetti.startup();
    	}
    }

    @Override
    public void contextDestroyed(ServletContextEvent event)
    {
    	if (importZuccchetti!=null){
    		importZuccchetti.shutdown();
    		importZuccchetti=null;
    	}
    }
}
