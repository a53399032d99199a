/*
 * Shows the signed-in account's recharge records or its consume records in one pull-to-load list,
 * filtered by a month and year picked from two popups. The tab buttons, the popup callbacks and
 * the pull-to-load listener all reset or advance the shared paging state (pageCurrent, pageMax,
 * isfreshen) and then call loadRecordData or loadConsumeData. Those loaders send the request and
 * record its listener as mLastRequest. The response handlers append the page to beanList or
 * consumeList, recompute pageMax from the total count, attach the matching adapter on page 1, and
 * refresh the count text and footer on the UI thread. Before asking for a fresh first page, a
 * caller must clear the list and set pageCurrent to 1, because the handlers only append.
 */
package com.peltarex.sdk.fragment;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltarex.sdk.api.ConsumeApi;
import com.peltarex.sdk.api.RechargeApi;
import com.peltarex.sdk.bean.ConsumeAllBean;
import com.peltarex.sdk.bean.ConsumeBean;
import com.peltarex.sdk.bean.ErrorBean;
import com.peltarex.sdk.bean.RechargeAllBean;
import com.peltarex.sdk.bean.RechargeBean;
import com.peltarex.sdk.bean.TitleBean;
import com.peltarex.sdk.http.JsonHttpListener;
import com.peltarex.sdk.http.SplusHttpClient;
import com.peltarex.sdk.listener.OnPopupItemClickListener;
import com.peltarex.sdk.manager.SplusSdkParams;
import com.peltarex.sdk.util.r.ResourceUtil;
import com.peltarex.sdk.view.PullToRefreshListView;
import com.peltarex.sdk.view.SplusPopupWinView;
import com.peltarex.sdk.view.ToastView;

import java.util.ArrayList;
import java.util.List;

/**
 * 充值记录fragment
 */
public class SplusRecordFragment extends BaseFragment {
    /**
     * The two tab buttons swap background and text colour on each click, so the selected tab shows
     * white text and the other shows #32a2e7.
     */
    private Button rechargeBtn;

    private Button consumeBtn;

    /**
     * Each of these opens a popup that is anchored to the button itself.
     */
    private Button monthBtn;

    private Button yearBtn;

    /**
     * Shows the total record count from the last accepted answer for the current tab, not the
     * number of rows loaded so far.
     */
    private TextView numText;

    /**
     * Its text is both the displayed month filter and the value sent: the loaders read the month
     * back from this view, not from a separate field.
     */
    private TextView monthText;

    private TextView yearText;

    /**
     * Column headers: threeHead is for the recharge list's three columns and fourHead for the
     * consume list's four. The tab handlers show one and hide the other.
     */
    private LinearLayout threeHead;

    private LinearLayout fourHead;

    /**
     * One-based page number sent with each list request. Tab and filter changes reset it to 1,
     * pull-to-load advances it, and loadMoreFailed steps it back.
     */
    private int pageCurrent = 1;

    /**
     * Used only to derive pageMax from the total count the server returns. The request never sends
     * it.
     */
    private int pageSize = 5;

    /**
     * Number of pages for the current tab and filter, and 0 until the first list arrives.
     * Pull-to-load asks for more only while pageCurrent is below it.
     */
    private int pageMax = 0;

    private PullToRefreshListView mPullRefreshListView;

    /**
     * Each popup is built on the first click of its button and then kept, so every later click
     * only toggles it.
     */
    private SplusPopupWinView<String> mPopupWinView;

    private SplusPopupWinView<String> mPopupYearView;

    /**
     * Both adapters are created lazily and reused across tab switches. They are only swapped on
     * the list with setAdapter.
     */
    private Record3ListViewAdapter record3Adapter;

    private Record4ListViewAdapter record4Adapter;

    /**
     * Rows gathered across all loaded pages, one list per tab. The adapters read these lists
     * directly and the success handlers only append, so a fresh first page needs an explicit
     * clear.
     */
    private List<RechargeBean> beanList;

    private List<ConsumeBean> consumeList;

