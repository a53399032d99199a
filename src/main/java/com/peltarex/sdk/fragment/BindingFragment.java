/*
 * Lets a user tied to an open id either bind an existing game account typed into the username and
 * password fields, or have the server generate a new account, and then carries the login forward.
 * setArguments supplies the open id and mode, and loadData wires two click handlers that both end
 * in goToBind with type 1 or 2. goToBind fills a PlatformApi request with the game id, open id,
 * mode, a timestamp and a signature over them, and sends it through SplusHttpClient. On success
 * the returned account becomes the current account and is saved locally. Type 2 then opens
 * VivitorsLoginFragment with the new credentials, while type 1 checks whether activation is
 * needed.
 */
package com.peltarex.sdk.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.peltarex.sdk.api.PlatformApi;
import com.peltarex.sdk.bean.ErrorBean;
import com.peltarex.sdk.bean.InitBean;
import com.peltarex.sdk.bean.PlatformBean;
import com.peltarex.sdk.bean.TitleBean;
import com.peltarex.sdk.http.JsonHttpListener;
import com.peltarex.sdk.http.SplusHttpClient;
import com.peltarex.sdk.listener.EditeDoneLisenter;
import com.peltarex.sdk.listener.SplusOnClickListener;
import com.peltarex.sdk.listener.backed.mode.SplusAccount;
import com.peltarex.sdk.manager.SplusFragmentManager;
import com.peltarex.sdk.manager.SplusSdkParams;
import com.peltarex.sdk.util.data.DateUtil;
import com.peltarex.sdk.util.db.AccountUtil;
import com.peltarex.sdk.util.db.mode.AccountMode;
import com.peltarex.sdk.util.md5.MD5Util;
import com.peltarex.sdk.util.r.ResourceUtil;
import com.peltarex.sdk.util.util.SplusEditViewMatches;
import com.peltarex.sdk.view.SplusEditTextView;

/**
 * 绑定已有游戏账号类
 */
public class BindingFragment extends BaseFragment {

    /**
     * Bundle keys read by setArguments, so callers must put the open id and mode under these keys
     * before the fragment is used.
     */
    public static String OPENID = "open_id";
    public static String MODE = "mode";

    private InitBean mInitBean = null;
    private String openId;
    private String mode;
    private SplusEditTextView username;
    private SplusEditTextView pwd;
    private Button bindButton;
    private LinearLayout autoBind;

    @Override
    protected String getViewId() {
        return "splus_layout_binding_fragment";
    }

