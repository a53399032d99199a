/*
 * Makes five amount labels (30, 50, 100, 200 and 300) behave as a single-choice selector and
 * reports the chosen amount to a RechargeListener. init looks up the labels and their check images
 * through the fragment, maps each label to its amount and to its check image, and attaches one
 * shared click listener. Every click runs intSelectImage, which first greys all labels and hides
 * all checks, then highlights the clicked label and sends its amount. The initial call with null
 * leaves nothing selected and sends nothing.
 */
package com.peltarex.sdk.view;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltarex.sdk.fragment.RechargeFragment;
import com.peltarex.sdk.listener.RechargeListener;
import com.peltarex.sdk.util.log.SplusLogUtil;

import java.util.HashMap;
import java.util.Map;

/***
 * 充值金额选择
 *
 */
public class RechargeMoneySelectView {
    String grayColor = "#B1C1C9";
    String blueColor = "#359FEB";
    private TextView _money30Text;
    private TextView _money50Text;
    private TextView _money100Text;
    private TextView _money200Text;
    private TextView _money300Text;
    private ImageView _money30Image;
    private ImageView _money50Image;
    private ImageView _money100Image;
    private ImageView _money200Image;
    private ImageView _money300Image;
    private Map<TextView, Integer> mmoneyMap = null;
    private Map<TextView, ImageView> selectMap = null;
    /**
     * This listener is set only on the five labels, so the view it passes on is always a key in
     * both maps.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            intSelectImage(view);
        }
    };
    RechargeFragment rechargeFragment;
    View view;
    RechargeListener rechargeMoney;

    /**
     * The layout passed in must contain all ten ids, because init uses each found view right away
     * without a null check.
     */
    public RechargeMoneySelectView(RechargeFragment rechargeFragment, View view, RechargeListener rechargeMoney) {
        this.rechargeFragment = rechargeFragment;
        this.view = view;
        this.rechargeMoney = rechargeMoney;
        init(view);
    }

    private void init(View view) {
        _money30Text = rechargeFragment.splusfindViewById(view, TextView.class, "splus_id_recharge_money_30");
        _money30Text.setOnClickListener(onClickListener);
        _money50Text = rechargeFragment.splusfindViewById(view, TextView.class, "splus_id_recharge_money_50");
        _money50Text.setOnClickListener(onClickListener);
        _money100Text = rechargeFragment.splusfindViewById(view, TextView.class, "splus_id_recharge_money_100");
        _money100Text.setOnClickListener(onClickListener);
        _money200Text = rechargeFragment.splusfindViewById(view, TextView.class, "splus_id_recharge_money_200");
        _money200Text.setOnClickListener(onClickListener);
        _money300Text = rechargeFragment.splusfindViewById(view, TextView.class, "splus_id_recharge_money_300");
        _money300Text.setOnClickListener(onClickListener);

        _money30Image = rechargeFragment.splusfindViewById(view, ImageView.class, "splus_id_recharge_money_30_select"); //选择的时候会有个勾
        _money50Image = rechargeFragment.splusfindViewById(view, ImageView.class, "splus_id_recharge_money_50_select");
        _money100Image = rechargeFragment.splusfindViewById(view, ImageView.class, "splus_id_recharge_money_100_select");
        _money200Image = rechargeFragment.splusfindViewById(view, ImageView.class, "splus_id_recharge_money_200_select");
        _money300Image = rechargeFragment.splusfindViewById(view, ImageView.class, "splus_id_recharge_money_300_select");

        // Keyed by the label views themselves, so a click passes the map the same object it stores
        // and the amount is found directly. For example, tapping the 100 label gives 100.
        mmoneyMap = new HashMap<TextView, Integer>(); //金额文案对应的金额
        mmoneyMap.put(_money30Text, 30);
        mmoneyMap.put(_money50Text, 50);
        mmoneyMap.put(_money100Text, 100);
        mmoneyMap.put(_money200Text, 200);
        mmoneyMap.put(_money300Text, 300);
        selectMap = new HashMap<TextView, ImageView>(); //文案 对应的选择勾
        selectMap.put(_money30Text, _money30Image);
        selectMap.put(_money50Text, _money50Image);
        selectMap.put(_money100Text, _money100Image);
        selectMap.put(_money200Text, _money200Image);
        selectMap.put(_money300Text, _money300Image);
        intSelectImage(null);
    }

    private void intSelectImage(View view) {
        // Resetting all five first keeps at most one label highlighted, without tracking which one
        // was selected before.
        _money30Text.setBackgroundColor(Color.parseColor(grayColor));
        _money50Text.setBackgroundColor(Color.parseColor(grayColor));
        _money100Text.setBackgroundColor(Color.parseColor(grayColor));
        _money200Text.setBackgroundColor(Color.parseColor(grayColor));
        _money300Text.setBackgroundColor(Color.parseColor(grayColor));

        _money30Image.setVisibility(View.INVISIBLE);
        _money50Image.setVisibility(View.INVISIBLE);
        _money100Image.setVisibility(View.INVISIBLE);
        _money200Image.setVisibility(View.INVISIBLE);
        _money300Image.setVisibility(View.INVISIBLE);
        // init passes null here to clear the selection without sending any amount to the listener.
        if (view != null) {
            view.setBackgroundColor(Color.parseColor(blueColor));
            selectMap.get(view).setVisibility(View.VISIBLE);
            SplusLogUtil.d(null, "money = " + mmoneyMap.get(view));
            if (rechargeMoney != null) {
                // For example, tapping the 50 label turns it blue, shows its check and calls
                // callBack(50); the amount is logged first.
                rechargeMoney.callBack(mmoneyMap.get(view));
            }
        }
    }
}
