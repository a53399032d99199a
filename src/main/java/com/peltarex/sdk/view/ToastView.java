/*
 * Shows short messages through custom toast layouts, which must be run through an Activity
 * context. The one-argument constructor prepares a message layout for setShowText, while the
 * two-argument one builds a full-width top banner with the given name and shows it at once on the
 * UI thread.
 */
package com.peltarex.sdk.view;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.peltarex.sdk.util.r.ResourceUtil;

/**
 * Toast
 *
 */
public class ToastView extends Toast {
	private TextView msgTextView;
	private Context mContext;

	public ToastView(Context context) {
		super(context);
		this.mContext = context;

		View root = LayoutInflater.from(context).inflate(
				ResourceUtil.getLayoutId(context, "splus_layout_toast"), null);

		setView(root);
		msgTextView = (TextView) root.findViewById(ResourceUtil.getId(context,
				"splus_id_toast_text"));

	}

	public ToastView(Context context, String userNme) {
		super(context);
		this.mContext = context;
		View root = LayoutInflater.from(context).inflate(
				ResourceUtil.getLayoutId(context, "splus_layout_toast_game"),
				null);

		new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);

		setView(root);
		// 235 out of 255 leaves the banner background slightly see-through; the inflated root must
		// have a background drawable.
		root.getBackground().setAlpha(235);
		TextView usernameText = (TextView) root.findViewById(ResourceUtil
				.getId(context, "splus_id_toast_game_text"));

		usernameText.setText(userNme);

		// FILL_HORIZONTAL with TOP and zero offsets stretches the toast across the top edge of the
		// screen.
		setGravity(Gravity.FILL_HORIZONTAL | Gravity.TOP, 0, 0);

		setDuration(Toast.LENGTH_LONG);

		((Activity) context).runOnUiThread(new Runnable() {

			public void run() {
				ToastView.this.show();
			}
		});
	}

	public void setShowText(final String msg) {
		setDuration(Toast.LENGTH_SHORT);

		// This sets the custom layout's text, but the toast displayed below is a new standard one
		// made by makeText with the same message.
		msgTextView.setText(msg);

		((Activity) mContext).runOnUiThread(new Runnable() {

			public void run() {
				Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
			}
		});

	}
}
