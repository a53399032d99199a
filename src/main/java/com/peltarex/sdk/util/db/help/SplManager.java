/*
 * Holds the account table's name, its column names and its DDL, and gives SplusSqliteHelper the
 * create statement and the drop statement used on upgrade.
 */
package com.peltarex.sdk.util.db.help;

import java.util.ArrayList;
import java.util.List;

public class SplManager {
	public static String TABLE_BANE = "account";
	public static String TABLE_KEY_USERUID = "userId";
	public static String TABLE_KEY_USERNAME = "userName";
	public static String TABLE_KEY_PWD = "userPwd";
	public static String TABLE_AUTO_LOGIN = "autologin";
	/**
	 * userId, userName and autologin are NOT NULL, so an insert missing any of them fails, while
	 * userPwd may be null; SQLite assigns _id itself.
	 */
	public static String create = "CREATE TABLE " + TABLE_BANE + "(_id INTEGER PRIMARY KEY," + 
			TABLE_KEY_USERUID + " text NOT NULL," + 
			TABLE_KEY_USERNAME + " text NOT NULL," + 
			TABLE_AUTO_LOGIN + " text NOT NULL," + 
			TABLE_KEY_PWD + " text)";
	public String drop = "DROP TABLE IF EXISTS ";

	public List<String> getSql() {
		List<String> list = new ArrayList<String>();
		list.add(create);
		return list;
	}

	public List<String> getDelSql() {
		List<String> list = new ArrayList<String>();
		list.add(drop + TABLE_BANE);
		return list;
	}
}
