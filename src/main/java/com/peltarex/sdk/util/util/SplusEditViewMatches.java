/*
 * Checks the text of a SplusEditTextView's center field and shows the outcome. Failures show a
 * toast with either a resource string or caller text. When the caller asks, a right-side icon is
 * set to an ok or error drawable. splusMatcherEdit picks its rules from a type code, and the two
 * matcherEdit overloads apply a minimum length and then a pattern. Both build on the regex helpers
 * isNumber, isStartMatcher and isMatcher. isPhoneNumber and isCodeOk test plain strings with no
 * UI.
 */
package com.peltarex.sdk.util.util;

import android.content.Context;
import android.view.View;

import com.peltarex.sdk.util.r.ResourceUtil;
import com.peltarex.sdk.view.SplusEditTextView;
import com.peltarex.sdk.view.ToastView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <p>
 * Description: edittext通用操作工具类
 * </p>
 */
public class SplusEditViewMatches {
	
	/**
	 * A letter or underscore must come first, then letters, digits or underscores: "a1" matches
	 * and "1a" does not. It is not referenced in this class, but callers can pass it as a pattern.
	 */
	public static final String MATCHER_USERNAME = "^[a-zA-Z_][a-zA-Z0-9_]*$";
	/**
	 * Type codes select a branch in splusMatcherEdit; any other value matches no case and returns
	 * false with no toast or icon.
	 */
	public static final int MATCHER_USERNAME_TYPE = 1;
	public static final int MATCHER_PWD_TYPE = 2;
	public static final int MATCHER_CODE_TYPE = 3;
	public static final int MATCHER_PHONE_TYPE = 4;
	public static final int MATCHER_OTHOR_TYPE = 5;

	/**
	 * 验证是否为纯数字
	 * <br>
	 * 可用于判断验证码
	 * 
	 * @param str
	 * @return
	 */
	public static boolean isNumber(String str) {
		// matches() needs the whole string to fit, and "*" accepts the empty string, so
		// isNumber("") is true.
		Pattern pattern = Pattern.compile("[0-9]*"); 
		return pattern.matcher(str).matches();
	}

	/**
	 * 是否为字母数字_
	 * <br>
	 * 可用于判断用户名等
	 * 
	 * @param str
	 * @return
	 */
	public static boolean isStartMatcher(String str) {
		// Digits may come first and an empty string is accepted: "9ab" and "" both return true.
		Pattern pattern = Pattern.compile("[0-9A-Za-z_]*"); 
		return pattern.matcher(str).matches();
	}
	
	public static boolean isMatcher(String str,String matcher) {
		// The pattern is compiled on every call and must match the entire input, not just a part
		// of it.
		Pattern pattern = Pattern.compile(matcher); 
		return pattern.matcher(str).matches();
	}
	
