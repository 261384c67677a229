/*
 * Writes one XML row into a database table, choosing INSERT or UPDATE by counting the rows that
 * match the row's key values. learnColumnsTypeAndName must run first: it reads column names and
 * JDBC types with a query that returns no rows, and it stores the data source that every later
 * JdbcTemplate uses. insertOrUpdateTable then builds a key WHERE clause from SQL literals through
 * checkIfInsertOrUpdate, and hands its statement to insert or update, which bind each value by its
 * column's JDBC type. Outcomes are counted on the Summary passed in, which is kept in a field so
 * the callbacks and parsers can add errors to it.
 */
package axs.importWs.client;

import axs.ws.utils.Summary;
import axs.ws.utils.TableMapZucchettiWs;
import axs.wsm.data.DBManager;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import javax.sql.DataSource;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.PreparedStatementCallback;
import org.springframework.jdbc.support.JdbcUtils;
import org.w3c.dom.Element;

public class DbManager {

    /**
     * Null until learnColumnsTypeAndName runs; the JdbcTemplates in the key check, insert and
     * update are all built from it.
     */
    private DataSource dataSource;
    private Logger logger;
    /**
     * The caller's counter for the current row, replaced on each insertOrUpdateTable call; helpers
     * and callbacks add errors to it, so they must not run before that call sets it.
     */
    private Summary summary = null;
    String productName;

    /**
     * JDBC type codes that choose how insert and update bind a value; SMALLINT, INTEGER and
     * NUMERIC columns all go through the true/false mapping.
     */
    static int TIMESTAMP = Types.TIMESTAMP;
    static int SMALLINT = Types.SMALLINT;
    static int INT = Types.INTEGER;
    static int NUMERIC_ORACLE = Types.NUMERIC;
    /**
     * Used only in error messages, to name the XML file being processed.
     */
    private String fileName = "";

    public DbManager(Logger logger) {
        this.logger = logger;
    }

    /**
     * Returns the columns of tableName in the order the table reports them, with names upper-cased
     * so they can be matched against XML tags and key names; returns null when any SQL call fails,
     * which the caller treats as a missing table.
     */
    public Columns learnColumnsTypeAndName(String tableName) {
        Connection conClient = null;
        ResultSet rsClient = null;
        int[] columnsType;
        String[] columnsName = null;
        Columns columns = null;
        try {
            // Storing the data source here is a side effect that insert, update and the key check
            // depend on.
            dataSource = DBManager.getDataSource();
            conClient = DBManager.getConnection();
            DatabaseMetaData dbmd = conClient.getMetaData();
            productName = dbmd.getDatabaseProductName();
            Statement stmtClient = conClient.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            // The always-false condition returns no rows, so only the result set metadata is read,
            // whatever the table's size.
            String query = "SELECT * FROM " + tableName + " where 1 = 0";
            rsClient = stmtClient.executeQuery(query);
            ResultSetMetaData metaDataClient = rsClient.getMetaData();
            columnsName = new String[metaDataClient.getColumnCount()];
            columnsType = new int[metaDataClient.getColumnCount()];
            for (int i = 0; i < columnsName.length; i++) {
                // JDBC columns are numbered from 1 while the arrays start at 0, hence i + 1.
                columnsName[i] = metaDataClient.getColumnName(i + 1).toUpperCase();
                columnsType[i] = metaDataClient.getColumnType(i + 1);
            }
            conClient.close();
            columns = new Columns(columnsType, columnsName);
        } catch (SQLException e) {
            logger.error("Error " + e);
            // On failure the connection is closed here and columns stays null.
            JdbcUtils.closeConnection(conClient);
        }
        return columns;
    }

    /**
     * Renders the text of tag title in its i-th occurrence under eElement as a SQL literal for the
     * key WHERE clause, by the type TableMapZucchettiWs declares for that field; an empty result
     * is read by the caller as a missing key.
     */
    private String getValueString(String title, Element eElement, int i) {
        String type = TableMapZucchettiWs.fieldType.get(title);
        String valueString = eElement.getElementsByTagName(title).item(i).getTextContent();
        String returnValue = "";
        if (type.equals(TableMapZucchettiWs.STRING)) {
            // Single quotes are doubled, so it's becomes 'it''s'.
            returnValue = "'" + valueString.replace("'", "''") + "'";
        } else if (type.equals(TableMapZucchettiWs.INT)) {
            returnValue = toNumericLiteral(valueString);
        } else if (type.equals(TableMapZucchettiWs.TIMESTAMP)) {
            if (DBManager.isSQLServer()) {
                // Style 103 makes SQL Server read the text day first, like the day-month-year
                // to_timestamp pattern of the other branch.
                returnValue = "CONVERT(datetime,'" + valueString.replace("'", "''") + "',103)";
            } else {
                returnValue = "to_timestamp('" + valueString.replace("'", "''") + "','DD-MM-YYYY hh24:mi:ss')";
            }

        }
        // A declared type outside these three leaves the empty string, so the row is skipped as
        // having no key.
        return returnValue;
    }

