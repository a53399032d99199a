/*
 * A ListView with a footer that loads more rows when tapped. The footer stays hidden until
 * showFooterView is called. A tap swaps the footer's title for a loading view and calls
 * OnLoadDataListener.onToLoading, and complateLoadData hides the footer again and re-enables taps.
 * The isLoading flag stops repeated taps from starting a second load before complateLoadData runs.
 * The scroll callbacks are registered but do nothing.
 */
package com.peltarex.sdk.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.peltarex.sdk.util.r.ResourceUtil;

/***
 * 充值码列表
 */
public class PullToRefreshListView extends ListView implements AbsListView.OnScrollListener {
    private View mFooterView = null;
    private Context mContext = null;
    private BaseAdapter mAdapter = null;
    private boolean isLoading = false;
    private LinearLayout titileLin = null, loadingLin = null;
    private OnLoadDataListener mOnLoadDataListener = null;

    public PullToRefreshListView(Context context) {
        this(context, null);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        mFooterView = View.inflate(context, ResourceUtil.getLayoutId(mContext, "splus_layout_rechargecode_footer_view"),
                null);
        titileLin = (LinearLayout) mFooterView.findViewById(ResourceUtil.getId(mContext, "lin_footer_titile"));
        loadingLin = (LinearLayout) mFooterView.findViewById(ResourceUtil.getId(mContext, "lin_footer_loading"));
        // The footer is wrapped in a centered LinearLayout and the wrapper is what gets added.
        // Visibility changes therefore act on the inner view, while the wrapper row stays in the
        // list.
        LinearLayout footerParent = new LinearLayout(context);
        footerParent.setGravity(Gravity.CENTER);
        footerParent.addView(mFooterView);
        addFooterView(footerParent);
        mFooterView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                if (!isLoading) {
                    isLoading = true;
                    titileLin.setVisibility(View.GONE);
                    loadingLin.setVisibility(View.VISIBLE);
                    // There is no null check here, so setOnLoadDataListener must be called before
                    // the footer can be tapped.
                    mOnLoadDataListener.onToLoading();
                }
            }
        });
        mFooterView.setVisibility(View.GONE);
        setOnScrollListener(this);
        setBackgroundColor(Color.WHITE);
    }

    public interface OnLoadDataListener {
        public void onToLoading();
    }

    public void addAdapter(BaseAdapter baseAdapter) {
        if (baseAdapter != null) {
            mAdapter = baseAdapter;
            setAdapter(mAdapter);
        }
    }

    public void showFooterView() {
        mFooterView.setVisibility(View.VISIBLE);
        // Title and loading views are reset here because complateLoadData only hides the footer
        // and leaves the loading view visible inside it.
        titileLin.setVisibility(View.VISIBLE);
        loadingLin.setVisibility(View.GONE);
    }

    public void hideFooterView() {
        mFooterView.setVisibility(View.GONE);
    }

    public void setOnLoadDataListener(OnLoadDataListener onLoadDataListener) {
        mOnLoadDataListener = onLoadDataListener;
    }

    /**
     * 完成加载更多
     *
     */
    public void complateLoadData() {
        System.out.println("complateLoadData");
        mFooterView.setVisibility(View.GONE);
        // Clearing isLoading is what lets the next footer tap start another load.
        isLoading = false;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

}
