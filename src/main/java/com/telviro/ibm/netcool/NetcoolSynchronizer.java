package com.telviro.ibm.netcool;

/**
 * Constants used to locate user and group information from the Netcool objectserver.
 */
public interface NetcoolSynchronizer extends DataSynchronizer
{
	/**
	 * Used to extract user data information from the Object server
	 */
	public static final String OMNI_GET_XM_USERS = 
			"select UserName, FullName from security.users"
					+ " where UserID in (select UID as UserID from master.members"
					+ " where GID in (select GID from master.groups"
					+ " where Name = 'xMattersUsers'))";
	/**
	 * Used to extract all of the available groups for xMatters on the ObjectServer
	 */
	public static final String OMNI_GET_XM_GROUPS =
			"select GroupName, Description from security.groups"
					+ " where GroupID in (select GID as GroupID from master.groups"
					+ " where GID in (select GranteeID as GID from security.role_grants"
					+ " where RoleID in (select RoleID from security.roles"
					+ " where RoleName = 'xMattersGroup')))";
	
	/**
	 * Used to extract the user names of the group members for a group on the objectserver
	 */
	public static final String OMNI_GET_XM_GROUP_MEMBERS = 
			"select UserName from security.users"
					+ " where UserID in (select UID as UserID from master.members"
					+ " where GID in (select GID from master.groups"
					+ " where Name = 'GROUP_NAME'))";

}