    /**
     * Emits the trimmed text bare when BigDecimal accepts it, so " 42 " becomes 42, and otherwise
     * quotes it like a string, so 12a becomes '12a'; empty input stays empty for the caller's
     * missing-key check.
     */
    private String toNumericLiteral(String value) {
        if (value.isEmpty()) {
            return value;
        }
        try {
            new BigDecimal(value.trim());
            return value.trim();
        } catch (NumberFormatException e) {
            return "'" + value.replace("'", "''") + "'";
        }
    }

    /**
     * Returns null when no row matches the key (insert), the WHERE clause when at least one does
     * (update), or EMPTY-SECTION when a key value is empty or any step fails, the failure case
     * also counting an error. tableKey lists the key column names separated by commas.
     */
    private String checkIfInsertOrUpdate(String tableName, Element eElement, Columns types, int indexRow) {
        boolean check = false;
        String valueString = "";
        String wherePart = "";
        try {
            logger.debug("checkIfInsertOrUpdate function for table " + tableName);
            JdbcTemplate template = new JdbcTemplate(dataSource);
            String tableKey = TableMapZucchettiWs.tableKey.get(tableName);
            String[] tableKeyParts = StringUtils.split(tableKey, ",");
            wherePart = "where ";
            for (int i = 0; i < tableKeyParts.length; i++) {
                valueString = getValueString(tableKeyParts[i], eElement, indexRow);
                logger.debug(tableKeyParts[i] + " = " + valueString);
                if (valueString.equals("")) {
                    return "EMPTY-SECTION";
                } else {

                    // if this column is a key
                    wherePart += tableKeyParts[i] + " = " + valueString;
                    if (i + 1 < tableKeyParts.length) {
                        wherePart += " and ";
                    }
                }
            }
            // Counts matching rows; a result set with no row is read as no match.
            check = (Boolean) template.execute("select count(*) from " + tableName + " " + wherePart, new PreparedStatementCallback() {

                @Override
                public Object doInPreparedStatement(PreparedStatement ps) throws SQLException, DataAccessException {
                    try {
                        ResultSet rs = ps.executeQuery();
                        if (rs.next()) {
                            return rs.getInt(1) > 0;
                        }
                    } catch (Exception e) {
                        logger.error("Exeception while execute select count " + e.getMessage());
                        // Rethrown so the outer catch counts the error and returns EMPTY-SECTION.
                        throw e;
                    }
                    return false;
                }
            });
        } catch (Exception e) {
            logger.error("checkIfInsertOrUpdate error " + e + " tableName " + tableName);
            summary.increaseErrorCount();
            return "EMPTY-SECTION";
        }
        if (!check) {
            return null;
        } else {
            return wherePart;
        }
    }

