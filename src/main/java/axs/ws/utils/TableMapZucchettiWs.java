/*
 * Static lookup tables for the imported HR data. tableMap maps a source name to a table name,
 * tableKey maps a table name to its comma-separated key columns, and fieldType maps a column name
 * to a type code.
 */
package axs.ws.utils;

import java.util.HashMap;
import java.util.Map;

public class TableMapZucchettiWs {

	/**
	 * These type codes are the values stored in fieldType.
	 */
	public static String STRING = "S";
	public static String INT = "I";
	public static String TIMESTAMP = "T";

	

	/**
	 * Each target name adds "hr_" in front and "000001" after the first underscore:
	 * "coda_company00" becomes "hr_coda_000001company00".
	 */
	public static final Map<String, String> tableMap = new HashMap<String, String>() {
		public static final long serialVersionUID = 1L;
		{
			put("coda_company00", "hr_coda_000001company00");
			put("coda_company01", "hr_coda_000001company01");
			put("codd_subject00", "hr_codd_000001subject00");
			put("codd_subject03", "hr_codd_000001subject03");
			put("codd_subject04", "hr_codd_000001subject04");
			put("codd_subject03_m", "hr_codd_000001subject03_m");
			put("codd_subject07", "hr_codd_000001subject07");
			put("codd_subject17", "hr_codd_000001subject17");
			put("codd_subject15", "hr_codd_000001subject15");
			put("hrdd_employee00", "hr_hrdd_000001employee00");
			put("hrdd_employee05", "hr_hrdd_000001employee05");
			put("hrdd_employee06", "hr_hrdd_000001employee06");
			put("hrdd_employee11", "hr_hrdd_000001employee11");
			put("cotg_costcenter", "hr_cotg_000001costcenter");
			put("hrtg_localunit", "hr_hrtg_000001localunit");
			put("cotg_businessut", "hr_cotg_000001businessut");
			put("hrtg_division", "hr_hrtg_000001division");
			put("hrtg_dependency", "hr_hrtg_000001dependency");
			put("hrtg_agrmntunit", "hr_hrtg_000001agrmntunit");
			put("cotg_subjecttp", "hr_cotg_000001subjecttp");

		}
	};
	
	public static final Map<String, String> tableKey = new HashMap<String, String>() {
		public static final long serialVersionUID = 1L;
		{
			put("hr_coda_000001company00", "IDCOMPANY,FLNUMROW");
			put("hr_coda_000001company01", "IDCOMPANY,FLNUMROW");
			put("hr_coda_000001company03", "IDCOMPANY,FLNUMROW");
			put("hr_coda_000001company04", "IDCOMPANY,FLNUMROW");
			put("hr_coda_000001company08", "IDCOMPANY,IDYARD");
			put("hr_codd_000001subject03_m", "IDCOMPANY,IDSUBJECT,FLNUMROW");
			put("hr_codd_000001subject00", "IDCOMPANY,IDSUBJECT");
			put("hr_codd_000001subject03", "IDCOMPANY,IDSUBJECT,FLNUMROW,CPROWNUM");
			put("hr_codd_000001subject04", "IDCOMPANY,IDSUBJECT,FLNUMROW");
			// A second put with an existing key replaces the value, and the value here is
			// identical, so the map keeps one entry for this table.
			put("hr_codd_000001subject00", "IDCOMPANY,IDSUBJECT");
			put("hr_codd_000001subject07", "IDCOMPANY,IDSUBJECT,CPROWNUM");
			put("hr_codd_000001subject15", "IDCOMPANY,IDSUBJECT,IDSYSTEM,DTACTIVAT,IDTICKET");
			put("hr_codd_000001subject17", "IDCOMPANY,IDSUBJECT,IDSYSTEM,DTACTIVAT,IDTICKET,CPROWNUM");
			put("hr_hrdd_000001employee00", "IDCOMPANY,IDEMPLOY,IDYARD");
			put("hr_hrdd_000001employee05", "IDCOMPANY,IDEMPLOY,IDYARD,FLNUMROW");
			put("hr_hrdd_000001employee06", "IDCOMPANY,IDEMPLOY,IDYARD,FLNUMROW");
			put("hr_hrdd_000001employee11", "IDCOMPANY,IDEMPLOY,IDYARD,FLNUMROW");
			put("hr_cotg_000001costcenter", "IDCOMPANY,IDCOSTCNT");
			put("hr_hrtg_000001localunit", "IDCOMPANY,IDLOCALUT");
			put("hr_cotg_000001businessut", "IDCOMPANY,IDBUSINESS");
			put("hr_hrtg_000001division", "IDCOMPANY,IDSTRUCTEM");			
			put("hr_hrtg_000001dependency", "IDCOMPANY,IDDEPENDEN,CPROWNUM");
			put("hr_hrtg_000001agrmntunit", "IDCOMPANY,IDUNIT");		
			put("hr_cotg_000001subjecttp", "IDTPSUBJ");
		}
	};
	

	/**
	 * Type codes are STRING "S", INT "I" or TIMESTAMP "T". Every column named in tableKey has an
	 * entry here, and a few non-key columns such as DSCOMPANY and DTENDVL are listed as well.
	 */
	public static Map<String, String> fieldType = new HashMap<String, String>() {
		public static final long serialVersionUID = 1L;
		{
			put("IDCOMPANY", STRING);
			put("IDSUBJECT", STRING);
			put("DSCOMPANY", STRING);
			put("DTACTIVAT", TIMESTAMP);
			put("DTEXPIRAT", TIMESTAMP);
			put("DTSTARTVL", TIMESTAMP);
			put("DTENDVL", TIMESTAMP);
			put("IDSYSTEM", STRING);
			put("IDTICKET", STRING);
			put("IDYARD", STRING);
			put("IDEMPLOY", STRING);
			put("FLNUMROW", INT);
			put("IDCOSTCNT", STRING);
			put("IDLOCALUT", STRING);
			put("IDBUSINESS", STRING);
			put("IDSTRUCTEM", STRING);
			put("IDDEPENDEN", STRING);
			put("CPROWNUM", STRING);
			put("IDUNIT", STRING);	
			put("IDTPSUBJ", STRING);
		}
	}; 

}
