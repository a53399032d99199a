/*
 * Drives the login side of the SDK through its real screens. Each test opens the login activity
 * the way the game does, types into the inner EditText of each SplusEditTextView, taps views by
 * resource name, and waits with Screens.until for a fragment change, a toast or a callback.
 * Results are checked in three places: the logins list filled by the login callback, the account
 * rows kept by AccountUtil, and the local SplusServer queried over HTTP. Helpers at the end hold
 * the steps several tests share: opening and registering, sending SMS codes, checking refused
 * clicks and finding dialog buttons.
 */
package com.peltarex.sdk.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import com.android.splus.sdk._splussdk._SplusSdk;
import com.android.splus.sdk.apiinterface.LoginCallBack;
import com.android.splus.sdk.apiinterface.UserModel;
import com.peltarex.sdk.Screens;
import com.peltarex.sdk.activity.SplusMainActivity;
import com.peltarex.sdk.http.SplusHttpClient;
import com.peltarex.sdk.listener.backed.mode.SplusAccount;
import com.peltarex.sdk.manager.AutoLoginSet;
import com.peltarex.sdk.manager.SplusSdkParams;
import com.peltarex.sdk.util.db.AccountUtil;
import com.peltarex.sdk.util.db.mode.AccountMode;
import com.peltarex.sdk.util.r.ResourceUtil;
import com.peltarex.sdk.view.SendphoneView;
import com.peltarex.sdk.view.SplusEditTextView;
import com.peltarex.server.SplusServer;

/** The login-side screens, from the login screen SplusApiManager.login opens to the game's login callback. */
@RunWith(RobolectricTestRunner.class)
public class LoginScreensTest {

	private static final String PHONE = "13800138000";
	private Activity game;
	private SplusMainActivity screen;
	/**
	 * Filled only by the success callback that open() registers, so an empty list means the game
	 * was never told of a login.
	 */
	private final List<SplusAccount> logins = new ArrayList<SplusAccount>();

	@Before
	public void initSdk() {
		SplusSdkParams.setAccountMode(null); // a new game process has no account yet
		LoginFragment.isAutoLogin = true; // nor a login screen the user centre opened
		// startGame returns only after the SDK reports init success, so every test begins with the
		// SDK ready and the server running.
		game = Screens.startGame();
	}

	@After
	public void stopServer() {
		SplusServer.stop();
	}

