/*
 * Database helpers for tests. Each call opens its own DBManager connection and statement and
 * closes them through try-with-resources, so no connection outlives the call.
 */
package axs.test;

import axs.ws.utils.TableMapZucchettiWs;
import axs.wsm.data.DBManager;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

/**
 * The hr_* tables of the test database.
 */
public class Db {

	public static void emptyHrTables() throws SQLException {
		// Deletes every row of each table in TableMapZucchettiWs.tableMap; the tables themselves
		// remain.
		for (String table : TableMapZucchettiWs.tableMap.values())
			execute("delete from " + table);
	}

	public static void execute(String sql) throws SQLException {
		try (Connection connection = DBManager.getConnection(); Statement statement = connection.createStatement()) {
			statement.execute(sql);
		}
	}

	/**
	 * The first column of the rows the query selects.
	 */
	public static List<String> column(String query) throws SQLException {
		// Values are read as strings whatever the column type, and an empty result gives an empty
		// list.
		List<String> values = new ArrayList<String>();
		try (Connection connection = DBManager.getConnection(); Statement statement = connection.createStatement();
				ResultSet rows = statement.executeQuery(query)) {
			while (rows.next())
				values.add(rows.getString(1));
		}
		return values;
	}
}