    /**
     * Writes row indexRow, where valuesXml holds one string per column in the order of types and
     * an empty string marks a value to write as NULL; returns null when the row is skipped for a
     * missing or unreadable key, otherwise the same summary it was given.
     */
    public Summary insertOrUpdateTable(String tableName, ArrayList<String> valuesXml, Element eElement, Columns types, int indexRow, Summary summary, String fileName) {
        // Stored for the callbacks and parsers, which add to these fields rather than take them as
        // arguments.
        this.summary = summary;
        this.fileName = fileName;
        logger.debug("insertOrUpdateTable function");
        String tableKey = TableMapZucchettiWs.tableKey.get(tableName);
        String query = "";

        String stringColumns = "";

        // Joins names in column order, e.g. CODE,SECTION,FLAG; insert binds values in this same
        // order.
        for (int i = 0; i < types.size(); i++) {
            if (i == types.size() - 1) {
                stringColumns += types.getName(i);
            } else {
                stringColumns += types.getName(i) + ",";

            }
        }
        String stringValues = "";
        // The INSERT text writes the first ? itself, so n columns need n - 1 more here: three
        // columns give ",?,?) " and the full VALUES (?,?,?) .
        for (int i = 1; i < types.size(); i++) {
            stringValues += ",?";
        }
        stringValues += ") ";

        String pkValueList = checkIfInsertOrUpdate(tableName, eElement, types, indexRow);
        String sqlInsertOrUpdate = "";
        if (pkValueList == null) {
            logger.debug("No Data Found. Data not exist will be insert");

            sqlInsertOrUpdate = "INSERT INTO " + tableName + " (" + stringColumns + ") VALUES (?" + stringValues;
            insert(sqlInsertOrUpdate, types, valuesXml, indexRow);
        } else if (pkValueList.equals("EMPTY-SECTION")) {
            // Nothing is written for this row; only the key check may have counted an error.
            return null;
        } else {
            int[] indexKey;
            String[] TABLEKEYS = tableKey.split(",");

            String[] stringColumnsSplit = stringColumns.split(",");

            indexKey = new int[TABLEKEYS.length];
            // Records each key column's position and blanks it out of the split list, so the SET
            // clause and update's binding both leave key columns out; a key name must equal the
            // upper-cased column name exactly to be found.
            for (int i = 0; i < TABLEKEYS.length; i++) {
                for (int j = 0; j < stringColumnsSplit.length; j++) {
                    if (stringColumnsSplit[j] != null && stringColumnsSplit[j].equals(TABLEKEYS[i])) {
                        indexKey[i] = j;
                        stringColumnsSplit[j] = null;
                        break;
                    }
                }
                stringColumns = stringColumns.replace(TABLEKEYS[i], "");

            }

            String temp = "";
            // Rebuilds the list from the non-key columns only, each followed by a comma.
            for (int i = 0; i < stringColumnsSplit.length; i++) {
                if (stringColumnsSplit[i] != null) {
                    temp += stringColumnsSplit[i] + ",";
                }
            }

            // setXX=?,... "SECTION=?,FLAG=?,ENDSECTION=?,ORAFLAG=?,"
            stringColumns = temp;
            // Trims stray commas so exactly one separates names: with key CODE, "SECTION,FLAG,"
            // becomes SECTION,FLAG.
            stringColumns = stringColumns.replace(",,", ",");
            if (stringColumns.startsWith(",,")) {
                stringColumns = stringColumns.substring(2, stringColumns.length());
            }
            if (stringColumns.startsWith(",")) {
                stringColumns = stringColumns.substring(1, stringColumns.length());
            }
            if (stringColumns.endsWith(",")) {
                stringColumns = stringColumns.substring(0, stringColumns.length() - 1);
            }

            logger.debug("TABLEKEYS " + tableKey);
            logger.debug("stringColumns " + stringColumns);
            // With the final =? appended below, SECTION,FLAG becomes SECTION=?,FLAG=? , whose ?
            // order matches the non-key order update binds in.
            stringColumns = stringColumns.replace(",", "=?,");
            int cutHeadIndex = StringUtils.countMatches(tableKey, ",") * 2 + 2;

            stringValues = stringValues.substring(cutHeadIndex, stringValues.length());
            logger.debug("valuesString " + stringValues);
            stringColumns += "=? ";

            // Key values are not parameters; they arrive as literals in the WHERE clause from
            // checkIfInsertOrUpdate, e.g. UPDATE  T SET SECTION=?,FLAG=? where CODE = 'A1'.
            sqlInsertOrUpdate = "UPDATE  " + tableName + " SET " + stringColumns + pkValueList;

            logger.debug("Row Found. Data exist will be update " + sqlInsertOrUpdate);

            update(sqlInsertOrUpdate, types, valuesXml, tableKey, indexKey, indexRow);

        }
        query += sqlInsertOrUpdate + ")";
        logger.debug("QUERY = " + query);
        return summary;
    }

