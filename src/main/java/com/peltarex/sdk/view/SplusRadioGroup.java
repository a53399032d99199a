/*
 * Radio-style choice row with one option view per string, each an icon and a text. Options are
 * laid out left to right and wrap onto a new row when a row runs out of width. Tapping an option
 * clears every option in the group, marks the tapped one as on and passes its title to the
 * callback. onMeasure and onLayout run the same wrapping pass, so the rows they compute agree when
 * the width each is given matches.
 */
package com.peltarex.sdk.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltarex.sdk.util.r.ResourceUtil;

import java.util.List;

public class SplusRadioGroup extends LinearLayout {

	private Context mContext;
	private OnRadioButtonCallBack mOnRadioButtonCallBack;
	private List<String> values;
	
	public interface OnRadioButtonCallBack{
		public void onValue(String value);
	}

	public SplusRadioGroup(Context context, List<String> list) {
		super(context);
		this.mContext = context;
		// A null list only prints a message; no options are built, and the layout params and
		// orientation are left unset.
		if(list == null){
			System.out.println("List Object can't null");
		}else{
			this.values = list;
		    setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT));
		    setOrientation(LinearLayout.HORIZONTAL);
		    for(int i = 0; i < values.size();i++){
		    	SplusRadioButton tempBt = new SplusRadioButton(mContext, values.get(i));
		    	tempBt.setPadding(50, 0, 0, 0);
		    	addView(tempBt);
		    }
		}
	}
	public SplusRadioGroup(Context context,AttributeSet attrs) {
		super(context,attrs);
		this.mContext = context;
	    setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
	    setOrientation(LinearLayout.HORIZONTAL);
	    // values has no initializer and nothing sets it before this point, so it is always null
	    // here; options for a group declared in XML come from reSetData.
	    if(values != null){
		    for(int i = 0; i < values.size();i++){
		    	SplusRadioButton tempBt = new SplusRadioButton(mContext, values.get(i));
		    	tempBt.setPadding(50, 0, 0, 0);
		    	addView(tempBt);
		    }
	    }
	}
	/**
	 * Rebuilds every option from datas, so any selection is lost and the new options all start
	 * off; an empty list leaves the group with no options.
	 */
	public void reSetData(List<String> datas) throws Exception{
		if(datas == null){
			throw new Exception("the datas object is null");
		}
		removeAllViews();
		this.values = datas;
		for(int i = 0; i < datas.size();i++){
	    	SplusRadioButton tempBt = new SplusRadioButton(mContext, datas.get(i));
	    	tempBt.setPadding(50, 0, 0, 0);
	    	addView(tempBt);
	    }
		invalidate();
	}
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
	     int width = MeasureSpec.getSize(widthMeasureSpec);
	     
	     int childCount = getChildCount();
	     int linewidth = 0;
	     int Row = 0;
	     int rowBottom = 0;
	     for(int i = 0; i<childCount;i++){
	    	 View child = getChildAt(i);
	    	 if(child.getVisibility() == View.GONE){
	    		 continue;
	    	 }
	    	 // measure(0, 0) is an UNSPECIFIED spec for both sides, so each child reports its
	    	 // natural size regardless of the group's width.
	    	 child.measure(0, 0);
	    	 int childwidth = child.getMeasuredWidth();
	    	 int childHeight  = child.getMeasuredHeight();
	    	 System.out.println("width = " + childwidth);
	    	 linewidth += childwidth;
	    	 // Every row is given the current child's height, so options of differing heights are
	    	 // not stacked by their own sizes. Example: width 500 and three 200-wide options of
	    	 // height h give line widths 200, 400, then 600, which exceeds 500, so the third
	    	 // starts row 1 and the height is 2h.
	    	 rowBottom = Row * childHeight + childHeight;
	    	 
	    	 if(linewidth>width)
	    	 {
                 linewidth = childwidth;
                 Row++;
                 rowBottom = Row * childHeight + childHeight;
	    	 }
	     }
	     // With no visible children, rowBottom stays 0 and the measured height is 0.
	     setMeasuredDimension(width, rowBottom);
	}
	 @Override
	    protected void onLayout(boolean changed, int l, int t, int r, int b) {   
	        int childCount = getChildCount();    
	        // Wraps at the laid-out width with the same arithmetic as onMeasure, using the sizes
	        // measured there.
	        int maxWidth = r -l;    
	        
	        int Row = 0;
	        int linewidth = 0;
	        int rowBottom = 0;
	        
	        for(int i = 0; i<childCount;i++)
	        {
	        	View child = getChildAt(i);    
	            if(child.getVisibility() == View.GONE)
	            {    
	                  continue;    
	            }    
	            int childwidth = child.getMeasuredWidth();    
	            int childHeight = child.getMeasuredHeight();
	            
	            linewidth += childwidth;
	            rowBottom = Row * childHeight + childHeight;
	            
	            if(linewidth > maxWidth)
	            {
	            	linewidth = childwidth;
	            	Row ++;
	            	rowBottom = Row * childHeight + childHeight;
	            }
	            // linewidth is the right edge of this child and rowBottom is the bottom of its row.
	            child.layout(linewidth - childwidth, rowBottom - childHeight, linewidth , rowBottom);
	       }
	    }
	 
	/**
	 * An inner class so that a click can reach reSettingRadioButton on the enclosing group.
	 */
	private class SplusRadioButton extends LinearLayout implements OnClickListener{
		private Context mContext;
		private ImageView mIcon;
		private TextView mTextView;
		private String mTitle;
		/**
		 * 0 means off and 1 means on; the value only chooses which icon drawable is shown.
		 */
		private int state = 0;
		public SplusRadioButton(Context context,String title) {
			super(context);
			this.mContext = context;
			this.mTitle = title;
			LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			setLayoutParams(params);
			setOrientation(LinearLayout.HORIZONTAL);
			setGravity(Gravity.CENTER);
			LinearLayout tempIconLinear = new LinearLayout(context);
			tempIconLinear.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, 100));
			tempIconLinear.setGravity(Gravity.CENTER);
			
			mIcon = new ImageView(context);
			LayoutParams imagep = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			mIcon.setLayoutParams(imagep);
			mIcon.setBackgroundResource(ResourceUtil.getDrawableId(context, "radiobutton_off"));
			tempIconLinear.addView(mIcon);
			state = 0;
			
			
			mTextView = new TextView(context);
			LayoutParams Textparams = new LayoutParams(LayoutParams.WRAP_CONTENT, 100);
			Textparams.leftMargin = 10;
			mTextView.setLayoutParams(Textparams);
			mTextView.setTextColor(Color.parseColor("#989898"));
			mTextView.setTextSize(18);
			mTextView.setGravity(Gravity.CENTER_VERTICAL);
			// The shown text adds a fixed suffix, while getTitle returns the title as given, which
			// is what the callback receives.
			mTextView.setText(title+"元");
			
			addView(tempIconLinear);
			addView(mTextView);
			setOnClickListener(this);
		}
		public String getTitle(){
			return mTitle;
		}
		@Override
		public void onClick(View v) {
			reSettingRadioButton(this);
		}
		/**
		 * Toggles the state, but reSettingRadioButton clears it first, so a tap always leaves the
		 * tapped option on, even if it was already on.
		 */
		public void changeState(){
			if(state == 0){
				mIcon.setBackgroundResource(ResourceUtil.getDrawableId(mContext, "radiobutton_on"));
				state = 1;
			}else{
				mIcon.setBackgroundResource(ResourceUtil.getDrawableId(mContext, "radiobutton_off"));
				state= 0;
			}
		}
		public void clearState(){
			mIcon.setBackgroundResource(ResourceUtil.getDrawableId(mContext, "radiobutton_off"));
			state= 0;
		}
	}
	public void reSettingRadioButton(SplusRadioButton tempChild) {
		if(getChildCount() > 0){
			   
			  int num = getChildCount();
			  for(int i = 0; i<num;i++){
				  // Casts every child, so only SplusRadioButton children may be added to the
				  // group, or this throws ClassCastException.
				  SplusRadioButton child = (SplusRadioButton) getChildAt(i);
				  child.clearState();
			  }
			  tempChild.changeState();
			  if(mOnRadioButtonCallBack!=null)mOnRadioButtonCallBack.onValue(tempChild.getTitle());
		  }
	}
	public void setOnRadioButtonCallBack(OnRadioButtonCallBack listener){
		this.mOnRadioButtonCallBack = listener;
	}
}
