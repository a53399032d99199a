/*
 * Builds a horizontal row with an icon, an invisible spacer and an underlined link label that
 * requests an SMS verification code. A tap on the label reads the phone number from the linked
 * edit field and checks its format. It then sends a bind request of the configured type through
 * SplusHttpClient, with a user name taken from the account or from a second edit field. The
 * isSendSms flag and secondsLeft counter are shared by the tap handler, the request callbacks and
 * a Handler. On success the Handler runs a once-a-second countdown, and it restores the label on
 * failure or when the countdown ends.
 */
package com.peltarex.sdk.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltarex.sdk.api.SendSmsBindApi;
import com.peltarex.sdk.bean.ErrorBean;
import com.peltarex.sdk.bean.SmsCodeBean;
import com.peltarex.sdk.http.JsonHttpListener;
import com.peltarex.sdk.http.SplusHttpClient;
import com.peltarex.sdk.manager.SplusSdkParams;
import com.peltarex.sdk.util.log.SplusLogUtil;
import com.peltarex.sdk.util.r.ResourceUtil;
import com.peltarex.sdk.util.util.SplusEditViewMatches;

/**
 * 
 * 发送验证码显示view，根据设置EditView，调绑定api
 *
 * 共用一个view,添加短信类型type控制
 */
public class SendphoneView extends LinearLayout {

	Context mcContext;
	ImageView lineImageView;
	TextView sendPhoneText;
	// 左边距
	private int leftMargin = 20;
	// 右边图片,默认是分隔线
	private String rightImage = null;

	/**
	 * True from the moment a valid request is sent until the countdown ends or the request fails;
	 * taps are ignored while it is true, so neither a request in flight nor a running countdown
	 * can start a second SMS.
	 */
	boolean isSendSms = false;

	/**
	 * Sent as the SMS type of every bind request; defaults to "1" and must be changed through
	 * setType before the tap to take effect.
	 */
	private String type = "1";

	/**
	 * When set, it is called with a null view after each successful request instead of showing the
	 * default success toast.
	 */
	private View.OnClickListener mOnClickListener = null;

	public SendphoneView(Context context) {
		super(context);
		init(context);
	}

	/**
	 * The margin is stored before init because init copies it into the layout params; it is not
	 * reapplied afterwards.
	 */
	public SendphoneView(Context context, int leftmagrin) {
		super(context);
		this.leftMargin = leftmagrin;
		init(context);
	}

	public SendphoneView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	/**
	 * The drawable name replaces the default separator image and is resolved by name when init
	 * runs.
	 */
	public SendphoneView(Context context, String rightImage) {
		super(context);
		this.rightImage = rightImage;
		init(context);
	}

	public void setSplusEditTextView(SplusEditTextView splusEditTextView) {
		this.splusEditTextView = splusEditTextView;
		// Sets the keyboard action of the phone field to Done.
		this.splusEditTextView.getmCenterEditText().setImeOptions(EditorInfo.IME_ACTION_DONE);
	}

	public void setSplusUserNameEdit(SplusEditTextView splusUserNameEdit) {
		this.splusUserNameEdit = splusUserNameEdit;
	}

	// 绑定需要输入用户名
	private SplusEditTextView splusUserNameEdit;

	// 设置需要跟那个editview联合起来工作
	private SplusEditTextView splusEditTextView;

	public void setOnclickListener(OnClickListener onclickListener) {
		this.mOnClickListener = onclickListener;
	}

	public void setType(String type) {
		this.type = type;
	}

	/**
	 * Each call appends another image, spacer and label to the row and resets isSendSms.
	 */
	public void init(Context context) {
		mcContext = context;

		isSendSms = false;
		LinearLayout.LayoutParams layoutParams = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		layoutParams.leftMargin = leftMargin;
		setLayoutParams(layoutParams);
		setOrientation(LinearLayout.HORIZONTAL);
		setGravity(Gravity.CENTER);

		lineImageView = new ImageView(context);
		if (rightImage == null) {
			lineImageView.setImageResource(ResourceUtil.getDrawableId(context,
					"splus_drawable_separation"));
		} else {
			lineImageView.setImageResource(ResourceUtil.getDrawableId(context,
					rightImage));
		}

		addView(lineImageView);

		sendPhoneText = new TextView(context);
		// The fixed 200-pixel width does not follow the text, so switching between the prompt and
		// a countdown such as "49s" leaves the row's width unchanged.
		LinearLayout.LayoutParams TlayoutParams = new LayoutParams(200,
				LayoutParams.WRAP_CONTENT);
		sendPhoneText.setLayoutParams(TlayoutParams);
		sendPhoneText.setGravity(Gravity.CENTER);
		sendPhoneText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		
		sendPhoneText.setTextColor(Color.parseColor("#00d2ff"));

		// The invisible one-character label keeps its width, leaving a gap between the separator
		// and the link text.
		TextView spacer = new TextView(context);
		spacer.setText("隔");
		spacer.setVisibility(View.INVISIBLE);
		addView(spacer);

		sendPhoneText
				.setText(ResourceUtil.getString(context, "splus_strings_sendphone_code"));
		// clickListener is already non-null here although declared later, because field
		// initialisers run before the constructor body that calls init.
		sendPhoneText.setOnClickListener(clickListener);
		sendPhoneText.setLinkTextColor(Color.RED);
		addView(sendPhoneText);
	}

