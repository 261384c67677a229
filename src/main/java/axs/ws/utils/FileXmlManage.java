/*
 * Turns a web service response into database rows. getDecodeText Base64-decodes and gunzips the
 * payload, then splits it into report fragments. passFileToDBTable writes each fragment to its own
 * XML file through writeToFile and hands each file to InsertOrUpdateXmlToTable. The per-file
 * counts are then summed into one Summary.
 */
package axs.ws.utils;

import axs.importWs.client.InsertOrUpdateXmlToTable;
import axs.importWs.daemon.ImportWsTaskLogEvent;
import axs.wsm.manager.WsmResourceManager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.zip.GZIPInputStream;

import org.apache.commons.codec.binary.Base64;
import org.apache.log4j.Logger;

public class FileXmlManage {
	/**
	 * Messages go to the InsertOrUpdateXmlToTable logger category, not to one named for this
	 * class.
	 */
	private static Logger logger = Logger.getLogger(InsertOrUpdateXmlToTable.class);

	// Function to write a file.
	public static File writeToFile(String strFileData, String strFileNamePath) {
		FileOutputStream out = null;
		File fileXML = null;
		
		try {
			fileXML = new File(strFileNamePath);
			out = new FileOutputStream(fileXML);
			if (!fileXML.exists()) {
				fileXML.createNewFile();
			}	
			out.write(strFileData.getBytes("UTF-8"));
			out.flush();
			logger.info("File " + strFileNamePath + " Written Successfully");
		} catch (IOException e) {
			e.printStackTrace();
			// A write failure returns null, and passFileToDBTable counts that null as one error.
			fileXML = null;
		} finally {
			try {
				if (out != null)
					out.close();
			} catch (IOException e) {
				logger.error("Error in closing the Stream");
			}
		}
		return fileXML;
	}
	
	// Decodes the data received from the web service response and stores it in the DB tables.
	public static Summary passFileToDBTable(String strInputQuery,boolean unzipDataBoolean,String fileNamePrefix,boolean printMessage) {
		
		String[] report = null;
		InsertOrUpdateXmlToTable insertOrUpdateData = null;
		Summary summary = new Summary();
		
		// With unzipping off, report stays null, so the method only logs "No data received" and
		// returns an all-zero Summary; a decode failure also leaves report null, but after one
		// error has been counted.
		if (unzipDataBoolean){
			try {
				report = getDecodeText(strInputQuery);
			} catch (IOException e) {
				logger.error("Error getDecodeText " + e);
				summary.increaseErrorCount();
			}
		}
		
		
		ArrayList<File> arrReport = new ArrayList<File>();
		
		// here creating the Xml files of Data Received.
		if (report != null) {
			for (int i = 0; i < report.length; i++) {
				if (report[i] != null && report[i].length() > 0
						&& !report[i].trim().equals("")) {
					// Splitting removed the closing tag, so it is re-appended here. The index
					// counts every fragment, skipped ones included: fragments ["<REPORT>a", " ",
					// "<REPORT>b"] become prefix0.xml and prefix2.xml.
					File xmlFile = writeToFile(report[i] + "</REPORT>", fileNamePrefix + i
							+ ".xml");
					arrReport.add(xmlFile);
				}
			}
			
			if (printMessage){
				ImportWsTaskLogEvent.auditLog(WsmResourceManager
						.getString("ImportWSZucc.elaboration"),"HR_"+ fileNamePrefix);	
			}
			
			insertOrUpdateData = new InsertOrUpdateXmlToTable();
			for (int i = 0; i < arrReport.size(); i++) {
				File f = arrReport.get(i);
				Summary tmpSummary = new Summary();
				if (f != null) {
					logger.info("Processing File " + f.getName());
					// Only the file name is passed on, not the full path given to writeToFile.
					tmpSummary= insertOrUpdateData.insertOrUpdateXml(f.getName());
					logger.info("File " + f.getName()+ " managed.");
					summary.setInsertCount(summary.getInsertCount()+tmpSummary.getInsertCount());
					summary.setUpdateCount(summary.getUpdateCount()+tmpSummary.getUpdateCount());
					summary.setUpdateInsertError(summary.getUpdateInsertError()+tmpSummary.getUpdateInsertError());	
				} else {
					summary.increaseErrorCount();
				}
			}
		} else {
			logger.info("No data received");
		}
		
		return summary;
	}
	
	// function to unzip the encoded String.
	public static String[] getDecodeText(String strQueryResponse)
			throws IOException {
		String resultString = "";
		String[] report = null;

		// The text is Base64-decoded first and then gunzipped, so the response must be gzip data
		// encoded in Base64.
		byte[] bytes = Base64.decodeBase64(strQueryResponse.getBytes("UTF-8"));        

		GZIPInputStream zi = null;
		ByteArrayInputStream bais = null;
		ByteArrayOutputStream baos = null;

		try {
			baos = new ByteArrayOutputStream();
			bais = new ByteArrayInputStream(bytes);
			zi = new GZIPInputStream(bais);
			int c = 0;
			byte[] buf1 = new byte[1024];
			// Reads 1024-byte chunks until read returns -1 at the end of the stream.
			while ((c = zi.read(buf1, 0, buf1.length)) > 0) {
				baos.write(buf1, 0, c);
			}

			byte[] bytesDecode = baos.toByteArray();
			resultString = new String(bytesDecode, "UTF-8");
			resultString = resultString.replace("<DATA>", "").replace("</DATA>",
					"");

			if (resultString.contains("DETAIL")) {
				// split drops trailing empty strings, so "<REPORT>x</REPORT><REPORT>y</REPORT>"
				// yields ["<REPORT>x", "<REPORT>y"].
				report = resultString.split("</REPORT>");
			} else {
				logger.debug("Response is empty.");
				// The finally block still closes the streams before this null is returned.
				return null;
			}
		} catch (IOException e) {
			logger.error("IOException: " + e);
			throw e;

		} finally {
			if (bais != null)
				bais.close();
			if (baos != null)
				baos.close();
			if (zi != null)
				zi.close();
		}

		return report;
	}

}
