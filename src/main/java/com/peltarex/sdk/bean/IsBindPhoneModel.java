/*
 * Decides on each call whether to prompt the current user to bind a phone number, using a private
 * preferences file that stores the last user name and a counter. isBindPhoneView reads and updates
 * that state and then either closes the activity or calls showBindPhone. The dialog callback
 * writes the counter back and opens the security screen or closes the activity.
 */
package com.peltarex.sdk.bean;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.peltarex.sdk.fragment.SecurityFragment;
import com.peltarex.sdk.listener.DialogButLister;
import com.peltarex.sdk.manager.SplusFragmentManager;
import com.peltarex.sdk.manager.SplusSdkParams;
import com.peltarex.sdk.view.SplusDialog;

/**
 * 是否绑定手机号
 * 
 */
public class IsBindPhoneModel {

	/**
	 * 是否绑定手机号数据
	 */
	public String isBinded;

	private static IsBindPhoneModel mIsBindPhoneModel = null;

	SharedPreferences isBindPhoneSP;

	public static IsBindPhoneModel getInstance() {
		if (mIsBindPhoneModel == null) {
			synchronized (IsBindPhoneModel.class) {
				if (mIsBindPhoneModel == null) {
					mIsBindPhoneModel = new IsBindPhoneModel();
				}
			}
		}
		return mIsBindPhoneModel;
	}

	public void isBindPhoneView(final Activity activity) {
		// The preferences come from the first activity passed in and are kept; showBindPhone
		// relies on them, so isBindPhoneView must run first.
		if (isBindPhoneSP == null) {
			isBindPhoneSP = activity
					.getSharedPreferences("isBindPhone", Context.MODE_PRIVATE);
		}
		String userString = isBindPhoneSP.getString("user", "");
		int counts = isBindPhoneSP.getInt("counts", 0);

		// For one user the counter cycles: the first call prompts and any button stores 1, calls
		// at 1, 2 and 3 step it to 4 and just finish the activity, and the call at 4 prompts
		// again, so the prompt appears on calls 1, 5, 9 and so on.
		if (userString.equals(SplusSdkParams.getAccountMode().getUserName())) {

			if (counts > 0) {
				if (counts == 4) {
					counts = 0;
					showBindPhone(activity, counts);
				} else {
					SharedPreferences.Editor edit = isBindPhoneSP.edit();
					counts += 1;
					edit.putInt("counts", counts);
					edit.commit();
					activity.finish();
				}
			} else {
				counts = 0;
				showBindPhone(activity, counts);
			}
		} else {
			// A different or null user name replaces the stored one and is prompted at once; the
			// stored counter changes only when a dialog button writes 1.
			SharedPreferences.Editor edit = isBindPhoneSP.edit();
			counts = 0;
			edit.putString("user", SplusSdkParams.getAccountMode().getUserName());
			edit.commit();

			showBindPhone(activity, counts);
		}
	}

	/**
	 * 绑定手机弹框
	 */
	private void showBindPhone(final Activity activity, final int counts) {

        SplusDialog.showDialogMessage(activity, "\u60a8\u8fd8\u672a\u7ed1\u5b9a\u624b\u673a\u53f7\u7801\uff0c\u8bf7\u7ed1\u5b9a\u624b\u673a\u53f7", "\u53d6\u6d88", "\u786e\u5b9a",  new DialogButLister() {

            @Override
            public void butCallBack(int but_status) {
                // Both buttons store counts + 1 before acting, which is how the cycle restarts at
                // 1.
                SharedPreferences.Editor edit = isBindPhoneSP.edit();
                edit.putInt("counts", counts + 1);
                edit.commit();
                if (SplusDialog.rightClick == but_status) {
                    SecurityFragment securityFragment = new SecurityFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("inFragmentKey",
                            "paySuccess");
                    securityFragment.setArguments(bundle);
                    SplusFragmentManager.fragmentManager.addFragment(securityFragment, true);
                } else {
                    activity.finish();
                }
            }
        });
	}
}