	/**
	 * 验证输入框是否符合要求，做各种吐丝
	 * <br>
	 * 可用于判断用户名等
	 * 
	 * @return
	 */
	public static boolean splusMatcherEdit(int type, Context context,SplusEditTextView splusEditTextView, 
			int minleng, boolean isShowRight, String msg, String machter) {
		// Every branch below returns or breaks, so no case falls through into the next.
		String str = splusEditTextView.getmCenterEditText().getText().toString();
		boolean isValid = false;
		switch (type) {
		case MATCHER_USERNAME_TYPE:
			// Empty input returns at once and leaves the icon untouched, even when isShowRight is
			// true.
			if (str.length() == 0) {//输入为空
				new ToastView(context).setShowText(ResourceUtil.getString(context, "splus_strings_username_toast_isnull"));
				return false;
			}
			// A non-empty msg replaces the resource message for the length and pattern errors in
			// this branch.
			if (str.length() < minleng) {//长度小于指定长度
				isValid = false;
				if(msg != null && !"".equals(msg))
					new ToastView(context).setShowText(msg);
				else
					new ToastView(context).setShowText(ResourceUtil.getString(context, "splus_strings_username_toast_isleng"));
				if(isShowRight)
					setErrorDrawable(context, splusEditTextView);
				break;
			}
			if (isStartMatcher(str)) {//符合规范
				isValid = true;
				if(isShowRight)
					setOkDrawable(context, splusEditTextView);
				break;
			}else{//不符合规范
				isValid = false;
				if(msg != null && !"".equals(msg))
					new ToastView(context).setShowText(msg);
				else
					new ToastView(context).setShowText(ResourceUtil.getString(context, "splus_strings_username_toast_ismatcher"));
				if(isShowRight)
					setErrorDrawable(context, splusEditTextView);
				break;
			}
		case MATCHER_PWD_TYPE:
			// Passwords are checked only for emptiness and length; no pattern applies.
			if (str.length() == 0) {//输入为空
				new ToastView(context).setShowText(ResourceUtil.getString(context, "splus_strings_userpwd_toast_isnull"));
				return false;
			}
			if (str.length() < minleng) {//长度小于指定长度
				isValid = false;
				if(msg != null && !"".equals(msg))
					new ToastView(context).setShowText(msg);
				else
					new ToastView(context).setShowText(ResourceUtil.getString(context, "splus_strings_userpwd_toast_isleng"));
				if(isShowRight)
					setErrorDrawable(context, splusEditTextView);
				break;
			}else{//符合规范
				isValid = true;
				if(isShowRight)
					setOkDrawable(context, splusEditTextView);
				break;
			}
		case MATCHER_CODE_TYPE:
			// Length alone decides here, so "12345a" passes; msg, minleng and machter are not used
			// in this branch or the phone branch.
			if (str.length() != 6) {//长度不等于6
				isValid = false;
				new ToastView(context).setShowText(ResourceUtil.getString(context, "splus_strings_code_matcher"));
				if(isShowRight)
					setErrorDrawable(context, splusEditTextView);
				break;
			}else{//符合规范
				isValid = true;
				if(isShowRight)
					setOkDrawable(context, splusEditTextView);
				break;
			}
		case MATCHER_PHONE_TYPE:
			if (str.length() != 11) {//长度不等于11
				isValid = false;
				new ToastView(context).setShowText(ResourceUtil.getString(context, "splus_strings_phone_matcher"));
				if(isShowRight)
					setErrorDrawable(context, splusEditTextView);
				break;
			}else{//符合规范
				isValid = true;
				if(isShowRight)
					setOkDrawable(context, splusEditTextView);
				break;
			}
		case MATCHER_OTHOR_TYPE:
			// With minleng 0 the caller's machter is not used and isStartMatcher decides.
			// Otherwise the text must reach minleng and match machter. For minleng 4 and "[0-9]*",
			// "12" fails on length, "12a4" fails the pattern, and "1234" passes.
			if (minleng != 0) {//指定了最小长度
				if (str.length() < minleng) {//长度小于指定长度
					isValid = false;
					new ToastView(context).setShowText("输入长度小于"+minleng+"位!");
					if(isShowRight)
						setErrorDrawable(context, splusEditTextView);
					break;
				}else {
					if (isMatcher(str,machter )) {
						if(isShowRight)
							setOkDrawable(context, splusEditTextView);
						isValid = true;
						break;
					} else {
						new ToastView(context).setShowText(msg);
						if(isShowRight)
							setErrorDrawable(context, splusEditTextView);
						isValid = false;
						break;
					}
				}
			}else {
				if (isStartMatcher(str)) {
					if(isShowRight)
						setOkDrawable(context, splusEditTextView);
					isValid = true;
					break;
				}else {
					new ToastView(context).setShowText(msg);
					if(isShowRight)
						setErrorDrawable(context, splusEditTextView);
					isValid = false;
					break;
				}
			}
		}
		return isValid;
	}
	
	
	
	
	
	
	/**
	 * 验证输入框是否符合要求
	 * <br>
	 * 可用于判断用户名等
	 * 
	 * @return
	 */
	public static boolean matcherEdit(Context context, SplusEditTextView splusEditTextView,String msg, int minleng, boolean isChange, boolean isPwd, String matcher) {
		String str = splusEditTextView.getmCenterEditText().getText().toString();
		boolean isValid = false;
		// The toast is msg plus a fixed suffix: msg "用户名" with minleng 6 shows "用户名长度小于6位！".
		if (str.length() < minleng) {
			new ToastView(context).setShowText(msg+"长度小于" + minleng + "位！");
			isValid = false;
			if(isChange)
				setErrorDrawable(context, splusEditTextView);
		} else {
			// isPwd skips any pattern, and so does a null or empty matcher; only otherwise is the
			// caller's pattern applied.
			if (isPwd) {
				if(isChange)
					setOkDrawable(context, splusEditTextView);
				isValid = true;
			} else if(matcher == null || "".equals(matcher)) {
				if(isChange)
					setOkDrawable(context, splusEditTextView);
				isValid = true;
			} else if (isMatcher(str, matcher)) {
				if(isChange)
					setOkDrawable(context, splusEditTextView);
				isValid = true;
			} else {
				new ToastView(context).setShowText(msg+"必须以字母和下划线开头！");
				if(isChange)
					setErrorDrawable(context, splusEditTextView);
				isValid = false;
			}
		}
		return isValid;
	}
	
