/*
 * Drop-down list anchored below a view. The caller supplies the items and an adapter that displays
 * them, and a tap on a row passes the matching item to the item listener and closes the popup. An
 * isShowing flag is kept by showPupopWindow, hidePupopWindow and the dismiss listener. Any
 * dismissal also notifies an optional click listener with a null view.
 */
package com.peltarex.sdk.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.peltarex.sdk.listener.OnPopupItemClickListener;
import com.peltarex.sdk.listener.SplusOnClickListener;
import com.peltarex.sdk.util.r.ResourceUtil;

import java.util.List;

public class SplusPopupWinView<T> extends PopupWindow {

	private View mView;
	private OnPopupItemClickListener<T> mItemClickListener;
	private List<T> items;
	private ListView pwListView;
	private int mWidth = 0;
	private boolean isShowing = false;
	private Context mContext;
	private SplusOnClickListener splusOnClickListener;
	private BaseAdapter mBaseAdapter;

	public SplusPopupWinView(Context context,View archerView, OnPopupItemClickListener<T> itemClickListener, List<T> list,BaseAdapter mBaseAdapter) {
		super(context);
		mContext = context;
		this.items = list;
		this.mView = archerView;
		this.mItemClickListener = itemClickListener;
		// The width is read once here, so the anchor should already be laid out; before layout
		// getWidth returns 0.
		mWidth = mView.getWidth();

		View view = View.inflate(context, ResourceUtil.getLayoutId(context,"splus_layout_view_record_pupopwindow"), null);
		this.pwListView = (ListView) view.findViewById(ResourceUtil.getId(context,"splus_id_view_pupopwindow_list"));
		pwListView.setDivider(new ColorDrawable(Color.WHITE));
		
		this.mBaseAdapter = mBaseAdapter;
		this.pwListView.setAdapter(mBaseAdapter);
		// Item positions index into items, so the adapter must list the items in the same order
		// as that list.
		this.pwListView.setOnItemClickListener(new PWOnItemOnClickListener());
		
		this.setOnDismissListener(new OnDismissListener() {

			@Override
			public void onDismiss() {
				// Runs on every dismissal, including the one from hidePupopWindow, so the flag
				// stays in step however the popup closes.
				SplusPopupWinView.this.isShowing = false;
				if (splusOnClickListener != null) {
					splusOnClickListener.onClick(null);
				}
			}
		});
		this.setFocusable(true);
		ColorDrawable dw = new ColorDrawable(0xb0000000);
		this.setBackgroundDrawable(dw);
		this.setWidth(mWidth);
		this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		this.setContentView(view);
	}
	
	/**
	 * Plain PopupWindow construction; the anchor, items and listeners stay null, so
	 * showPupopWindow and item clicks need the other constructor.
	 */
	public SplusPopupWinView(View contentView, int width, int height) {
		super(contentView, width, height);
	}

	public void setSplusOnClickListener(SplusOnClickListener splusOnClickListener) {
		this.splusOnClickListener = splusOnClickListener;
	}

	public boolean isShowingNow() {
		return this.isShowing;
	}

	public void showPupopWindow() {
		this.isShowing = true;
		// Sets the flag before showing so isShowingNow reports true at once.
		this.showAsDropDown(this.mView);
	}

	public void hidePupopWindow() {
		// Does nothing unless shown through showPupopWindow; dismiss also clears the flag through
		// the dismiss listener.
		if (this.isShowing) {
			this.dismiss();
			this.isShowing = false;
		}
	}

	private class PWOnItemOnClickListener implements AdapterView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// position indexes items directly, and mItemClickListener must be non-null or this
			// throws.
			mItemClickListener.OnItem(items.get(position));
			SplusPopupWinView.this.hidePupopWindow();
		}
	}
	


}
