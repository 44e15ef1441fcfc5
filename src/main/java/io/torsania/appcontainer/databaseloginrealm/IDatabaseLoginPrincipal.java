package io.torsania.appcontainer.databaseloginrealm;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Optional;

/**
 * Principal of a database login, providing the user details and the DB connection.
 *
 */
public interface IDatabaseLoginPrincipal {
	
	/**
	 * Provide a database connection.
	 * @return the connection
	 * @throws SQLException in case the connection cannot be provided
	 */
	public Connection getConnection() throws SQLException;

	/**
	 * @return the JDBC driver's name
	 */
	public String getDriver();

	/**
	 * @return the database version
	 */
	public String getDBVersion();

	/**
	 * @return the JDBC driver's version
	 */
	public String getDriverVersion();

	/**
	 * @return the DB user of the session
	 */
	public String getDBUser();

	/**
	 * @return the default schema name
	 */
	public String getSchema();

	/**
	 * @return the roles of the user
	 */
	public String[] getRoles();

	/**
	 * Optional, so callers must handle the case where the login reported no warnings.
	 * @return the login warnings or an empty optional
	 */
	public Optional<String> getLoginWarnings();

	public void logout() throws Exception;
}
