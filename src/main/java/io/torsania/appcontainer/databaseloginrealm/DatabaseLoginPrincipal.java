/*
 * Logs in by opening a JDBC connection with the user's own name and password, so a bad login
 * surfaces as the SQLException from DriverManager. The private constructor reads the session's
 * applicable roles for the Tomcat principal, then snapshots driver, version, user and schema
 * metadata plus any login warnings. The connection stays open in the principal until logout closes
 * it, and the snapshot is never refreshed.
 */
package io.torsania.appcontainer.databaseloginrealm;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.apache.catalina.realm.GenericPrincipal;

public class DatabaseLoginPrincipal extends GenericPrincipal implements IDatabaseLoginPrincipal {

	private final transient Connection connection;
	private final String driver, dbVersion, driverVersion, dbUser, schema;
	private final SQLWarning warnings;

	public DatabaseLoginPrincipal(String username, String credentials, String jdbcurl) throws SQLException {
		// Delegating through this() lets the connection be opened before super(), which needs the
		// roles read from it.
		this(username, DriverManager.getConnection(jdbcurl, username, credentials));
	}

	private DatabaseLoginPrincipal(String username, Connection connection) throws SQLException {
		super(username, readRoles(connection));
		this.connection = connection;
		DatabaseMetaData meta = connection.getMetaData();
		driver = meta.getDriverName();
		dbVersion = meta.getDatabaseProductVersion();
		driverVersion = meta.getDriverVersion();
		dbUser = meta.getUserName();
		schema = connection.getSchema();
		warnings = connection.getWarnings();
	}

	private static List<String> readRoles(Connection connection) throws SQLException {
		List<String> roles = new ArrayList<>();
		// Each row is one role applicable to the session user, and the name passes through
		// RoleProcessor before being stored.
		try (ResultSet rs = connection.createStatement().executeQuery("SELECT ROLE_NAME FROM INFORMATION_SCHEMA.APPLICABLE_ROLES")) {
			while (rs.next()) {
				roles.add(new RoleProcessor().processRole(rs.getString(1)));
			}
		}
		return roles;
	}

	@Override
	public Connection getConnection() {
		return connection;
	}

	@Override
	public String getDriver() {
		return driver;
	}

	@Override
	public String getDBVersion() {
		return dbVersion;
	}

	@Override
	public String getDriverVersion() {
		return driverVersion;
	}

	@Override
	public String getDBUser() {
		return dbUser;
	}

	@Override
	public String getSchema() {
		return schema;
	}

	@Override
	public Optional<String> getLoginWarnings() {
		// Only the first warning's message is exposed, because chained warnings are not followed.
		return Optional.ofNullable(warnings).map(SQLWarning::getMessage);
	}

	@Override
	public void logout() throws SQLException {
		connection.close();
	}
}
