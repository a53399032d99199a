/*
 * Shows an activation page where the user types a code and sends it, together with the current
 * account, to the server through ActiveApi. The button's colours follow whether the input holds
 * text. A click with a non-empty trimmed code builds a request signed with an MD5 of the game id,
 * a timestamp and the game key. On success it marks the account active, runs the shared
 * login-success path and closes the page. Three underlined links are filled from InitBean's info
 * list, and taps on them may open a URL in a browser.
 */
package com.peltarex.sdk.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

import com.peltarex.sdk.api.ActiveApi;
import com.peltarex.sdk.bean.ActiveBean;
import com.peltarex.sdk.bean.ErrorBean;
import com.peltarex.sdk.bean.InitBean;
import com.peltarex.sdk.bean.TitleBean;
import com.peltarex.sdk.http.JsonHttpListener;
import com.peltarex.sdk.http.SplusHttpClient;
import com.peltarex.sdk.listener.SplusEditTextInputListener;
import com.peltarex.sdk.manager.SplusSdkParams;
import com.peltarex.sdk.util.data.DateUtil;
import com.peltarex.sdk.util.md5.MD5Util;
import com.peltarex.sdk.view.SplusEditTextView;

import java.util.List;

/**
 * 激活页面
 */
public class SplusActiveFragment extends BaseFragment {
	private SplusEditTextView mSplusEditTextView;
	private Button activeButton;
	private TextView item01;
	private TextView item02;
	private TextView item03;
	private InitBean mInitBean = null;
	/**
	 * Entries read from InitBean. The three link views and their click handlers use positions 0, 1
	 * and 2, so the list must hold at least three entries or loadData throws.
	 */
	private List<InitBean.ThirdItem> infos;
	@Override
	protected String getViewId() {
		return "splus_layout_need_to_active";
	}
	@Override
	protected TitleBean getTitleBean() {
		TitleBean mTitleBean=new TitleBean(true, false, false, getActivity(), "splus_fragment_binding_splus");
		mTitleBean.setCenterTitleDrabale(-2);
		mTitleBean.setTitleBackColor("#00000000");
		return mTitleBean;
	}
	@Override
	public void setArguments(Bundle bundle) {
		super.setArguments(bundle);
	}
	@Override
	protected void loadData(View view) {
		mInitBean = InitBean.getInstance();
		mSplusEditTextView = splusfindViewById(view,
				SplusEditTextView.class, "splus_id_active_number");
		// Any non-empty text gives the button the first colour pair, and null or empty text gives
		// the second. The listener uses activeButton, which is assigned a few lines below, so it
		// depends on no text change arriving before that assignment.
		mSplusEditTextView.setSplusEditTextInputListener(new SplusEditTextInputListener(){
			@Override
			public void onChangeText(String text) {
				if(text!=null&&text.length()>0){
					activeButton.setBackgroundColor(Color.parseColor("#31a3e5"));
					activeButton.setTextColor(Color.WHITE);
				}else{
					activeButton.setTextColor(Color.parseColor("#99a3b2"));
					activeButton.setBackgroundColor(Color.parseColor("#646e79"));
				}
			}
		});
		activeButton=splusfindViewById(view, Button.class,"splus_go_to_active");
		item01=splusfindViewById(view, TextView.class,"splus_id_active_item01");
		// Paint.setFlags replaces the paint's whole flag set with the underline flag alone rather
		// than adding it to the existing flags.
		item01.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线 
		item01.setTextColor(Color.parseColor("#48779c"));
		item02=splusfindViewById(view, TextView.class,"splus_id_active_item02");
		item02.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线 
		item02.setTextColor(Color.parseColor("#48779c"));
		item03=splusfindViewById(view, TextView.class,"splus_id_active_item03");
		item03.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线 
		item03.setTextColor(Color.parseColor("#48779c"));

		infos=mInitBean.getInfo();
		item01.setText(infos.get(0).getName());
		item02.setText(infos.get(1).getName());
		item03.setText(infos.get(2).getName());
		activeButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The request is built only when the trimmed code is non-empty. Otherwise the
				// click does nothing.
				if(mSplusEditTextView.getmCenterEditText().getText().toString().trim()!=null&&!mSplusEditTextView.getmCenterEditText().getText().toString().trim().equals("")){
					ActiveApi acticeApi=new ActiveApi();
					acticeApi.setGameid(SplusSdkParams.gameId);
					acticeApi.setUsername(SplusSdkParams.getAccountMode().getUserName());
					acticeApi.setUid(SplusSdkParams.getAccountMode().getUserUid());
					acticeApi.setCode(mSplusEditTextView.getmCenterEditText().getText().toString().trim());
					// The sign is the MD5 of the game id, this time and the game key joined as
					// text in that order. For example, id 7, time 123 and key k hash "7123k". The
					// same time value is sent through setTime, so both must come from this one
					// call.
					long time = DateUtil.getCurrentTimestamp();
					String sign = MD5Util.getMd5(String.valueOf(SplusSdkParams.gameId) +time+ SplusSdkParams.gameKey);
					acticeApi.setSign(sign);
					acticeApi.setTime(time+"");
					
					JsonHttpListener<ActiveBean> jsonHttpListener = new JsonHttpListener<ActiveBean>(SplusActiveFragment.this.getActivity()) {

						@Override
						public void onRequestSuccess(ActiveBean api) {
							super.onRequestSuccess(api);
							// When an account exists, its active flag is set to 0 before the
							// login-success path runs and the page finishes. The failure handler
							// only defers to the base listener.
							if(SplusSdkParams.getAccountMode()!=null){
								SplusSdkParams.getAccountMode().setActive(0);
							}
							SplusSdkParams.onLoginSuccess();
							
							SplusActiveFragment.this.finish();
						}

						@Override
						public void onResultFail(ErrorBean errorBean) {
							super.onResultFail(errorBean);
						}
					};
					SplusHttpClient.request(acticeApi, jsonHttpListener);
					
				}
			}
		});
		item01.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only an entry whose type is "1" opens its URL with an ACTION_VIEW intent. Other
				// types ignore the tap. The handlers for items 2 and 3 do the same for positions 1
				// and 2.
				if(infos.get(0).getType().equals("1")){
					String path = infos.get(0).getUrl();
					System.out.println("path = "+path);
					Intent intent= new Intent();        
					intent.setAction(Intent.ACTION_VIEW);
					Uri content_url = Uri.parse(path);   
					intent.setData(content_url);  
					getActivity().startActivity(intent);
				}
			}
		});
		item02.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(infos.get(1).getType().equals("1")){
					String path = infos.get(1).getUrl();
					System.out.println("path = "+path);
					Intent intent= new Intent();        
					intent.setAction(Intent.ACTION_VIEW);
					Uri content_url = Uri.parse(path);   
					intent.setData(content_url);  
					getActivity().startActivity(intent);
				}
			}
		});
		item03.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(infos.get(2).getType().equals("1")){
					String path = infos.get(2).getUrl();
					System.out.println("path = "+path);
					Intent intent= new Intent();        
					intent.setAction(Intent.ACTION_VIEW);
					Uri content_url = Uri.parse(path);   
					intent.setData(content_url);  
					getActivity().startActivity(intent);
				}
			}
		});
	}
}
