/*
 * Drives the SDK's pay and recharge screens end to end under Robolectric against the local
 * SplusServer, from the game's _SplusSdk calls through SplusMainActivity fragments to the server's
 * order and consume records. Before each test the SDK is initialised, player_one is registered
 * through the server and logged in by typing into the login screen, and heard is cleared. Game
 * callbacks append short tags to heard, and assertions compare its toString with texts such as
 * [success] or [fail 1003]. Helpers open a 6.00 game order, tap views by resource id and let the
 * work settle, and read or press the latest dialog.
 */
package com.peltarex.sdk.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.android.splus.sdk._splussdk._SplusSdk;
import com.android.splus.sdk.apiinterface.InitBean;
import com.android.splus.sdk.apiinterface.InitCallBack;
import com.android.splus.sdk.apiinterface.LoginCallBack;
import com.android.splus.sdk.apiinterface.RechargeBean;
import com.android.splus.sdk.apiinterface.RechargeCallBack;
import com.android.splus.sdk.apiinterface.UserModel;
import com.peltarex.sdk.Screens;
import com.peltarex.sdk.activity.SplusMainActivity;
import com.peltarex.sdk.activity.SplusPayActivity;
import com.peltarex.sdk.fragment.PayGameFragment;
import com.peltarex.sdk.fragment.RechargeFragment;
import com.peltarex.sdk.fragment.YeePayUnCardFragment;
import com.peltarex.sdk.manager.SplusApiManager;
import com.peltarex.sdk.manager.SplusSdkParams;
import com.peltarex.sdk.util.db.mode.AccountMode;
import com.peltarex.sdk.util.r.ResourceUtil;
import com.peltarex.sdk.view.SplusEditTextView;
import com.peltarex.server.SplusServer;
import com.dratevio.common.bxwz.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

