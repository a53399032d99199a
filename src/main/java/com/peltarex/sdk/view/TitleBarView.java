/*
 * Builds a configurable title bar with left, center and right sections from a TitleBean; a null
 * bean hides the view and nothing is inflated. When a bean is given, init inflates the layout,
 * looks up the child views, starts every section hidden and then shows or fills each one according
 * to the bean's flags. Click handlers read the bean's listeners at click time. The public setters
 * change the children after construction, so they need a view built with a non-null bean, since
 * only init assigns those fields.
 */
package com.peltarex.sdk.view;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peltarex.sdk.bean.TitleBean;
import com.peltarex.sdk.util.log.SplusLogUtil;
import com.peltarex.sdk.util.r.ResourceUtil;

/**
 * title 公用
 *
 */
public class TitleBarView extends LinearLayout {
	/**
	 * Kept after construction because the click handlers read their listeners from it on each
	 * click.
	 */
	private TitleBean mTitleBean;

	private RelativeLayout splus_id_title_relate;
	private LinearLayout leftLinearLayout;
	private LinearLayout splus_id_title_center_linear;
	private TextView splus_id_title_center_TextView;
	private LinearLayout rightLinearLayout;
	private ImageView splus_titleview_left_logo;
	private ImageView splus_titleview_center_logo;
	private ImageView splus_titleview_right_logo;

	public TitleBarView(Context context, TitleBean titleBean) {
		super(context);

		this.mTitleBean = titleBean;

		// A null bean gives a GONE bar that takes no space, and init is skipped, so every child
		// field stays null.
		if (titleBean == null) {
			setVisibility(View.GONE);
		} else {
			init(context);
		}

	}

	private void init(Context context) {
		LayoutInflater mInflater = LayoutInflater.from(context);

		addView(mInflater.inflate(ResourceUtil.getLayoutId(context, "splus_layout_base_titleview"), null));

		splus_id_title_relate = (RelativeLayout) findViewById(ResourceUtil.getId(getContext(), "splus_id_title_relate"));
		leftLinearLayout = (LinearLayout) findViewById(ResourceUtil.getId(getContext(), "splus_id_title_left_linear"));
		splus_id_title_center_linear = (LinearLayout) findViewById(ResourceUtil.getId(getContext(),
				"splus_id_title_center_linear"));
		splus_id_title_center_TextView = (TextView) findViewById(ResourceUtil.getId(getContext(),
				"splus_id_title_center_TextView"));
		rightLinearLayout = (LinearLayout) findViewById(ResourceUtil.getId(getContext(),
				"splus_id_title_right_linear"));

		splus_titleview_center_logo = (ImageView) findViewById(ResourceUtil.getId(getContext(),
				"splus_id_title_center_logo"));
		splus_titleview_left_logo = (ImageView) findViewById(ResourceUtil.getId(getContext(),
				"splus_id_title_left_logo"));
		splus_titleview_right_logo = (ImageView) findViewById(ResourceUtil.getId(getContext(),
				"splus_id_title_right_logo"));

		// INVISIBLE rather than GONE keeps each section's space in the layout, so the visible ones
		// stay in place; the blocks below show only the sections the bean asks for.
		leftLinearLayout.setVisibility(View.INVISIBLE);
		splus_id_title_center_TextView.setVisibility(View.INVISIBLE);
		rightLinearLayout.setVisibility(View.INVISIBLE);

		// 背景色
		if (mTitleBean.getTitleBackColor() != null && !"".equals(mTitleBean.getTitleBackColor())) {
			// Color.parseColor accepts forms like "#RRGGBB" and throws IllegalArgumentException on
			// a string it cannot parse; null or empty keeps the layout's own background.
			splus_id_title_relate.setBackgroundColor(Color.parseColor(mTitleBean.getTitleBackColor()));
		}

		if (mTitleBean.isLeftView()) {
			leftLinearLayout.setVisibility(View.VISIBLE);
			SplusLogUtil.d(null, "leftid = " + mTitleBean.getLeftTitleDrabale());

			// -1 means no drawable was chosen, so the image from the layout stays.
			if (mTitleBean.getLeftTitleDrabale().intValue() != -1) {
				splus_titleview_left_logo.setImageResource(mTitleBean.getLeftTitleDrabale().intValue());
			}
		}

		if (mTitleBean.isCenterView()) {
			splus_id_title_center_TextView.setVisibility(View.VISIBLE);
			splus_titleview_center_logo.setVisibility(View.VISIBLE);

			splus_id_title_center_TextView.setText(mTitleBean.getCenterText());

			if (mTitleBean.getCenterTitleDrabale().intValue() != -1) {
				splus_titleview_center_logo.setImageResource(mTitleBean.getCenterTitleDrabale().intValue());
			}
		} else {
			// The center logo was not hidden with the other sections above, so this branch hides
			// it along with the text.
			splus_titleview_center_logo.setVisibility(View.INVISIBLE);
			splus_id_title_center_TextView.setVisibility(View.INVISIBLE);
		}

		if (mTitleBean.isRightView()) {
			rightLinearLayout.setVisibility(View.VISIBLE);

			SplusLogUtil.d(null, "rightid = " + mTitleBean.getRightTitleDrabale());
			if (mTitleBean.getRightTitleDrabale().intValue() != -1) {
				splus_titleview_right_logo.setImageResource(mTitleBean.getRightTitleDrabale().intValue());
			}
		}

		// The listener is fetched from the bean on each click, so one set on the bean later still
		// applies, and a null listener makes the click do nothing.
		leftLinearLayout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (mTitleBean.getLeftOnClickListener() != null) {
					mTitleBean.getLeftOnClickListener().onClick(v);
				}
			}
		});

		rightLinearLayout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (mTitleBean.getRightOnClickListener() != null) {
					mTitleBean.getRightOnClickListener().onClick(v);
				}
			}
		});
	}

	/**
	 * 设置左侧显示隐藏
	 * 
	 * @param visible
	 */
	public void setLeftLinearLayout(int visible) {
		leftLinearLayout.setVisibility(visible);
	}

	/**
	 * 设置右侧显示隐藏
	 * 
	 * @param visible
	 */
	public void setRightLinearLayout(int visible) {
		rightLinearLayout.setVisibility(visible);

	}

	/**
	 * 设置中间控件
	 * 
	 * @param visible
	 * @param title
	 */
	public void setCenterText(int visible, String title) {
		// Only the text changes; the center logo keeps whatever visibility init gave it.
		splus_id_title_center_TextView.setVisibility(visible);
		splus_id_title_center_TextView.setText(title);
	}

}
