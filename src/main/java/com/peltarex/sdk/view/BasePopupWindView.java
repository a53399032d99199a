/*
 * Shows a list of saved accounts as a drop-down popup under an anchor view and reports a tapped
 * account back through an AccountListener. The four-argument constructor inflates the popup
 * layout, binds the ListView to an adapter over the caller's list, and sets the size, background
 * and focus. showPupopWindow drops the popup below the anchor, and hidePupopWindow or any other
 * dismissal closes it. The isShowing flag is set on show and cleared both on hide and in the
 * dismiss callback, which also forwards the close to an optional SplusOnClickListener.
 * updateAdapter swaps the list in this class and in the adapter together, so item positions keep
 * matching.
 */
package com.peltarex.sdk.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.peltarex.sdk.listener.AccountListener;
import com.peltarex.sdk.listener.SplusOnClickListener;
import com.peltarex.sdk.util.db.mode.AccountMode;
import com.peltarex.sdk.util.r.ResourceUtil;

import java.util.List;

/***
 * 下拉弹出框
 * */
public class BasePopupWindView<T> extends PopupWindow {
    private Context mContext; //android.app.Activity
    private ListView pwListView; //下拉列表
    private List<AccountMode> accounts;// 数据源
    private PWListViewAdapter adapter; //下拉数据适配器
    private View mView; //父类view 参照点视图
    private int mWidth = 0;
    private boolean isShowing = false;
    private AccountListener accountListener;
    private SplusOnClickListener splusOnClickListener;

    /**
     * The anchor's width is read once here. An anchor that has not been laid out yet reports 0,
     * and the popup keeps whatever width it got even if the anchor resizes later.
     */
    public BasePopupWindView(Context context, View archerView, AccountListener accountListener, List<AccountMode> accounts) {
        super(context);
        mContext = context;
        this.accounts = accounts;
        mView = archerView;
        this.accountListener = accountListener;
        mWidth = mView.getWidth(); //获取弹出框宽度
        //实例化下拉列表布局xml
        View view = View.inflate(context, ResourceUtil.getLayoutId(context, "splus_layout_view_pupopwindow"), null);
        pwListView = (ListView) view.findViewById(ResourceUtil.getId(context, "splus_id_view_pupopwindow_list"));// 获取下拉列表控件
        // 初始化适配器
        adapter = new PWListViewAdapter<AccountMode>(accounts); // <AccountMode>标识类型
        pwListView.setAdapter(adapter); // 为ListView绑定适配器
        pwListView.setOnItemClickListener(new PWOnItemOnClickListener()); // 绑定监听器
        /* 设置弹出窗口特征 */
        setOnDismissListener(new OnDismissListener() {

            // Runs on every dismissal, including dismissals from hidePupopWindow and from outside
            // touches, which is why the flag is reset here too. The listener receives null instead
            // of a view.
            @Override
            public void onDismiss() {
                isShowing = false;
                if (null != splusOnClickListener) {
                    splusOnClickListener.onClick(null);
                }
            }
        });
        // 设置能否获取焦点
        setFocusable(true);

        // 设置背景
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        this.setBackgroundDrawable(dw);

        this.setWidth(mWidth);
        // 设置弹窗的宽高
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);

        // 设置弹窗内容视图
        this.setContentView(view);
    }


    /**
     * Builds a bare popup around a given view. The anchor, list, adapter and listeners stay unset,
     * so updateAdapter only replaces the list field.
     */
    public BasePopupWindView(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    /**
     * 为ListView填充数据
     */
    private class PWListViewAdapter<T> extends BaseAdapter {

        private List<T> mAccounts; // 定义一个List保存数据

        public PWListViewAdapter(List<T> accounts) {
            super();
            mAccounts = accounts;
        }

        @Override
        public int getCount() {
            return mAccounts.size();
        }

        @Override
        public Object getItem(int position) {
            return mAccounts.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View view, ViewGroup prant) {
            return null;
        }
    }

    /**
     * 列表项点击事件监听
     */
    private class PWOnItemOnClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Indexes the outer accounts list with the adapter position. This works because
            // accounts and the adapter's list are the same list, and updateAdapter keeps them that
            // way by assigning both.
            accountListener.onClickList(accounts.get(position));
            hidePupopWindow();
        }
    }

    /**
     * @param splusOnClickListener the splusOnClickListener to set
     */
    public void setSplusOnClickListener(SplusOnClickListener splusOnClickListener) {
        this.splusOnClickListener = splusOnClickListener;
    }

    public boolean isShowingNow() {
        return isShowing;
    }

    public void showPupopWindow() {
        isShowing = true;
        // Unlike hidePupopWindow, this shows without checking isShowing or whether the list is
        // empty.
        this.showAsDropDown(mView);
    }

    public void hidePupopWindow() {
        if (this.isShowing) {
            this.dismiss();
            isShowing = false;
        }

    }

    public void updateAdapter(List<AccountMode> accountModeList) {
        this.accounts = accountModeList;
        if (adapter != null) {
            adapter.mAccounts = accountModeList;
            adapter.notifyDataSetChanged();
        }
    }

}
