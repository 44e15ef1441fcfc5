/*
 * Logs a user into the database at the given JDBC URL, inheriting all connection, role and
 * metadata handling unchanged.
 */
package io.torsania.appcontainer.abaprealm;

import io.torsania.appcontainer.databaseloginrealm.DatabaseLoginPrincipal;

import java.sql.SQLException;

public class AbapPrincipal extends DatabaseLoginPrincipal {

	public AbapPrincipal(String username, String credentials, String jdbcurl) throws SQLException {
		super(username, credentials, jdbcurl);
	}
}
