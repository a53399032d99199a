/*
 * Robolectric tests that act as a host game calling _SplusSdk: the init result codes, login and
 * account switch through the SDK login screen, logout, recharge, the user centre and the float
 * button. Each test resets the singletons and the current account, starts SplusServer before and
 * stops it after, and uses a fresh plain Activity as the game. Callbacks append short strings to
 * heard, or UserModel objects to users, and the assertions read these in order.
 */
package com.android.splus.sdk._splussdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.android.splus.sdk.apiinterface.InitBean;
import com.android.splus.sdk.apiinterface.InitCallBack;
import com.android.splus.sdk.apiinterface.LoginCallBack;
import com.android.splus.sdk.apiinterface.LogoutCallBack;
import com.android.splus.sdk.apiinterface.RechargeBean;
import com.android.splus.sdk.apiinterface.RechargeCallBack;
import com.android.splus.sdk.apiinterface.UserModel;
import com.peltarex.sdk.Screens;
import com.peltarex.sdk.activity.SplusMainActivity;
import com.peltarex.sdk.fragment.LoginFragment;
import com.peltarex.sdk.fragment.PayGameFragment;
import com.peltarex.sdk.fragment.UserCenterFragment;
import com.peltarex.sdk.manager.AutoLoginSet;
import com.peltarex.sdk.manager.SplusApiManager;
import com.peltarex.sdk.manager.SplusSdkParams;
import com.peltarex.sdk.util.r.ResourceUtil;
import com.peltarex.sdk.view.SplusFloatWindow;
import com.peltarex.server.SplusServer;

@RunWith(RobolectricTestRunner.class)
public class SplusSdkHostTest {

	private Activity game;
	private final List<String> heard = new ArrayList<String>();

	@Before
	public void startGame() throws Exception {
		// the singletons keep state between tests: start each test with new ones and no account
		for (Class<?> c : new Class<?>[] { _SplusSdk.class, SplusApiManager.class }) {
			// Only static fields whose type is the declaring class itself are cleared, so
			// getInstance builds a new object; static fields of other types keep their values.
			for (Field f : c.getDeclaredFields()) {
				if (f.getType() == c) {
					f.setAccessible(true);
					f.set(null, null);
				}
			}
		}
		// No test begins with a logged-in account.
		SplusSdkParams.setAccountMode(null);
		SplusServer.start();
		game = Robolectric.buildActivity(Activity.class).setup().get();
	}

	@After
	public void stopServer() {
		SplusServer.stop();
	}

	private void init(InitBean bean) {
		_SplusSdk sdk = _SplusSdk.getInstance();
		// onCreate runs before setInitBean and init, matching the order a game's activity would
		// use.
		sdk.onCreate(game);
		sdk.setInitBean(bean);
		sdk.init(game, 0, "", new InitCallBack() {
			public void initSuccess(int code, String msg) {
				heard.add("init " + code);
			}

			public void initFaile(int code, String msg) {
				// Success and failure both record "init " plus the code, so tests tell them apart
				// by the code alone.
				heard.add("init " + code);
			}
		}, false, 0);
		// Returns only after either init callback has fired, so heard.get(0) is always the init
		// entry.
		Screens.until(() -> !heard.isEmpty());
	}

	@Test
	public void initAnswers6001() {
		// The default InitBean built from the activity leads to the success code 6001.
		init(new InitBean(game));
		assertEquals("init 6001", heard.get(0));
	}

	@Test
	public void initWithoutGameIdAnswers6002() {
		Properties settings = new InitBean(game).getProperties();
		// Removing splusGameId from otherwise valid settings turns init into code 6002.
		settings.remove("splusGameId");
		init(new InitBean(settings));
		assertEquals("init 6002", heard.get(0));
		// the game comes back without having asked for a login: no login screen opens
		_SplusSdk.getInstance().onPause(game);
		_SplusSdk.getInstance().onRestart(game);
		// Pausing and restarting without any login call must not start an activity.
		assertNull(shadowOf(game).getNextStartedActivity());
	}

	private final List<UserModel> users = new ArrayList<UserModel>();
	/**
	 * Successes go to users and failures to heard as "login " plus the code, so a stray failure
	 * shows up in heard.
	 */
	private final LoginCallBack gameLogin = new LoginCallBack() {
		public void loginSuccess(UserModel userModel) {
			users.add(userModel);
		}

		public void loginFaile(int code, String msg) {
			heard.add("login " + code);
		}
	};

	/** Logs in on the SDK's login screen that the game's last call opened, and waits for it to close. */
	private void logIn(String name, String password) {
		SplusMainActivity screen = Screens.follow(game, SplusMainActivity.class);
		assertTrue(Screens.top(screen) instanceof LoginFragment);
		// Fields are found by resource name on the top fragment of the followed screen.
		Screens.typeOnTop(screen, "splus_id_login_username", name);
		Screens.typeOnTop(screen, "splus_id_login_pwd", password);
		Screens.click(screen, "splus_id_login_login");
		// Waits for the login screen to finish, which the tests treat as the login having
		// completed.
		Screens.until(screen::isFinishing);
	}

