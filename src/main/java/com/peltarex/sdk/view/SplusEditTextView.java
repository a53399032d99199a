/*
 * Compound input field inflated from a layout: an optional left icon, an EditText in the centre
 * and a right icon inside a padded container. Its look and input type come from XML attributes
 * matched by local name. When attributes are present it also attaches a text watcher, a back-key
 * listener and an editor-action listener. Validation settings such as type, minleng, msg and
 * matchar live in fields that setMatcherEdit writes and both listeners read when they fire, so
 * they can be set after construction. Each validation run is followed by doneStr() on the done
 * listener, if one is set.
 */
package com.peltarex.sdk.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltarex.sdk.listener.EditeDoneLisenter;
import com.peltarex.sdk.listener.SplusEditTextInputListener;
import com.peltarex.sdk.listener.SplusEditTextTextWatcher;
import com.peltarex.sdk.listener.impl.SplusImplTextWatchr;
import com.peltarex.sdk.util.log.SplusLogUtil;
import com.peltarex.sdk.util.r.ResourceUtil;
import com.peltarex.sdk.util.util.SplusEditViewMatches;

public class SplusEditTextView extends LinearLayout
{
	private ImageView mLeftImageView;
	private ImageView mRightImageView;
	private EditText mCenterEditText;
	
	private LinearLayout leftLinear;
	private LinearLayout splus_id_edittext_rightLinear;

	
	/**
	 * Watcher most recently passed to setmSplusEditTextTextWatcher; it is a different field from
	 * splusEditTextTextWatcher below, which setMatcherEdit and setLitMint configure.
	 */
	private SplusEditTextTextWatcher mSplusEditTextTextWatcher;
	
	private SplusEditTextInputListener mSplusEditTextInputListener;
	
	/**
	 * The outer instance is kept in a field so the anonymous listeners in init can pass the view
	 * itself to splusMatcherEdit, where this would mean the listener.
	 */
	private SplusEditTextView splusEditTextView = this;
	
	/**
	 * Validation settings written by setMatcherEdit and read by the key and editor-action
	 * listeners each time they fire; these defaults apply until setMatcherEdit is called.
	 */
	String msg = "";
	int minleng=0;
	boolean isShowRight = false;
	String matchar = "";
	int type = 0;
	EditeDoneLisenter doneListener;
	
	public void setSplusEditTextInputListener(SplusEditTextInputListener mSplusEditTextInputListener)
	{
		this.mSplusEditTextInputListener = mSplusEditTextInputListener;
	}
	
	public void setDoneListener(EditeDoneLisenter doneListener) {
		this.doneListener = doneListener;
	}

	public SplusEditTextView(Context context)
	{
		super(context);
		// With no AttributeSet only the layout is inflated and the child views found; no watcher,
		// key listener or editor-action listener is attached.
		init(context, null);
	}
	
