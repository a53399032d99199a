/*
 * Drives the user-centre screens and related SDK screens against the local SplusServer. Setup
 * clears the current account, starts the game and registers NAME, and most tests log in through
 * the login screen with logIn before center() opens the user centre with
 * SplusApiManager.userCenter and waits for the name to appear. The helpers tap views of the
 * fragment on top and idle the main looper, so the UI work each tap posts has already run when the
 * next check happens. Blocks synchronized on SplusServer.class hold back the server's answers,
 * which lets tests destroy screens or change tabs before those answers arrive. Results are read
 * from screen text, toasts and the server's own GET API.
 */
package com.peltarex.sdk.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.peltarex.sdk.Screens;
import com.peltarex.sdk.activity.SplusEnterGameActivity;
import com.peltarex.sdk.activity.SplusMainActivity;
import com.peltarex.sdk.bean.InitBean;
import com.peltarex.sdk.bean.IsBindPhoneModel;
import com.peltarex.sdk.listener.backed.LoginCallBack;
import com.peltarex.sdk.listener.backed.mode.SplusAccount;
import com.peltarex.sdk.manager.SplusApiManager;
import com.peltarex.sdk.manager.SplusSdkParams;
import com.peltarex.sdk.util.r.ResourceUtil;
import com.peltarex.sdk.view.SendphoneView;
import com.peltarex.sdk.view.SplusEditTextView;
import com.peltarex.server.SplusServer;

/** The user-centre screens, opened as the program opens them, for an account logged in through the login screen. */
@RunWith(RobolectricTestRunner.class)
public class UserCenterScreensTest {

	/**
	 * Registered with password secret1 before every test; logIn and the server queries all use
	 * this name.
	 */
	private static final String NAME = "player_one";
	private Activity game;
	private SplusApiManager api;

	@Before
	public void start() throws Exception {
		// Without this, an account left over in SplusSdkParams could make the user centre open
		// before any login.
		SplusSdkParams.setAccountMode(null);
		game = Screens.startGame();
		api = SplusApiManager.getInstance(game);
		Screens.get("/user/register?type=1&username=" + NAME + "&password=secret1");
	}

	@After
	public void stop() {
		SplusServer.stop();
	}

	@Test
	public void userCenterShowsTheAccountAndSwitches() throws Exception {
		// Binds a platform openid before logging in, so the centre shows the QQ row as bound.
		Screens.get("/user/platform?type=4&username=" + NAME + "&openid=QQ123&mode=1");
		// A single paid top-up of 30, so the money row ends with "30.00元".
		topUp(30);
		logIn();
		SplusMainActivity center = center();
		assertTrue(text(center, "splus_id_usercenter_money").endsWith("30.00元"));
		assertEquals("已绑定", text(center, "splus_id_usercenter_qq_txt"));
		assertEquals("未绑定", text(center, "splus_id_usercenter_sina_txt"));
		ImageView avatar = Screens.onTop(center, "splus_id_usercenter_image");
		// The avatar loads after the screen opens; the wait ends once a bitmap has been set.
		Screens.until(() -> avatar.getDrawable() instanceof BitmapDrawable);
		click(center, "splus_id_usercenter_change");
		// Switching accounts replaces the centre with the login form inside the same activity.
		assertTrue(Screens.top(center) instanceof LoginFragment);

		// With no account, userCenter still starts a screen; it must show the login-first toast
		// and leave the name empty.
		SplusSdkParams.setAccountMode(null);
		api.userCenter();
		SplusMainActivity none = Screens.follow(game, SplusMainActivity.class);
		Screens.settle();
		assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
		assertEquals("", text(none, "splus_id_usercenter_username"));
	}