	@Test
	public void loginStoresTheAccountAndReachesTheGame() throws Exception {
		// Registers through the server's GET API and keeps the uid from its "data" object, to
		// compare it later with the uid the callback returns.
		String uid = new JSONObject(Screens.get("/user/register?type=1&username=player_one&password=secret1")).getJSONObject("data").getString("uid");
		open();
		type("splus_id_login_username", "player_one");
		type("splus_id_login_pwd", "secret1");
		SplusEditTextView pwd = Screens.view(screen, "splus_id_login_pwd");
		// The right-hand icon toggles the field between a visible and a hidden password; the
		// expected input types are the exact flag combinations for each state.
		pwd.getmRightImageView().performClick();
		assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, pwd.getmCenterEditText().getInputType());
		pwd.getmRightImageView().performClick();
		assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, pwd.getmCenterEditText().getInputType());
		// Tapping the auto-login box stores "1" through AutoLoginSet before the login is sent.
		Screens.click(screen, "splus_id_login_aotulogin");
		assertEquals("1", AutoLoginSet.getInstance(screen).getingAutoLogin());
		Screens.click(screen, "splus_id_login_login");
		Screens.until(() -> !logins.isEmpty());
		assertEquals("player_one", logins.get(0).getUserName());
		assertEquals(uid, logins.get(0).getUserUid());
		AccountMode row = new AccountUtil(screen).query().get(0);
		// Joins name, stored password and auto-login flag, so a single assertion checks all three
		// in the first saved row.
		assertEquals("player_one secret1 1", row.getUserName() + " " + row.getUserPwd() + " " + row.getAutologin());
		assertTrue(screen.isFinishing());
	}

	@Test
	public void closingTheLoginScreenTellsTheGame() {
		final List<Integer> codes = new ArrayList<Integer>();
		// Uses the _SplusSdk entry point, whose LoginCallBack reports a failure as a code and a
		// message.
		_SplusSdk.getInstance().login(game, new LoginCallBack() {
			public void loginSuccess(UserModel userModel) {
			}

			public void loginFaile(int code, String msg) {
				codes.add(code);
			}
		});
		screen = Screens.follow(game, SplusMainActivity.class);
		Screens.click(screen, "splus_id_login_closed");
		// Closing must produce exactly one failure report, and its code must be 8003.
		assertEquals("[8003]", codes.toString());
		assertTrue(screen.isFinishing());
	}

	@Test
	public void badFormsNeverReachTheServer() {
		open();
		type("splus_id_login_username", "bad name!");
		assertEquals("badname", text("splus_id_login_username")); // the field drops what a name may not hold
		// Each row holds a name, a password and the string resource of the toast expected. The
		// filtered name "abc12" is refused by the length check, and the empty password is refused
		// by the empty check.
		String[][] forms = { { "ab!c12", "secret1", "splus_strings_username_toast_isleng" },
				{ "player_one", "", "splus_strings_userpwd_toast_isnull" } };
		for (String[] form : forms) {
			type("splus_id_login_username", form[0]);
			type("splus_id_login_pwd", form[1]);
			refusedBeforeSending("splus_id_login_login", form[2]);
		}
	}

	@Test
	public void typedPasswordStaysOutOfTheLogAndBackChecksTheNameOnce() {
		open();
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Redirects System.out while the password is typed; the finally block restores it, so a
		// failing step cannot leave standard output captured for later tests.
		System.setOut(new PrintStream(printed, true));
		try {
			type("splus_id_login_pwd", "secret1");
		} finally {
			System.setOut(out);
		}
		assertFalse(printed.toString().contains("secret1"));
		// ShadowLog collects what the code sends to android.util.Log, so this checks the log as
		// well as standard output.
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			assertFalse(item.msg, item.msg.contains("secret1"));
		}
		type("splus_id_login_username", "ab");
		EditText name = Screens.<SplusEditTextView>view(screen, "splus_id_login_username").getmCenterEditText();
		// The back key arrives as a separate down event and up event; a toast count of 1 means the
		// pair triggered the short-name check only once.
		name.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		name.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertEquals(1, ShadowToast.shownToastCount());
	}

	@Test
	public void savedAccountsFillTheFormAndCanBeDeleted() {
		for (String name : new String[] { "first_one", "second_one" }) {
			AccountMode saved = new AccountMode();
			saved.setUserName(name);
			saved.setUserPwd(name + "_pwd");
			// The uid is the length of the name, so "9" for first_one and "10" for second_one.
			saved.setUserUid(name.length() + "");
			new AccountUtil(game).insertAccount(saved);
		}
		open();
		ListView list = openSavedAccounts();
		list.performItemClick(null, 1, 1); // newest first: the second row is first_one
		assertEquals("first_one", text("splus_id_login_username"));
		assertEquals("first_one_pwd", text("splus_id_login_pwd"));
		// Opens the popup again, because picking a row in the first popup closed it.
		list = openSavedAccounts();
		View row = list.getAdapter().getView(0, null, list);
		// Row 0 is second_one, the newest account; its close icon asks for confirmation, and the
		// dialog's right button confirms the deletion.
		row.findViewById(ResourceUtil.getId(screen, "splus_id_view_pupopwindow_items_close")).performClick();
		dialogButton("splus_id_dialog_rightLinear").performClick();
		List<AccountMode> left = new AccountUtil(screen).query();
		assertEquals(1, left.size());
		assertEquals("first_one", left.get(0).getUserName());
	}

	@Test
	public void registerThenEnterGame() throws Exception {
		register("new_player");
		// After registration a dialog offers two choices; its right button goes straight into the
		// game.
		dialogButton("splus_id_dialog_rightLinear").performClick();
		assertEquals("new_player", logins.get(0).getUserName());
		assertEquals("new_player", new AccountUtil(screen).query().get(0).getUserName());
		assertTrue(screen.isFinishing());
	}

	@Test
	public void registerThenBindPhoneThenEnterGame() throws Exception {
		register("phone_player");
		// The left button leads to phone binding instead of the game.
		dialogButton("splus_id_dialog_leftLinear").performClick();
		Screens.until(() -> Screens.top(screen) instanceof LoginSecurityFragment);
		type("splus_id_security_phone", PHONE);
		String code = sendCode("splus_id_security_phone");
		type("splus_id_security_code", code);
		Screens.click(screen, "splus_id_security_ok");
		// Binding ends in another dialog; waiting for its visible left button also waits for the
		// server's answer.
		Screens.until(() -> dialogButton("splus_id_dialog_leftLinear") != null);
		dialogButton("splus_id_dialog_leftLinear").performClick();
		assertEquals("phone_player", logins.get(0).getUserName());
		// Registration and binding together must report the login only once.
		assertEquals(1, logins.size());
		assertTrue(screen.isFinishing());
		assertEquals(PHONE, new JSONObject(Screens.get("/user/info?username=phone_player")).getJSONObject("data").getString("safety_mobile"));
	}

	@Test
	public void guestSeesItsAccountAndEntersAfterActivation() throws Exception {
		// From here on the server asks for activation, so the guest login should stop at
		// SplusActiveFragment instead of reaching the game.
		SplusServer.setActiveRequired(true);
		open();
		Screens.click(screen, "splus_id_login_visitors");
		Screens.until(() -> Screens.top(screen) instanceof VivitorsLoginFragment);
		String name = Screens.<TextView>view(screen, "splus_id_sdk_selected_username").getText().toString();
		String pwd = Screens.<TextView>view(screen, "splus_id_sdk_selected_userpwd").getText().toString();
		// The name and password the guest screen shows must be accepted by the server, which
		// answers code 1.
		assertEquals(1, new JSONObject(Screens.get("/user/login?username=" + name + "&password=" + pwd)).getInt("code"));
		Screens.click(screen, "splus_id_sdk_selected_ingame");
		Screens.until(() -> Screens.top(screen) instanceof SplusActiveFragment);
		assertTrue(logins.isEmpty());
		type("splus_id_active_number", "ACT1001");
		Screens.click(screen, "splus_go_to_active");
		Screens.until(() -> !logins.isEmpty());
		assertEquals(name, logins.get(0).getUserName());
		assertTrue(screen.isFinishing());
	}

	@Test
	public void forgottenPasswordIsResetBySms() throws Exception {
		// Registers an account, then binds the test phone through the server's SMS API, so the
		// account has a phone before the screen opens.
		Screens.get("/user/register?type=1&username=player_one&password=secret1");
		Screens.get("/sms/send?type=2&username=player_one&phone=" + PHONE);
		Screens.get("/user/bindPhone?username=player_one&phone=" + PHONE + "&code=" + SplusServer.getLastSmsCode());
		open();
		Screens.click(screen, "splus_id_login_backpwd");
		Screens.until(() -> Screens.top(screen) instanceof BackPassWordFragment);
		type("splus_id_backpassword_username", "player_one");
		type("splus_id_backpassword_phone", "tel:" + PHONE);
		assertEquals(PHONE, text("splus_id_backpassword_phone")); // a phone field keeps the digits only
		type("splus_id_backpassword_phone", PHONE);
		String code = sendCode("splus_id_backpassword_phone");
		// Drops the first character of the code, so the screen's own format check refuses it
		// without a request.
		type("splus_id_backpassword_code", code.substring(1));
		refusedBeforeSending("splus_id_backpassword_ok", "splus_strings_code_matcher");
		type("splus_id_backpassword_code", code);
		Screens.click(screen, "splus_id_backpassword_ok");
		Screens.until(() -> Screens.top(screen) instanceof ResetPassWordFragment);
		type("splus_id_resetpassword1", "newpass1");
		// Two different new passwords are refused on the screen itself.
		type("splus_id_resetpassword2", "newpass2");
		refusedBeforeSending("splus_id_resetpassword_ok", "splus_string_check_two_pwd_no");
		type("splus_id_resetpassword2", "newpass1");
		Screens.click(screen, "splus_id_resetpassword_ok");
		// A successful reset goes back to the login form.
		Screens.until(() -> Screens.top(screen) instanceof LoginFragment);
		type("splus_id_login_username", "player_one");
		// The old password must now fail with the server's error toast, leave the form on top and
		// report no login.
		type("splus_id_login_pwd", "secret1");
		Screens.click(screen, "splus_id_login_login");
		Screens.until(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(Screens.top(screen) instanceof LoginFragment);
		assertTrue(logins.isEmpty());
		type("splus_id_login_pwd", "newpass1");
		Screens.click(screen, "splus_id_login_login");
		Screens.until(() -> !logins.isEmpty());
	}

	@Test
	public void activationShowsHelpLinksAndTakesOnlyAFreeCode() throws Exception {
		// other_one uses ACT1001 for this game first, so that code is taken when player_one tries
		// it.
		Screens.get("/user/register?type=1&username=player_one&password=secret1");
		Screens.get("/user/register?type=1&username=other_one&password=secret1");
		Screens.get("/user/active?username=other_one&code=ACT1001&gameid=" + SplusServer.GAME_ID);
		SplusServer.setActiveRequired(true);
		open();
		type("splus_id_login_username", "player_one");
		type("splus_id_login_pwd", "secret1");
		Screens.click(screen, "splus_id_login_login");
		Screens.until(() -> Screens.top(screen) instanceof SplusActiveFragment);
		assertEquals("如何获取激活码", text("splus_id_active_item01"));
		Screens.click(screen, "splus_id_active_item03");
		// The third help item opens the server's help page in another activity; only the started
		// intent's data is checked.
		assertEquals(SplusServer.BASE + "/web/help3", shadowOf(screen).getNextStartedActivity().getDataString());
		type("splus_id_active_number", "ACT1001");
		Screens.click(screen, "splus_go_to_active");
		Screens.until(() -> "激活码已被使用".equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(Screens.top(screen) instanceof SplusActiveFragment);
		// ACT1002 has not been used, so activation succeeds and the game receives the login.
		type("splus_id_active_number", "ACT1002");
		Screens.click(screen, "splus_go_to_active");
		Screens.until(() -> !logins.isEmpty());
		assertEquals("player_one", logins.get(0).getUserName());
		assertTrue(screen.isFinishing());
	}

	private void open() {
		// Opens login through SplusApiManager; every account that logs in is appended to logins.
		screen = Screens.openLogin(game, logins);
	}

	private void register(String name) {
		open();
		Screens.click(screen, "splus_id_login_register");
		Screens.until(() -> Screens.top(screen) instanceof RegisterFragment);
		type("splus_id_register_username", name);
		type("splus_id_register_pwd", "secret1");
		Screens.click(screen, "splus_id_register_register");
		// Registration is finished once the result dialog's right button is visible.
		Screens.until(() -> dialogButton("splus_id_dialog_rightLinear") != null);
	}

	private ListView openSavedAccounts() {
		// The right-hand icon of the name field opens the popup of saved accounts, and the
		// assertion checks that it is showing before the list is read.
		Screens.<SplusEditTextView>view(screen, "splus_id_login_username").getmRightImageView().performClick();
		LoginFragment login = (LoginFragment) Screens.top(screen);
		assertTrue(login.popupWindView.isShowing());
		return (ListView) login.popupWindView.getContentView().findViewById(ResourceUtil.getId(screen, "splus_id_view_pupopwindow_list"));
	}

	/** Taps "get code" (the SendphoneView in the phone field) and answers the code the stand-in sent. */
	private String sendCode(String phoneField) {
		SplusEditTextView phone = Screens.view(screen, phoneField);
		// The code from before the tap is recorded, so the wait ends only when a new code arrives
		// and not on one sent earlier, for example during setup.
		String before = SplusServer.getLastSmsCode();
		((SendphoneView) phone.getSplus_id_edittext_rightLinear().getChildAt(0)).getSendPhoneText().performClick();
		Screens.until(() -> SplusServer.getLastSmsCode() != null && !SplusServer.getLastSmsCode().equals(before));
		// Lets the send's response finish updating the screen before the code is typed.
		Screens.settle();
		return SplusServer.getLastSmsCode();
	}

	/** A click the screen's own check refuses: its message shows and no request starts. */
	private void refusedBeforeSending(String button, String message) {
		// Clears the static field, so any value found there after the click can only come from
		// this click.
		SplusHttpClient.mapi = null;
		Screens.click(screen, button);
		assertNull(SplusHttpClient.mapi);
		// The toast must be exactly the text of the named string resource.
		assertEquals(ResourceUtil.getString(screen, message), ShadowToast.getTextOfLatestToast());
	}

	/** A button of the SplusDialog showing now, or null. */
	private View dialogButton(String id) {
		Dialog dialog = ShadowDialog.getLatestDialog();
		// Gives null when no dialog has shown yet, when the latest one is closed, or when it lacks
		// the id, so until() can poll this before the dialog appears.
		View button = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(ResourceUtil.getId(screen, id));
		// A button that exists but is hidden also counts as absent.
		return button != null && button.getVisibility() == View.VISIBLE ? button : null;
	}

	private void type(String id, String text) {
		Screens.<SplusEditTextView>view(screen, id).getmCenterEditText().setText(text);
	}

	private String text(String id) {
		View view = Screens.view(screen, id);
		// Reads the inner EditText of a SplusEditTextView, or the text of a plain TextView.
		return (view instanceof SplusEditTextView ? ((SplusEditTextView) view).getmCenterEditText() : (TextView) view).getText().toString();
	}
}
