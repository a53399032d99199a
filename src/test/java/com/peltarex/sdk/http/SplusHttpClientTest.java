package com.peltarex.sdk.http;

import static org.junit.Assert.*;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.peltarex.sdk.Screens;
import com.peltarex.sdk.api.*;
import com.peltarex.sdk.bean.ErrorBean;
import com.peltarex.sdk.bean.RegisterBean;
import com.peltarex.server.SplusServer;

@RunWith(RobolectricTestRunner.class)
public class SplusHttpClientTest {

	private final Activity game = Robolectric.buildActivity(Activity.class).setup().get();

	@Before
	public void startServer() {
		SplusServer.start();
		AbstractApi.BASE_URL = SplusServer.BASE;
	}

	@After
	public void stopServer() {
		SplusServer.stop();
	}

	/** The answer's bean, or the failure's message. */
	private Object send(AbstractApi api) {
		final Object[] got = new Object[1];
		SplusHttpClient.request(api, new JsonHttpListener<RegisterBean>(game) {
			public void onRequestSuccess(RegisterBean bean) {
				got[0] = bean;
			}

			public void onResultFail(ErrorBean error) {
				got[0] = error.getMsg();
			}
		});
		Screens.until(() -> got[0] != null);
		return got[0];
	}

	private Object register(String pwd) {
		RegisterApi api = new RegisterApi();
		api.setType("1");
		api.setUsername("player_one");
		api.setPassword(pwd);
		return send(api);
	}

	private Object login(String pwd) {
		LoginApi api = new LoginApi();
		api.setUsername("player_one");
		api.setPassword(pwd);
		return send(api);
	}

	@Test
	public void registerThenLogIn() {
		RegisterBean made = (RegisterBean) register("secret1");
		assertEquals("player_one", made.getUsername());
		RegisterBean in = (RegisterBean) login("secret1");
		assertEquals(made.getUid(), in.getUid());
		assertEquals("player_one", in.getUsername());
		assertEquals("用户名或密码错误", login("secret2"));
		assertEquals("用户名已存在", register("secret3"));
	}

	@Test
	public void smsCodeResetsThePassword() throws Exception {
		register("secret1");
		String user = "username=player_one&phone=13800138000";
		Screens.get("/sms/send?type=2&" + user);
		Screens.get("/user/bindPhone?code=" + SplusServer.getLastSmsCode() + "&" + user);
		Screens.get("/sms/send?type=3&" + user);
		String code = SplusServer.getLastSmsCode();
		assertEquals("验证码错误", send(verify(code.equals("123456") ? "654321" : "123456")));
		assertTrue(send(verify(code)) instanceof RegisterBean);
		ModityPwdApi reset = new ModityPwdApi();
		reset.setType("3");
		reset.setUsername("player_one");
		reset.setPhone("13800138000");
		reset.setCode(code);
		reset.setPassword("secret9");
		assertTrue(send(reset) instanceof RegisterBean);
		assertEquals("用户名或密码错误", login("secret1"));
		assertTrue(login("secret9") instanceof RegisterBean);
	}

	private static VerifyApi verify(String code) {
		VerifyApi api = new VerifyApi();
		api.setType("3");
		api.setUsername("player_one");
		api.setPhone("13800138000");
		api.setCode(code);
		return api;
	}
}
