/*
 * Builds dialogs from a shared dialog layout and style, resolving every view and resource by name
 * through ResourceUtil. The static showDialogMessage builds and shows a message box with up to two
 * buttons on the activity's UI thread. It stores that box in a static field shared by all callers,
 * next to a static title that one overload sets. The instance methods build either a loading box
 * with an animated image and optional text, returned unshown, or a single-button notice that is
 * shown at once and closes itself on tap.
 */
package com.peltarex.sdk.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltarex.sdk.listener.DialogButLister;
import com.peltarex.sdk.util.r.ResourceUtil;

public class SplusDialog {
	/**
	 * Codes passed to DialogButLister.butCallBack: 1 for the left button area, 2 for the right.
	 */
	public static final int leftClick = 1;
	public static final  int rightClick = 2;
	
	/**
	 * Holds the most recently created message dialog; each showDialogMessage run overwrites it.
	 */
	static Dialog dialog = null;
	/**
	 * Title for message dialogs. It keeps its value across calls, so a title set through the
	 * six-argument overload also appears on later five-argument calls until replaced; null or
	 * empty hides the title view.
	 */
	static String mTitle = "";
	
	/**
	 * 提示对话框
	 * @param context 上下文
	 * @param message 显示的提示语
	 * @param leftButText 左按钮的文本，可以为null或空，为null或空不显示
	 * @param rightButText 右按钮的文本，可以为null或空，为null或空不显示
	 * @param dialogButLister 回调接口（leftClick=1、rightClick=2）
	 * 
	 * 当dialog已显示，点击对达框外部，不消失
	 */
	public static Dialog showDialogMessage(final Activity context ,final String message,final String leftButText,final String rightButText,final DialogButLister dialogButLister){
			try {
				// runOnUiThread runs the block immediately when already on the UI thread and
				// otherwise queues it, so the value returned below is the new dialog only for
				// calls made on the UI thread; from another thread it is whatever the static field
				// held before.
				context.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						dialog = new Dialog(context, ResourceUtil.getStyleId(context, "splus_style_dialog"));
						// Each button dismisses its own dialog, not whichever the static field holds by then.
						final Dialog shownDialog = dialog;
						dialog.setContentView(ResourceUtil.getLayoutId(context, "splus_layout_dialog_view"));

						Window dialogWindow = dialog.getWindow();
						WindowManager.LayoutParams lp = dialogWindow.getAttributes();
						dialogWindow.setGravity(Gravity.CENTER);
						lp.alpha = 1.0f;

						context.getWindowManager().getDefaultDisplay();

						dialogWindow.setAttributes(lp);
						dialog.setCancelable(false);

						TextView textView = (TextView) dialog.findViewById(ResourceUtil.getId(context, "splus_id_dialog_message"));
						TextView leftBut = (TextView) dialog.findViewById(ResourceUtil.getId(context, "splus_id_dialog_leftBut"));
						TextView rightBut = (TextView) dialog.findViewById(ResourceUtil.getId(context, "splus_id_dialog_rightBut"));
						TextView titleText = (TextView) dialog.findViewById(ResourceUtil.getId(context, "splus_id_dialog_title"));
						
						if (mTitle == null || mTitle.equals("")){
							// 隐藏标题
							titleText.setVisibility(View.GONE);
						}else{
							titleText.setVisibility(View.VISIBLE);
							titleText.setText(mTitle);
						}
						
						final LinearLayout leftLinear = (LinearLayout) dialog.findViewById(ResourceUtil.getId(context, "splus_id_dialog_leftLinear"));
						final LinearLayout rightLinear = (LinearLayout) dialog.findViewById(ResourceUtil.getId(context, "splus_id_dialog_rightLinear"));

						View viewLine = dialog.findViewById(ResourceUtil.getId(context, "splus_id_dialog_view"));
						textView.setText(message);
						
						// A missing label hides both the text and its clickable container; the
						// divider line is hidden when either button is missing, since it only
						// separates two buttons.
						if (leftButText == null || "".equals(leftButText)) {
							leftLinear.setVisibility(View.GONE);
							leftBut.setVisibility(View.GONE);
							viewLine.setVisibility(View.GONE);
						} 
					
						if (rightButText == null || "".equals(rightButText)) {
							rightBut.setVisibility(View.GONE);
							rightLinear.setVisibility(View.GONE);
							viewLine.setVisibility(View.GONE);
						}

						// Labels are set even on hidden buttons; the click listeners sit on the
						// containers, so the whole area of each button responds.
						leftBut.setText(leftButText);
						rightBut.setText(rightButText);
						leftLinear.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								// The dialog is dismissed before the callback runs, so the
								// callback can show a new dialog without this one still on screen.
								shownDialog.dismiss();
								if (dialogButLister != null){
									dialogButLister.butCallBack(leftClick);
								}
							}
						});
						
						rightLinear.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								shownDialog.dismiss();
								if (dialogButLister != null){
									dialogButLister.butCallBack(rightClick);
								}
								
							}
						});
						
						dialog.show();
					}
				});
			} catch (Exception e) {
				// Reached only when posting, or building on the UI thread, throws; the method then
				// returns null.
				dialog = null;
			}
		return dialog;
	}
	
	public static Dialog showDialogMessage(final Activity context, final String message, final String leftButText,
			final String rightButText, final DialogButLister dialogButLister, final String title) {
		// The title is stored statically before delegating, so it outlives this call.
		mTitle = title;
		return showDialogMessage(context, message, leftButText, rightButText, dialogButLister);
	}

	public Dialog loadDialog(final Context context,final String msg) {
        return loadDialog(context,msg,null);
	}

	public Dialog loadDialog(final Context context) {
        return loadDialog(context,null,null);
	}

    /**
     * Builds the dialog without showing it; the caller must show and later dismiss it.
     */
    private Dialog loadDialog(final Context context,final String msg, String extend) {

        Dialog dialog = new Dialog(context, ResourceUtil.getStyleId(context, "splus_style_dialog"));

        LinearLayout pLinearLayout = new LinearLayout(context);
        pLinearLayout.setOrientation(LinearLayout.VERTICAL);
        pLinearLayout.setGravity(Gravity.CENTER);

        ImageView pImageView = new ImageView(context);
        pImageView.setImageResource(ResourceUtil.getDrawableId(context, "splus_drawable_loading_imge"));

        pLinearLayout.addView(pImageView);

        // Text appears under the image only for a non-empty msg.
        if (msg != null && !"".equals(msg)){
            TextView textView = new TextView(context);
            textView.setTextSize(12);
            textView.setText(msg);
            pLinearLayout.addView(textView);
        }

        Animation mAnimation = AnimationUtils.loadAnimation(context, ResourceUtil.getAnimId(context, "splus_anim_loading"));

        // A linear interpolator keeps the animation at a constant speed through each cycle instead
        // of easing in and out.
        mAnimation.setInterpolator(new LinearInterpolator());
        pImageView.startAnimation(mAnimation);
        pLinearLayout.setBackgroundResource(ResourceUtil.getDrawableId(context, "splus_drawable_loading_bgroud"));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.addContentView(pLinearLayout, layoutParams);
        // Not cancelable, so the back key cannot close it; it stays until the caller dismisses it.
        dialog.setCancelable(false);
		return dialog;
	}

    /**
     * Shows a notice with a single confirm button in the left slot; the right button and divider
     * are hidden, and the title view keeps whatever the layout defines.
     */
    public void showMessage(final Context context,final String msg) {

                try {
                    // A local dialog, not the static field, so it never replaces the one returned
                    // by showDialogMessage and its button dismisses this dialog.
                    final Dialog dialog = new Dialog(context, ResourceUtil.getStyleId(context, "splus_style_dialog"));
                    dialog.setContentView(ResourceUtil.getLayoutId(context, "splus_layout_dialog_view"));

                    Window dialogWindow = dialog.getWindow();
                    WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                    dialogWindow.setGravity(Gravity.CENTER);
                    lp.alpha = 1.0f;
                    ((Activity) context).getWindowManager().getDefaultDisplay();
                    dialogWindow.setAttributes(lp);
                    dialog.setCancelable(false);

                    TextView textView = (TextView) dialog.findViewById(ResourceUtil.getId(context, "splus_id_dialog_message"));
                    TextView leftBut = (TextView) dialog.findViewById(ResourceUtil.getId(context, "splus_id_dialog_leftBut"));
                    // The left button is relabelled with the confirm string.
                    leftBut.setText(ResourceUtil.getString(context,"splus_string_recharge_ok"));
                    dialog.findViewById(ResourceUtil.getId(context, "splus_id_dialog_leftLinear")).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    final LinearLayout rightLinear = (LinearLayout) dialog.findViewById(ResourceUtil.getId(context, "splus_id_dialog_rightLinear"));
                    View viewLine = dialog.findViewById(ResourceUtil.getId(context, "splus_id_dialog_view"));
                    rightLinear.setVisibility(View.GONE);
                    viewLine.setVisibility(View.GONE);
                    textView.setText(msg);
                    dialog.show();

                } catch (Exception e) {
                }
    }

}
