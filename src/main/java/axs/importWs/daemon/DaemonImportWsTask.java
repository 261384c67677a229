/*
 * Runs a polling loop that pulls company, employee, subject and table data from the HR portal web
 * services, optionally preceded by one-shot massive loads, and triggers follow-up processing when
 * any import reports data. Each iteration reads the settings and portal bean loaded at the end of
 * the previous one, checks isWorking, and either sleeps until the settings deadline or runs the
 * four imports in a fixed order. Any import returning true makes the iteration run the configured
 * scheduled job and, if enabled, the portal elaboration. After the task sleep time, the settings
 * and portal bean are reloaded for the next iteration.
 */
package axs.importWs.daemon;

import axs.client.event.ObjectChangeEvent;
import axs.client.event.ObjectChangeListener;
import axs.gui.util.ImportWsZucchettiSettings;
import axs.gui.util.ImportZucchettiTaskSettings;
import axs.importWs.client.WSZucchettiImportCompany;
import axs.importWs.client.WSZucchettiImportEmploy;
import axs.importWs.client.WSZucchettiImportSubject;
import axs.importWs.client.WSZucchettiImportTable;
import axs.importrun.ImportPortalZucchettiElab;
import axs.util.StringUtils;
import axs.util.time.NanoTimes;
import axs.utilities.proxy.AxsIgnoreSslCertificate;
import axs.wsm.beans.ConfigurationBean;
import axs.wsm.beans.ExtHrPortalBean;
import axs.wsm.core.WSM;
import axs.wsm.dao.DaoAbstractFactory;
import axs.wsm.data.DataException;
import axs.wsm.importWsZucchetti.ImportWsTask;
import axs.wsm.manager.WsmResourceManager;
import axs.wsm.util.HrPortalStatusUtils;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.log4j.Logger;

public class DaemonImportWsTask extends ImportWsTask {
	private static final Logger logger = Logger.getLogger(DaemonImportWsTask.class);

	private WSZucchettiImportCompany importCompany;
	private WSZucchettiImportSubject importSubject;
	private WSZucchettiImportEmploy importEmploy;
	private WSZucchettiImportTable importTable;
	private DaemonMassiveWsTask wsMassiveTask;

	private ImportWsZucchettiSettings importWsSettings;
	private ExtHrPortalBean hrPortalBean;
	
	// Massive typology values
	final short WS_MASSIVE_ALL 			= 0;
	final short WS_MASSIVE_COMPANY 	= 1;
	final short WS_MASSIVE_EMPLOY 	= 2;
	final short WS_MASSIVE_SUBJECT 	= 3;
	final short WS_MASSIVE_TABLE 		= 4;
	
	private final AtomicInteger settingsChanged = new AtomicInteger(-1);
	/**
	 * Copies the event type into settingsChanged only when the event's bean type is 80 and its
	 * bean id equals this task's configuration id.
	 */
	private final ObjectChangeListener cfgListener = new ObjectChangeListener() {
		@Override
		public void objectChanged(final ObjectChangeEvent event) {
			if (event.getBeanType() == 80 && event.getBeanId() == getConfigurationId())
				settingsChanged.set(event.getEventType());
		}
	};

	protected DaemonImportWsTask(ConfigurationBean configBean) {
		super(configBean);
	
		importWsSettings = getSettings();
		hrPortalBean = getHrPortalObjectSettings();
		importEmploy = new WSZucchettiImportEmploy(logger);
		importCompany = new WSZucchettiImportCompany(logger);
		importSubject = new WSZucchettiImportSubject(logger);
		importTable = new WSZucchettiImportTable(logger);
		wsMassiveTask = new DaemonMassiveWsTask();
	}
	