    /**
     * Copies the open id and mode as soon as arguments arrive so they are ready before goToBind
     * builds the request. args is dereferenced directly, so passing a null bundle throws.
     */
    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        openId = args.getString(OPENID);
        mode = args.getString(MODE);
    }

    @Override
    protected TitleBean getTitleBean() {
        TitleBean mTitleBean = new TitleBean(true, true, true, getActivity(), "splus_fragment_binding");
        mTitleBean.setCenterTitleDrabale(ResourceUtil
                .getDrawableId(getActivity(), "splus_drawable_title_icon_logo"));
        mTitleBean.setFragementRightOnClickListener(new SplusOnClickListener(
                getActivity(), SplusOnClickListener.CLOSE_UI_LOGIN_CALNE));
        // An eight-digit hex colour puts alpha first, and alpha 00 makes the title bar background
        // fully transparent.
        mTitleBean.setTitleBackColor("#00000000");
        return mTitleBean;
    }

    @Override
    protected void loadData(View view) {
        username = splusfindViewById(view, SplusEditTextView.class, "splus_id_bind_username");
        username.setMatcherEdit(SplusEditViewMatches.MATCHER_USERNAME_TYPE, "", "", 6, 15, true);
        pwd = splusfindViewById(view, SplusEditTextView.class, "splus_id_bind_pwd");
        pwd.setMatcherEdit(SplusEditViewMatches.MATCHER_PWD_TYPE, "", "", 6, 15, true, new EditeDoneLisenter() {
            @Override
            public void doneStr() {

            }
        });
        bindButton = splusfindViewById(view, Button.class, "splus_id_bind_button");
        autoBind = splusfindViewById(view, LinearLayout.class, "splus_id_bind_auto_bind");


        bindButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The username is checked before the password, and a failure in either check means
                // no request is sent.
                if (SplusEditViewMatches.splusMatcherEdit(SplusEditViewMatches.MATCHER_USERNAME_TYPE, getActivity(),
                        username, 6, true, "", "")) {
                    if (SplusEditViewMatches.splusMatcherEdit(SplusEditViewMatches.MATCHER_PWD_TYPE, getActivity(),
                            pwd, 6, true, "", "")) {
                        goToBind(1);
                    }
                }
            }
        });

        // This path needs no input, because type 2 sends an empty username and password.
        autoBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接生成一个账号绑定进游戏
                goToBind(2);
            }
        });
    }

    private void goToBind(final int type){
        PlatformApi api = new PlatformApi();
        //gameid,openid,sign,mode,type(1为绑定,2为生成账号),
        // username,password获取//sign=md5(gameid+time+gameKey);
        api.setGameid(SplusSdkParams.gameId);
        api.setOpenid(openId);
        // The timestamp is read once and used for both the signature and the time field, so the
        // two always carry the same value.
        long time = DateUtil.getCurrentTimestamp();
        // The leading empty string forces text concatenation, so the game id, time and game key
        // are joined with no separator before hashing rather than added as numbers.
        String sign = MD5Util.getMd5("" + SplusSdkParams.gameId + time + SplusSdkParams.gameKey);
        api.setSign(sign);
        api.setTime("" + time);
        api.setMode(mode);
        // For a manual bind, a username or password that is empty after trimming ends the method
        // silently, with no request and no message.
        if (type == 1){
            String tempUserName = username.getmCenterEditText().getText().toString().trim();
            String tempPwd = pwd.getmCenterEditText().getText().toString().trim();
            if (tempUserName == null){
                return;
            }
            if (tempUserName.equals("")){
                return;
            }
            if (tempPwd == null){
                return;
            }
            if (tempPwd.equals("")){
                return;
            }
            api.setUsername(tempUserName);
            api.setPassword(tempPwd);
            api.setType(type + "");
        }else{
            api.setUsername("");
            api.setPassword("");
            api.setType(type + "");
        }
        JsonHttpListener<PlatformBean> jsonHttpListener = new JsonHttpListener<PlatformBean>(getActivity()) {
            @Override
            public void onRequestSuccess(PlatformBean api) {
                super.onRequestSuccess(api);
                AccountMode accountMode = new AccountMode();
                accountMode.setUserName(api.getUsername());
                accountMode.setUserPwd(api.getPassword());
                accountMode.setUserUid(api.getUid());
                accountMode.setTimestamp(api.getTimestamp());
                accountMode.setSign(api.getSign());
                // The credentials and uid from the server response, not the typed input, become
                // the current account and are also inserted into the local account store.
                SplusSdkParams.setAccountMode(accountMode);
                new AccountUtil(BindingFragment.this.getActivity()).insertAccount(accountMode);
                SplusAccount splusAccount = new SplusAccount();
                splusAccount.setUserName(api.getUsername());
                splusAccount.setUserUid(api.getUid());
                splusAccount.setTimestamp(api.getTimestamp());
                splusAccount.setSign(api.getSign());

                // A generated account skips the activation check and opens VivitorsLoginFragment
                // with in-type "1" and the returned username and password.
                if (type == 2){
                    VivitorsLoginFragment vivitorsLoginFragment = new VivitorsLoginFragment();
                    Bundle loginFragmentBundle = new Bundle();
                    loginFragmentBundle.putString(VivitorsLoginFragment.KEY_IN_TYPE, "1");
                    loginFragmentBundle.putString(VivitorsLoginFragment.KEY_USERNAME, api.getUsername());
                    loginFragmentBundle.putString(VivitorsLoginFragment.KEY_USERPWD, api.getPassword());
                    vivitorsLoginFragment.setArguments(loginFragmentBundle);
                    SplusFragmentManager.fragmentManager.addFragment(vivitorsLoginFragment, true,false);
                }else {
                    int active = api.getActive();
                    verifyActive(active);
                }


            }

            @Override
            public void onResultFail(ErrorBean errorBean) {
                super.onResultFail(errorBean);
            }
        };
        SplusHttpClient.request(api, jsonHttpListener);
    }

    /**
     * 验证本次登录是否需要激活
     */
    private void verifyActive(int active){
        // An active value of 1 adds SplusActiveFragment and closes this fragment. Any other value,
        // including 0, completes the login immediately through onLoginSuccess.
        if (active == 1){
            SplusFragmentManager.getSplusFragmentManager().addFragment(new SplusActiveFragment(), true);
            finish();
        } else {
            SplusSdkParams.onLoginSuccess();
        }
    }
}