    /**
     * Runs the UPDATE built by insertOrUpdateTable, binding only non-key columns; indexKey holds
     * the 0-based positions of the key columns in types. Bind and execute errors are counted on
     * summary and the row is not retried.
     */
    private Summary update(String sqlInsertOrUpdate, Columns types, ArrayList<String> valuesXml, String TABLE_KEY, int indexKey[], int indexRow) {
        JdbcTemplate template = new JdbcTemplate(dataSource);
        logger.debug("sqlInsertOrUpdate " + sqlInsertOrUpdate);
        try {
            template.execute(sqlInsertOrUpdate, new PreparedStatementCallback() {
                @Override
                public Object doInPreparedStatement(PreparedStatement ps) {
                    logger.debug("column count " + types.size() + " ; valueXml count= " + valuesXml.size());
                    int parameterIndex = 0;
                    boolean isTableKey = false;
                    String listValuesLoggable = "\n";
                    // i is the 1-based column position and parameterIndex advances only for
                    // non-key columns, so with columns CODE,SECTION,FLAG and key position 0,
                    // SECTION binds ? 1 and FLAG binds ? 2, matching the SET clause.
                    for (int i = 1; i < types.size() + 1; i++) {
                        isTableKey = false;
                        for (int j = 0; j < indexKey.length; j++) {
                            if (i - 1 == indexKey[j]) {
                                isTableKey = true;
                                break;
                            }
                        }
                        if (!isTableKey) {
                            parameterIndex++;
                            // valuesXml is read by column position, so it must hold at least as
                            // many entries as types.
                            String variable = valuesXml.get(i - 1);
                            if (variable.equals("")) {
                                variable = null;  //value will be null
                            }
                            listValuesLoggable += i + "= " + variable + " Type =" + types.getType(i - 1) + " name " + types.getName(i - 1) + "\n";
                            logger.debug("i = " + i + "; index " + parameterIndex + " value = " + variable + " columnType =" + types.getType(i - 1) + " column name " + types.getName(i - 1));
                            // A column named DTLASTUPDA always gets the current time, whatever the
                            // XML holds.
                            if (types.getName(i - 1).equalsIgnoreCase("DTLASTUPDA")) {
                                ps = manageLastUpdateField(ps, parameterIndex);
                            } else if (types.getType(i - 1) == TIMESTAMP) {//DATETIME
                                try {
                                    ps.setTimestamp(parameterIndex, fromStringToTimestamp(variable));

                                } catch (SQLException e) {
                                    logger.error("Error while setTimestamp:" + types.getName(i - 1) + "(" + variable + ") " + e);
                                    summary.increaseErrorCount();
                                }
                            } else if (types.getType(i - 1) == SMALLINT || types.getType(i - 1) == INT || types.getType(i - 1) == NUMERIC_ORACLE) {//INT
                                try {
                                    ps.setObject(parameterIndex, fromStringToIntAsBoolean(variable), types.getType(i - 1));
                                } catch (SQLException e) {
                                    logger.error("Error while setObject intAsBoolean:" + types.getName(i - 1) + "(" + variable + ") " + e);
                                    summary.increaseErrorCount();
                                }
                            } else {
                                try {
                                    // Any other type is passed as the string together with the
                                    // column's JDBC type, leaving conversion to the driver.
                                    ps.setObject(parameterIndex, variable, types.getType(i - 1));

                                } catch (SQLException e) {
                                    logger.error("Error while setObject:" + types.getName(i - 1) + "(" + variable + ") " + e);
                                    summary.increaseErrorCount();
                                }
                            }
                        }
                    }
                    // Executes even when some binds above failed, so one row can add several
                    // errors.
                    try {
                        boolean result = ps.execute();
                        // Counted whenever the statement runs without an exception, even if no row
                        // changed.
                        summary.increaseUpdateCount();
                        return result;

                    } catch (Exception e) {
                        logger.error("Error processing file xml " + fileName + " row " + indexRow);
                        logger.error("Exeception executing update = " + e.getMessage() + " on query " + sqlInsertOrUpdate + " values (" + listValuesLoggable + ")");
                        summary.increaseErrorCount();
                        return false;
                    }
                }

            });
            logger.debug("QUERY EXECUTED");
        } catch (DataAccessException e) {
            logger.error("Exeception while executing update = " + e.getMessage() + " on query " + sqlInsertOrUpdate);
            summary.increaseErrorCount();
        }
        return summary;
    }

    /**
     * Binds the current time at parameter i with fractional seconds dropped, e.g. 10:15:30.482
     * becomes 10:15:30.000; a failure is only logged, not counted.
     */
    private PreparedStatement manageLastUpdateField(PreparedStatement ps, int i) {
        try {
            Date today = new Date();
            Timestamp todayTimestamp = new Timestamp(today.getTime());
            todayTimestamp.setNanos(0);
            ps.setTimestamp(i, todayTimestamp);
        } catch (Exception e) {
            logger.error(e);
        }
        return ps;
    }

