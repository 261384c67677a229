/*
 * Imports one XML file into database tables through DbManager and returns the summed insert,
 * update and error counts. Each element child of the file's first DETAIL element is a section,
 * mapped to a table name by TableMapZucchettiWs.tableMap; unmapped sections and tables whose
 * columns cannot be read are skipped. For every element row in a section it collects one string
 * per table column, taken from the tag named after that column, and asks DbManager to insert or
 * update it. Counts go to a fresh Summary per section and are added to the file total when the
 * section ends.
 */
package axs.importWs.client;

import axs.ws.utils.SpringInit;
import axs.ws.utils.Summary;
import axs.ws.utils.TableMapZucchettiWs;
import axs.ws.utils.WsSpringUtils;

import java.io.File;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class InsertOrUpdateXmlToTable {

    private static Logger logger = Logger.getLogger(InsertOrUpdateXmlToTable.class);
    /**
     * Static, so shared by all instances and replaced on each init call.
     */
    private static DbManager dbManager;
    private static Columns columnType;
    private Summary summary;
    private Summary summaryTotal;

    /**
     * Called at the start of every insertOrUpdateXml, so totals restart at zero for each file and
     * the Spring context is built again.
     */
    private void init() {
        SpringInit springInit = new SpringInit("zucchettiWSContext.xml");
        logger = Logger.getLogger(InsertOrUpdateXmlToTable.class);
        WsSpringUtils.setInit(springInit);
        summary = new Summary();
        summaryTotal = new Summary();
        dbManager = new DbManager(logger);
    }

    public Summary insertOrUpdateXml(String fileName) {

        NodeList listDetail;
        Node nDetail;
        Document doc = null;
        try {
            init();

            File fXmlFile = new File(fileName);
            DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
            // do not resolve external entities or DTDs
            dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            dbFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            dbFactory.setExpandEntityReferences(false);
            DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
            doc = dBuilder.parse(fXmlFile);
            doc.getDocumentElement().normalize();
            // Only the first DETAIL element is read; without one the file counts as empty and a
            // new zeroed Summary is returned.
            nDetail = doc.getElementsByTagName("DETAIL").item(0);
            Element xmlElement = null;
            if (nDetail == null) {
                logger.info("File " + fileName + " is empty");
                return new Summary();
            }
            listDetail = nDetail.getChildNodes();
            // Child nodes include whitespace text between elements; only element nodes are treated
            // as sections.
            for (int sectionIndex = 0; sectionIndex < listDetail.getLength(); sectionIndex++) {
                Node nNode = listDetail.item(sectionIndex);
                columnType = null;
                if (nNode.getNodeType() == Node.ELEMENT_NODE) {
                    String sectionName = nNode.getNodeName();
                    String tableName = TableMapZucchettiWs.tableMap.get(sectionName);
                    // Each section starts its own counts, which DbManager adds to and which are
                    // merged into summaryTotal below.
                    summary = new Summary();
                    if (tableName == null) {
                        logger.debug("La sezione xml " + sectionName + " non \u00e8 mappata tra le table ");
                        continue;
                    }
                    logger.debug("SECTION NAME " + sectionName);
                    columnType = dbManager.learnColumnsTypeAndName(tableName);
                    // get info about table

                    if (columnType == null) {
                        logger.debug("Table not exist for section " + sectionName + " check next section.");
                        continue;
                    }
                    logger.debug("Current Section :" + sectionName);
                    xmlElement = (Element) nNode;
                    // Counts DETAIL elements nested anywhere in the section; the figure is used
                    // only in log messages.
                    int rowCount = xmlElement.getElementsByTagName("DETAIL").getLength();
                    logger.info("Total Row for section " + sectionName + " is " + rowCount + " for fileName " + fileName);
                    NodeList nodeListRow = nNode.getChildNodes();
                    logger.debug(" nNode.getChildNodes():" + nNode.getChildNodes().getLength());
                    logger.debug("nMap:" + nodeListRow.getLength());

                    // indexRow counts only element rows: a text node decrements it and the
                    // increment at the loop's end restores it, so children text, ROW, text, ROW
                    // give the two rows indexes 0 and 1.
                    int indexRow = 0;
                    // Learn about rows
                    for (int i = 0; i < nodeListRow.getLength(); i++) {
                        NodeList nList = null;
                        if (nodeListRow != null) {
                            nNode = nodeListRow.item(i);
                        }
                        if (nNode != null) {
                            if (nNode.getNodeType() == Node.ELEMENT_NODE) {
                                nList = nNode.getChildNodes();  //the fields in the single row
                                logger.debug("fieldList " + nList.getLength());
                            } else {
                                indexRow--;
                            }
                        }
                        // Rows with no child nodes are skipped, though indexRow still advances.
                        if (nList != null && nList.getLength() > 0) {

                            ArrayList<String> objectsIntoTabellaList = new ArrayList<>();
                            int columnIndex = 0;
                            int count = 0;
                            // Builds exactly one entry per table column, in column order, so
                            // DbManager can bind by position.
                            for (int i2 = 0; i2 < columnType.size(); i2++) {
                                //Check if field in rs is present in xml file.
                                try {
                                    try {
                                        // Takes the indexRow-th tag with this column's name
                                        // anywhere under the section, which lines up with the
                                        // current row when each row carries that tag once; a
                                        // missing tag makes item return null, and the exception
                                        // that follows adds an empty string, later bound as NULL.
                                        objectsIntoTabellaList.add(xmlElement.getElementsByTagName(columnType.getName(columnIndex)).item(indexRow).getTextContent());
                                        logger.debug("Column name " + columnType.getName(columnIndex) + "; Column type= " + columnType.getType(columnIndex) + " ; value = " + objectsIntoTabellaList.get(columnIndex));
                                        count++;
                                    } catch (Exception e) {  //tag is not present in xml file.
                                        logger.debug("Column name " + columnType.getName(columnIndex) + " not present in xml for table " + tableName);
                                        objectsIntoTabellaList.add("");
                                    }
                                    columnIndex++;
                                } catch (Exception ex) {  //I have more element into table than in xml. Log this error.
                                    logger.error(ex);
                                }
                            }
                            try {
                                logger.debug("Calling insertOrUpdate function tableName = " + tableName + " row " + i + " (total = " + rowCount + ") fileName " + fileName);
                                // A row with none of the table's columns present is not written.
                                if (count == 0) {
                                    logger.info("this section " + sectionName + " is empty.");
                                } else {
                                    // The return value is ignored; a row skipped for an empty key
                                    // shows only through counts DbManager has already made.
                                    dbManager.insertOrUpdateTable(tableName, objectsIntoTabellaList, xmlElement, columnType, indexRow, summary, fileName);

                                }
                            } catch (Exception ex) {
                                // Any failure is counted against the section and the loop moves on
                                // to the next row.
                                logger.error("Error while insert or update " + ex);
                                summary.increaseErrorCount();
                            }
                        }
                        indexRow++;
                    }
                    logger.info("RECORDS INSERTED FOR TABLE " + tableName + " ARE " + summary.getInsertCount());
                    logger.info("RECORDS UPDATED FOR TABLE " + tableName + " ARE " + summary.getUpdateCount());
                    logger.info("RECORDS ERROR FOR TABLE " + tableName + " ARE " + summary.getUpdateInsertError());
                    // Folds the section's counts into the file total.
                    summaryTotal.setInsertCount(summary.getInsertCount() + summaryTotal.getInsertCount());
                    summaryTotal.setUpdateCount(summary.getUpdateCount() + summaryTotal.getUpdateCount());
                    summaryTotal.setUpdateInsertError(summary.getUpdateInsertError() + summaryTotal.getUpdateInsertError());

                }
            }
        } catch (Exception e) {
            logger.error("ERROR insertOrUpdateXml " + e);
            // A failure outside the row loop, such as an unreadable file, ends the import and adds
            // one error to whatever the total already holds.
            summaryTotal.increaseErrorCount();
        }
        return summaryTotal;
    }
}