	/**
	 * Returns true only when the settings are enabled, the portal bean exists and is enabled, an
	 * object configurator is present and this node is the coordinator. A null or disabled portal
	 * bean writes a type 70 audit entry on every call, so each idle iteration adds one.
	 */
	private boolean isWorking() {	
		boolean enabled = importWsSettings.isEnabled();
		if(!enabled) return false;
		
		if(hrPortalBean != null && hrPortalBean.isEnabled()) {
			boolean checkObjectConfigurator = HrPortalStatusUtils.checkObjectConfigurator(hrPortalBean.getId(), logger);
			boolean coordinator = WSM.getInstance().isCoordinator();
		
			boolean working = enabled && checkObjectConfigurator && coordinator;
			logger.debug(String.format("working=%s [enabled=%s, isThereObjectConfigurator =%s coordinator=%s]",working, enabled, checkObjectConfigurator, coordinator));
			return working;
		} else {
			String msg = WsmResourceManager.getString("ImportWSZucc.noHrPortalOk");
			logger.debug(msg);
			ImportWsTaskLogEvent.auditLogResult("",msg,"HR_IMPORT_TASK", (byte) 70);
			
			return false;
		}	
	}

	@Override
	public void run() {
		// The listener is registered for the whole run and removed in the finally block, even when
		// the loop ends by an exception.
		WSM.dispatcher().addObjectListener(cfgListener);
		try {
		
			logger.debug("<---------------WSzucchetti TASK NAME = "+ this.getName()+"---------------------->");
			
			// Deadline in nanoseconds, now plus waitCheckCoordinator milliseconds; with 60000 ms
			// computed at t=0 and a first idle check at t=20 s, the idle sleep lasts 40000 ms. It
			// is recomputed only after an idle sleep, so after a long working stretch it has
			// passed and that sleep is skipped.
			long settingsNextUpdate = getSettingsNextUpdate();
			
			boolean subjectImported = false;
			boolean companyImported = false;
			boolean tableImported = false;
			boolean employImported = false;
			
			while (!isFinished()) {
				logger.debug("loop......");
				// Reset each iteration so the scheduled job and elaboration react only to this
				// iteration's imports; the idle branch leaves them false.
				subjectImported = companyImported = tableImported = employImported = false;

				boolean massiveForcedEnabled = importWsSettings.isMassiveForcedEnabled();
				int massiveTypology = importWsSettings.getMassiveTypology();
				
				if (!isWorking()) {
					sleepForAwhile(remainingBeforeInMillis(settingsNextUpdate));
					settingsNextUpdate = getSettingsNextUpdate();
				
				} else {
					// Checked on each working iteration, using the portal bean reloaded at the end
					// of the previous one.
					if (hrPortalBean.isSslPolicyIgnore()) {
						logger.debug("WSzucchetti Ignore SSL");
						AxsIgnoreSslCertificate.ingoreSslCertificate();
					}
					
					// Clear the forced massive flag in the stored configuration so the massive calls run only once
					if(massiveForcedEnabled)
						resetMassiveFlag(getConfigurationId());
	
					// Order is company, employee, subject, table; each massive call runs only when
					// forced and the typology is 0 or its own value, e.g. typology 2 runs only the
					// employee massive, while all four regular imports always run. The massive
					// results are ignored. An exception skips the remaining imports and the
					// scheduled job, but flags already set stay true for the elaboration check
					// below.
					try {
						//Company massive ----------------------------------------------------
						if(massiveForcedEnabled && (massiveTypology == WS_MASSIVE_ALL || massiveTypology == WS_MASSIVE_COMPANY)) {
							logger.info("------------ Calling massive Company -----------");
							wsMassiveTask.startMassiveCompany(importWsSettings,hrPortalBean);
							logger.info("------------ END massive Company ---------------");
							sleepForAwhile(10);
						}
						logger.debug("------------ Calling importCompany -----------");
						companyImported = importCompany.startImport(importWsSettings,hrPortalBean);
						logger.info("------------ END importCompany ---------------");
						sleepForAwhile(10);

						//Employ massive ----------------------------------------------------
						if(massiveForcedEnabled && (massiveTypology == WS_MASSIVE_ALL || massiveTypology == WS_MASSIVE_EMPLOY)) {
							logger.info("------------ Calling massive Employ -----------");
							wsMassiveTask.startMassiveEmploy(importWsSettings,hrPortalBean);
							logger.info("------------ END massive Employ ---------------");
							sleepForAwhile(10);
						}

						logger.debug("------------  Calling importEmploy ------------ ");
						employImported = importEmploy.startImport(importWsSettings,hrPortalBean);
						logger.info("------------ END importEmploy ---------------");
						sleepForAwhile(10);

						//Subject massive ----------------------------------------------------
						if(massiveForcedEnabled && (massiveTypology == WS_MASSIVE_ALL || massiveTypology == WS_MASSIVE_SUBJECT)) {
							logger.info("------------ Calling massive Subject -----------");
							wsMassiveTask.startMassiveSubject(importWsSettings,hrPortalBean);
							logger.info("------------ END massive Subject ---------------");
							sleepForAwhile(10);
						}
						logger.debug("------------  Calling importSubject ------------ ");
						subjectImported = importSubject.startImport(importWsSettings,hrPortalBean);
						logger.info("------------ END importSubject ---------------");
						sleepForAwhile(10);

						//Table massive ----------------------------------------------------
						if(massiveForcedEnabled && (massiveTypology == WS_MASSIVE_ALL || massiveTypology == WS_MASSIVE_TABLE)) {
							logger.info("------------ Calling massive Tables -----------");
							wsMassiveTask.startMassiveTable(importWsSettings,hrPortalBean);
							logger.info("------------ END massive Tables ---------------");
							sleepForAwhile(10);
						}
						logger.debug("------------  Calling importTable ------------");
						tableImported = importTable.startImport(importWsSettings,hrPortalBean);
						logger.info("------------ END importTable ---------------");
						
						if (subjectImported || employImported || tableImported || companyImported) {
							runScheduledJobImport();
						}						
					} catch (Exception e) {
						logger.error("Error while calling import "+e, e);
					}
				}//if isWorking()

				// Call Portal Zucchetti Elaboration if enabled and some import received data
				if (importWsSettings.isHrPortalElaborationEnabled() && (subjectImported || employImported || tableImported || companyImported)) {
					logger.info("Invoke Portal Elaboration ");
					// Called outside the inner try, so an unchecked exception from it reaches the
					// outer catch and ends the loop.
					invokeZucchettiElaboration();
				}
				
				// Sleeps taskSleepTime milliseconds before reloading; the reloaded portal bean may
				// be null, which isWorking handles before anything dereferences it.
				sleepForAwhile(importWsSettings.getTaskSleepTime());
				importWsSettings = getImportWsSettings();
				hrPortalBean = getHrPortalObjectSettings();
			}
		} catch (Exception e1) {
			// Only the message is logged, without the stack trace.
			logger.error("DaemonImportWsTask ex = "+e1.getMessage());
		}finally {
			WSM.dispatcher().removeObjectListener(cfgListener);
		}
		
	}
	
