/*
 * Gives BaseFragment null for both the layout id and the title bean, and loads no data.
 */
package com.peltarex.sdk.fragment;

import android.view.View;

import com.peltarex.sdk.bean.TitleBean;

public class RechargeRecordsFragment extends BaseFragment {

	@Override
	protected String getViewId() {
		return null;
	}

	@Override
	protected TitleBean getTitleBean() {
		return null;
	}

	@Override
	protected void loadData(View view) {
		
	}

}
