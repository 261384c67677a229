package axs.wsm.data;

import axs.wsm.core.WsmStubSettings;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Properties;

import javax.sql.DataSource;

import org.springframework.jdbc.datasource.DriverManagerDataSource;

/**
 * Stand-in for the database manager of the WSM host server: the WSM database named by the
 * stand-in's settings (jdbc.*), the local PostgreSQL.
 */
public class DBManager {
	private static DataSource dataSource;

	public static synchronized DataSource getDataSource() {
		if (dataSource == null) {
			Properties settings = WsmStubSettings.get();
			DriverManagerDataSource driverDataSource = new DriverManagerDataSource(settings.getProperty("jdbc.url"), settings.getProperty("jdbc.user"), settings.getProperty("jdbc.password"));
			driverDataSource.setDriverClassName(settings.getProperty("jdbc.driver"));
			dataSource = driverDataSource;
		}
		return dataSource;
	}

	public static Connection getConnection() throws SQLException {
		return getDataSource().getConnection();
	}

	public static boolean isSQLServer() {
		return WsmStubSettings.get().getProperty("jdbc.url").startsWith("jdbc:sqlserver:");
	}
}
