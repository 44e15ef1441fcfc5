/*
 * Extends the database login realm so that each new principal it creates is an AbapPrincipal built
 * from username, credentials and JDBC URL.
 */
package io.torsania.appcontainer.abaprealm;

import io.torsania.appcontainer.databaseloginrealm.DatabaseLoginRealm;

import java.sql.SQLException;

public class AbapRealm extends DatabaseLoginRealm {

	@Override
	protected AbapPrincipal createNewPrincipal(String username, String credentials, String jdbcurl) throws SQLException {
		return new AbapPrincipal(username, credentials, jdbcurl);
	}
}
