package com.peltarex.sdk.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.peltarex.sdk.listener.impl.SplusImplTextWatchr;

/**
 * Keeps only characters in allowedChars and enforces maxLeng. Does nothing while maxLeng is 0, isLitMint
 * is true, or no EditText is set.
 */
public class SplusEditTextTextWatcher implements TextWatcher {

	private int maxLeng = 0;
	
	private boolean isLitMint = false;
	
	private EditText mEditText;
	
	private SplusImplTextWatchr mSplusImplTextWatchr;

	int inputType = 1;
	
	//允许输入的字符
	String allowedChars = "_0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLIMNOPQRSTUVWXYZ";
	String berferTxt = "";
	public SplusEditTextTextWatcher(){}
	public SplusEditTextTextWatcher(int maxLeng){
		this.maxLeng = maxLeng;
	}
	public void setMaxLeng(int max)
	{
		// Stores max+1, unlike the constructor: setMaxLeng(16) gives 17, so 17 characters pass and
		// 18 trigger the length rule.
		this.maxLeng = max+1;
	}
	public void setInputType(String inputType)
	{
		// Only "1" and "4" switch to digits only; other values leave allowedChars unchanged.
		if("1".equals(inputType)||"4".equals(inputType))
			allowedChars = "0123456789";
	}
	public void setLitMint(boolean isLitMint)
	{
		this.isLitMint = isLitMint;
	}
	
	public void setmEditText(EditText editText){
		this.mEditText = editText;
	}
	
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		 // Kept so that over-long input can be replaced with the earlier text.
		 berferTxt = s.toString();
		if(mSplusImplTextWatchr!=null&&mEditText!=null){
			mSplusImplTextWatchr.beforeTextChanged(s);
		}
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if(isLitMint||maxLeng==0||mEditText==null) return;
		
		String text = s.toString();
		//限制输入规则 只保留允许的字符
		 StringBuffer sb = new StringBuffer();  
		    for (int i = 0; i < text.length(); i++) {  
		        if (allowedChars.indexOf(text.charAt(i)) >= 0) {  
		            sb.append(text.charAt(i));  
		        }
		    }  
	    // setText calls onTextChanged again with the filtered text. It runs only when characters
	    // were dropped, which ends the repetition.
	    if(sb.toString().length()!=text.length()&&!sb.equals(text)){
	          mEditText.setText(sb);
	    }
		
		//限制输入 长度限制
		if(text.length()>maxLeng){
			if(mSplusImplTextWatchr!=null)
				mSplusImplTextWatchr.watcherMaxValue(maxLeng);
				String str = berferTxt;
				// The earlier text is restored, cut to maxLeng, only when it had reached maxLeng;
				// otherwise the long input stays.
				if(str!=null&&str.length()>=maxLeng){
					str = str.substring(0,maxLeng);
					mEditText.setText(str);
				}
		    return;
		}
	}

	@Override
	public void afterTextChanged(Editable s) {
		if(mSplusImplTextWatchr!=null&&mEditText!=null)
			mSplusImplTextWatchr.afterTextChanged(mEditText.getText().toString());
	}
	
	public void setSplusImplTextWatchr(SplusImplTextWatchr splusImplTextWatchr) {
		this.mSplusImplTextWatchr = splusImplTextWatchr;
	}
	
	private void init(){
		mEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if(!hasFocus){
					if(mSplusImplTextWatchr!=null){
						mSplusImplTextWatchr.onFocusChange(v,hasFocus);
					}
				}
			}
		});
	}

	
}