/** Paying a game order and buying coins, through the pay and recharge screens. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

	/**
	 * Plain host activity that every SDK call is made from, rebuilt before each test.
	 */
	private Activity game;
	/**
	 * Tags in the order the callbacks fire: init, login, success, fail followed by a code, or
	 * paid.
	 */
	private final List<String> heard = new ArrayList<String>();

	@Before
	public void startGame() throws Exception {
		// Started before init and before the register request below, and stopped again after each
		// test.
		SplusServer.start();
		game = Robolectric.buildActivity(Activity.class).setup().get();
		_SplusSdk sdk = _SplusSdk.getInstance();
		sdk.onCreate(game);
		sdk.setInitBean(new InitBean(game));
		sdk.init(game, 0, "", new InitCallBack() {
			public void initSuccess(int code, String msg) {
				heard.add("init");
			}

			public void initFaile(int code, String msg) {
			}
		}, false, 0);
		// Login only begins after the init callback has added its tag.
		Screens.until(() -> heard.contains("init"));
		// Creates the account directly on the server so the login screen has a user to accept.
		Screens.get("/user/register?type=1&username=player_one&password=secret1");
		sdk.login(game, new LoginCallBack() {
			public void loginSuccess(UserModel userModel) {
				heard.add("login");
			}

			public void loginFaile(int code, String msg) {
			}
		});
		// The login call starts SplusMainActivity from the game, and follow picks up that started
		// activity so its fields can be typed into.
		SplusMainActivity login = Screens.follow(game, SplusMainActivity.class);
		Screens.typeOnTop(login, "splus_id_login_username", "player_one");
		Screens.typeOnTop(login, "splus_id_login_pwd", "secret1");
		Screens.click(login, "splus_id_login_login");
		Screens.until(() -> heard.contains("login"));
		// Drops the init and login tags so each test's assertions see only the callbacks its own
		// steps cause.
		heard.clear();
	}

	@After
	public void stopServer() {
		SplusServer.stop();
	}

	@Test
	public void gameOrderPaidWithCoinsAfterATopUp() throws Exception {
		SplusMainActivity screen = payScreen();
		// Keeps the bundle the pay screen was started with, so the same order can be reopened
		// later directly through SplusApiManager.
		Bundle order = screen.getIntent().getBundleExtra("key_bundle").getBundle("key_bundle_recharge");
		tap(screen, "splus_id_pay_coins_payBut");
		tap(screen, "splus_id_pay_but");
		// The account was just registered and holds no coins, so paying 6.00 with coins brings up
		// the top-up prompt instead.
		assertEquals(ResourceUtil.getString(screen, "splus_string_recharge_tips_coin_to_recharge"), dialogText());
		// The right button accepts the prompt and must leave RechargeFragment on top.
		dialog(2);
		assertTrue(Screens.top(screen) instanceof RechargeFragment);
		tap(screen, "splus_id_recharge_paytype_alipay");
		tap(screen, "splus_id_recharge_but");
		// Waits until the top-up has created exactly one server order and a dialog is showing.
		Screens.until(() -> SplusServer.getOrderIds().size() == 1 && ShadowDialog.getLatestDialog().isShowing());
		// Marks that top-up order paid on the server, which gives the account the coins spent in
		// the second half.
		assertTrue(SplusServer.payOrder(SplusServer.getOrderIds().get(0)));
		dialog(1);
		// Closing the dialog finishes the pay screen, and the game hears nothing because no game
		// order has been paid yet.
		assertTrue(screen.isFinishing());
		assertTrue(heard.isEmpty());

		// the game opens the same order again, with the listener _SplusSdk gave
		SplusApiManager.getInstance(game).recharge(order, SplusApiManager.mSpluaPayListener);
		screen = Screens.follow(game, SplusMainActivity.class);
		SplusMainActivity again = screen;
		// The balance must read 6.00, the amount topped up, before the coins are spent.
		Screens.until(() -> Screens.textOnTop(again, "splus_id_pay_coins_show").startsWith("6.00"));
		tap(screen, "splus_id_pay_coins_payBut");
		tap(screen, "splus_id_pay_but");
		Screens.until(() -> ResourceUtil.getString(again, "splus_string_recharge_pay_success").equals(dialogText()));
		dialog(1);
		// Paying with the new coins fires the game's success callback exactly once.
		assertEquals("[success]", heard.toString());
		String consumed = Screens.get("/record/consume?username=player_one&page=1");
		// The consume record must show one consumption of 6.00, and the user info must show the
		// balance back at 0.00. The body is passed as the message so a failure prints it.
		assertTrue(consumed, consumed.contains("\"consumeNum\":1") && consumed.contains("6.00"));
		assertTrue(Screens.get("/user/info?username=player_one").contains("\"money\":\"0.00\""));
	}

	@Test
	public void ordersWaitForALoginAndTakeATypedAmount() throws Exception {
		// Saves the logged-in account and clears it so the screens act as if no one is logged in.
		// It is put back further down.
		AccountMode account = SplusSdkParams.getAccountMode();
		SplusSdkParams.setAccountMode(null);
		Bundle order = new Bundle();
		// A hand-built order bundle: PAY_UI opens the pay screen and money gives its amount.
		order.putString("inType", PayGameFragment.PAY_UI);
		order.putString("money", "6.0");
		SplusApiManager.getInstance(game).recharge(order, SplusApiManager.mSpluaPayListener);
		SplusMainActivity pay = Screens.follow(game, SplusMainActivity.class);
		tap(pay, "splus_id_recharge_paytype_alipay");
		// Resetting the toasts ensures the assertion reads the toast raised by this tap and not an
		// earlier one.
		ShadowToast.reset();
		tap(pay, "splus_id_pay_but");
		assertEquals("请先登录", ShadowToast.getTextOfLatestToast());

		Bundle noAmount = new Bundle(); // the top-up screen, where the user types the amount
		noAmount.putString("inType", RechargeFragment.RECHAGE_UI);
		SplusApiManager.getInstance(game).recharge(noAmount, SplusApiManager.mSpluaPayListener);
		SplusMainActivity screen = Screens.follow(game, SplusMainActivity.class);
		// The bundle carries no money, so the amount comes from this input field.
		Screens.<EditText>onTop(screen, "splus_id_recharge_inputmoney").setText("30");
		tap(screen, "splus_id_recharge_paytype_alipay");
		ShadowToast.reset();
		tap(screen, "splus_id_recharge_but");
		assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
		// With the account restored, the same tap goes through. The final wait needs exactly one
		// order, which shows that neither earlier tap created one.
		SplusSdkParams.setAccountMode(account);
		tap(screen, "splus_id_recharge_but");
		Screens.until(() -> SplusServer.getOrderIds().size() == 1);
	}

	@Test
	public void weChatNeedsWeChatAndItsAnswerReachesTheGame() throws Exception {
		SplusMainActivity screen = payScreen();
		tap(screen, "splus_id_pay_rechargeBut");
		tap(screen, "splus_id_recharge_but");
		// With no WeChat package installed, the tap only shows this toast, and once work has
		// settled the server holds no order.
		assertEquals("您未安装微信，请先安装微信", ShadowToast.getTextOfLatestToast());
		Screens.settle();
		assertTrue(SplusServer.getOrderIds().isEmpty());

		// Builds a package the OpenSDK will accept as an installed WeChat: the right package name,
		// the signature it checks, and a pay entry class in the metadata.
		PackageInfo weChat = new PackageInfo();
		weChat.packageName = "com.tencent.mm";
		// The expected signature is read by reflection from a private static field of the OpenSDK,
		// so the test uses the SDK's own value.
		Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
		signature.setAccessible(true); // the signature the OpenSDK checks WeChat's package for
		weChat.signatures = new Signature[] { new Signature((String) signature.get(null)) };
		weChat.applicationInfo = new ApplicationInfo();
		weChat.applicationInfo.packageName = "com.tencent.mm";
		weChat.applicationInfo.metaData = new Bundle(); // where WeChat takes pay requests
		weChat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.PayEntry");
		// Once it is installed in Robolectric's package manager, the same tap creates an order and
		// starts the pay activity.
		shadowOf(game.getPackageManager()).installPackage(weChat);
		tap(screen, "splus_id_recharge_but");
		Screens.until(() -> SplusServer.getOrderIds().size() == 1);
		Screens.until(() -> shadowOf(screen).peekNextStartedActivity() != null);
		Intent intent = shadowOf(screen).getNextStartedActivity();
		// The prepayid carried to the pay activity must be wx followed by the server's order id.
		assertEquals("wx" + SplusServer.getOrderIds().get(0), intent.getBundleExtra("bundle").getString("prepayid"));
		// Wraps the static payListener so outcomes are recorded, while failures are still passed
		// to the original so the recharge flow reaches its failure dialog.
		final PayListener recharge = CallPaymentManager.payListener;
		CallPaymentManager.payListener = new PayListener() {
			public void paySuccese() {
				heard.add("paid");
			}

			public void payFail(int code, String msg) {
				heard.add("fail " + code);
				recharge.payFail(code, msg);
			}
		};
		// Creating the pay activity from that intent reports nothing by itself.
		ActivityController<SplusPayActivity> pay = Robolectric.buildActivity(SplusPayActivity.class, intent).setup();
		assertTrue(heard.isEmpty());
		pay.pause().resume(); // back from WeChat, which did not pay
		// Resuming without any answer gives code 8001 and finishes the pay activity.
		assertEquals("[fail 8001]", heard.toString());
		assertTrue(pay.get().isFinishing());
		assertEquals(ResourceUtil.getString(screen, "splus_string_recharge_falir"), dialogText());

		// a game order: WeChat starts with the whole request, and its answer reaches the game
		String[][] answers = { { "0", "[success]" }, { "-2", "[fail 1003]" } };
		// Each pair is an errCode sent back as WeChat's answer, followed by the heard text the
		// game must end with: 0 gives success and -2 gives fail 1003.
		for (String[] answer : answers) {
			heard.clear();
			SplusMainActivity order = payScreen();
			tap(order, "splus_id_pay_but");
			Screens.until(() -> shadowOf(order).peekNextStartedActivity() != null);
			Intent toPay = shadowOf(order).getNextStartedActivity();
			// Once created from the game order's intent, the pay activity must start WeChat
			// itself, and its extras are a PayReq.
			ActivityController<SplusPayActivity> wx = Robolectric.buildActivity(SplusPayActivity.class, toPay).setup();
			Intent toWeChat = shadowOf(wx.get()).getNextStartedActivity();
			assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
			PayReq sent = new PayReq();
			sent.fromBundle(toWeChat.getExtras());
			// The request sent to WeChat must carry the same prepayid, pass checkArgs and have a
			// non-empty sign.
			assertEquals(toPay.getBundleExtra("bundle").getString("prepayid"), sent.prepayId);
			assertTrue(sent.checkArgs() && !sent.sign.isEmpty());

			PayResp resp = new PayResp(); // WeChat answers through the OpenSDK's own channel
			resp.errCode = Integer.parseInt(answer[0]);
			MMessageActV2.Args back = new MMessageActV2.Args();
			back.targetPkgName = game.getPackageName();
			back.targetClassName = WXPayEntryActivity.class.getName();
			back.bundle = new Bundle();
			resp.toBundle(back.bundle);
			// send starts the game's WXPayEntryActivity through the application, so the answer
			// intent is taken from the application shadow and not from an activity.
			MMessageActV2.send(game, back);
			Intent answerIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			answerIntent.putExtra("wx_token_key", "com.tencent.mm.openapi.token"); // WeChat's mark
			Robolectric.buildActivity(WXPayEntryActivity.class, answerIntent).setup();
			// After the entry activity has handled the answer, resuming the pay activity must
			// finish it. Its dialog is closed before heard is checked.
			wx.pause().resume();
			assertTrue(wx.get().isFinishing());
			dialog(1);
			assertEquals(answer[1], heard.toString());
		}
	}

	@Test
	public void alipayAnswersUnpaidAndGivingUpCancels() throws Exception {
		SplusMainActivity screen = payScreen();
		tap(screen, "splus_id_recharge_paytype_alipay");
		tap(screen, "splus_id_pay_but");
		// Paying with the alipay type creates one order and ends on the pay-failure dialog.
		// Closing that dialog reports 1002 and finishes the screen.
		Screens.until(() -> ResourceUtil.getString(screen, "splus_string_recharge_pay_falir").equals(dialogText()));
		assertEquals(1, SplusServer.getOrderIds().size());
		dialog(1);
		assertEquals("[fail 1002]", heard.toString());
		assertTrue(screen.isFinishing());

		heard.clear();
		SplusMainActivity second = payScreen();
		// The title bar's right control asks whether to give up, and the dialog's right button
		// confirms it, which reports 1003 and finishes the screen.
		tap(second, "splus_id_title_right_linear");
		dialog(2);
		assertEquals("[fail 1003]", heard.toString());
		assertTrue(second.isFinishing());
	}

	@Test
	public void pointCardListsCardsAndRefusesEmptyFields() throws Exception {
		SplusMainActivity screen = payScreen();
		tap(screen, "splus_id_pay_rechargeBut");
		tap(screen, "splus_id_recharge_paytype_wxpay");
		tap(screen, "splus_id_recharge_but");
		// Choosing the wxpay type on the top-up screen here leads to YeePayUnCardFragment after
		// one order is created.
		Screens.until(() -> Screens.top(screen) instanceof YeePayUnCardFragment);
		SplusEditTextView card = Screens.onTop(screen, "splus_id_yeepay_whatcard");
		Screens.until(() -> "移动充值卡".equals(card.getmCenterEditText().getText().toString()));
		assertEquals(1, SplusServer.getOrderIds().size());
		// labels flattens every text in the radio group, so the face values are compared in their
		// on-screen order.
		assertEquals("[10元, 20元, 30元, 50元, 100元]", labels(Screens.onTop(screen, "lin_yeepay_uncard_rg")).toString());

		Screens.typeOnTop(screen, "splus_id_yeepay_card", "1234567890");
		// A card number without a password is refused with the empty-fields toast.
		tap(screen, "btn_yeepay_topay");
		assertEquals("卡号或者密码不能为空.", ShadowToast.getTextOfLatestToast());
		// A single space as the card number is refused the same way, so whitespace alone counts as
		// empty.
		Screens.typeOnTop(screen, "splus_id_yeepay_card", " ");
		Screens.typeOnTop(screen, "splus_id_yeepay_password", "9999");
		ShadowToast.reset();
		tap(screen, "btn_yeepay_topay");
		assertEquals("卡号或者密码不能为空.", ShadowToast.getTextOfLatestToast());
		Screens.typeOnTop(screen, "splus_id_yeepay_card", "1234567890123456");
		// 63 copies of 16 digits make 1008 characters. Nothing is asserted after this, so the test
		// only needs typing them not to throw.
		Screens.typeOnTop(screen, "splus_id_yeepay_card", String.join("", Collections.nCopies(63, "1234567890123456"))); // a paste past the field's 1000
	}

	@Test
	public void eachOfTwoGiveUpDialogsCloses() {
		SplusMainActivity screen = payScreen();
		tap(screen, "splus_id_title_right_linear");
		// Keeps the first give-up dialog, because the second tap makes a newer one the latest.
		Dialog first = ShadowDialog.getLatestDialog();
		tap(screen, "splus_id_title_right_linear"); // a quick second tap
		// dialog(1) closes the newest dialog, then the first one is closed by its own left button
		// and must not stay showing.
		dialog(1);
		first.findViewById(ResourceUtil.getId(screen, "splus_id_dialog_leftLinear")).performClick();
		assertFalse(first.isShowing());
	}

	@Test
	public void payScreenOpensWhenInitSentNoLoginSettings() {
		// Clears openid on the SDK's own InitBean singleton, not on the apiinterface InitBean
		// imported above.
		com.peltarex.sdk.bean.InitBean.getInstance().setOpenid(null); // an init answer without them
		SplusMainActivity screen = payScreen();
		// The row with id lin_paytype_upay_wx must still be visible without that setting.
		assertEquals(View.VISIBLE, Screens.onTop(screen, "lin_paytype_upay_wx").getVisibility());
	}

	/** Opens the pay screen for a 6 yuan game order, as the game does, once the balance is shown. */
	private SplusMainActivity payScreen() {
		RechargeBean bean = new RechargeBean();
		bean.setProductId("gem60");
		bean.setProductName("60 gems");
		bean.setRoleId("r1");
		bean.setRoleName("hero");
		bean.setServerId("s1");
		bean.setServerName("one");
		bean.setPext("gems");
		bean.setMoney(6f);
		// Callbacks for this order add success, or fail followed by the code, to heard.
		_SplusSdk.getInstance().recharge(game, bean, new RechargeCallBack() {
			public void rechargeSuccess(UserModel userModel) {
				heard.add("success");
			}

			public void rechargeFaile(int code, String msg) {
				heard.add("fail " + code);
			}
		});
		// The pay screen is started from the game activity, so the helper waits until that start
		// is queued before following it.
		Screens.until(() -> shadowOf(game).peekNextStartedActivity() != null);
		SplusMainActivity screen = Screens.follow(game, SplusMainActivity.class);
		assertTrue(Screens.top(screen) instanceof PayGameFragment);
		// Returns only once the coins field shows text, so callers see the balance already loaded.
		Screens.until(() -> Screens.textOnTop(screen, "splus_id_pay_coins_show").length() > 0);
		return screen;
	}

	/**
	 * Clicks the view with this resource id in the top fragment, then settles so the click's work
	 * is done before the next step.
	 */
	private void tap(SplusMainActivity screen, String id) {
		Screens.onTop(screen, id).performClick();
		Screens.settle();
	}

	/**
	 * Returns the message of the latest dialog, or null when there is none or it is already
	 * closed, so a closed dialog never matches an expected text.
	 */
	private static String dialogText() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		return dialog == null || !dialog.isShowing() ? null
				: ((TextView) dialog.findViewById(ResourceUtil.getId(dialog.getContext(), "splus_id_dialog_message"))).getText().toString();
	}

	/** Taps button 1 (left) or 2 (right) of the dialog shown last. */
	private static void dialog(int button) {
		Dialog dialog = ShadowDialog.getLatestDialog();
		// Any value other than 1 presses the right button.
		dialog.findViewById(ResourceUtil.getId(dialog.getContext(), button == 1 ? "splus_id_dialog_leftLinear" : "splus_id_dialog_rightLinear")).performClick();
		Screens.settle();
	}

	/**
	 * Collects the text of every TextView in a view tree, depth first in child order. Buttons and
	 * radio buttons extend TextView, so their labels count too.
	 */
	private static List<String> labels(android.view.View view) {
		List<String> all = new ArrayList<String>();
		if (view instanceof TextView) {
			all.add(((TextView) view).getText().toString());
		} else if (view instanceof android.view.ViewGroup) {
			android.view.ViewGroup group = (android.view.ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				all.addAll(labels(group.getChildAt(i)));
			}
		}
		return all;
	}
}
