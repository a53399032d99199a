/*
 * Runs a prepaid-card payment for one order: the order details come from the arguments Bundle, and
 * the card types with their face values are fetched from the server. The user picks a type and a
 * face value, then types a card number and password. toPay verifies the card through UnCard; on
 * success, handler message 1 sends the payment. onCallBack gets the result, and on code "1"
 * schedules checkOrider ten seconds later, which reports to CallPaymentManager.payListener.
 * payStatus is shared by the result callback, the order check and the title back button, and
 * decides which listener method is called when the user leaves.
 */
package com.peltarex.sdk.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltarex.sdk.api.AmountApi;
import com.peltarex.sdk.api.CheckOrider;
import com.peltarex.sdk.bean.AmountBean;
import com.peltarex.sdk.bean.CheckOriderBean;
import com.peltarex.sdk.bean.ErrorBean;
import com.peltarex.sdk.bean.TitleBean;
import com.peltarex.sdk.http.JsonHttpListener;
import com.peltarex.sdk.http.SplusHttpClient;
import com.peltarex.sdk.listener.DialogButLister;
import com.peltarex.sdk.listener.OnPopupItemClickListener;
import com.peltarex.sdk.listener.SplusOnClickListener;
import com.peltarex.sdk.manager.SplusSdkParams;
import com.peltarex.sdk.pay.CallPaymentManager;
import com.peltarex.sdk.pay.SplusConstansPayConfig;
import com.peltarex.sdk.pay.yeepay.uncard.NonBankcardPaymentResult;
import com.peltarex.sdk.pay.yeepay.uncard.UnCard;
import com.peltarex.sdk.util.log.SplusLogUtil;
import com.peltarex.sdk.util.r.ResourceUtil;
import com.peltarex.sdk.view.SplusDialog;
import com.peltarex.sdk.view.SplusEditTextView;
import com.peltarex.sdk.view.SplusPopupWinView;
import com.peltarex.sdk.view.SplusRadioGroup;
import com.peltarex.sdk.view.ToastView;

import java.util.ArrayList;
import java.util.List;

/**
 * 点卡充值
 */
