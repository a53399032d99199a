/*
 * Generic base for table access: subclasses supply a table name and map cursor rows to objects,
 * while this class passes inserts, deletes, updates and lookups to a SplusSqliteHelper. Selections
 * are built from state held on the instance. Callers set the columns, where clauses, where args or
 * content values before calling the matching operation, and those values stay in place for later
 * calls until they are replaced. Cursors returned by queryInfo and queryOneInfo belong to the
 * caller, who must close them.
 */
package com.peltarex.sdk.util.db.help;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.peltarex.sdk.manager.SplusApiManager;
import com.peltarex.sdk.util.log.SplusLogUtil;

import java.util.List;

/**
 * 抽象类基类
 * @param <T>
 */
public abstract class AbstractBaseBD<T> {
	/**
	 * Request state read by the operations below; nothing here clears it after a call, so values
	 * from one call carry into the next.
	 */
	private ContentValues contentValues = null;
	private String[] whereClauses = null;
	private String[] whereArgs = null;
	private String[] columns = null;
	private SplusSqliteHelper splusSqliteHelper = null;
	/**
	* 创建SplusSqliteHelper
	*/
	public AbstractBaseBD(Context context) {
		// A null context falls back to SplusApiManager.mActivity, which may itself be null; the
		// helper is created in either branch.
		if (context == null) {
			context = SplusApiManager.mActivity;
			splusSqliteHelper = new SplusSqliteHelper(context);
			if (SplusApiManager.mActivity == null) {
				SplusLogUtil.d("_Test", "SplusApiManager.mActivity context==null");
			}else {
				SplusLogUtil.d("_Test", "SplusApiManager.mActivity context==null");
			}
			SplusLogUtil.d("_Test", "AbstractBaseBD context==null");
		}else {
			SplusLogUtil.d("_Test", "AbstractBaseBD context!=null");
			if (splusSqliteHelper == null) {
				splusSqliteHelper = new SplusSqliteHelper(context);
			}
		}
	}
	protected abstract String getTableName();
	/** 
	 * <br>功能简述:查询表中所有数据，cursor需手动关闭
	 * @return
	 */
	protected Cursor queryInfo() {
		return splusSqliteHelper.query(getTableName());
	}
	/**
	 * 查询单个数据
	 * @return
	 */
	protected Cursor queryOneInfo() {
		Cursor cursor = splusSqliteHelper.queryInfo(getTableName(), getColumns(), buildWhereClause(getWhereClauses()), getWhereArgs());
		// An empty result is closed and turned into null, so callers treat null as no match and
		// only have non-null cursors to close.
		if (cursor != null&&cursor.getCount()==0) {
			cursor.close();
			cursor=null;
		}
		return cursor;
	}
	/**
	 * 查询多条记录
	 * @return
	 */
	public abstract List<T> query();
	/**
	 * 查询单条记录
	 * @return
	 */
	public abstract T queryOne();
	public boolean insertInfo() {
		return splusSqliteHelper.insert(getTableName(), getContentValues());
	}
	public boolean deleteInfo() {
		return splusSqliteHelper.delete(getTableName(), buildWhereClause(getWhereClauses()), getWhereArgs());
	}
	public boolean updateInfo() {
		return splusSqliteHelper.update(getTableName(), getContentValues(), buildWhereClause(getWhereClauses()), getWhereArgs());
	}
	public boolean isExitInfo() {
		boolean exists = false;
		// All columns are queried; the result is true when at least one row matches, and the
		// cursor is closed whenever one was returned.
		Cursor cursor = splusSqliteHelper.queryInfo(getTableName(), null, buildWhereClause(getWhereClauses()), getWhereArgs());
		if (cursor == null) {
			exists = false;
		}else{
			if (cursor.getCount() > 0) {
				exists = true;
			}
			cursor.close();
		}
		return exists;
	}
	/**
	 * Builds a selection like "a = ? AND b = ?" from the column names.
	 */
	private String buildWhereClause(String[] whereClauses) {
		// Example: ["userName"] gives "userName = ?", and ["a","b","c"] gives "a = ? AND b = ? AND
		// c = ?". The where args must supply one value per column, in the same order. Null gives
		// an empty selection, which Android treats as no WHERE, so delete and update then apply to
		// every row.
		String str = "";
		if (whereClauses != null) {
			for (int i = 0; i < whereClauses.length; i++) {
				if (whereClauses.length == 1) {
					str = whereClauses[i] + " = ?";
				}else{
					if (i == 0) {
						str += whereClauses[i] + " = ?";
					}else if (i == whereClauses.length-1) {
						str += " AND " + whereClauses[i] + " = ?";
					}else {
						str += " AND " +whereClauses[i] + " = ?";
					}
				}
			}
		}
		System.out.println("whereClause=" + str);
		return str;
	}
	protected String getString(Cursor cursor, String column) {
		// The empty default is returned only for a null cursor; a missing column gives index -1,
		// and the cursor call then throws.
		String result = "";
		if (cursor != null) {
			int index = cursor.getColumnIndex(column);
			result = cursor.getString(index);
		}
		return result;
	}

	protected int  getInt(Cursor cursor, String column) {
		// Same pattern as getString: 0 is returned only for a null cursor.
		int result =0;
		if (cursor != null) {
			int index = cursor.getColumnIndex(column);
			result = cursor.getInt(index);
		}
		return result;
	}
	protected long  getLong(Cursor cursor, String column) {
		long result =0;
		if (cursor != null) {
			int index = cursor.getColumnIndex(column);
			result = cursor.getLong(index);
		}
		return result;
	}
	public void setContentValues(ContentValues contentValues) {
		this.contentValues = contentValues;
	}
	public void setWhereClauses(String[] whereClauses) {
		this.whereClauses = whereClauses;
	}
	public void setWhereArgs(String[] whereArgs) {
		this.whereArgs = whereArgs;
	}
	public ContentValues getContentValues() {
		return contentValues;
	}
	public String[] getWhereClauses() {
		return whereClauses;
	}
	public String[] getWhereArgs() {
		return whereArgs;
	}
	public String[] getColumns() {
		return columns;
	}
	public void setColumns(String[] columns) {
		this.columns = columns;
	}
}