	/**
	 * Stops with an error log when no configuration bean exists under the elaboration settings
	 * name. Otherwise it runs the elaboration and writes its result message as a type 90 audit
	 * entry on HR_PORTAL. Only RemoteException is caught here.
	 */
	private void invokeZucchettiElaboration() {

		ImportPortalZucchettiElab zImportElab = null;
		ConfigurationBean configurationBean = null;
		System.out.println();
	
		try {			
			configurationBean = WSM.getConfigurationBean(ImportZucchettiTaskSettings.CFG_SETTINGS_NAME);
			if(configurationBean == null) {
				logger.error("Elaboration from Zucchetti can't start: wrong configuration selected [current tag= expected tag=PORTAL_HR_ELABORATION_CFG].");
				return;
			}

			zImportElab = new ImportPortalZucchettiElab(true);
			String resultMessage = zImportElab.run(configurationBean);
			
			ImportWsTaskLogEvent.auditLogResult(WsmResourceManager.getString("LogEvent.portalHrElaboration"),resultMessage,"HR_PORTAL",(byte) 90);
					
		} catch (RemoteException e) {
			logger.error("invokeZucchettiElaboration RemoteException "+e, e);
		} 
	}
	
	/**
	 * TimeUnit truncates toward zero, e.g. 1,999,999 ns gives 1 ms; a passed deadline gives zero
	 * or a negative value, which sleepForAwhile skips.
	 */
	private static long remainingBeforeInMillis(long deadline) {
		return TimeUnit.NANOSECONDS.toMillis(NanoTimes.remainingBefore(deadline));
	}
	
