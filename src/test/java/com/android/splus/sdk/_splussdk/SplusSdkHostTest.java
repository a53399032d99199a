package com.android.splus.sdk._splussdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.android.splus.sdk.apiinterface.InitBean;
import com.android.splus.sdk.apiinterface.InitCallBack;
import com.android.splus.sdk.apiinterface.LoginCallBack;
import com.android.splus.sdk.apiinterface.UserModel;
import com.peltarex.sdk.Screens;
import com.peltarex.sdk.activity.SplusMainActivity;
import com.peltarex.sdk.fragment.LoginFragment;
import com.peltarex.server.SplusServer;

@RunWith(RobolectricTestRunner.class)
public class SplusSdkHostTest {

	private Activity game;
	private final List<String> heard = new ArrayList<String>();

	@Before
	public void startGame() {
		SplusServer.start();
		game = Robolectric.buildActivity(Activity.class).setup().get();
	}

	@After
	public void stopServer() {
		SplusServer.stop();
	}

	private void init(InitBean bean) {
		_SplusSdk sdk = _SplusSdk.getInstance();
		sdk.onCreate(game);
		sdk.setInitBean(bean);
		sdk.init(game, 0, "", new InitCallBack() {
			public void initSuccess(int code, String msg) {
				heard.add("init " + code);
			}

			public void initFaile(int code, String msg) {
				heard.add("init " + code);
			}
		}, false, 0);
		Screens.until(() -> !heard.isEmpty());
	}

	@Test
	public void initAnswers6001() {
		init(new InitBean(game));
		assertEquals("init 6001", heard.get(0));
	}

	@Test
	public void loginReachesTheGame() throws Exception {
		init(new InitBean(game));
		try (InputStream in = new URL(SplusServer.BASE + "/user/register?type=1&username=player_one&password=secret1").openStream()) {
			in.read();
		}
		final UserModel[] user = new UserModel[1];
		_SplusSdk.getInstance().login(game, new LoginCallBack() {
			public void loginSuccess(UserModel userModel) {
				user[0] = userModel;
			}

			public void loginFaile(int code, String msg) {
				heard.add("login " + code);
			}
		});
		SplusMainActivity screen = Screens.follow(game, SplusMainActivity.class);
		assertTrue(Screens.top(screen) instanceof LoginFragment);
		// type into the two SplusEditTextViews
		com.peltarex.sdk.view.SplusEditTextView name = Screens.view(screen, "splus_id_login_username");
		com.peltarex.sdk.view.SplusEditTextView pwd = Screens.view(screen, "splus_id_login_pwd");
		name.getmCenterEditText().setText("player_one");
		pwd.getmCenterEditText().setText("secret1");
		Screens.click(screen, "splus_id_login_login");
		Screens.until(() -> user[0] != null);
		assertEquals("player_one", user[0].getUserName());
		assertTrue(_SplusSdk.getInstance().getLoginParams().containsKey("partner_sign"));
		assertTrue(screen.isFinishing());
	}
}