	/**
	 * 验证输入框是否符合要求
	 * <br>
	 * 可用于判断用户名等
	 * 
	 * @return
	 */
	public static boolean matcherEdit(Context context, SplusEditTextView splusEditTextView,String msg, int minleng, boolean isChange, boolean isPwd, boolean ishow) {
		// Same flow as the other overload, but isStartMatcher replaces the caller's pattern. ishow
		// false suppresses both toasts, while isChange still drives the icon.
		String str = splusEditTextView.getmCenterEditText().getText().toString();
		boolean isValid = false;
		if (str.length() < minleng) {
			if(ishow)
				new ToastView(context).setShowText(msg+"长度小于" + minleng + "位！");
			isValid = false;
			if(isChange)
				setErrorDrawable(context, splusEditTextView);
		} else {
			if (isPwd) {
				if(isChange)
					setOkDrawable(context, splusEditTextView);
				isValid = true;
			} else if (isStartMatcher(str)) {
				if(isChange)
					setOkDrawable(context, splusEditTextView);
				isValid = true;
			} else {
				if(ishow)
					new ToastView(context).setShowText(msg+"必须以字母和下划线开头！");
				if(isChange)
					setErrorDrawable(context, splusEditTextView);
				isValid = false;
			}
		}
		return isValid;
	}
	
	/**
	 * 设置输入框后显示错误符号
	 * 
	 * @param context
	 * @param splusEditTextView
	 */
	public static void setErrorDrawable(Context context, SplusEditTextView splusEditTextView){
		// The icon is made visible before its image is set; no method here hides it again.
		splusEditTextView.getmRightImageView().setVisibility(View.VISIBLE);
		splusEditTextView.getmRightImageView()
				.setImageResource(
						ResourceUtil.getDrawableId(context, "splus_drawable_liogin_error"));
	}
	
	/**
	 * 设置输入框后显示正确符号
	 * 
	 * @param context
	 * @param splusEditTextView
	 */
	public static void setOkDrawable(Context context, SplusEditTextView splusEditTextView){
		splusEditTextView.getmRightImageView().setVisibility(View.VISIBLE);
		splusEditTextView.getmRightImageView()
				.setImageResource(
						ResourceUtil.getDrawableId(context, "splus_drawable_liogin_right"));
	}
	
	/**
	 * @param number
	 * @return
	 */
	public static boolean isPhoneNumber(String number) {
		boolean isPhoneNum = false;
		// Null or empty input returns false before any regex work.
		if (number == null || "".equals(number)) {
			return false;
		}
			// Eleven digits: a leading 1, then one of 3, 4, 5, 7 or 8, then nine more.
			// "13800000000" matches and "12800000000" does not.
			String regExp = "^[1][34587][0-9]{9}$"; ;
			Pattern pattern = Pattern.compile(regExp);
			Matcher matcher = pattern.matcher(number);
			isPhoneNum = matcher.matches();	
		return isPhoneNum;
	}
	
	/**
	 * 是否为6位数字验证码
	 * @param code
	 * @return
	 */
	public static boolean isCodeOk(String code){
		boolean isValid = false;
		// isNumber accepts "", but the length check needs exactly 6, so "" and "12345" fail and
		// "012345" passes.
		if (isNumber(code)) {
			if(code.length() == 6){
				isValid = true;
			}
		}
		return isValid;
		
	}
}
