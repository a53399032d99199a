/*
 * Opens the splusaccount SQLite database and runs the account-table operations that AbstractBaseBD
 * requests. SplManager's create statement runs when the database is first created, and a version
 * change drops and recreates the table. Every read and write goes through getWritableDatabaseS.
 * The insert, delete and update methods return true only when at least one row was written or
 * affected.
 */
package com.peltarex.sdk.util.db.help;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.peltarex.sdk.manager.SplusApiManager;
import com.peltarex.sdk.util.log.SplusLogUtil;

import java.util.List;

public class SplusSqliteHelper extends SQLiteOpenHelper{
	/**
	 * Fixed name and version used by both constructors; raising dbVersion makes onUpgrade run on
	 * the next open.
	 */
	private static String dbName = "splusaccount";
	private static int dbVersion = 2;

	public SplusSqliteHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
		// The name, factory and version arguments are not passed on, and the fixed fields are used
		// instead. The context fallback below only changes what is logged, since super has already
		// received the argument.
		super(context, dbName, null, dbVersion);
		if (context == null) {
			context = SplusApiManager.mActivity;
			if (SplusApiManager.mActivity == null) {
				SplusLogUtil.d("_Test", "SplusApiManager.mActivity context==null");
			}else {
				SplusLogUtil.d("_Test", "SplusApiManager.mActivity context==null");
			}
			SplusLogUtil.d("_Test", "SplusSqliteHelper111 context==null");
		}else {
			SplusLogUtil.d("_Test", "SplusSqliteHelper111 context!=null");
		}
	}
	public SplusSqliteHelper(Context context) {
		super(context, dbName, null, dbVersion);
		if (context == null) {
			context = SplusApiManager.mActivity;
			if (SplusApiManager.mActivity == null) {
				SplusLogUtil.d("_Test", "SplusApiManager.mActivity context==null");
			}else {
				SplusLogUtil.d("_Test", "SplusApiManager.mActivity context==null");
			}
			SplusLogUtil.d("_Test", "SplusSqliteHelper context==null");
		}else {
			SplusLogUtil.d("_Test", "SplusSqliteHelper context!=null");
		}
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		SplManager dbmodle = new SplManager();
		List<String> sql = dbmodle.getSql();
		if (sql != null && sql.size()>0) {
			for (String str : sql) {
				db.execSQL(str);
			}
		}else{
			return;
		}
	}
	public Cursor query(String table) {

		return getWritableDatabaseS().query(table, null, null, null, null, null, null);

	}
	public boolean insert(String table,ContentValues contentValues) {
		long ret = getWritableDatabaseS().insert(table, null, contentValues);
		// SQLiteDatabase.insert returns the new row id or -1 on failure, so a positive value means
		// the row was stored.
		if (ret > 0) {
			return true;
		}else {
			return false;
		}
	}
	public boolean delete(String table,String whereClause,String[] whereArgs) {
		int success = getWritableDatabaseS().delete(table, whereClause, whereArgs);
		// No matching row gives 0, which is reported as false.
		if (success > 0) {
			return true;
		}else {
			return false;
		}
	}
	public boolean update(String table,ContentValues contentValues,String whereClause,String[] whereArgs) {
		int ret = getWritableDatabaseS().update(table, contentValues, whereClause, whereArgs);
		if (ret > 0) {
			return true;
		}else {
			return false;
		}
	}
	/**
	 * @param columns select column
	 * @param selection where column
	 * @param selectionArgs where value
	 */
	public Cursor queryInfo(String table,String[] columns,String selection,String[] selectionArgs) {
		// The caller owns the returned cursor and must close it.
		return getWritableDatabaseS().query(table, columns, selection, selectionArgs, null, null, null);
	}
	public SQLiteDatabase getWritableDatabaseS() {
		// SQLiteOpenHelper keeps the opened database, and onCreate or onUpgrade runs on the first
		// call when needed.
		return getWritableDatabase();
	}

	public SQLiteDatabase getReadableDatabaseS() {
		return getReadableDatabase();
	}
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		SplManager dbmodle = new SplManager();
		// Dropping and then recreating the table discards every stored account; for example,
		// moving from version 1 to 2 leaves the account table empty.
		List<String> sql = dbmodle.getDelSql();
		if (sql != null && sql.size()>0) {
			for (String str : sql) {
				db.execSQL(str);
			}
		}
		onCreate(db);
	}
}