	public SplusEditTextView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init(context, attrs);
	}
	
	
	private void init(final Context context, AttributeSet attrs)
	{
		LayoutInflater inflater = LayoutInflater.from(context);
		// Inflates with this as the root so the layout's views become children of this
		// LinearLayout; the findViewById lookups below depend on it having run.
		inflater.inflate(ResourceUtil.getLayoutId(context, "splus_layout_edittext_view"), this);
		
		mLeftImageView = (ImageView) findViewById(ResourceUtil.getId(context, "splus_id_edittext_leftImage"));
		leftLinear = (LinearLayout) findViewById(ResourceUtil.getId(context, "splus_id_edittext_leftLinear"));
		splus_id_edittext_rightLinear = (LinearLayout) findViewById(ResourceUtil.getId(context, "splus_id_edittext_rightLinear"));
		mCenterEditText = (EditText) findViewById(ResourceUtil.getId(context, "splus_id_edittext_editText"));
		mRightImageView = (ImageView) findViewById(ResourceUtil.getId(context, "splus_id_edittext_rightImage"));

		String inputType="";
		if (attrs != null)
		{
			boolean showLeftImage = false;
			int leftImageSrc = 0;
			boolean showRightImage = false;
			int rightImageSrc = 0;
			boolean centerEditTextPwd = false;
			String centerEditTextHint = "";
			
			int count = attrs.getAttributeCount();
			// Attributes are matched by local name alone, whatever their namespace; an unknown
			// name is skipped, and for a repeated name the later value wins.
			for (int index = 0; index < count; index++)
			{
				String attributeName = attrs.getAttributeName(index);
				
				if ("leftImage".equals(attributeName))
				{
					// An absent leftImage attribute leaves showLeftImage false, so the icon is
					// hidden below.
					showLeftImage = attrs.getAttributeBooleanValue(index, true);
				}
				else if ("leftImageSrc".equals(attributeName))
				{
					leftImageSrc = attrs.getAttributeResourceValue(index, 0);
				}
				else if ("rightImage".equals(attributeName))
				{
					showRightImage = attrs.getAttributeBooleanValue(index, true);
				}
				else if ("rightImageSrc".equals(attributeName))
				{
					rightImageSrc = attrs.getAttributeResourceValue(index, 0);
				}
				else if ("centerEditTextPwd".equals(attributeName))
				{
					centerEditTextPwd = attrs.getAttributeBooleanValue(index, false);
				}else if ("centerEditTextColor".equals(attributeName)) 
				{
					attrs.getAttributeResourceValue(index, 0);
					String mcolor=attrs.getAttributeValue(index);
					// A value starting with '@' is read as a decimal resource id after the '@' and
					// resolved through getColor; any other text is parsed as a color literal, so a
					// non-numeric id or a malformed color throws here.
					if(mcolor.startsWith("@")){
						int code=context.getResources().getColor(
								Integer.parseInt(mcolor.substring(1)));
						mCenterEditText.setTextColor(code);
					}else{
						// Drops a leading 'ff' alpha, e.g. '#ff336699' becomes '#336699', which
						// Color.parseColor reads as the same opaque color.
						mcolor=mcolor.replace("#ff", "#");
						mCenterEditText.setTextColor(Color.parseColor(mcolor));
					}
				}else if ("centerEditTextHintColor".equals(attributeName)) 
				{
					attrs.getAttributeResourceValue(index, 0);
					String mcolor=attrs.getAttributeValue(index);
					if(mcolor.startsWith("@")){
						int code=context.getResources().getColor(
								Integer.parseInt(mcolor.substring(1)));
						mCenterEditText.setHintTextColor(code);
					}else{
						mcolor=mcolor.replace("#ff", "#");
						mCenterEditText.setHintTextColor(Color.parseColor(mcolor));
					}
				}else if ("inputBackground".equals(attributeName)) 
				{
					int backgroundRes = attrs.getAttributeResourceValue(index, 0);
					// inputBackground styles only the EditText, while inputLinearBackground in the
					// next branch sets this whole view's background.
					mCenterEditText.setBackgroundResource(backgroundRes);
				}else if ("inputLinearBackground".equals(attributeName)) 
				{
					int backgroundRes = attrs.getAttributeResourceValue(index, 0);
					setBackgroundResource(backgroundRes);
				}else if ("centerEditTextSize".equals(attributeName))
				{
					String sizeValue=attrs.getAttributeValue(index);
					// Resource dimensions are read through getDimension, in pixels. A literal such as
					// "18.0sp" is cut at the first '.', giving "18", which is passed to
					// setTextSize(float). A literal with neither "@" nor "." is ignored.
					if(sizeValue.startsWith("@")){
						mCenterEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(
								Integer.parseInt(sizeValue.substring(1))));
					}else if(sizeValue.contains(".")){
						String[] sizeParts=sizeValue.split("\\.");
						if(sizeParts!=null){
							String wholePart=sizeParts[0];
							mCenterEditText.setTextSize(Float.parseFloat(wholePart));
						}
					}
				}else if ("paddingleft".equals(attributeName))
				{
					String paddingValue=attrs.getAttributeValue(index);
					// Only dimension resource references are applied; a literal padding value is
					// ignored. setPadding replaces all four sides of leftLinear, zeroing the other
					// three.
					if(paddingValue.startsWith("@")){
						int left=(int)context.getResources().getDimension(
								Integer.parseInt(paddingValue.substring(1)));
						leftLinear.setPadding(left, 0, 0, 0);
					}
				}
				else if ("paddingright".equals(attributeName))
				{
					String paddingValue=attrs.getAttributeValue(index);
					if(paddingValue.startsWith("@")){
						int right=(int)context.getResources().getDimension(
								Integer.parseInt(paddingValue.substring(1)));
						splus_id_edittext_rightLinear.setPadding(0, 0, right, 0);
					}
				}
				else if ("centerEditTextHint".equals(attributeName))
				{
					// A literal hint is used as written; an '@' reference is resolved to its
					// string.
					centerEditTextHint = attrs.getAttributeValue(index);
					if(centerEditTextHint.startsWith("@")){
						centerEditTextHint=context.getResources().getString(
								Integer.parseInt(centerEditTextHint.substring(1)));
					}
				}else if ("inputType".equals(attributeName))
				{
					inputType = attrs.getAttributeValue(index);
					// Only '1' and '4' change the EditText's input type; any value, these
					// included, is still handed to the watcher below.
					if(inputType.equals("1")){
						mCenterEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
					}else if(inputType.equals("4")){
						mCenterEditText.setInputType(InputType.TYPE_CLASS_PHONE);
					}
				}
			}
			
			// Icons are applied after the loop so attribute order does not matter; a hidden left
			// icon is GONE and frees its space, while a hidden right icon is INVISIBLE and keeps
			// it.
			if (showLeftImage)
			{
				mLeftImageView.setVisibility(View.VISIBLE);
				
				// A source of 0 means none was given, leaving the image the layout defines.
				if (leftImageSrc != 0)
				{
					mLeftImageView.setImageResource(leftImageSrc);
				}
			}
			else
			{
				mLeftImageView.setVisibility(View.GONE);
			}
			
			if (showRightImage)
			{
				mRightImageView.setVisibility(View.VISIBLE);
				
				if (rightImageSrc != 0)
				{
					mRightImageView.setImageResource(rightImageSrc);
				}
			}
			else
			{
				mRightImageView.setVisibility(View.INVISIBLE);
			}
			
			SplusLogUtil.d(null, "centerEditTextPwd=" + centerEditTextPwd);
			
			// HideReturnsTransformationMethod shows the text plainly, replacing any password
			// masking the layout may set.
			if(!centerEditTextPwd)
			{
				mCenterEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
			}
			else
			{
				mCenterEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
			}
			
			mCenterEditText.setHint(centerEditTextHint);
			// Replaces the watcher, with 1000 passed to the constructor. setInputType, and later
			// setMatcherEdit and setLitMint, act on this new instance.
			splusEditTextTextWatcher = new SplusEditTextTextWatcher(1000);
			splusEditTextTextWatcher.setInputType(inputType);
			splusEditTextTextWatcher.setSplusImplTextWatchr(new SplusImplTextWatchr() {
				@Override
				public void watcherMaxValue(int leng) {
					super.watcherMaxValue(leng);
				}
				@Override
				public void onFocusChange(View view, boolean hasFocus) {
					super.onFocusChange(view, hasFocus);
				}
				@Override
				public void afterTextChanged(String text) {
					super.afterTextChanged(text);
					// The input listener is read when text changes, so
					// setSplusEditTextInputListener may be called after construction.
					if(mSplusEditTextInputListener != null)
					{
						mSplusEditTextInputListener.onChangeText(text);
					}
				}
			});
			// Binds the watcher to the EditText and registers it, so from here on every edit
			// passes through it.
			setmSplusEditTextTextWatcher(splusEditTextTextWatcher);
			mCenterEditText.setOnKeyListener(new OnKeyListener() {
            	
				@Override
				public boolean onKey(View v, int keyCode, KeyEvent event) {
					// Only the up event of a back press runs validation and doneStr().
					switch (keyCode) {
					case KeyEvent.KEYCODE_BACK:
						if (event.getAction() != KeyEvent.ACTION_UP)
							break;
						// Reads the validation fields at event time, so values from a later
						// setMatcherEdit call apply.
						SplusEditViewMatches.splusMatcherEdit(type,
								context, splusEditTextView, minleng,isShowRight,
								msg, matchar);
						if (doneListener != null)
							doneListener.doneStr();
						break;
					default:
						break;
					}
					// Returning false lets the back key keep its normal handling after validation.
					return false;
				}
			});
			mCenterEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {

				@Override
				public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
					SplusLogUtil.d(null, "actionId="+actionId);
					// Only UNSPECIFIED and DONE validate; every other action is logged and
					// otherwise ignored.
					switch (actionId) {
					case EditorInfo.IME_ACTION_GO:
						break;
					case EditorInfo.IME_ACTION_SEND:
						break;
					case EditorInfo.IME_ACTION_NEXT:
						break;
					case EditorInfo.IME_ACTION_NONE:
						break;
					case EditorInfo.IME_ACTION_PREVIOUS:
						break;
					case EditorInfo.IME_ACTION_UNSPECIFIED:
					case EditorInfo.IME_ACTION_DONE:
						SplusEditViewMatches.splusMatcherEdit(type,
								context, splusEditTextView, minleng,isShowRight,
								msg, matchar);
						if (doneListener != null)
							doneListener.doneStr();
						break;
					case EditorInfo.IME_ACTION_SEARCH:
						break;
					default:
						break;
					}
					// Returning false leaves the editor's default action handling in place, such
					// as closing the keyboard on DONE.
					return false;
				}
			});
		}
		
	}
	/**
	 * Stores the settings used on back or done and passes maxleng to the watcher; isShowRight is
	 * stored as given and handed on to splusMatcherEdit.
	 */
	public void setMatcherEdit(int type,String msg,String matchar,int minleng,int maxleng,boolean isShowRight) {
		this.msg = msg;
		this.type = type;
		this.minleng = minleng;
		this.isShowRight=isShowRight;
		this.matchar = matchar;
		// splusEditTextTextWatcher has a field initializer, so it is not null; without attributes
		// it is that default instance, which init never adds to the EditText.
		if(splusEditTextTextWatcher != null)
		{
			splusEditTextTextWatcher.setMaxLeng(maxleng);
		}
	}
	/**
	 * Same as the other overload, but it also replaces the done listener; isChange is stored in
	 * isShowRight.
	 */
	public void setMatcherEdit(int type,String msg,String matchar,int minleng,int maxleng,boolean isChange,EditeDoneLisenter doneListener) {
		this.msg = msg;
		this.type = type;
		this.minleng = minleng;
		this.isShowRight=isChange;
		this.matchar = matchar;
		this.doneListener = doneListener;
		if(splusEditTextTextWatcher != null)
		{
			splusEditTextTextWatcher.setMaxLeng(maxleng);
		}

	}
	
	public ImageView getmLeftImageView() {
		return mLeftImageView;
	}

	public ImageView getmRightImageView() {
		return mRightImageView;
	}

	public EditText getmCenterEditText() {
		return mCenterEditText;
	}
	
	public LinearLayout getSplus_id_edittext_rightLinear() {
		return splus_id_edittext_rightLinear;
	}

	/**
	 * Removes all current children of the right container and adds view as its only child.
	 */
	public void setSplus_id_edittext_rightLinear(View view) {
		splus_id_edittext_rightLinear.removeAllViews();
		splus_id_edittext_rightLinear.addView(view);
	}

	/**
	 * Each call adds another listener to the EditText without removing one added before, so
	 * calling twice leaves both watchers active.
	 */
	public void setmSplusEditTextTextWatcher(
			SplusEditTextTextWatcher mSplusEditTextTextWatcher) {
		this.mSplusEditTextTextWatcher = mSplusEditTextTextWatcher;
		if(mSplusEditTextTextWatcher != null)
		{
			mSplusEditTextTextWatcher.setmEditText(mCenterEditText);
			mCenterEditText.addTextChangedListener(mSplusEditTextTextWatcher);
		}
	}
	
	/**
	 * Forwards to splusEditTextTextWatcher, the instance built in init when attributes exist.
	 */
	public void setLitMint(boolean isLitMint){
		if(splusEditTextTextWatcher != null)
		{
			splusEditTextTextWatcher.setLitMint(isLitMint);
		}
	}

	/**
	 * This initializer runs before the constructor body, so init can replace the instance; its
	 * overrides only call super, so it acts as a plain SplusEditTextTextWatcher.
	 */
	private SplusEditTextTextWatcher splusEditTextTextWatcher = new SplusEditTextTextWatcher(){

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
			super.beforeTextChanged(s, start, count, after);
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			super.onTextChanged(s, start, before, count);
		}

		@Override
		public void afterTextChanged(Editable editable) {
			super.afterTextChanged(editable);
		}
		
	};
}
