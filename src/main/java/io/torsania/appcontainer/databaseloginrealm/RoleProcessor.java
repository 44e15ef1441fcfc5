package io.torsania.appcontainer.databaseloginrealm;

public class RoleProcessor {
	
	public RoleProcessor() {
		
	}
	
	/**
	 * Can be used to modify the role. Could remove flagged roles, merge roles or similar
	 * @param dbrolename
	 * @return role
	 */
	public String processRole(String dbrolename) {
		// Identity mapping: returns the database role name as given, including null.
		return dbrolename;
	}

}