    /**
     * Popup choices, filled by initWidgt. The sent month is the position of the chosen text in
     * months, so the order of that list matters.
     */
    private List<String> months = new ArrayList<String>();

    private List<String> years = new ArrayList<String>();

    /**
     * This flag is true while a pull-to-load request is pending. The success handler, or
     * loadMoreFailed when the request fails, closes the loading state and clears it.
     */
    private boolean isfreshen = false;

    /**
     * Chooses which loader the pull-to-load listener and the filter popups call.
     */
    private int viewStyle = 0; // 0=recharge 1=consume

    /**
     * The list request sent last. An answer to an earlier one, whose tab or filter has changed
     * since, is dropped.
     */
    private JsonHttpListener<?> mLastRequest;

    /**
     * Leaves the popups and adapters unset; each is built on first use.
     */
    public SplusRecordFragment() {
        mPopupWinView = null;
        mPopupYearView = null;
        record3Adapter = null;
        record4Adapter = null;
    }

    @Override
    protected TitleBean getTitleBean() {
        // Builds the title bar from the resource name splus_fragment_records, passing the three
        // flags through as they stand, and gives it a #32425c background.
        TitleBean mTitleBean = new TitleBean(true, true, false, getActivity(),
                "splus_fragment_records");
        mTitleBean.setTitleBackColor("#32425c");
        return mTitleBean;
    }

    /**
     * Binds the views by resource name, then wires pull-to-load and the four buttons. Next it
     * fills the popup lists and asks for the first page of recharge records, the tab shown first.
     * initWidgt must run before loadRecordData, because the request looks up the month text in
     * months.
     */
    @Override
    protected void loadData(View view) {
        rechargeBtn = splusfindViewById(view, Button.class,
                "btn_recharge");
        consumeBtn = splusfindViewById(view, Button.class,
                "btn_consume");

        monthBtn = splusfindViewById(view, Button.class,
                "btn_lst_month");
        yearBtn = splusfindViewById(view, Button.class,
                "btn_lst_year");

        numText = splusfindViewById(view, TextView.class,
                "txt_how_much");
        monthText = splusfindViewById(view, TextView.class,
                "txt_lst_month");
        yearText = splusfindViewById(view, TextView.class,
                "txt_lst_year");

        threeHead = splusfindViewById(view,
                LinearLayout.class, "lin_three_head");
        fourHead = splusfindViewById(view,
                LinearLayout.class, "lin_four_head");

        mPullRefreshListView = splusfindViewById(
                view, PullToRefreshListView.class, "record_lv");
        mPullRefreshListView.setClickable(false);
        mPullRefreshListView
                .setOnLoadDataListener(new PullToRefreshListView.OnLoadDataListener() {
                    @Override
                    public void onToLoading() {

                        System.out
                                .println("开始下拉.........pageCurrent=" + pageCurrent);
                        System.out
                                .println("开始下拉.........pageMax=" + pageMax);

                        // Loads the next page only when one exists. With pageMax 3 and pageCurrent
                        // 2 this asks for page 3. At page 3 of 3 it shows the no-more-data toast
                        // and closes the loading state instead.
                        if (pageCurrent < pageMax) {
                            isfreshen = true;
                            pageCurrent = pageCurrent + 1;
                            if (viewStyle == 0) {
                                loadRecordData();
                            } else {
                                loadConsumeData();
                            }

                        } else {
                            new ToastView(getActivity())
                                    .setShowText(getString("splus_strings_rechargecode_nodata"));
                            // Closing the loading state is posted to the UI thread.
                            getActivity().runOnUiThread(new Runnable() {

                                @Override
                                public void run() {

                                    mPullRefreshListView.complateLoadData();
                                }
                            });
                        }
                    }
                });
        // The lists must exist before the first request goes out, since the success handlers
        // append into them.
        beanList = new ArrayList<RechargeBean>();
        consumeList = new ArrayList<ConsumeBean>();

        // The numbers match the mFlag cases in RecordOnClickListener.
        rechargeBtn.setOnClickListener(new RecordOnClickListener(0));
        consumeBtn.setOnClickListener(new RecordOnClickListener(1));
        monthBtn.setOnClickListener(new RecordOnClickListener(2));
        yearBtn.setOnClickListener(new RecordOnClickListener(3));
        initWidgt();
        loadRecordData();
    }

