/*
 * Callbacks for choosing, or deleting, one saved account entry from a list.
 */
package com.peltarex.sdk.listener;

import com.peltarex.sdk.util.db.mode.AccountMode;

public interface AccountListener {
    public void onClickList(AccountMode accountMode);
    public void delDataList(AccountMode accountMode);
}