    /**
     * Runs the INSERT built by insertOrUpdateTable; here the parameter index equals the 1-based
     * column position because every column has a ?.
     */
    private Summary insert(String sqlInsertOrUpdate, Columns types, ArrayList<String> valuesXml, int indexRow) {

        JdbcTemplate template = new JdbcTemplate(dataSource);
        try {
            template.execute(sqlInsertOrUpdate, new PreparedStatementCallback() {
                @Override
                public Object doInPreparedStatement(PreparedStatement ps) {
                    logger.debug("column count " + types.size() + " ; valueXml count= " + valuesXml.size());
                    String listValuesLoggable = "\n";
                    for (int i = 1; i < types.size() + 1; i++) {
                        String variable = valuesXml.get(i - 1);
                        if (variable.equals("")) {
                            variable = null;  //value will be null
                        }
                        listValuesLoggable += i + "= " + variable + " Type =" + types.getType(i - 1) + " name " + types.getName(i - 1) + "\n";
                        logger.debug("i = " + i + "; value = " + variable + " columnType =" + types.getType(i - 1));
                        if (types.getName(i - 1).equalsIgnoreCase("DTLASTUPDA")) {
                            ps = manageLastUpdateField(ps, i);
                        } else if (types.getType(i - 1) == TIMESTAMP) {//DATETIME
                            try {
                                ps.setTimestamp(i, fromStringToTimestamp(variable));

                            } catch (SQLException e) {
                                logger.error("Error while setTimestamp:" + types.getName(i - 1) + "(" + variable + ") " + e);
                                summary.increaseErrorCount();
                            }
                        } else if (types.getType(i - 1) == SMALLINT || types.getType(i - 1) == INT || types.getType(i - 1) == NUMERIC_ORACLE) {//INT
                            try {
                                ps.setObject(i, fromStringToIntAsBoolean(variable), types.getType(i - 1));
                            } catch (SQLException e) {
                                logger.error("Error while setObject intAsBoolean:" + types.getName(i - 1) + "(" + variable + ") " + e);
                                summary.increaseErrorCount();
                            }
                        } else {
                            try {
                                ps.setObject(i, variable, types.getType(i - 1));

                            } catch (SQLException e) {
                                logger.error("Error while setObject:" + types.getName(i - 1) + "(" + variable + ") " + e);
                                summary.increaseErrorCount();
                            }
                        }
                    }
                    try {
                        boolean result = ps.execute();
                        // Counted only after execute returns; on failure an error is counted
                        // instead and the callback returns null.
                        summary.increaseInsertCount();
                        return result;
                    } catch (Exception e) {
                        logger.error("Error processing file xml " + fileName + " row " + indexRow);
                        logger.error("Exeception while execute insert = " + e.getMessage() + " on query " + sqlInsertOrUpdate + " --> (" + listValuesLoggable + ")");
                        summary.increaseErrorCount();
                        return null;
                    }
                }
            });
            logger.debug("QUERY EXECUTED");

        } catch (Exception e) {
            logger.error("Exeception while executing insert = " + e.getMessage() + " on query " + sqlInsertOrUpdate);
            summary.increaseErrorCount();
        }
        return summary;
    }

    // Input must be 10 or 19
    private Timestamp fromStringToTimestamp(String strDate) {

        // Null input gives null; unparseable text also gives null and counts an error.
        Timestamp result = null;
        if (strDate != null) {
            try {
                SimpleDateFormat sdf;
                // Ten characters with a dash at index 4 read as year-month-day, other
                // ten-character values as day-month-year; any other length must be day-month-year
                // with hours, minutes and seconds.
                if (strDate.length() == 10) {
                    if (strDate.indexOf("-") == 4) {
                        sdf = new SimpleDateFormat("yyyy-MM-dd");
                    } else {
                        sdf = new SimpleDateFormat("dd-MM-yyyy");
                    }
                } else {
                    sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
                }
                // Non-lenient parsing rejects out-of-range fields such as month 13 instead of
                // rolling them over.
                sdf.setLenient(false);

                // The text is read in the JVM's default time zone.
                long millis = sdf.parse(strDate).getTime();
                result = new Timestamp(millis);
            } catch (ParseException pex) {
                logger.error("Error while parsing datetime (" + strDate + ") " + pex);
                summary.increaseErrorCount();
            }
        }
        return result;
    }

    /**
     * Maps TRUE or 1 (any case) to Integer 1 and FALSE or 0 to Integer 0, for numeric columns used
     * as flags; any other text goes through as a String and null stays null.
     */
    private Object fromStringToIntAsBoolean(String s) {

        Object obj = null;
        if (s != null) {
            if ((s.equalsIgnoreCase("TRUE") || s.equalsIgnoreCase("1"))) {
                obj = new Integer(1);
            } else if ((s.equalsIgnoreCase("FALSE") || s.equalsIgnoreCase("0"))) {
                obj = new Integer(0);
            } else {
                obj = new String(s);
            }
        }
        return obj;
    }

}
