/*
 * Presents saved accounts as a drop-down popup under an anchor view and lets the user pick one, or
 * delete one after a confirmation dialog. The four-argument constructor inflates the popup, binds
 * a ListView to an adapter over the caller's account list and wires item clicks. showPupopWindow
 * displays the popup only when the list has entries, and hidePupopWindow or any dismissal closes
 * it. Picking an account goes to AccountListener.onClickList and closes the popup. Deleting one
 * removes its database rows, tells AccountListener.delDataList and removes it from the shared
 * list. The outer accounts field and the adapter's list refer to the same list, so one removal or
 * one updateAdapter call updates both.
 */
package com.peltarex.sdk.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.peltarex.sdk.listener.AccountListener;
import com.peltarex.sdk.listener.DialogButLister;
import com.peltarex.sdk.listener.SplusOnClickListener;
import com.peltarex.sdk.util.db.AccountUtil;
import com.peltarex.sdk.util.db.help.SplManager;
import com.peltarex.sdk.util.db.mode.AccountMode;
import com.peltarex.sdk.util.r.ResourceUtil;

import java.util.List;

/***
 * 下拉弹出框
 *
 */
public class PopupWindView extends PopupWindow {
    /**
     * The delete dialog casts this to Activity, so it must be an Activity for deletion to work.
     */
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
     * data to view
     * @param context
     * @param archerView 参照点
     * @param accountListener
     * @param accounts
     */
    public PopupWindView(Context context, View archerView, AccountListener accountListener, List<AccountMode> accounts) {
        super(context);
        mContext = context;
        this.accounts = accounts;
        mView = archerView;
        this.accountListener = accountListener;
        // Read once at construction. Before the anchor is laid out, getWidth returns 0, and the
        // popup would keep that zero width.
        mWidth = mView.getWidth(); //获取弹出框宽度

        //实例化下拉列表布局xml
        View view = View.inflate(context, ResourceUtil.getLayoutId(context, "splus_layout_view_pupopwindow"), null);
        pwListView = (ListView) view.findViewById(ResourceUtil.getId(context, "splus_id_view_pupopwindow_list"));// 获取下拉列表控件
        // 初始化适配器
        adapter = new PWListViewAdapter(accounts);
        pwListView.setAdapter(adapter); // 为ListView绑定适配器
        pwListView.setOnItemClickListener(new PWOnItemOnClickListener()); // 绑定监听器
        /* 设置弹出窗口特征 */
        setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                // Runs for every dismissal, whether from hidePupopWindow or from a touch outside
                // the focusable popup. This keeps the flag accurate even when the popup closes
                // without hidePupopWindow being called.
                isShowing = false;
                if (null != splusOnClickListener) {
                    splusOnClickListener.onClick(null); //弹出窗口关闭时回调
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
     * Leaves the anchor, list, adapter and listeners unset. showPupopWindow then shows nothing
     * because accounts is null, and updateAdapter only sets the list field.
     */
    public PopupWindView(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    /**
     * 为ListView填充数据
     */
    private class PWListViewAdapter extends BaseAdapter {

        private List<AccountMode> mAccounts; // 定义一个List保存数据

        public PWListViewAdapter(List<AccountMode> accounts) {
            super();
            mAccounts = accounts;
        }

        @Override
        public int getCount() {
            return mAccounts.size();//得到list的数量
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
            // Recycles rows. A null view inflates the item layout and caches its text and delete
            // icon in a HolderView tag; a reused view takes them back from the tag. This way
            // findViewById runs only once per row view.
            HolderView holderView;
            if (view == null) {
                view = View.inflate(mContext, ResourceUtil.getLayoutId(mContext, "splus_layout_view_pupopwindow_items"),
                        null);
                holderView = new HolderView();

                // 把控件映射到类中
                TextView txtView = (TextView) view.findViewById(ResourceUtil.getId(mContext,
                        "splus_id_view_pupopwindow_items_text"));
                ImageView imgDelete = (ImageView) view.findViewById(ResourceUtil.getId(mContext,
                        "splus_id_view_pupopwindow_items_close"));

                // One click listener is attached per inflated row. It finds the account to delete
                // from the icon's tag, not from a captured position, so recycling cannot point it
                // at a stale row.
                imgDelete.setOnClickListener(new PWOnClickListener());

                // 把控件保存到holderView对象中
                holderView.txtView = txtView;
                holderView.imgDelete = imgDelete;
                view.setTag(holderView);
            } else {
                // 当convertView不为空时，不用再实例化View，而是取出缓存中的View。
                holderView = (HolderView) view.getTag();
            }

            TextView txtView = holderView.txtView;
            ImageView imgDelete = holderView.imgDelete;
            // The tag is set again on every bind, recycled views included, so the delete icon
            // always carries the account currently shown at this position.
            imgDelete.setTag(mAccounts.get(position));
            txtView.setText(mAccounts.get(position).getUserName()); // 给ListView的Item赋值

            return view;
        }

        private class HolderView {
            public TextView txtView;
            public ImageView imgDelete;
        }
    }

    /**
     * 列表项点击事件监听
     */
    private class PWOnItemOnClickListener implements android.widget.AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The position indexes the outer list, which matches the adapter only because both
            // fields hold the same list.
            accountListener.onClickList(accounts.get(position));
            hidePupopWindow();
        }
    }

    /***
     * 按钮点击事件监听
     */
    private class PWOnClickListener implements android.view.View.OnClickListener {

        @Override
        public void onClick(final View v) {
            SplusDialog.showDialogMessage((Activity) mContext,
                    ResourceUtil.getString(mContext, "splus_strings_userpwd_dialog_isdeluser"),
                    ResourceUtil.getString(mContext, "splus_strings_userpwd_dialog_isCanle"),
                    ResourceUtil.getString(mContext, "splus_strings_userpwd_dialog_isOK"), new DialogButLister() {

                        @Override
                        public void butCallBack(int but_status) {
                            switch (but_status) {
                                case SplusDialog.leftClick: // 取消
                                    break;
                                case SplusDialog.rightClick: // 确定
                                    // The account comes from the tag that getView set when this
                                    // row was last bound.
                                    AccountMode accountMode = (AccountMode) v.getTag();
                                    AccountUtil accountUtil = new AccountUtil(mContext);
                                    // Builds the delete condition from the username column and
                                    // this account's username, so the database removal is keyed by
                                    // name rather than by list position.
                                    accountUtil.setWhereClauses(new String[]{SplManager.TABLE_KEY_USERNAME});
                                    accountUtil.setWhereArgs(new String[]{accountMode.getUserName()});
                                    accountUtil.deleteInfo();

                                    accountListener.delDataList(accountMode);
                                    if (accounts != null) {
                                        // Removing from accounts also removes the account from the
                                        // adapter's list, since they are the same list; the
                                        // adapter is then notified so the rows redraw. If the list
                                        // becomes empty, nothing here closes the popup, so it
                                        // stays open with no rows.
                                        accounts.remove(accountMode);
                                    }

                                    if (adapter != null) {
                                        adapter.notifyDataSetChanged();
                                    }

                                    break;
                            }
                        }
                    });
        }
    }

    /**
     * @param splusOnClickListener
     * @Method: PopupWindView.setSplusOnClickListener
     * @fustion: 设置弹出框关闭时的回调
     */
    public void setSplusOnClickListener(SplusOnClickListener splusOnClickListener) {
        this.splusOnClickListener = splusOnClickListener;
    }

    public boolean isShowingNow() {
        return isShowing;
    }

    /**
     * @Method: PopupWindView.showPupopWindow
     * @fustion: 显示下拉框
     */
    public void showPupopWindow() {
        // A null or empty list leaves the popup hidden and isShowing false, so callers can call
        // this unconditionally.
        if (accounts != null && accounts.size() > 0) {
            isShowing = true;
            this.showAsDropDown(mView);
        }
    }


    /**
     * @Method: PopupWindView.hidePupopWindow
     * @fustion: 关闭下拉框
     */
    public void hidePupopWindow() {
        // The guard skips dismiss when no show was recorded. onDismiss also clears the flag, so
        // the assignment after dismiss resets it a second time.
        if (this.isShowing) {
            this.dismiss();
            isShowing = false;
        }

    }

    /**
     * @param accountModeList
     * @Method: PopupWindView.updateAdapter
     * @fustion: 更新数据
     */
    public void updateAdapter(List<AccountMode> accountModeList) {
        // Replaces the list in both places so item clicks and deletions keep indexing the list the
        // adapter displays. With a null adapter, as after the bare constructor, only the field
        // changes.
        this.accounts = accountModeList;
        if (adapter != null) {
            adapter.mAccounts = accountModeList;
            adapter.notifyDataSetChanged();
        }
    }

}
