/*
 * Change-password screen. loadData binds three password fields, lets editInput set their input
 * rules, and wires the confirm button. On click the old, new and repeat fields are validated in
 * that order, and the two new entries must match. Only then is a request sent with the current
 * account's user name, the old password and the new one. On success a toast is shown and the
 * screen goes back; on failure the server message is logged and shown.
 */
package com.peltarex.sdk.fragment;

import android.view.View;
import android.widget.Button;

import com.peltarex.sdk.api.ModityPwdApi;
import com.peltarex.sdk.bean.ErrorBean;
import com.peltarex.sdk.bean.TitleBean;
import com.peltarex.sdk.http.JsonHttpListener;
import com.peltarex.sdk.http.SplusHttpClient;
import com.peltarex.sdk.listener.EditeDoneLisenter;
import com.peltarex.sdk.manager.SplusSdkParams;
import com.peltarex.sdk.util.log.SplusLogUtil;
import com.peltarex.sdk.util.r.ResourceUtil;
import com.peltarex.sdk.util.util.SplusEditViewMatches;
import com.peltarex.sdk.view.SplusEditTextView;
import com.peltarex.sdk.view.ToastView;

/**
 * 修改密码
 */
public class ModifyPassWordFragment extends BaseFragment {
	SplusEditTextView oldSplusEditTextView;
	SplusEditTextView pwd1SplusEditTextView;
	SplusEditTextView pwd2SplusEditTextView;
	Button mofityBut;
	@Override
    protected String getViewId() {
        return "splus_layout_motifypawd_fragment";
    }

    @Override
    protected TitleBean getTitleBean() {
        TitleBean mTitleBean = new TitleBean(true, true, false, getActivity(), "splus_fragment_modifypwd");
        mTitleBean.setCenterTitleDrabale(ResourceUtil.getDrawableId(getActivity(),"splus_drawable_title_icon_logo"));
        mTitleBean.setTitleBackColor("#32425c");
        return mTitleBean;
    }

	@Override
	protected void loadData(View view) {
		oldSplusEditTextView=splusfindViewById(view, SplusEditTextView.class, "splus_id_modifypwd_old");
		pwd1SplusEditTextView=splusfindViewById(view,SplusEditTextView.class, "splus_id_modifypwd_pwd1");
		pwd2SplusEditTextView=splusfindViewById(view, SplusEditTextView.class, "splus_id_modifypwd_pwd2");
		// editInput reads the three field references, so it must run after they are bound here or
		// it would dereference nulls.
		editInput();
		mofityBut=splusfindViewById(view, Button.class, "splus_id_modifypwd_modifypwd_ok");
		mofityBut.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Texts are read at click time, so the request uses whatever the fields hold when
				// the button is pressed, not earlier edits.
				String oldpwd=oldSplusEditTextView.getmCenterEditText().getText().toString();
				String pwd1=pwd1SplusEditTextView.getmCenterEditText().getText().toString();
				String pwd2=pwd2SplusEditTextView.getmCenterEditText().getText().toString();
			// The checks are nested, so the first field that fails stops the rest and only its
			// problem is reported.
			if (SplusEditViewMatches.splusMatcherEdit(SplusEditViewMatches.MATCHER_PWD_TYPE, getActivity(), oldSplusEditTextView, 6, true, "旧密码","")) 
			{
				if (SplusEditViewMatches.splusMatcherEdit(SplusEditViewMatches.MATCHER_PWD_TYPE, getActivity(), pwd1SplusEditTextView, 6, true, "新密码","")) 
				{
					if (SplusEditViewMatches.splusMatcherEdit(SplusEditViewMatches.MATCHER_PWD_TYPE, getActivity(), pwd2SplusEditTextView, 6, true, "新密码","")) 
					{
						// 判断俩个密码一不一致
						if (!pwd1.equals(pwd2)) 
						{
							// Both new-password fields get the error mark because either entry
							// could be the mistyped one.
							SplusEditViewMatches.setErrorDrawable(getActivity(), pwd1SplusEditTextView);
							SplusEditViewMatches.setErrorDrawable(getActivity(), pwd2SplusEditTextView);
							new ToastView(getActivity()).setShowText(getString("splus_string_check_two_pwd_no"));
						}
						else
						{
							ModityPwdApi api=new ModityPwdApi();
							// The user name is taken from the SDK's current account mode, not from
							// any field on this screen.
							api.setUsername(SplusSdkParams.getAccountMode().getUserName());
							api.setOldpassword(oldpwd);
							api.setPassword(pwd1);
							api.setType("1");
							JsonHttpListener<ErrorBean> listener=new JsonHttpListener<ErrorBean>(getActivity())
							{
								@Override
								public void onRequestSuccess(ErrorBean api) {
									super.onRequestSuccess(api);
									new ToastView(getActivity()).setShowText(getString("splus_string_modify_success"));
									// The screen closes only on success; on failure the user stays
									// with the entered values to retry.
									back();
								}
								@Override
								public void onResultFail(ErrorBean errorBean) {
									super.onResultFail(errorBean);
									// The code is logged alongside the message, but only the
									// message reaches the user.
									SplusLogUtil.d(TAG, errorBean.getMsg()+" code = "+errorBean.getCode());
									new ToastView(getActivity()).setShowText(errorBean.getMsg());
								}
								
							};
							//执行网络请求
							SplusHttpClient.request(api, listener);
						}

					}
				}
			}
			}
		});
	}
	// 键盘输入完成事件
	private void editInput() {
		// The old and new fields share the same pattern type and numeric arguments; only the
		// repeat field adds a done listener.
		oldSplusEditTextView.setMatcherEdit(SplusEditViewMatches.MATCHER_PWD_TYPE, getString("splus_string_old_pwd"), "", 6, 15, true);
		pwd1SplusEditTextView.setMatcherEdit(SplusEditViewMatches.MATCHER_PWD_TYPE, getString("splus_string_new_pwd"), "", 6, 15, true);
		//两次输入的密码不一致时提示
		pwd2SplusEditTextView.setMatcherEdit(SplusEditViewMatches.MATCHER_PWD_TYPE, getString("splus_string_new_pwd"), "", 6, 15, true,new EditeDoneLisenter() {
			@Override
			public void doneStr() {
				 String pwd1=pwd1SplusEditTextView.getmCenterEditText().getText().toString();
				 String pwd2=pwd2SplusEditTextView.getmCenterEditText().getText().toString();
				// This check only warns when typing ends; it does not block submission, which is
				// why the click handler compares the two entries again.
				if (pwd1!=null&&!pwd1.equals(pwd2)) 
				{
					new ToastView(getActivity()).setShowText(getString("splus_string_check_two_pwd_no"));
					SplusEditViewMatches.setErrorDrawable(getActivity(), pwd2SplusEditTextView);
				}
			}
		});
	}
}
