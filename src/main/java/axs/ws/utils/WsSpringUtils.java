/*
 * Static holder for four log4j loggers, created once when the class loads, and for a shared
 * SpringInit. getBean looks names up in that SpringInit's bean factory, so setInit must be called
 * first; until then init is null and getBean throws NullPointerException.
 */
package axs.ws.utils;

import org.apache.log4j.Logger;

public class WsSpringUtils {

	public static final int INOUT_CF_MAGN = 213; // x D5
	public static final byte INOUT_CF_MAGN_ID = 2;
	
	public static final int INOUT_CF_HID = 9; // x 09
	public static final byte INOUT_CF_HID_ID = 1;
	 
	public static final int INOUT_CF_CORP = 470; // x 01D6
	public static final byte INOUT_CF_CORP_ID = 3;
	public static final int INOUT_CF_NED = 1024; // x 0400
	public static final byte INOUT_CF_NED_ID = 4;
	
	public static Logger standard;
	public static Logger trash;
	public static Logger util;
	public static Logger verify;

	private static SpringInit init;


	static {  
		standard = Logger.getLogger("STD");
		trash = Logger.getLogger("TRASH");
		util = Logger.getLogger("UTIL");
		verify = Logger.getLogger("VERIFY");

	}

	
	public static Object getBean(String beanName){
		return init.beanFactory.getBean(beanName);
	}

	public static void setInit(SpringInit springInit){
		init = springInit;
	}

}
