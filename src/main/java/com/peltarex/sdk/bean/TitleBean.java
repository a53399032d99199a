/*
 * Describes a title bar: which of its left, center and right parts show, the center text, optional
 * drawable ids for each side, a background color string and two pairs of click listeners. The
 * constructors fix the visibility flags and the center text, while the drawables, color and
 * listeners have setters. The nested color class holds ready-made color strings.
 */
package com.peltarex.sdk.bean;

import android.content.Context;

import com.peltarex.sdk.listener.SplusOnClickListener;
import com.peltarex.sdk.util.r.ResourceUtil;

public class TitleBean {
	/**
	 * 左侧标题是否展示
	 */
	private boolean isLeftView = false;
	/**
	 * 中间文字是否展示
	 */
	private boolean isCenterView = false;
	/**
	 * 右侧标题是否展示
	 */
	private boolean isRightView = false;
	/**
	 * 中间标题文字
	 */
	private String centerText = "";
	/**
	 * 中间标题图片
	 */
	private Integer centerTitleDrabale = -1;
	/**
	 * 左侧标题图片
	 */
	private Integer leftTitleDrabale = -1;
	
	/**
	 * 右侧标题图片
	 */
	private Integer rightTitleDrabale = -1;
	
	/**
	 * titlebar 左侧点击监听事件
	 */
	private SplusOnClickListener leftOnClickListener;
	/**
	 * titlebar 右侧点击监听事件
	 */
	private SplusOnClickListener rightOnClickListener;

	/**
	 * titleBar 背景颜色
	 */
	private String titleBackColor = "";
	

	/** 标题栏颜色 */
	public static final class color {
		/** 新-灰 */
		public static final String TITLE_COLOR = "#444444";
		/** 老-蓝 */
		public static final String TITLE_COLOR_1 = "#32425c";
		/** 黑色1 */
		public static final String TITLE_COLOR_2 = "#e0000000";
		/** 黑色2 */
		public static final String TITLE_COLOR_3 = "#00000000";
	}

	/**
	 * Resolves centerText through ResourceUtil.getString with the given context, so the argument
	 * is a lookup key rather than the shown text; the drawables stay -1 and titleBackColor stays
	 * empty until set.
	 */
	public TitleBean(boolean isLeftView, boolean isCenterView,
					 boolean isRightView, Context context, String centerText) {
		super();
		this.isLeftView = isLeftView;
		this.isCenterView = isCenterView;
		this.isRightView = isRightView;
		this.centerText = ResourceUtil.getString(context, centerText);
	}

	/**
	 * Sets the center text straight from title with no resource lookup; for example, centerText
	 * "a" with title "Home" makes getCenterText() return "Home".
	 */
	public TitleBean(boolean isLeftView, boolean isCenterView,
					 boolean isRightView, Context context, String centerText, String title) {
		super();
		this.isLeftView = isLeftView;
		this.isCenterView = isCenterView;
		this.isRightView = isRightView;
		this.centerText = title;
	}

	public SplusOnClickListener getLeftOnClickListener() {
		return leftOnClickListener;
	}

	public void setLeftOnClickListener(SplusOnClickListener leftOnClickListener) {
		this.leftOnClickListener = leftOnClickListener;
	}

	public SplusOnClickListener getRightOnClickListener() {
		return rightOnClickListener;
	}

	public void setRightOnClickListener(
			SplusOnClickListener rightOnClickListener) {
		this.rightOnClickListener = rightOnClickListener;
	}

	public boolean isLeftView() {
		return isLeftView;
	}

	public boolean isCenterView() {
		return isCenterView;
	}

	public boolean isRightView() {
		return isRightView;
	}

	/**
	 * Returns the text fixed at construction; there is no setter, so it cannot change afterwards.
	 */
	public String getCenterText() {
		return centerText;
	}

	/**
	 * Returns -1 until a drawable id is set; being an Integer, a setter call may also store null.
	 */
	public Integer getCenterTitleDrabale() {
		return centerTitleDrabale;
	}

	public void setCenterTitleDrabale(Integer centerTitleDrabale) {
		this.centerTitleDrabale = centerTitleDrabale;
	}

	public Integer getLeftTitleDrabale() {
		return leftTitleDrabale;
	}

	public void setLeftTitleDrabale(Integer leftTitleDrabale) {
		this.leftTitleDrabale = leftTitleDrabale;
	}
	public Integer getRightTitleDrabale() {
		return rightTitleDrabale;
	}

	public void setRightTitleDrabale(Integer rightTitleDrabale) {
		this.rightTitleDrabale = rightTitleDrabale;
	}

	/**
	 * Empty string until set; values can come from the color constants, whose eight-digit entries
	 * follow Android's #AARRGGBB form with alpha first.
	 */
	public String getTitleBackColor() {
		return titleBackColor;
	}

	public void setTitleBackColor(String titleBackColor) {
		this.titleBackColor = titleBackColor;
	}

	//fragment添加标题title的点击监听
	private SplusOnClickListener fragementLeftOnClickListener;
	/**
	 * Second pair of listeners, kept apart from leftOnClickListener and rightOnClickListener; the
	 * bean stores both pairs and does not choose between them.
	 */
	private SplusOnClickListener fragementRightOnClickListener;

	public SplusOnClickListener getFragementLeftOnClickListener() {
		return fragementLeftOnClickListener;
	}

	public void setFragementLeftOnClickListener(SplusOnClickListener fragementLeftOnClickListener) {
		this.fragementLeftOnClickListener = fragementLeftOnClickListener;
	}

	public SplusOnClickListener getFragementRightOnClickListener() {
		return fragementRightOnClickListener;
	}

	public void setFragementRightOnClickListener(SplusOnClickListener fragementRightOnClickListener) {
		this.fragementRightOnClickListener = fragementRightOnClickListener;
	}
}
