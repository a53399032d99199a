/*
 * Reads and saves login accounts in the account table through the AbstractBaseBD helpers. query
 * returns every row in reverse of the order it reads them, and queryOne returns one account.
 * queryOne and insertAccount both use the column, where-clause and argument arrays held on this
 * instance, and insertAccount leaves them set to a user-name filter for any later call. Saving a
 * user name that already exists is done as a delete followed by an insert, not as an update.
 */
package com.peltarex.sdk.util.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.peltarex.sdk.manager.SplusApiManager;
import com.peltarex.sdk.util.db.help.AbstractBaseBD;
import com.peltarex.sdk.util.db.help.SplManager;
import com.peltarex.sdk.util.db.mode.AccountMode;
import com.peltarex.sdk.util.log.SplusLogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AccountUtil extends AbstractBaseBD<AccountMode> {
	public AccountUtil(Context context) {
		// The base constructor receives SplusApiManager.mActivity, not the context argument; when
		// that field is null the base falls back to the same field, so the argument never reaches
		// the database helper.
		super(SplusApiManager.mActivity);
	}
	@Override
	protected String getTableName() {
		return SplManager.TABLE_BANE;
	}
	@Override
	public boolean deleteInfo() {
		return super.deleteInfo();
	}
	@Override
	public List<AccountMode> query() {
		AccountMode mode = null;
		List<AccountMode> accountModes = new ArrayList<AccountMode>();
		Cursor cursor = queryInfo();
		try {
			if (cursor != null) {
				while (cursor.moveToNext()) {
					mode = new AccountMode();
					// If a column is missing, getString gets index -1 and throws; the catch then
					// keeps only the accounts built from earlier rows.
					mode.setUserUid(getString(cursor, SplManager.TABLE_KEY_USERUID));
					mode.setUserName(getString(cursor, SplManager.TABLE_KEY_USERNAME));
					mode.setUserPwd(getString(cursor, SplManager.TABLE_KEY_PWD));
					mode.setAutologin(getString(cursor, SplManager.TABLE_AUTO_LOGIN));
					accountModes.add(mode);
				}
			}
		} catch (Exception e) {
			// keep the rows read so far
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		// newest records first
		if(accountModes!=null){
			// Example: rows read as A, B, C are returned as C, B, A.
			Collections.reverse(accountModes);
		}
		return accountModes;
	}
	@Override
	public AccountMode queryOne() {
		AccountMode mode = new AccountMode();
		// Uses whatever columns, where clauses and arguments were last set on this instance; with
		// no match queryOneInfo returns null and an empty AccountMode is returned, not null.
		Cursor cursor = queryOneInfo();
		try {
			if (cursor != null) {
				// If several rows match, each one overwrites the fields, so the last row read
				// wins.
				while (cursor.moveToNext()) {
					mode.setUserUid(getString(cursor, SplManager.TABLE_KEY_USERUID));
					mode.setUserName(getString(cursor, SplManager.TABLE_KEY_USERNAME));
					mode.setUserPwd(getString(cursor, SplManager.TABLE_KEY_PWD));
					mode.setAutologin(getString(cursor, SplManager.TABLE_AUTO_LOGIN));
				}
			}
		} catch (Exception e) {
			// Only a failure while reading gives null.
			mode = null;
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return mode;
	}
	/**
	 * Stores the account; an existing row with the same user name is deleted and written again.
	 */
	public boolean insertAccount(AccountMode mode){
		boolean saved=false;
		if(mode==null||mode.getUserName()==null||"".equals(mode.getUserName())){
			return saved;
		}
		setColumns(new String[]{SplManager.TABLE_KEY_USERNAME});
		setWhereClauses(new String[]{SplManager.TABLE_KEY_USERNAME});
		setWhereArgs(new String[]{mode.getUserName()});
		// Only the userName column is fetched; a null cursor means no row has this name, because
		// queryOneInfo closes empty results and returns null.
		Cursor cursor=queryOneInfo();
		if(cursor==null){
			SplusLogUtil.d(null, "insertAccount-->cursor==null-->add-->"+mode.getUserName());
			ContentValues values = new ContentValues();
			values.put(SplManager.TABLE_KEY_USERUID, mode.getUserUid());
			values.put(SplManager.TABLE_KEY_USERNAME, mode.getUserName());
			values.put(SplManager.TABLE_KEY_PWD, mode.getUserPwd());
			values.put(SplManager.TABLE_AUTO_LOGIN, mode.getAutologin());
			setContentValues(values);
			// The schema marks userId and autologin NOT NULL, so a null in either makes the insert
			// fail and false is returned.
			if(insertInfo()){
				saved=true;
			}
		}else{
			cursor.close();
			SplusLogUtil.d(null, "insertAccount-->cursor!=null-->del-->"+mode.getUserName());
			setWhereClauses(new String[]{SplManager.TABLE_KEY_USERNAME});
			setWhereArgs(new String[]{mode.getUserName()});
			// If the delete removes no row, nothing is inserted and false is returned; a
			// successful delete then insert stores the account under a new _id.
			if(deleteInfo()){
				SplusLogUtil.d(null, "insertAccount-->cursor!=null-->del-->add-->"+mode.getUserName());
				ContentValues values = new ContentValues();
				values.put(SplManager.TABLE_KEY_USERUID, mode.getUserUid());
				values.put(SplManager.TABLE_KEY_USERNAME, mode.getUserName());
				values.put(SplManager.TABLE_KEY_PWD, mode.getUserPwd());
				values.put(SplManager.TABLE_AUTO_LOGIN, mode.getAutologin());
				setContentValues(values);
				if(insertInfo()){
					saved=true;
				}
			}
		}
		return saved;
	}
}
