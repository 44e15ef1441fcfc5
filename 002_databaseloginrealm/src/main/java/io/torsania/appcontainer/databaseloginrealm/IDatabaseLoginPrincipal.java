package io.torsania.appcontainer.databaseloginrealm;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Optional;

public interface IDatabaseLoginPrincipal {

	public Connection getConnection() throws SQLException;

	public String getDriver();

	public String getDBVersion();

	public String getDriverVersion();

	public String getDBUser();

	public String getSchema();

	public String[] getRoles();

	/**
	 * Optional, so callers must handle the case where the login reported no warnings.
	 */
	public Optional<String> getLoginWarnings();

	public void logout() throws Exception;
}
