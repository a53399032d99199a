/*
 * Turns four payment-method icons into a single-choice selector inside a fragment layout and
 * reports the chosen method as an integer code through RechargeListener.callPayType. init reads
 * the optional openid settings from InitBean. When their wei_icon value is not 1, it hides the
 * lin_paytype_upay_wx layout and leaves the Upay icon out of both lookup maps. Each icon click
 * runs intSelectImage, which hides every check mark, shows the one mapped to the clicked icon and
 * sends its code. init ends by selecting Upay, so when Upay is unmapped nothing is checked and no
 * code is sent.
 */
package com.peltarex.sdk.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.peltarex.sdk.bean.InitBean;
import com.peltarex.sdk.fragment.BaseFragment;
import com.peltarex.sdk.listener.RechargeListener;

import java.util.HashMap;
import java.util.Map;

/**
 * 充值支付方式选择View 组合放到 Fragment
 *
 */
public class RechargePayTypeSelectView {
    BaseFragment rechargeFragment;
    View view;
    RechargeListener payTypeListener;
    private LinearLayout wxLinearLayout;
    private ImageView _moneyAlipayImage;
    private ImageView _moneyUpayImage;
    private ImageView _moneyCftImage;
    private ImageView _moneyWxpayImage;
    private ImageView _moneyAlipayselect;
    private ImageView _moneyUpayselect;
    private ImageView _moneyCftselect;
    private ImageView _moneyWxpayselect;
    private Map<ImageView, Integer> payTypeMap = null;
    private Map<ImageView, ImageView> payTypeImageMap = null;
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            intSelectImage(view);
        }
    };

    public RechargePayTypeSelectView(BaseFragment rechargeFragment, View view, RechargeListener payTypeListener) {
        this.rechargeFragment = rechargeFragment;
        this.view = view;
        this.payTypeListener = payTypeListener;
        init(view);
    }

    private void init(View view) {
        InitBean initBean = InitBean.getInstance();
        // Stays null when InitBean has no instance, and null is treated like wei_icon 1: the
        // layout stays visible and Upay stays selectable.
        InitBean.openid othrtLogin = null;
        // Without these settings the Upay row stays shown, as the login and user-centre rows do.
        if (initBean != null) {
            othrtLogin = initBean.getOpenid();
        }
        wxLinearLayout = rechargeFragment.splusfindViewById(view, LinearLayout.class, "lin_paytype_upay_wx");

        //选择的时候会有个勾
        _moneyAlipayselect = rechargeFragment.splusfindViewById(view, ImageView.class, "splus_id_recharge_paytype_alipayselect");
        _moneyUpayselect = rechargeFragment.splusfindViewById(view, ImageView.class, "splus_id_recharge_paytype_upay_select");
        _moneyCftselect = rechargeFragment.splusfindViewById(view, ImageView.class, "splus_id_recharge_paytype_cft_select");
        _moneyWxpayselect = rechargeFragment.splusfindViewById(view, ImageView.class, "splus_id_recharge_paytype_wxpayselect");

        _moneyAlipayImage = rechargeFragment.splusfindViewById(view, ImageView.class, "splus_id_recharge_paytype_alipay");
        _moneyAlipayImage.setOnClickListener(onClickListener);
        _moneyUpayImage = rechargeFragment.splusfindViewById(view, ImageView.class, "splus_id_recharge_paytype_upay");

        // Hides the layout when settings exist and wei_icon is anything but 1. The Upay icon still
        // gets a click listener below, but with no map entries its clicks show no check and send
        // no code.
        if(othrtLogin != null && othrtLogin.getWei_icon() != 1){
            wxLinearLayout.setVisibility(View.GONE);
        }
        _moneyUpayImage.setOnClickListener(onClickListener);
        _moneyCftImage = rechargeFragment.splusfindViewById(view, ImageView.class, "splus_id_recharge_paytype_cft");
        _moneyCftImage.setOnClickListener(onClickListener);
        _moneyWxpayImage = rechargeFragment.splusfindViewById(view, ImageView.class, "splus_id_recharge_paytype_wxpay");
        _moneyWxpayImage.setOnClickListener(onClickListener);

        payTypeMap = new HashMap<ImageView, Integer>(); //支付方式对应的类型
        // The values are the codes passed to callPayType for each icon.
        payTypeMap.put(_moneyAlipayImage, 1);
        if(othrtLogin == null || othrtLogin.getWei_icon() == 1){
            payTypeMap.put(_moneyUpayImage, 3);
        }
        payTypeMap.put(_moneyCftImage, 2);
        payTypeMap.put(_moneyWxpayImage, 5);

        payTypeImageMap = new HashMap<ImageView, ImageView>(); //支付方式 对应的选择勾
        payTypeImageMap.put(_moneyAlipayImage, _moneyAlipayselect);
        if(othrtLogin == null || othrtLogin.getWei_icon() == 1){
            payTypeImageMap.put(_moneyUpayImage, _moneyUpayselect);
        }
        payTypeImageMap.put(_moneyCftImage, _moneyCftselect);
        payTypeImageMap.put(_moneyWxpayImage, _moneyWxpayselect);

        // Upay is the default choice. When settings are absent or wei_icon is 1, its check is
        // shown and code 3 is sent during construction.
        intSelectImage(_moneyUpayImage);
    }

    public void intSelectImage(View view) {
        _moneyAlipayselect.setVisibility(View.INVISIBLE);
        _moneyUpayselect.setVisibility(View.INVISIBLE);
        _moneyCftselect.setVisibility(View.INVISIBLE);
        _moneyWxpayselect.setVisibility(View.INVISIBLE);

        if (view != null) {
            // 未加入映射的支付方式（如隐藏的银联）没有选择勾
            ImageView selectImage = payTypeImageMap.get(view);
            if (selectImage != null) {
                selectImage.setVisibility(View.VISIBLE);
            }
        }
        // This runs even for a null view: HashMap.get(null) finds no key here, so payType is null
        // and no callback is made.
        if (payTypeListener != null) {
            Integer payType = payTypeMap.get((ImageView) view);
            if (payType != null) {
                payTypeListener.callPayType(payType.intValue());
            }
        }
    }

    /**
     * Clears the checks only; unlike intSelectImage(null), it never consults the maps or the
     * listener.
     */
    public void inVivible() {
        _moneyAlipayselect.setVisibility(View.INVISIBLE);
        _moneyUpayselect.setVisibility(View.INVISIBLE);
        _moneyCftselect.setVisibility(View.INVISIBLE);
        _moneyWxpayselect.setVisibility(View.INVISIBLE);
    }
}
