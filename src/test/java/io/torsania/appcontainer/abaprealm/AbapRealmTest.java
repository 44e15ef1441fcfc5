/*
 * Checks against an in-memory HSQLDB that a realm login uses the database's own user, returns null
 * for a wrong password, reports granted roles, and closes the connection on logout.
 */
package io.torsania.appcontainer.abaprealm;

import static org.junit.Assert.*;

import java.sql.DriverManager;

import org.junit.Test;

public class AbapRealmTest {

	@Test
	public void logsInAsTheDatabaseUser() throws Exception {
		String url = "jdbc:hsqldb:mem:test";
		// Setup runs as SA, HSQLDB's default administrator in a fresh in-memory database.
		DriverManager.getConnection(url, "SA", "").createStatement()
				.execute("CREATE USER ALICE PASSWORD 'pw'; CREATE ROLE CLERK; GRANT CLERK TO ALICE");
		AbapRealm realm = new AbapRealm();
		realm.setJdbcurl(url);
		assertNull(realm.authenticate("ALICE", "wrong"));
		AbapPrincipal principal = (AbapPrincipal) realm.authenticate("ALICE", "pw");
		assertArrayEquals(new String[] { "CLERK" }, principal.getRoles());
		assertEquals("ALICE", principal.getDBUser());
		principal.logout();
		assertTrue(principal.getConnection().isClosed());
	}
}