	/**
	 * Uses the current settings, so a changed waitCheckCoordinator takes effect only at the next
	 * recomputation.
	 */
	private long getSettingsNextUpdate() {
		return NanoTimes.now() + TimeUnit.MILLISECONDS.toNanos(importWsSettings.getWaitCheckCoordinator());
	}
	
	private void resetMassiveFlag(int configId) throws DataException {
		// Reads the configuration fresh from storage, clears only the forced flag and writes the
		// bean back, leaving the other stored settings as read.
		ConfigurationBean configBeanDB = (ConfigurationBean) DaoAbstractFactory.getContainerfactory().configuration().readBean(configId);
		ImportWsZucchettiSettings dbImportSettings = new ImportWsZucchettiSettings(configBeanDB);
		dbImportSettings.setMassiveForcedEnabled(false);
		dbImportSettings.store(configBeanDB);
		DaoAbstractFactory.getContainerfactory().configuration().writeBean(configBeanDB);
	}
	
	/**
	 * Loads the import WS settings from the configuration cache
	 */
	protected ImportWsZucchettiSettings getImportWsSettings() {

		ImportWsZucchettiSettings sett = new ImportWsZucchettiSettings();
		
		try {
			// On RemoteException the default-constructed settings object is returned as is.
			WSM.configurationCache().getConfiguration(ImportWsZucchettiSettings.CFG_SETTINGS_NAME, sett);
		} catch (RemoteException e) {
			logger.error("Could not load transaction settings; switching to default behavior", e);
		}
		return sett;
	}

	/*
	 * Get portal hr object bean from db
	 */
	protected ExtHrPortalBean getHrPortalObjectSettings() {
		// Returns null when storage holds no portal settings, but on any exception it returns this
		// empty default bean rather than null.
		ExtHrPortalBean hrPBean = new ExtHrPortalBean();
		try {
			
			Collection obtainedBean = DaoAbstractFactory.getContainerfactory().hrPortal().readBeanAll();
			
			if (obtainedBean == null || obtainedBean.size() == 0) {
				logger.debug("There is no hrPortal settings; task will not start");
				return null;
			}
			// Only one settings block is admitted: take the first
			Iterator it = obtainedBean.iterator();
			// Only the first element is used; any others are ignored.
			if (it.hasNext()) {
				hrPBean = (ExtHrPortalBean) it.next();
			}
		} catch (Exception e) {
			logger.error("Could not load hrPortal settings; task will not start", e);
		}
		return hrPBean;
	}

	
	/**
	 * Non-positive times skip the sleep. An interrupt is logged and the method returns normally;
	 * Thread.sleep has already cleared the interrupt flag, so callers keep looping.
	 */
	public static void sleepForAwhile(long sleepTime) {
		try {
			if (sleepTime>0) {
				Thread.sleep(sleepTime);
			}
		} catch (InterruptedException e) {
			logger.error("while sleeping",e);
		}
	}
	
	/*
	 * Run the scheduled job configured to import the data received from the WS
	 */
	private void runScheduledJobImport() {
	
		String jobName = null;
	
		// The job name comes from the settings in use for this iteration; an empty name only logs
		// and runs nothing.
		jobName = importWsSettings.getAfterWsReceiveImportTaskName();
	
		if (StringUtils.isEmptyString(jobName)) {
			logger.info("runImportData - scheduledJobName is empty for importWSTask");
			return;
		}
		WSM.getInstance().executeJob(jobName); 
	}
	
}
