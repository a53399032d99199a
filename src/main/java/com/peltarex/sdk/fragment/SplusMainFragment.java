/*
 * Main page with an input field and a button. The input's watcher callbacks each run the base
 * behaviour and then log what they receive. The button pushes SplusMainFragment2 through the
 * shared fragment manager. Two further click listeners, kept as fields, each show a toast with
 * fixed text.
 */
package com.peltarex.sdk.fragment;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

import com.peltarex.sdk.bean.TitleBean;
import com.peltarex.sdk.listener.SplusEditTextTextWatcher;
import com.peltarex.sdk.listener.SplusOnClickListener;
import com.peltarex.sdk.listener.impl.SplusImplTextWatchr;
import com.peltarex.sdk.manager.SplusFragmentManager;
import com.peltarex.sdk.util.log.SplusLogUtil;
import com.peltarex.sdk.view.SplusEditTextView;
import com.peltarex.sdk.view.ToastView;

/**
 * 首页fragment
 *
 */
public class SplusMainFragment extends BaseFragment {
	SplusEditTextView mSplusEditTextView = null;

	@Override
	protected String getViewId() {
		return "splus_layout_mainfragement";
	}

	@Override
	protected TitleBean getTitleBean() {
		return new TitleBean(false, true, true, getActivity(), "splus_fragment_login");
	}

	@Override
	protected void loadData(View view) {
		Button button = splusfindViewById(view, Button.class, "splus_id_but");
		mSplusEditTextView = splusfindViewById(view, SplusEditTextView.class, "splus_id_fragment_edit");
		// The watcher is constructed with 5 and then given callbacks before being attached to the
		// edit view at the end of setup.
		SplusEditTextTextWatcher mSplusEditTextTextWatcher=new SplusEditTextTextWatcher(5);
		mSplusEditTextTextWatcher.setSplusImplTextWatchr(new SplusImplTextWatchr(){
			@Override
			public void watcherMaxValue(int leng) {
				// Each override calls super first, so the base watcher's behaviour is kept and
				// logging is only added after it.
				super.watcherMaxValue(leng);
				SplusLogUtil.d(null, "leng="+leng);
			}
			@Override
			public void onFocusChange(View view, boolean hasFocus) {
				super.onFocusChange(view, hasFocus);
				SplusLogUtil.d(null, "hasFocus="+hasFocus);
			}
			@Override
			public void beforeTextChanged(CharSequence charSequence) {
				super.beforeTextChanged(charSequence);
				SplusLogUtil.d(null, "beforeTextChanged="+charSequence);
			}
			@Override
			public void afterTextChanged(String editable) {
				super.afterTextChanged(editable);
				SplusLogUtil.d(null, "editable="+editable);
			}
		});
		mSplusEditTextView.setmSplusEditTextTextWatcher(mSplusEditTextTextWatcher);
		button.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each tap creates a fresh SplusMainFragment2 and passes true to addFragment.
				SplusFragmentManager.fragmentManager.addFragment(new SplusMainFragment2(),
				        true);
			}
		});

	}

	/**
	 * Runs the base SplusOnClickListener behaviour first, then shows its own fixed toast text, as
	 * the second field below does too.
	 */
	SplusOnClickListener splusOnClickListener = new SplusOnClickListener() {
		@Override
		public void onClick(View view) {
			super.onClick(view);
			new ToastView(SplusMainFragment.this.getActivity()).setShowText("sdsdsdsd");
		}
	};
	SplusOnClickListener splusOnClickListener1 = new SplusOnClickListener() {
		@Override
		public void onClick(View view) {
			super.onClick(view);
			new ToastView(SplusMainFragment.this.getActivity()).setShowText("2222");
		}
	};

}