public class YeePayUnCardFragment extends BaseFragment implements UnCard.OnUnCardCallBack,
        SplusRadioGroup.OnRadioButtonCallBack {

    /**
     * Bound in loadData and filled from the arguments read in setArguments, so setArguments must
     * run before loadData for them to show anything.
     */
    private TextView orderNum, productName, productPrice, wellPrice;
    /**
     * whatCard only displays the chosen card type; CardNum and passWord are read and trimmed in
     * toPay.
     */
    private SplusEditTextView whatCard, CardNum, passWord;
    private Button payButton;
    private LinearLayout mRadioGroupContent = null;
    private SplusRadioGroup mSplusRadioGroup = null;
    /**
     * Shown when card verification starts and dismissed either when verification fails or when the
     * payment result reaches onCallBack.
     */
    private Dialog mProgressDialog = null;
    private Dialog mVProgressDialog = null;// 验证订单的进度条
    /**
     * Replaced by a new instance on every tap of the card-type arrow, so it always lists the
     * current cardList.
     */
    private SplusPopupWinView<String> popupWindView = null; //充值卡类型选择器

    /**
     * Code of the selected card type, passed to mUnCard.pay; it is taken from the first card when
     * the list loads and replaced when another type is picked in the popup.
     */
    private String mPd_FrpId;//支付方式
    /**
     * Names are kept in the server's order, so an index into this list is also an index into
     * mApi.getCard().
     */
    private List<String> cardList = new ArrayList<>(); //全部的充值卡
    /**
     * Face values of the selected card type; on selection the field is replaced with a new list
     * rather than changed in place.
     */
    private List<String> numList = new ArrayList<>(); //当前充值卡的充值面值
    /**
     * Last card-type response, kept so a popup selection can look up the code and face values by
     * position.
     */
    private AmountBean mApi;

    // 传递进来的参数

    public static final String YeePay_Key_OriderId = "oriderid";//订单号
    public static final String YeePay_Key_ProductName = "productName";//商品名称
    public static final String YeePay_Key_ProductDec = "productDec"; //商品描述
    public static final String YeePay_Key_ProductType = "producttype"; //商品类型
    public static final String YeePay_Key_FRPID = "FrpId"; //交易渠道
    public static final String YeePay_Key_Amount = "amount"; //充值金额（单位为人民币元）

    private String oriderId = null; //订单号
    private String userId = null;//用户的id
    private String name = null; //商品名称
    private String productDec = null;//商品描述
    private String producttype = null; //商品类型
    private String FrpId = null; //交易渠道
    /**
     * Whole yuan read with getInt; the pay call formats it as amount + ".00", so 30 is sent as
     * "30.00".
     */
    private int amount = 0;//充值金额（元）

    //支付状态   【状态 0=未支付  2=支付失败 1=充值成功】
    private int payStatus = 0;


    @SuppressLint("HandlerLeak")
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Reads card, pass and payValue as stored by toPay, and mUnCard is created
                    // there, so message 1 only makes sense after toPay has run.
                    mUnCard.pay(oriderId, amount + ".00", name,
                            producttype, productDec, SplusConstansPayConfig.notifyUrl, "",
                            payValue, card, pass, mPd_FrpId, SplusSdkParams.accountMode.getUserUid());
                    break;
                case 2://查询订单状态
                    if (mVProgressDialog != null) {
                        if (mVProgressDialog.isShowing()) mVProgressDialog.dismiss();
                    }
                    // Sent ten seconds after a successful payment result, which gives the server
                    // time to record the order before it is queried.
                    checkOrider();
                    break;
                case 3:
                    if (mVProgressDialog != null && !mVProgressDialog.isShowing()) {
                        mVProgressDialog.show();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 请求验证的时候 提示
     */
    private void initProgress(Context mContext) {
        mProgressDialog = new SplusDialog().loadDialog(mContext);
    }

    /**
     * 进入验证订单状态提示
     * @param mContext
     */
    private void initVProgress(Context mContext) {
        mVProgressDialog = new SplusDialog().loadDialog(mContext, " 订单验证中,请稍等... ");
    }

    @Override
    protected String getViewId() {
        return "splus_layout_yeepay_uncard";
    }

    @Override
    protected TitleBean getTitleBean() {
        // The two dialogs built below are created once in loadData and reused for every payment
        // attempt.
        TitleBean mTitleBean = new TitleBean(true, true, false,
                getActivity(), "splus_strings_uncard_pay");
        mTitleBean.setTitleBackColor("#32425c");
        // Closing the page goes through a confirmation dialog instead of leaving straight away.
        mTitleBean.setFragementLeftOnClickListener(new SplusOnClickListener(getActivity(),
                SplusOnClickListener.CLOSE_UI_RECHARGE_FAIL) {
            @Override
            public void onClick(View view) {
                SplusDialog.showDialogMessage(getActivity(), getString("splus_string_recharge_isgiveup_pay"),
                        getString("splus_string_recharge_canle"),
                        getString("splus_string_recharge_ok"),
                        new DialogButLister() {

                            @Override
                            public void butCallBack(int but_status) {
                                // Only the right button acts; the other choice just closes the
                                // dialog and the fragment stays open.
                                if (SplusDialog.rightClick == but_status) {
                                    // payStatus 0 means no result yet, so the exit is reported as
                                    // payFail(8002, "支付取消"); 1 reports paySuccese; any other value
                                    // reports payFail(8001, "支付失败").
                                    if (payStatus == 0) {
                                        back();
                                        if (CallPaymentManager.payListener != null)
                                            CallPaymentManager.payListener.payFail(8002, "支付取消");
                                    } else if (1 == payStatus) {
                                        back();
                                        if (CallPaymentManager.payListener != null)
                                            CallPaymentManager.payListener.paySuccese();
                                    } else {
                                        back();
                                        if (CallPaymentManager.payListener != null)
                                            CallPaymentManager.payListener.payFail(8001, "支付失败");
                                    }

                                }
                            }
                        });
            }
        });

        return mTitleBean;
    }

    @Override
    public void setArguments(Bundle bundle) {
        // The super call keeps the Bundle stored; the fields below copy the values the UI and the
        // payment request use.
        super.setArguments(bundle);
        if (bundle != null) {
            oriderId = bundle.getString(YeePay_Key_OriderId);
            name = bundle.getString(YeePay_Key_ProductName);
            productDec = bundle.getString(YeePay_Key_ProductDec);
            producttype = bundle.getString(YeePay_Key_ProductType);
            FrpId = bundle.getString(YeePay_Key_FRPID);
            // getInt returns 0 when the key is absent, so a missing amount is shown and sent as 0.
            amount = bundle.getInt(YeePay_Key_Amount);
        }

    }

    //检查订单的状态，看看是否充值成功
    private void checkOrider() {
        // The status query carries only the order id taken from the arguments.
        CheckOrider checkOrider = new CheckOrider();
        checkOrider.setOrderid(oriderId);

        JsonHttpListener<CheckOriderBean> jsonHttpListener = new JsonHttpListener<CheckOriderBean>(
                getActivity()) {

            @Override
            public void onRequestSuccess(CheckOriderBean api) {
                super.onRequestSuccess(api);
                // Status 1 closes the page and reports success. Any other status marks the payment
                // failed and shows a toast; the page stays open, so a later back press reports
                // 8001.
                if (api.getStatus() == 1) {
                    back();
                    if (CallPaymentManager.payListener != null)
                        CallPaymentManager.payListener.paySuccese();

                } else {
                    payStatus = 2;
                    new ToastView(getActivity()).setShowText("订单验证失败，支付失败");
                }

            }

            @Override
            public void onResultFail(ErrorBean errorBean) {
                super.onResultFail(errorBean);
                SplusLogUtil.d(null, "onResultFail");
                // A failed request is handled the same way as a negative status.
                payStatus = 2;
                new ToastView(getActivity()).setShowText("订单验证失败，支付失败");
            }

            @Override
            public void onRequestOk() {
                super.onRequestOk();
                SplusLogUtil.d(null, "onRequestOk");
            }
        };

        SplusHttpClient.request(checkOrider, jsonHttpListener);
    }

    private UnCard mUnCard;

    @Override
    protected void loadData(View view) {

        // Container that receives the face-value radio group once the card types arrive.
        mRadioGroupContent = splusfindViewById(view, LinearLayout.class, "lin_yeepay_uncard_rg");

        whatCard = splusfindViewById(view, SplusEditTextView.class,
                "splus_id_yeepay_whatcard");
        // Typing is disabled, so the card type can only be chosen through the popup.
        whatCard.getmCenterEditText().setEnabled(false);
        whatCard.setLitMint(true);

        // Both dialogs exist before any request starts, so toPay and the handler can show them.
        initProgress(getActivity());
        initVProgress(getActivity());

        whatCard.getmRightImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                initPopupWindView();
                if (popupWindView != null) {
                    if (popupWindView.isShowingNow()) {
                        popupWindView.hidePupopWindow();
                    } else {
                        popupWindView.showPupopWindow();
                    }
                }
            }
        });

        //查询卡类型
        AmountApi amountApi = new AmountApi();

        JsonHttpListener<AmountBean> jsonHttpListener = new JsonHttpListener<AmountBean>(getActivity()) {
            @Override
            public void onRequestSuccess(AmountBean api) {
                super.onRequestSuccess(api);
                System.out.println("onRequestSuccess");

                // A null response leaves the lists and the selection unchanged.
                if (api != null) {
                    mApi = api;
                    // Clearing first keeps a repeated response from adding the names twice.
                    cardList.clear();
                    numList.clear();
                    // With no card types, no default is chosen and no radio group is added, so
                    // payValue stays null and toPay refuses with "请选择点卡面值.".
                    if (api.getCard() != null && api.getCard().size() > 0){
                        for (int i = 0; i < api.getCard().size(); i++) {
                            cardList.add(api.getCard().get(i).getName());
                        }
                        //显示
                        whatCard.getmCenterEditText().setText(cardList.get(0));
                        // 默认选中的卡对应的支付方式
                        mPd_FrpId = api.getCard().get(0).getCode();

                        //显示卡面值
                        numList = api.getCard().get(0).getAmount();
                        // The views are added on the UI thread, and the group reports each tapped
                        // face value through onValue.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mSplusRadioGroup = new SplusRadioGroup(getActivity(),numList);
                                mSplusRadioGroup.setOnRadioButtonCallBack(YeePayUnCardFragment.this);
                                mRadioGroupContent.addView(mSplusRadioGroup);
                            }
                        });
                    }
                }
            }

            @Override
            public void onResultFail(ErrorBean errorBean) {
                super.onResultFail(errorBean);
            }
        };
        SplusHttpClient.request(amountApi, jsonHttpListener);

        productName = splusfindViewById(view,TextView.class,"txt_yeepay_product_name");
        orderNum = splusfindViewById(view,TextView.class,"txt_yeepay_order");
        productPrice = splusfindViewById(view,TextView.class,"txt_yeepay_product_price");
        wellPrice = splusfindViewById(view,TextView.class,"txt_yeepay_well_price");

        // Fields left null by setArguments show as empty text.
        orderNum.setText(oriderId);
        productName.setText(name);
        // For amount 50, the price reads "50元" and the payable amount reads "50".
        productPrice.setText(amount + "元");
        wellPrice.setText(amount + "");

        CardNum = splusfindViewById(view, SplusEditTextView.class, "splus_id_yeepay_card");
        passWord = splusfindViewById(view, SplusEditTextView.class, "splus_id_yeepay_password");
        payButton = splusfindViewById(view,Button.class,"btn_yeepay_topay");

        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                toPay();
            }
        });

    }


    //初始化充值卡类型选择的窗口
    private void initPopupWindView() {
        // Nothing is built while the fragment is detached.
        if (getActivity() != null) {
            popupWindView = new SplusPopupWinView<String>(getActivity(), whatCard,
                    new OnPopupItemClickListener<String>() {
                        @Override
                        public void OnItem(String t) {
                            System.out.println("t = " + t);
                            // The selected name is mapped back to its position in the response,
                            // which works because cardList keeps the response order.
                            int position = cardList.indexOf(t);
                            List<String> faceValues = mApi.getCard().get(position).getAmount();

                            // Only the channel code and the face-value list change here; payValue
                            // keeps whatever value was tapped last.
                            mPd_FrpId = mApi.getCard().get(position).getCode();
                            numList = new ArrayList<>();
                            for (int i = 0; i < faceValues.size(); i++) {
                                numList.add(faceValues.get(i));
                            }

                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    whatCard.getmCenterEditText().setText(t);
                                    // Any exception while refreshing the radio group is printed,
                                    // and the new card name stays displayed.
                                    try {
                                        mSplusRadioGroup.reSetData(numList);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    }, cardList, new PupWindowWhatCardAdapter(cardList));
        }
    }

    /**
     * Set only by onValue when a face-value button is tapped; it stays null until then.
     */
    private String payValue;//卡面值
    /**
     * Kept as fields so handler message 1 can still read them after the asynchronous verification
     * returns.
     */
    String card = null;
    String pass = null;

    private void toPay() {
        // A new UnCard is made on every tap, with this fragment receiving its payment result
        // through onCallBack.
        mUnCard = new UnCard(this);
        card = CardNum.getmCenterEditText().getText().toString().trim();
        pass = passWord.getmCenterEditText().getText().toString().trim();
        // The input is trimmed before the check, so whitespace alone counts as empty.
        if (card == null || TextUtils.isEmpty(card) || pass == null || TextUtils.isEmpty(pass)) {
            new ToastView(getActivity()).setShowText("卡号或者密码不能为空.");
            return;
        } else if (payValue == null || "".equals(payValue)) {
            new ToastView(getActivity()).setShowText("请选择点卡面值.");
            return;
        } else {
            if (mProgressDialog != null && !mProgressDialog.isShowing()) {
                mProgressDialog.show();
            }
            //先验证卡
            mUnCard.verifyCard(card, pass, payValue, new UnCard.VerifyCardListener() {
                @Override
                public void callback(boolean isVerifyCard, String msg) {
                    if (isVerifyCard) {
                        handler.sendEmptyMessage(1);
                    } else {
                        if (mProgressDialog != null && mProgressDialog.isShowing()) {
                            mProgressDialog.dismiss();
                        }
                        SplusDialog.showDialogMessage(getActivity(), msg, "确定", null,
                                new DialogButLister() {
                                    @Override
                                    public void butCallBack(int but_status) {

                                    }
                                });
                    }
                }
            });
        }
    }

    //支付卡类型 适配器
    private class PupWindowWhatCardAdapter extends BaseAdapter {
        /**
         * Holds the same list instance as cardList, so it sees that list's latest contents.
         */
        private List<String> datas = null;

        public PupWindowWhatCardAdapter(List<String> datas) {
            this.datas = datas;
        }

        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public Object getItem(int arg0) {
            return datas.get(arg0);
        }

        @Override
        public long getItemId(int arg0) {
            return arg0;
        }

        @Override
        public View getView(int position, View view, ViewGroup arg2) {
            HolderView holderView = null;
            // Rows are inflated and their text view looked up only when no recycled view is given;
            // recycled rows reuse the holder stored in the tag.
            if (view == null) {
                view = View.inflate(getActivity(),
                        ResourceUtil.getLayoutId(getActivity(),
                                "splus_layout_view_pupopwindow_month_items"), null);
                holderView = new HolderView();

                TextView txtView = (TextView) view.findViewById(ResourceUtil.getId(getActivity(),
                        "splus_id_view_pupopwindow_items_text"));
                holderView.txtView = txtView;
                view.setTag(holderView);
            } else {
                holderView = (HolderView) view.getTag();
            }
            holderView.txtView.setText(datas.get(position));

            return view;
        }

        private class HolderView {
            public TextView txtView;
        }

    }

    /**
     * 支付结果的回调
     */
    @Override
    public void onCallBack(NonBankcardPaymentResult result) {
        SplusLogUtil.d(null, "code = " + result.getR1_Code() + "  msg = " + result.getRq_ReturnMsg());

        // Closes the progress dialog opened in toPay.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }

        // code 为 1 时支付成功，延时后查询订单状态
        if ("1".equals(result.getR1_Code())) {
            payStatus = 1;
            // Message 3 shows the order-check dialog at once, and message 2, delayed by 10000 ms,
            // closes it and runs checkOrider.
            handler.sendEmptyMessage(3);
            handler.sendEmptyMessageDelayed(2, 10000);
        } else {
            payStatus = 2;
            // Whichever button is pressed, the page closes and payFail(8001, "支付失败") is reported.
            SplusDialog.showDialogMessage(getActivity(), "支付失败", "确定", null,
                    new DialogButLister() {
                        @Override
                        public void butCallBack(int but_status) {
                            back();
                            if (CallPaymentManager.payListener != null)
                                CallPaymentManager.payListener.payFail(8001, "支付失败");
                        }
                    });
        }

    }

    @Override
    public void onValue(String title) {
        // The title of the tapped radio button becomes the face value sent in verifyCard and pay.
        payValue = title;
        System.out.println("payValue=" + payValue);
    }


}