	private OnClickListener clickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			if (isSendSms == false){
				sendSms();
			}
		}
	};

	/**
	 * 获取验证码的过程
	 */
	private void sendSms() {
		if (splusEditTextView != null) {
			String phoneText = "";
			// An invalid number only shows a toast and leaves the flag and counter untouched, so
			// the user can tap again at once.
			if (SplusEditViewMatches.isPhoneNumber(splusEditTextView.getmCenterEditText().getText().toString()) == false) {
				new ToastView(mcContext).setShowText(ResourceUtil.getString(mcContext,
						"splus_string_input_phone_error"));
			} else {
				// The counter is reset and the flag raised before the network call, so a second
				// tap during the request is ignored.
				secondsLeft = 50;
				isSendSms = true;
				SendSmsBindApi sendSmsApi = new SendSmsBindApi();
				sendSmsApi.setType(type);
				String userName = "";
				if (SplusSdkParams.getAccountMode() != null) {
					userName = SplusSdkParams.getAccountMode().getUserName();
				}

				// With no logged-in account, or one whose name is empty, the name typed in
				// splusUserNameEdit is sent; if that field is not set the name stays empty.
				if ((userName == null || "".equals(userName)) && splusUserNameEdit != null) {
					userName = splusUserNameEdit.getmCenterEditText().getText().toString();
				}

				sendSmsApi.setUsername(userName);

				phoneText = splusEditTextView.getmCenterEditText().getText().toString();

				sendSmsApi.setPhone(phoneText);

				JsonHttpListener<SmsCodeBean> jsonHttpListener = new JsonHttpListener<SmsCodeBean>(mcContext) {

					@Override
					public void onRequestSuccess(SmsCodeBean api) {
						super.onRequestSuccess(api);
						SplusLogUtil.d(null, "VerifyCode=" + api.getVerifyCode());
						isSendSms = true;
						// Starts the countdown: the first tick arrives one second later and each
						// tick schedules the next.
						handler.sendEmptyMessageDelayed(1, 1000);

						// Exactly one of the listener call and the default toast runs per success.
						if (mOnClickListener != null) {
							mOnClickListener.onClick(null);
						}
						
						if (mOnClickListener == null)
						{
							new ToastView(mcContext).setShowText(ResourceUtil.getString(mcContext,
									"splus_string_send_phone"));
						}
					}

					@Override
					public void onResultFail(ErrorBean errorBean) {
						super.onResultFail(errorBean);
						SplusLogUtil.d(TAG, errorBean.getMsg() + " code = " + errorBean.getCode());
						isSendSms = false;
						// Message 2 restores the prompt label and clears pending ticks so the user
						// can retry.
						handler.sendEmptyMessage(2);
					}
				};
				SplusHttpClient.request(sendSmsApi, jsonHttpListener);
			}
		}
	}

	/**
	 * Seconds remaining in the countdown; every path that ends or aborts it puts it back to 50.
	 */
	private int secondsLeft = 50;

	/**
	 * Created with no Looper argument, so its messages run on the thread that constructed the
	 * view, where the label is changed.
	 */
	private Handler handler = new Handler() {
		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			switch (msg.what) {
			case 1:
				// Worked example: secondsLeft starts at 50, so the first tick shows "49s". The label comes
				// back after 50 ticks, about 50 seconds after success.
				secondsLeft--;
				if (secondsLeft == 0) {
					secondsLeft = 50;
					isSendSms = false;
					sendPhoneText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
					sendPhoneText.setText(ResourceUtil.getString(mcContext,
							"splus_strings_sendphone_code"));
					// Drops any tick still queued so the finished countdown does not restart.
					handler.removeMessages(1);
				} else {
					isSendSms = true;
					sendPhoneText.setText(secondsLeft + "s");
					// Clearing the paint flags removes the underline while counting; it is set
					// again when the prompt returns.
					sendPhoneText.getPaint().setFlags(0);
					handler.sendEmptyMessageDelayed(1, 1000);
				}
				break;
			case 2:
				isSendSms = false;
				secondsLeft = 50;
				sendPhoneText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
				sendPhoneText.setText(ResourceUtil.getString(mcContext,
						"splus_strings_sendphone_code"));
				handler.removeMessages(1);
				handler.removeMessages(2);
				break;

			default:
				break;
			}
		}
	};

	/**
	 * 
	 * 获取发送短信提示TextView
	 */
	public TextView getSendPhoneText() {
		return sendPhoneText;
	}

	/**
	 * 
	 * 设置提示文本
	 */
	public void setText(String text) {
		sendPhoneText.setText(text);
	}

	/**
	 * 添加左边图标
	 * 
	 * @param drableId
	 *            图片ID
	 */
	public void setLeftImageView(int drableId) {
		lineImageView.setImageResource(drableId);
	}

	/**
	 * 设置边距
	 * 
	 * @param left
	 *            左
	 * @param top
	 *            上
	 * @param right
	 *            右
	 * @param bottom
	 *            下
	 */
	public void sendPhoneTextSetPadding(int left, int top, int right, int bottom) {
		sendPhoneText.setPadding(left, top, right, bottom);
	}

}
