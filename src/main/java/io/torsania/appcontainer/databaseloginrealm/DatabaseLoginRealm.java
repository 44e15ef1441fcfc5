/*
 * Authenticates Tomcat logins by opening a database connection with the supplied credentials at
 * the configured JDBC URL. Any SQLException, such as one from a wrong password, becomes null,
 * meaning the login failed.
 */
package io.torsania.appcontainer.databaseloginrealm;

import java.security.Principal;
import java.sql.SQLException;

import org.apache.catalina.realm.RealmBase;

public class DatabaseLoginRealm extends RealmBase {

	private String jdbcurl;

	public void setJdbcurl(String jdbcurl) {
		this.jdbcurl = jdbcurl;
	}

	@Override
	public Principal authenticate(String username, String credentials) {
		try {
			return createNewPrincipal(username, credentials, jdbcurl);
		} catch (SQLException e) {
			return null;
		}
	}

	/**
	 * Protected so a subclass can return its own principal type for the same login.
	 */
	protected DatabaseLoginPrincipal createNewPrincipal(String username, String credentials, String jdbcurl) throws SQLException {
		return new DatabaseLoginPrincipal(username, credentials, jdbcurl);
	}

	@Override
	protected String getPassword(String username) {
		return null;
	}

	@Override
	protected Principal getPrincipal(String username) {
		return null;
	}
}