	@Test
	public void loginReachesTheGame() throws Exception {
		init(new InitBean(game));
		// The account is registered through Screens.get before logging in with the same name and
		// password.
		Screens.get("/user/register?type=1&username=player_one&password=secret1");
		_SplusSdk.getInstance().login(game, gameLogin);
		logIn("player_one", "secret1");
		assertEquals("player_one", users.get(0).getUserName());
		// After login the SDK's login params include partner_sign.
		assertTrue(_SplusSdk.getInstance().getLoginParams().containsKey("partner_sign"));
	}

	@Test
	public void switchAccountLogsInTheOtherAccount() throws Exception {
		init(new InitBean(game));
		Screens.get("/user/register?type=1&username=player_one&password=secret1");
		Screens.get("/user/register?type=1&username=player_two&password=secret2");
		_SplusSdk.getInstance().login(game, gameLogin);
		logIn("player_one", "secret1");
		// Set to "1" first, so the next assertion proves that switchAccount itself resets it to
		// "0".
		AutoLoginSet.getInstance(game).setingAutoLogin("1");
		final List<UserModel> switched = new ArrayList<UserModel>();
		_SplusSdk.getInstance().switchAccount(game, new LoginCallBack() {
			public void loginSuccess(UserModel userModel) {
				switched.add(userModel);
			}

			public void loginFaile(int code, String msg) {
				heard.add("switch " + code);
			}
		});
		assertEquals("0", AutoLoginSet.getInstance(game).getingAutoLogin());
		logIn("player_two", "secret2");
		assertEquals("player_two", switched.get(0).getUserName());
		// Still one entry: the second login went to the switch callback, not to the original login
		// callback.
		assertEquals(1, users.size());
	}

	@Test
	public void logoutReachesTheGameAndClearsAutoLogin() {
		init(new InitBean(game));
		AutoLoginSet.getInstance(game).setingAutoLogin("1");
		_SplusSdk.getInstance().logout(game, new LogoutCallBack() {
			public void logoutCallBack() {
				heard.add("logout");
			}
		});
		// Index 1, because index 0 holds the init entry.
		assertEquals("logout", heard.get(1));
		assertEquals("0", AutoLoginSet.getInstance(game).getingAutoLogin());
	}

	@Test
	public void rechargeOpensThePayScreenForTheHostsOrder() {
		init(new InitBean(game));
		RechargeCallBack heardBack = new RechargeCallBack() {
			public void rechargeSuccess(UserModel userModel) {
				heard.add("paid");
			}

			public void rechargeFaile(int code, String msg) {
				heard.add("recharge " + code);
			}
		};
		// A null order opens no screen, and the final size check shows it reports nothing to the
		// callback either.
		_SplusSdk.getInstance().recharge(game, null, heardBack);
		Screens.settle();
		assertNull(shadowOf(game).getNextStartedActivity());
		RechargeBean bean = new RechargeBean();
		bean.setProductName("gems");
		// A money value of 6 is shown as "6.0元" on the pay screen.
		bean.setMoney(6);
		_SplusSdk.getInstance().recharge(game, bean, heardBack);
		Screens.settle();
		SplusMainActivity screen = Screens.follow(game, SplusMainActivity.class);
		assertTrue(Screens.top(screen) instanceof PayGameFragment);
		assertEquals(_SplusSdk.getInstance().getOrderId(), Screens.<TextView>view(screen, "txt_yeepay_order").getText().toString());
		assertEquals("6.0元", Screens.<TextView>view(screen, "txt_yeepay_product_price").getText().toString());
		// Only the init entry is present, so neither recharge call reported a result.
		assertEquals(1, heard.size());
	}

	@Test
	public void enterUserCenterOpensTheUserCentre() {
		init(new InitBean(game));
		_SplusSdk.getInstance().enterUserCenter(game, null);
		SplusMainActivity screen = Screens.follow(game, SplusMainActivity.class);
		assertTrue(Screens.top(screen) instanceof UserCenterFragment);
	}

	@Test
	public void floatButtonShowsInTheGameAndGoes() {
		init(new InitBean(game));
		_SplusSdk sdk = _SplusSdk.getInstance();
		// The trailing false, 0, 0 are passed through as given.
		sdk.creatFloatButton(game, false, 0, 0);
		SplusFloatWindow shown = floatWindow();
		ImageView icon = (ImageView) shown.getChildAt(0);
		// The icon must come from the drawable id resolved by name through ResourceUtil.
		assertEquals(ResourceUtil.getDrawableId(game, "splus_drawable_float_image_nor"), shadowOf(icon.getDrawable()).getCreatedFromResId());
		sdk.onPause(game);
		// onPause removes the window from the game's content view, and onResume puts it back
		// before the click.
		assertNull(floatWindow());
		sdk.onResume(game);
		floatWindow().performClick();
		// Clicking asks the SDK activity to open with type "usercenter" in its bundle.
		assertEquals("usercenter", shadowOf(game).getNextStartedActivity().getBundleExtra(SplusMainActivity.TYPE_KEY_BUNDLE).getString(SplusMainActivity.TYPE_KEY));
		sdk.dissmissFloatButton(game);
		assertNull(floatWindow());
	}

	/** The float window in the game activity's content, or null. */
	private SplusFloatWindow floatWindow() {
		ViewGroup content = (ViewGroup) game.findViewById(android.R.id.content);
		// Only direct children of the content view are searched.
		for (int i = 0; i < content.getChildCount(); i++) {
			if (content.getChildAt(i) instanceof SplusFloatWindow) {
				return (SplusFloatWindow) content.getChildAt(i);
			}
		}
		return null;
	}
}
