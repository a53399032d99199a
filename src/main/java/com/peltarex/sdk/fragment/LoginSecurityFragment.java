/*
 * Binds a phone number to the current account. The user enters a number, requests a code through
 * the embedded SendphoneView, types the code and submits. bingPhone checks both fields and sends
 * the phone and code with the current username. Once the user answers the success dialog, the
 * fragment closes and reports login success. The title bar's right button closes the login UI
 * through the CLOSE_UI_LOGIN_SUCCESS action.
 */
package com.peltarex.sdk.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.peltarex.sdk.api.BingdingPoneApi;
import com.peltarex.sdk.bean.ErrorBean;
import com.peltarex.sdk.bean.TitleBean;
import com.peltarex.sdk.http.JsonHttpListener;
import com.peltarex.sdk.http.SplusHttpClient;
import com.peltarex.sdk.listener.DialogButLister;
import com.peltarex.sdk.listener.SplusOnClickListener;
import com.peltarex.sdk.manager.SplusSdkParams;
import com.peltarex.sdk.util.log.SplusLogUtil;
import com.peltarex.sdk.util.util.SplusEditViewMatches;
import com.peltarex.sdk.view.SendphoneView;
import com.peltarex.sdk.view.SplusDialog;
import com.peltarex.sdk.view.SplusEditTextView;
import com.peltarex.sdk.view.ToastView;

public class LoginSecurityFragment extends BaseFragment {
    SplusEditTextView securityPhone, securityCode;
    Button securityOk;

    /**
     * Holds the last submitted phone number. It is set at the start of each submit, before the
     * checks run.
     */
    String phone = "";

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
    }

    @Override
    protected String getViewId() {
        return "splus_layout_login_security_fragment";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected TitleBean getTitleBean() {
        // Gives the title a transparent background. The right button is wired to
        // CLOSE_UI_LOGIN_SUCCESS, not to a plain back.
        TitleBean mTitleBean = new TitleBean(false, true, true, getActivity(), "splus_fragment_security");
        mTitleBean.setTitleBackColor("#00000000");
        mTitleBean.setFragementRightOnClickListener(new SplusOnClickListener(getActivity(), SplusOnClickListener.CLOSE_UI_LOGIN_SUCCESS));
        return mTitleBean;
    }

    @Override
    protected void loadData(View view) {
        initViewBingdingNo(view);
    }

    private void initViewBingdingNo(View view) {
        securityPhone = splusfindViewById(view, SplusEditTextView.class, "splus_id_security_phone");
        securityPhone.setMatcherEdit(SplusEditViewMatches.MATCHER_PHONE_TYPE, "", "^[a-zA-Z_][a-zA-Z0-9_]*$", 0, 15, false);
        securityCode = splusfindViewById(view, SplusEditTextView.class, "splus_id_security_code");
        securityCode.setMatcherEdit(SplusEditViewMatches.MATCHER_CODE_TYPE, "", "^[a-zA-Z_][a-zA-Z0-9_]*$", 0, 15, true);
        securityOk = splusfindViewById(view, Button.class, "splus_id_security_ok");
        // Replaces whatever sits on the right of the phone field with the code-sending view, which
        // is tied to the phone field and uses type "2".
        SendphoneView sendphoneView = new SendphoneView(getActivity());
        sendphoneView.setSplusEditTextView(securityPhone);
        sendphoneView.setType("2");
        securityPhone.getSplus_id_edittext_rightLinear().removeAllViews();
        securityPhone.getSplus_id_edittext_rightLinear().addView(sendphoneView);
        securityOk.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                bingPhone();
            }
        });
    }

    private void bingPhone() {
        phone = securityPhone.getmCenterEditText().getText().toString();
        String code = securityCode.getmCenterEditText().getText().toString();
        // The phone is checked first, then the code. Either failure returns before any request is
        // built.
        if (!SplusEditViewMatches.splusMatcherEdit(SplusEditViewMatches.MATCHER_PHONE_TYPE, getActivity(), securityPhone,
                6, false, "", "")) {
            return;
        }
        if (!SplusEditViewMatches.splusMatcherEdit(SplusEditViewMatches.MATCHER_CODE_TYPE, getActivity(), securityCode, 4,
                true, "", "")) {
            return;
        }
        BingdingPoneApi bingdingPoneApi = new BingdingPoneApi();
        // With no current account, the username is sent as an empty string.
        String userName = "";
        if (SplusSdkParams.getAccountMode() != null) {
            userName = SplusSdkParams.getAccountMode().getUserName();
        }
        bingdingPoneApi.setUsername(userName);
        bingdingPoneApi.setCode(code);
        bingdingPoneApi.setPhone(phone);
        JsonHttpListener<ErrorBean> jsonHttpListener = new JsonHttpListener<ErrorBean>(getActivity()) {
            @Override
            public void onRequestSuccess(ErrorBean api) {
                super.onRequestSuccess(api);
                new ToastView(LoginSecurityFragment.this.getActivity()).setShowText(LoginSecurityFragment.this.getString("splus_string_bd_success"));
                // The success toast and the dialog show the same bound-success text. The dialog's
                // callback ignores which button was pressed.
                SplusDialog.showDialogMessage(LoginSecurityFragment.this.getActivity(), LoginSecurityFragment.this.getString(("splus_string_bd_success")),
                        LoginSecurityFragment.this.getString("splus_string_recharge_ingame"), null, new DialogButLister() {

                            @Override
                            public void butCallBack(int but_status) {
                                // The fragment closes before onLoginSuccess, so the login flow
                                // reports success only after the user answers the dialog.
                                finish();
                                SplusSdkParams.onLoginSuccess();
                            }
                        });

            }

            @Override
            public void onResultFail(ErrorBean errorBean) {
                super.onResultFail(errorBean);
                SplusLogUtil.d(TAG, errorBean.getMsg() + " code = " + errorBean.getCode());
                // On failure the screen stays open and shows a toast, so the user can submit
                // again.
                new ToastView(LoginSecurityFragment.this.getActivity()).setShowText(LoginSecurityFragment.this.getString(("splus_string_bd_failr")));
            }
        };
        SplusHttpClient.request(bingdingPoneApi, jsonHttpListener);
    }

}