    @Override
    protected String getViewId() {
        return "splus_layout_record_main";
    }

    /**
     * Fills the popup choices. The first month entry stands for all months, so each named month's
     * index equals its calendar number; for example, the ninth month's entry sits at index 9.
     */
    private void initWidgt() {
        months.add("所有月份");
        months.add("一月份");
        months.add("二月份");
        months.add("三月份");
        months.add("四月份");
        months.add("五月份");
        months.add("六月份");
        months.add("七月份");
        months.add("八月份");
        months.add("九月份");
        months.add("十月份");
        months.add("十一月份");
        months.add("十二月份");

        // Fixed year choices. The chosen text is sent unchanged as the year filter.
        years.add("2015");
        years.add("2016");
        years.add("2017");
        years.add("2018");
        years.add("2019");
        years.add("2020");
        years.add("2021");
        years.add("2022");
        years.add("2023");
        years.add("2024");

    }

    private void loadRecordData() {
        // Tab and filter changes empty beanList just before this call. The list hears of it at
        // once, so it does not lay out or scroll over rows that are gone.
        if (record3Adapter != null) {
            record3Adapter.notifyDataSetChanged();
        }
        // Each request carries the account identity from SplusSdkParams, plus the current page and
        // both filters.
        RechargeApi rechargeApi = new RechargeApi();
        rechargeApi.setUid(SplusSdkParams.accountMode.getUserUid());
        rechargeApi.setUsername(SplusSdkParams.accountMode.getUserName());
        rechargeApi.setPage(String.valueOf(pageCurrent));
        // The month goes out as the index of the shown text in months: 0 for all months, 1 to 12
        // for a named month, and -1 if the text matches no entry.
        rechargeApi.setMonth(String.valueOf(months.indexOf(monthText.getText()
                .toString().trim())));
        // The year goes out as the shown text, trimmed.
        rechargeApi.setYear(yearText.getText().toString().trim());
        rechargeApi.setPartner(SplusSdkParams.partner);

        JsonHttpListener<RechargeAllBean> jsonHttpListener = new JsonHttpListener<RechargeAllBean>(
                getActivity()) {

            @Override
            public void onRequestSuccess(final RechargeAllBean api) {
                super.onRequestSuccess(api);
                System.out.println("onRequestSuccess");
                // Nothing to update once the screen is destroyed (the fragment is detached), nor
                // for a request that a later tab or filter change has replaced.
                if (getActivity() == null || mLastRequest != this) {
                    return;
                }
                // A null list leaves the count text and footer as they were; a pull-to-load that
                // brings none gives its page back.
                if (api.getPayList() != null) {
                    // Appending rather than replacing is what builds up pages; the caller already
                    // cleared beanList for page 1.
                    for (int i = 0; i < api.getPayList().size(); i++) {
                        beanList.add(api.getPayList().get(i));
                    }
                    // Ceiling division of the total record count by the page size. 12 records at
                    // pageSize 5 give 12 / 5 + 1 = 3 pages, and 10 records give exactly 2. A count
                    // of 0 gives pageMax 0, so pageCurrent 1 is never below it and the footer
                    // stays hidden.
                    if (api.getPayNum() % pageSize == 0) {
                        pageMax = api.getPayNum() / pageSize;
                    } else {
                        pageMax = api.getPayNum() / pageSize + 1;
                    }
                    // The adapter is created here when the first answer arrives before any tab
                    // click has made it.
                    if (record3Adapter == null) {
                        record3Adapter = new Record3ListViewAdapter();
                    }
                    // Later pages keep the adapter, so the list keeps its scroll position.
                    if (pageCurrent == 1) {
                        mPullRefreshListView.setAdapter(record3Adapter);
                    }

                    // The count text, adapter refresh and footer changes are all posted to the UI
                    // thread.
                    getActivity().runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            numText.setText(getString("splus_strings_rechargecode_total")
                                    + api.getPayNum()
                                    + getString("splus_strings_rechargecode_tiao"));
                            record3Adapter.notifyDataSetChanged();

                            // isfreshen is set only by the pull-to-load path. complateLoadData is
                            // therefore called only when a load-more gesture started this request,
                            // and the flag is cleared for the next one. It comes first because it
                            // hides the footer.
                            if (isfreshen) {
                                mPullRefreshListView.complateLoadData();
                                isfreshen = false;
                            }
                            // The footer invites another pull only while pages remain: after page
                            // 2 of 3 it shows, and after page 3 it hides.
                            if (pageCurrent < pageMax) {
                                mPullRefreshListView.showFooterView();
                            } else {
                                mPullRefreshListView.hideFooterView();
                            }
                        }
                    });
                } else {
                    loadMoreFailed(this);
                }

            }

            // Delegates to the base listener and changes no fragment state itself.
            @Override
            public void onResultFail(ErrorBean errorBean) {
                super.onResultFail(errorBean);
            }

            // Hands over to loadMoreFailed, which acts only while this listener is still the
            // latest request and isfreshen is still set.
            @Override
            public void onRequestOk() {
                super.onRequestOk();
                loadMoreFailed(this);
            }

        };
        // Recorded before sending, so this request's handlers see themselves as the latest. Any
        // earlier listener still in flight then fails the mLastRequest check.
        mLastRequest = jsonHttpListener;
        SplusHttpClient.request(rechargeApi, jsonHttpListener);
    }

    /**
     * Same flow as loadRecordData, but for the consume tab. It sends the same page and filter
     * parameters, appends answers to consumeList and takes the total from getConsumeNum.
     */
    private void loadConsumeData() {
        if (record4Adapter != null) {
            record4Adapter.notifyDataSetChanged();
        }
        ConsumeApi consumeApi = new ConsumeApi();
        consumeApi.setUid(SplusSdkParams.accountMode.getUserUid());
        consumeApi.setUsername(SplusSdkParams.accountMode.getUserName());
        consumeApi.setPage(String.valueOf(pageCurrent));
        consumeApi.setMonth(String.valueOf(months.indexOf(monthText.getText()
                .toString().trim())));
        consumeApi.setYear(yearText.getText().toString().trim());
        consumeApi.setPartner(SplusSdkParams.partner);
        JsonHttpListener<ConsumeAllBean> jsonHttpListener = new JsonHttpListener<ConsumeAllBean>(
                getActivity()) {

            @Override
            public void onRequestSuccess(final ConsumeAllBean api) {
                super.onRequestSuccess(api);
                System.out.println("onRequestSuccess");
                if (getActivity() == null || mLastRequest != this) {
                    return;
                }
                if (api.getConsumeList() != null) {
                    for (int i = 0; i < api.getConsumeList().size(); i++) {
                        consumeList.add(api.getConsumeList().get(i));
                    }
                    // The same ceiling division: 7 records give 7 / 5 + 1 = 2 pages, and 15 give
                    // exactly 3.
                    if (api.getConsumeNum() % pageSize == 0) {
                        pageMax = api.getConsumeNum() / pageSize;
                    } else {
                        pageMax = api.getConsumeNum() / pageSize + 1;
                    }
                    if (record4Adapter == null) {
                        record4Adapter = new Record4ListViewAdapter();
                    }
                    // The consume adapter is attached only here, with the first page, because the
                    // tab handler for consume does not set it. Later pages keep it, and the scroll
                    // position with it.
                    if (pageCurrent == 1) {
                        mPullRefreshListView.setAdapter(record4Adapter);
                    }
                    getActivity().runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            numText.setText(getString("splus_strings_rechargecode_total")
                                    + api.getConsumeNum()
                                    + getString("splus_strings_rechargecode_tiao"));
                            record4Adapter.notifyDataSetChanged();
                            System.out.println("pageMax=" + pageMax);
                            if (isfreshen) {
                                mPullRefreshListView.complateLoadData();
                                isfreshen = false;
                            }
                            if (pageCurrent < pageMax) {
                                mPullRefreshListView.showFooterView();
                            } else {
                                mPullRefreshListView.hideFooterView();
                            }
                        }
                    });

                } else {
                    // A null consume list is treated like a failed pull-to-load.
                    loadMoreFailed(this);
                }

            }

            @Override
            public void onResultFail(ErrorBean errorBean) {
                super.onResultFail(errorBean);
            }

            @Override
            public void onRequestOk() {
                super.onRequestOk();
                loadMoreFailed(this);
            }

        };
        // Set before sending, exactly as in loadRecordData.
        mLastRequest = jsonHttpListener;
        SplusHttpClient.request(consumeApi, jsonHttpListener);
    }

    /**
     * A pull-to-load request that failed or brought no list gives its page back and closes the
     * loading indicator, so the next pull asks for the same page again. A tab or filter change
     * since the pull has started over at page 1, and an earlier request's answer changes nothing.
     */
    private void loadMoreFailed(JsonHttpListener<?> request) {
        // The pageCurrent > 1 test keeps the page from dropping below the first. A failed pull
        // from page 1 to 2 leaves it at 1 again.
        if (request == mLastRequest && isfreshen && pageCurrent > 1) {
            pageCurrent = pageCurrent - 1;
            isfreshen = false;
            mPullRefreshListView.complateLoadData();
            // The footer is shown again so the user can repeat the pull.
            mPullRefreshListView.showFooterView();
        }
    }

    /**
     * Draws the three-column recharge row (date, name, amount) straight from beanList; each row's
     * position serves as its id.
     */
    private class Record3ListViewAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return beanList.size();
        }

        @Override
        public Object getItem(int position) {
            return beanList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            System.out.println("Name = Record3ListViewAdapter111");
            // Only a new view is inflated and has its three TextViews cached in its tag; a
            // recycled view reuses its cached ones.
            if (convertView == null) {
                System.out.println("Name = Record3ListViewAdapter222");
                convertView = View
                        .inflate(
                                getActivity(),
                                ResourceUtil.getLayoutId(
                                        getActivity(),
                                        "splus_layout_recharge_record_listview_item"),
                                null);
                HolderView holderView = new HolderView();
                TextView txtTime = (TextView) convertView
                        .findViewById(ResourceUtil.getId(getActivity(),
                                "txt_record_item01"));
                TextView txtWay = (TextView) convertView
                        .findViewById(ResourceUtil.getId(getActivity(),
                                "txt_record_item02"));
                TextView txtMoney = (TextView) convertView
                        .findViewById(ResourceUtil.getId(getActivity(),
                                "txt_record_item03"));
                holderView.txtTime = txtTime;
                holderView.txtWay = txtWay;
                holderView.txtMoney = txtMoney;

                convertView.setTag(holderView);
            }
            // New and recycled rows both get the bean's texts here, so a recycled row never keeps
            // an earlier record's values.
            HolderView holderView = (HolderView) convertView.getTag();
            System.out.println("Name = " + beanList.get(position).getName());
            holderView.txtTime.setText(beanList.get(position).getDate());
            holderView.txtWay.setText(beanList.get(position).getName());
            holderView.txtMoney.setText(beanList.get(position).getMoney());

            return convertView;
        }

        private class HolderView {
            public TextView txtTime;
            public TextView txtWay;
            public TextView txtMoney;
        }

    }

    /**
     * Draws the four-column consume row (date, game, contents, amount) from consumeList, built the
     * same way as the recharge adapter.
     */
    private class Record4ListViewAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return consumeList.size();
        }

        @Override
        public Object getItem(int position) {
            return consumeList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The view-holder setup runs only for a new view, as in the recharge adapter.
            if (convertView == null) {
                convertView = View.inflate(getActivity(), ResourceUtil
                        .getLayoutId(getActivity(),
                                "splus_layout_recharge_consume_listview_item"),
                        null);
                HolderView holderView = new HolderView();
                TextView txtTime = (TextView) convertView
                        .findViewById(ResourceUtil.getId(getActivity(),
                                "txt_item01"));
                TextView txtGame = (TextView) convertView
                        .findViewById(ResourceUtil.getId(getActivity(),
                                "txt_item02"));
                TextView txtContent = (TextView) convertView
                        .findViewById(ResourceUtil.getId(getActivity(),
                                "txt_item03"));
                TextView txtMoney = (TextView) convertView
                        .findViewById(ResourceUtil.getId(getActivity(),
                                "txt_item04"));
                holderView.txtTime = txtTime;
                holderView.txtGame = txtGame;
                holderView.txtContent = txtContent;
                holderView.txtMoney = txtMoney;
                convertView.setTag(holderView);
            }
            // Every row's texts are set on each call, so recycled rows show the current record.
            HolderView holderView = (HolderView) convertView.getTag();
            holderView.txtTime.setText(consumeList.get(position).getDate());
            holderView.txtGame.setText(consumeList.get(position).getGame());
            holderView.txtContent
                    .setText(consumeList.get(position).getContents());
            holderView.txtMoney.setText(consumeList.get(position).getMoney());

            return convertView;
        }

        private class HolderView {
            public TextView txtTime;
            public TextView txtGame;
            public TextView txtContent;
            public TextView txtMoney;
        }
    }

    /**
     * Single-text rows for a popup, backed by the list it is given. Each popup receives the same
     * list twice, once as data and once through this adapter.
     */
    private class PupWindowDataAdapter extends BaseAdapter {

        private List<String> datas = null;

        public PupWindowDataAdapter(List<String> datas) {
            this.datas = datas;
        }

        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public Object getItem(int position) {
            return datas.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The row layout is inflated once per new view, and its text view is cached in the
            // tag.
            if (convertView == null) {
                convertView = View
                        .inflate(
                                getActivity(),
                                ResourceUtil.getLayoutId(
                                        getActivity(),
                                        "splus_layout_view_pupopwindow_month_items"),
                                null);
                HolderView holderView = new HolderView();
                TextView txtView = (TextView) convertView
                        .findViewById(ResourceUtil.getId(getActivity(),
                                "splus_id_view_pupopwindow_items_text"));
                holderView.txtView = txtView;
                convertView.setTag(holderView);
            }
            HolderView holderView = (HolderView) convertView.getTag();
            holderView.txtView.setText(datas.get(position));
            return convertView;
        }

        private class HolderView {
            public TextView txtView;
        }
    }

    /**
     * One listener class serves all four buttons, told apart by mFlag. The tab cases reset paging
     * and reload, and the filter cases toggle a popup.
     */
    private class RecordOnClickListener implements View.OnClickListener {
        private int mFlag = -1; // 0=充值模式 1=支付模式 2=月份模式 3=年份模式

        public RecordOnClickListener(int flag) {
            this.mFlag = flag;
        }

        @Override
        public void onClick(View v) {
            switch (mFlag) {
            // Switches to recharge: page 1, the three-column header and selected-tab styling. The
            // recharge adapter is set before beanList is cleared, and loadRecordData's
            // notifyDataSetChanged then shows the list empty until page 1 arrives.
            case 0:
                System.out.println(getString("splus_strings_rechargecode_recomode"));

                viewStyle = 0;
                pageCurrent = 1;
                threeHead.setVisibility(View.VISIBLE);
                fourHead.setVisibility(View.GONE);
                rechargeBtn
                        .setBackgroundResource(ResourceUtil
                                .getDrawableId(getActivity(),
                                        "splus_drawable_rechargecode_tab_nav_hover_1"));
                rechargeBtn.setTextColor(Color.WHITE);
                consumeBtn
                        .setBackgroundResource(ResourceUtil
                                .getDrawableId(getActivity(),
                                        "splus_drawable_rechagecode_tab_nav_1"));
                consumeBtn.setTextColor(Color.parseColor("#32a2e7"));

                if (record3Adapter == null) {
                    record3Adapter = new Record3ListViewAdapter();
                }
                mPullRefreshListView.setAdapter(record3Adapter);
                if (beanList != null) {
                    beanList.clear();
                }
                loadRecordData();
                break;
            // Switches to consume: page 1, the four-column header and the swapped tab styling,
            // then a cleared consumeList and a fresh request.
            case 1:
                System.out.println(getString("splus_strings_rechargecode_payremedo"));

                viewStyle = 1;
                pageCurrent = 1;
                threeHead.setVisibility(View.GONE);
                fourHead.setVisibility(View.VISIBLE);
                rechargeBtn.setBackgroundResource(ResourceUtil.getDrawableId(
                        getActivity(),
                        "splus_drawable_rechargecode_tab_nav"));
                rechargeBtn.setTextColor(Color.parseColor("#32a2e7"));
                consumeBtn
                        .setBackgroundResource(ResourceUtil
                                .getDrawableId(getActivity(),
                                        "splus_drawable_rechargecode_tab_nav_hover"));
                consumeBtn.setTextColor(Color.WHITE);
                if (consumeList != null) {
                    consumeList.clear();
                }
                loadConsumeData();
                break;
            // Month filter. Picking a month writes it to monthText and restarts the current tab at
            // page 1 with its list cleared.
            case 2:
                System.out.println("选择月份");

                if (mPopupWinView == null) {
                    mPopupWinView = new SplusPopupWinView<String>(
                            getActivity(),
                            monthBtn,
                            new OnPopupItemClickListener<String>() {

                                @Override
                                public void OnItem(String t) {
                                    if (monthText != null) {
                                        // Set before the reload is posted, since the loader reads
                                        // the month from this text.
                                        monthText.setText(t);
                                        getActivity().runOnUiThread(
                                                new Runnable() {

                                                    @Override
                                                    public void run() {
                                                        // pageCurrent must be 1 and the list empty before
                                                        // the loader runs, because the handlers append and
                                                        // attach the adapter only for page 1.
                                                        pageCurrent = 1;
                                                        if (viewStyle == 0) {
                                                            beanList.clear();
                                                            loadRecordData();
                                                        } else {
                                                            consumeList.clear();
                                                            loadConsumeData();
                                                        }
                                                    }
                                                });

                                    }
                                }
                            }, months, new PupWindowDataAdapter(months));

                }
                // A second click on the month button closes an open popup instead of reopening it.
                if (mPopupWinView.isShowingNow()) {
                    mPopupWinView.hidePupopWindow();
                } else {
                    mPopupWinView.showPupopWindow();
                }

                break;
            // Year filter, handled like the month filter but writing yearText, whose text is sent
            // as it is.
            case 3:
                System.out.println("选择年份");
                if (mPopupYearView == null) {
                    mPopupYearView = new SplusPopupWinView<String>(
                            getActivity(),
                            yearBtn,
                            new OnPopupItemClickListener<String>() {

                                @Override
                                public void OnItem(String t) {
                                    if (yearText != null) {
                                        // Set before the reload is posted, since the loader reads
                                        // the year from this text.
                                        yearText.setText(t);
                                        getActivity().runOnUiThread(
                                                new Runnable() {

                                                    @Override
                                                    public void run() {
                                                        pageCurrent = 1;
                                                        if (viewStyle == 0) {
                                                            beanList.clear();
                                                            loadRecordData();
                                                        } else {
                                                            consumeList.clear();
                                                            loadConsumeData();
                                                        }
                                                    }
                                                });

                                    }
                                }
                            }, years, new PupWindowDataAdapter(years));
                }

                if (mPopupYearView.isShowingNow()) {
                    mPopupYearView.hidePupopWindow();
                } else {
                    mPopupYearView.showPupopWindow();
                }

                break;

            // loadData builds listeners only with flags 0 to 3, so this branch is not reached from
            // there.
            default:
                break;
            }
        }

    }

}