	@Test
	public void changePassword() throws Exception {
		logIn();
		SplusMainActivity center = center();
		click(center, "splus_id_usercenter_pwd_relate");
		Screens.typeOnTop(center, "splus_id_modifypwd_old", "wrong1");
		Screens.typeOnTop(center, "splus_id_modifypwd_pwd1", "secret2");
		Screens.typeOnTop(center, "splus_id_modifypwd_pwd2", "secret2");
		click(center, "splus_id_modifypwd_modifypwd_ok");
		// A wrong old password is refused by the server; the screen stays, so the same form is
		// corrected below.
		Screens.until(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
		Screens.typeOnTop(center, "splus_id_modifypwd_old", "secret1");
		click(center, "splus_id_modifypwd_modifypwd_ok");
		Screens.until(() -> Screens.top(center) instanceof UserCenterFragment);
		assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
		// The server must accept the new password afterwards, answering code 1.
		assertTrue(Screens.get("/user/login?username=" + NAME + "&password=secret2").contains("\"code\":1"));
	}

	@Test
	public void bindThenRebindPhone() throws Exception {
		logIn();
		SplusMainActivity center = center();
		click(center, "splus_id_usercenter_security_relate");
		bind(center, "13800138000");
		// Rebinding starts from the link in the field that shows the bound phone; the code entry
		// appears only after the send is answered.
		sendLink(center, "splus_id_security_rebingding_phone_show");
		Screens.until(() -> Screens.onTop(center, "splus_id_security_rebingding_checkLinear").getVisibility() == View.VISIBLE);
		Screens.typeOnTop(center, "splus_id_security_rebingding_code", SplusServer.getLastSmsCode());
		click(center, "splus_id_security_rebingding_ok");
		Screens.until(() -> Screens.top(center) instanceof SecurityFragment);
		// After rebinding, the security screen accepts a second number through the same bind
		// steps.
		bind(center, "15900001111");
	}

	@Test
	public void unbindAPlatform() throws Exception {
		Screens.get("/user/platform?type=4&username=" + NAME + "&openid=QQ123&mode=1");
		logIn();
		SplusMainActivity center = center();
		click(center, "splus_id_usercenter_qq");
		// Confirms the unbinding with the dialog's right button; the row turns to unbound only
		// after the server answers.
		press(center, "right");
		Screens.until(() -> "未绑定".equals(text(center, "splus_id_usercenter_qq_txt")));
		// The server must also show the QQ openid as empty.
		assertTrue(Screens.get("/user/info?username=" + NAME).contains("\"openid_qq\":\"\""));
	}

	@Test
	public void recordsPagesAndChoices() throws Exception {
		// Eight top-ups: six on one day, one two months later in the same year, one in an earlier
		// year. setDate sets the day the server records for the orders that follow.
		String[] days = { "2024-03-05", "2024-03-05", "2024-03-05", "2024-03-05", "2024-03-05", "2024-03-05", "2024-05-05", "2016-03-05" };
		for (String day : days) {
			SplusServer.setDate(day);
			topUp(10);
		}
		// Two coin payments add the consumption records that the consume tab lists.
		Screens.get("/pay/coins?username=" + NAME + "&money=5&gameOrderid=G1&pext=gold");
		Screens.get("/pay/coins?username=" + NAME + "&money=5&gameOrderid=G2&pext=gold");
		logIn();
		SplusMainActivity center = center();
		click(center, "splus_id_usercenter_records_relate");
		ListView list = Screens.onTop(center, "record_lv");
		Screens.until(() -> "共7条".equals(text(center, "txt_how_much")));
		// With a footer added, ListView's adapter counts the footer as an item, so subtracting one
		// gives the record rows: 5 of the year's 7 on the first page.
		assertEquals(5, list.getAdapter().getCount() - 1);
		// Taps the footer (the title's parent) to load the next page, which brings the rows to all
		// 7.
		click(center, "lin_footer_titile", 1);
		Screens.until(() -> list.getAdapter().getCount() - 1 == 7);
		// Month row 3 narrows the year's 7 records to the 6 of one day's month.
		pick(center, "btn_lst_month", 3);
		Screens.until(() -> "共6条".equals(text(center, "txt_how_much")));
		// Year row 1 shows the single record of the earlier year.
		pick(center, "btn_lst_year", 1);
		Screens.until(() -> "共1条".equals(text(center, "txt_how_much")));
		click(center, "btn_consume");
		Screens.until(() -> "共2条".equals(text(center, "txt_how_much")));
		// The first consumption row shows the pext value sent with the payment.
		assertEquals("gold", ((TextView) list.getAdapter().getView(0, null, list).findViewById(ResourceUtil.getId(center, "txt_item03"))).getText());
	}

	@Test
	public void answersAfterTheSystemDestroyedTheScreenStayQuiet() throws Exception {
		logIn();
		api.userCenter();
		// Built from the started intent rather than with Screens.follow, so the test drives the
		// lifecycle itself.
		ActivityController<SplusMainActivity> center = Robolectric.buildActivity(SplusMainActivity.class, shadowOf(game).getNextStartedActivity());
		synchronized (SplusServer.class) { // the backend answers once the screen is gone
			center.setup().pause().stop().destroy();
		}
		Screens.settle();
		for (String row : new String[] { "splus_id_usercenter_records_relate", "splus_id_usercenter_recharge_relate" }) {
			api.userCenter();
			ActivityController<SplusMainActivity> screen = Robolectric.buildActivity(SplusMainActivity.class, shadowOf(game).getNextStartedActivity()).setup();
			// Waits for the centre's first answer before tapping a row, so the late answer belongs
			// to the row's screen.
			Screens.until(() -> NAME.equals(text(screen.get(), "splus_id_usercenter_username")));
			synchronized (SplusServer.class) {
				click(screen.get(), row);
				screen.pause().stop().destroy();
			}
			Screens.settle();
		}
	}

	@Test
	public void recordTabsAndFiltersPickedBeforeTheRecordsArrive() throws Exception {
		// One top-up in an earlier year, then six in the year shown first, then five coin
		// payments.
		SplusServer.setDate("2016-03-05");
		topUp(10);
		topUps(6);
		for (int i = 0; i < 5; i++) {
			Screens.get("/pay/coins?username=" + NAME + "&money=5&gameOrderid=G" + i + "&pext=gold");
		}
		logIn();
		SplusMainActivity center = center();
		click(center, "splus_id_usercenter_records_relate");
		ListView list = Screens.onTop(center, "record_lv");
		click(center, "btn_consume");
		Screens.until(() -> "共5条".equals(text(center, "txt_how_much")));
		// While answers are held back, the list is flung and the consume tab tapped again, and 300
		// ms of looper time pass before any answer arrives.
		synchronized (SplusServer.class) { // the backend answers only after the block
			list.fling(3000); // the list still moves when its tab is tapped again
			click(center, "btn_consume");
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
		}
		click(center, "btn_recharge");
		// The recharge tab then shows the current year's 6 top-ups.
		Screens.until(() -> "共6条".equals(text(center, "txt_how_much")));
		// Both filters are picked before either answer arrives; only the year pick's result, the
		// single earlier-year record, may be shown at the end.
		synchronized (SplusServer.class) {
			pick(center, "btn_lst_month", 3);
			pick(center, "btn_lst_year", 1);
		}
		Screens.settle();
		assertEquals("共1条", text(center, "txt_how_much"));
		assertEquals(1, list.getAdapter().getCount() - 1);
	}

	@Test
	public void recordPagesAfterAFailedPull() throws Exception {
		// Eleven top-ups give pages of 5, 10 and 11 rows.
		topUps(11);
		logIn();
		SplusMainActivity center = center();
		click(center, "splus_id_usercenter_records_relate");
		ListView list = Screens.onTop(center, "record_lv");
		View title = Screens.onTop(center, "lin_footer_titile");
		View footer = (View) title.getParent();
		Screens.until(() -> "共11条".equals(text(center, "txt_how_much")));
		click(footer);
		Screens.until(() -> list.getAdapter().getCount() - 1 == 10);
		// After two pages, 10 of 11 rows are loaded, so the footer must still be shown.
		assertEquals(View.VISIBLE, footer.getVisibility()); // a third page remains
		SplusServer.stop();
		click(footer);
		// With the server stopped, the pull fails and the footer's title shows again so the page
		// can be asked for once more.
		Screens.until(() -> title.getVisibility() == View.VISIBLE); // the failed pull can be tapped again
		// The restarted server is filled again with the same account and the same 11 top-ups
		// before the retry.
		SplusServer.start(); // the backend is back, with the same records
		Screens.get("/user/register?type=1&username=" + NAME + "&password=secret1");
		topUps(11);
		click(footer);
		Screens.until(() -> list.getAdapter().getCount() - 1 == 11);
	}

	@Test
	public void forumRowOpensTheWebPage() throws Exception {
		logIn();
		SplusMainActivity center = center();
		click(center, "splus_id_usercenter_bbs_relate");
		// The forum page loads the configured forum URL with the account's uid and bbs_token
		// appended.
		assertWebPage(center, "论坛", InitBean.getInstance().getBbs_url());
	}

	@Test
	public void activityDownloadEndsInTheInstaller() throws Exception {
		// Opens the activity screen directly with no login.
		ActivityController<SplusMainActivity> controller = open(SplusMainActivity.TYPE_ACTIVE);
		SplusMainActivity screen = controller.get();
		ActiveFragment active = (ActiveFragment) Screens.top(screen);
		String apk = SplusServer.BASE + "/web/game.apk";
		// Downloads to the same file twice; each run must end in an install intent with the APK
		// type, whose file holds the same body the server serves.
		for (int i = 0; i < 2; i++) { // a finished download can be started again
			active.donwload(apk, "/sdcard/2.apk");
			Screens.until(() -> shadowOf(screen).peekNextStartedActivity() != null);
			Intent install = shadowOf(screen).getNextStartedActivity();
			assertEquals("application/vnd.android.package-archive", install.getType());
			assertTrue(install.getData().getPath().endsWith("/2.apk"));
			assertEquals(Screens.get("/web/game.apk"), new String(Files.readAllBytes(new File(install.getData().getPath()).toPath()), "UTF-8"));
		}
		active.donwload(apk, "/sdcard/1.apk");
		// A third download is left running while the screen is destroyed; no installer may start
		// after that.
		controller.pause().stop().destroy(); // the screen is left before the download ends
		Screens.settle();
		assertNull(shadowOf(screen).getNextStartedActivity());
	}

	@Test
	public void exitScreenClosesAndOpensGiftAndForum() throws Exception {
		logIn();
		SplusMainActivity exit = open(SplusMainActivity.TYPE_EXITGAME).get();
		// Gift and forum each open a web page, and the title's left button returns to the exit
		// screen before the next tap.
		click(exit, "splus_exit_game_libao");
		assertWebPage(exit, "礼包", InitBean.getInstance().getGift_url());
		click(exit, "splus_id_title_left_linear");
		click(exit, "splus_exit_game_forum");
		assertWebPage(exit, "论坛", InitBean.getInstance().getBbs_url());
		click(exit, "splus_id_title_left_linear");
		click(exit, "splus_exit_game_close_btn");
		assertTrue(exit.isFinishing());
	}

	@Test
	public void enterGameBannerShowsTheNameThenCloses() throws Exception {
		logIn();
		SplusMainActivity banner = open(SplusMainActivity.TYPE_ENTERGAME).get();
		assertEquals(NAME, text(banner, "splus_id_toast_game_text"));
		// The banner finishes within one second of looper time; the separate
		// SplusEnterGameActivity then shows the same name and finishes within three more.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertTrue(banner.isFinishing());
		SplusEnterGameActivity activity = Robolectric.buildActivity(SplusEnterGameActivity.class).setup().get();
		assertEquals(NAME, Screens.<TextView>view(activity, "splus_id_toast_game_text").getText().toString());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void bindPhoneReminderFirstThenEveryFifthCall() throws Exception {
		logIn();
		SplusMainActivity center = center();
		IsBindPhoneModel model = IsBindPhoneModel.getInstance();
		// The first call shows the reminder, and its right button opens SecurityFragment.
		model.isBindPhoneView(center);
		Dialog first = press(center, "right");
		assertTrue(Screens.top(center) instanceof SecurityFragment);
		// The next three calls show no new dialog, so the latest dialog is still the first one.
		for (int i = 0; i < 3; i++) {
			model.isBindPhoneView(center);
			assertSame(first, ShadowDialog.getLatestDialog());
		}
		assertTrue(center.isFinishing());
		// The fifth call shows a new dialog; afterwards the "counts" value in the "isBindPhone"
		// preferences is 1.
		model.isBindPhoneView(center);
		assertTrue(press(center, "left") != first);
		assertEquals(1, center.getSharedPreferences("isBindPhone", Context.MODE_PRIVATE).getInt("counts", 0));
	}

	@Test
	public void checksBeforeSending() throws Exception {
		logIn();
		SplusMainActivity center = center();
		click(center, "splus_id_usercenter_pwd_relate");
		Screens.typeOnTop(center, "splus_id_modifypwd_old", "secret1");
		Screens.typeOnTop(center, "splus_id_modifypwd_pwd1", "secret2");
		Screens.typeOnTop(center, "splus_id_modifypwd_pwd2", "secret3");
		click(center, "splus_id_modifypwd_modifypwd_ok");
		assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
		click(center, "splus_id_title_left_linear");
		click(center, "splus_id_usercenter_security_relate");
		Screens.typeOnTop(center, "splus_id_security_phone", "12800138000");
		sendLink(center, "splus_id_security_phone");
		assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
		click(center, "splus_id_title_left_linear");
		click(center, "splus_id_usercenter_records_relate");
		Screens.settle();
		click(center, "lin_footer_titile", 1);
		assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());
		Screens.settle();
		// No SMS was sent and the password still works, so no refused step reached the server.
		assertNull(SplusServer.getLastSmsCode());
		assertTrue(Screens.get("/user/login?username=" + NAME + "&password=secret1").contains("\"code\":1"));
	}

	private void logIn() throws Exception {
		// A one-element array lets the anonymous callback hand the account out to this method.
		final SplusAccount[] account = new SplusAccount[1];
		api.login(new LoginCallBack() {
			public void onLoginSuccess(SplusAccount a) {
				account[0] = a;
			}

			public void onLoginFail() {
			}

			public void onLginCanle() {
			}
		});
		SplusMainActivity login = Screens.follow(game, SplusMainActivity.class);
		Screens.typeOnTop(login, "splus_id_login_username", NAME);
		Screens.typeOnTop(login, "splus_id_login_pwd", "secret1");
		click(login, "splus_id_login_login");
		// Returns only after the callback has the account, so SplusSdkParams holds it for the
		// screens opened afterwards.
		Screens.until(() -> account[0] != null);
	}

	private SplusMainActivity center() {
		api.userCenter();
		SplusMainActivity center = Screens.follow(game, SplusMainActivity.class);
		// The centre is ready once its name field shows NAME; text returns "" until a fragment is
		// on top.
		Screens.until(() -> NAME.equals(text(center, "splus_id_usercenter_username")));
		return center;
	}

	private ActivityController<SplusMainActivity> open(String key) {
		Bundle bundle = new Bundle();
		bundle.putString(SplusMainActivity.TYPE_KEY, key);
		// The screen type goes in a Bundle stored under TYPE_KEY_BUNDLE, not directly in the
		// intent's extras.
		Intent intent = new Intent(game, SplusMainActivity.class).putExtra(SplusMainActivity.TYPE_KEY_BUNDLE, bundle);
		ActivityController<SplusMainActivity> screen = Robolectric.buildActivity(SplusMainActivity.class, intent).setup();
		// Runs the work the new screen posted, so its first fragment is on top before the test
		// reads it.
		shadowOf(Looper.getMainLooper()).idle();
		return screen;
	}

	/** The text on the screen on top, or "" while there is none. */
	private static String text(SplusMainActivity screen, String id) {
		return Screens.top(screen) == null ? "" : Screens.textOnTop(screen, id);
	}

	private static void click(SplusMainActivity screen, String id) {
		click(screen, id, 0);
	}

	/** Clicks the view, or its parent {@code up} levels above. */
	private static void click(SplusMainActivity screen, String id, int up) {
		View view = Screens.onTop(screen, id);
		for (int i = 0; i < up; i++) {
			// Climbs one parent per level; records use one level to reach the footer holding the
			// title.
			view = (View) view.getParent();
		}
		click(view);
	}

	private static void click(View view) {
		view.performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Taps the "get code" link SendphoneView puts into the phone field. */
	private static void sendLink(SplusMainActivity screen, String phoneField) {
		// The "get code" link is the SendphoneView placed as the first child of the field's
		// right-hand area.
		SendphoneView link = (SendphoneView) ((SplusEditTextView) Screens.onTop(screen, phoneField)).getSplus_id_edittext_rightLinear().getChildAt(0);
		click(link.getSendPhoneText());
	}

	private void bind(SplusMainActivity screen, String phone) throws Exception {
		Screens.typeOnTop(screen, "splus_id_security_phone", phone);
		sendLink(screen, "splus_id_security_phone");
		// Waits for the sent toast before reading the code, so the code is the one from this send.
		Screens.until(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
		Screens.typeOnTop(screen, "splus_id_security_code", SplusServer.getLastSmsCode());
		click(screen, "splus_id_security_ok");
		Screens.until(() -> Screens.top(screen) instanceof SecurityBingdingedFragment);
		assertEquals(phone, ((SplusEditTextView) Screens.onTop(screen, "splus_id_security_rebingding_phone_show")).getmCenterEditText().getText().toString());
		// The server must store the same number as the account's safety_mobile.
		assertTrue(Screens.get("/user/info?username=" + NAME).contains("\"safety_mobile\":\"" + phone + "\""));
	}

	/** Opens the picker under the button and picks the row. */
	private static void pick(SplusMainActivity screen, String button, int row) {
		click(screen, button);
		// The picker is the latest PopupWindow the application shows; its list uses the same id as
		// other popups.
		PopupWindow popup = shadowOf(screen.getApplication()).getLatestPopupWindow();
		ListView rows = (ListView) popup.getContentView().findViewById(ResourceUtil.getId(screen, "splus_id_view_pupopwindow_list"));
		rows.performItemClick(null, row, row);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Presses a button of the SplusDialog showing last. */
	private static Dialog press(Activity activity, String side) {
		List<Dialog> dialogs = ShadowDialog.getShownDialogs();
		// Searches from the newest dialog down and skips closed ones, so an older reminder that is
		// still showing can be pressed.
		for (int i = dialogs.size() - 1; i >= 0; i--) {
			View button = dialogs.get(i).findViewById(ResourceUtil.getId(activity, "splus_id_dialog_" + side + "Linear"));
			if (button != null && dialogs.get(i).isShowing()) {
				click(button);
				return dialogs.get(i);
			}
		}
		// fail throws, so the return below it is never reached.
		fail("no dialog");
		return null;
	}

	private static void assertWebPage(SplusMainActivity screen, String title, String url) {
		assertTrue(Screens.top(screen) instanceof SplusWebViewFragment);
		assertEquals(title, text(screen, "splus_id_title_center_TextView"));
		WebView web = Screens.onTop(screen, "splus_id_webview");
		// The loaded URL must be the base URL plus uid and bbs_token of the logged-in account, in
		// that order.
		assertEquals(url + "?uid=" + SplusSdkParams.getAccountMode().getUserUid() + "&bbs_token="
				+ SplusSdkParams.getAccountMode().getBbs_token(), shadowOf(web).getLastLoadedUrl());
	}

	/** Top-ups of 10 yuan on a day of 2024, the year the records screen shows first. */
	private static void topUps(int count) throws Exception {
		SplusServer.setDate("2024-03-05");
		for (int i = 0; i < count; i++) {
			topUp(10);
		}
	}

	private static void topUp(int money) throws Exception {
		String order = Screens.get("/pay/order?username=" + NAME + "&money=" + money + "&splusPayType=2&paytype=3");
		// The regex keeps only the orderid value from the order JSON, e.g. {"orderid":"A1","x":2}
		// gives A1; payOrder must then return true for that id.
		assertTrue(SplusServer.payOrder(order.replaceAll(".*\"orderid\":\"(\\w+)\".*", "$1")));
	}
}
