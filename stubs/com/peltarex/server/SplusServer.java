// Stand-in for the SDK backend (the Splus account and payment service: sign-in, SMS, orders, coins,
// records). A plain in-memory server on 127.0.0.1 at the address that assets/splusdkconfig.properties
// (splusServerUrl) names. Every answer is HTTP 200 JSON {"code":1,"msg":..,"data":{..}} or
// {"code":0,"msg":..}. Billing answers unpaid: no order is paid unless a test calls payOrder.
package com.peltarex.server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class SplusServer {

	public static final int PORT = 18765;
	public static final String BASE = "http://127.0.0.1:" + PORT;
	public static final String GAME_ID = "1001";
	public static final String GAME_KEY = "5f2a9c7e1b3d4a68";
	public static final String GAME_NAME = "示例游戏";
	public static final List<String> ACTIVE_CODES = Arrays.asList("ACT1001", "ACT1002", "ACT1003");
	static final int PAGE = 5;

	static class Account {
		String uid, username, password, phone = "", token;
		String qq = "", weibo = "", weixin = "";
		BigDecimal money = BigDecimal.ZERO;
		Set<String> activated = new HashSet<String>();
		List<Map<String, Object>> recharges = new ArrayList<Map<String, Object>>();
		List<Map<String, Object>> consumes = new ArrayList<Map<String, Object>>();
	}

	static class Order {
		String orderid, username, splusPayType, paytype;
		BigDecimal money;
		int status;
	}

	private static HttpServer server;
	private static final Random random = new Random();
	private static Map<String, Account> accounts;
	private static Map<String, Order> orders;
	private static Map<String, String> smsCodes;
	private static Set<String> freeCodes;
	private static int seq;
	private static boolean activeRequired;
	private static String date;
	private static String lastSmsCode;

	/** Starts the server (once) and empties it. */
	public static synchronized void start() {
		accounts = new HashMap<String, Account>();
		orders = new HashMap<String, Order>();
		smsCodes = new HashMap<String, String>();
		freeCodes = new HashSet<String>(ACTIVE_CODES);
		seq = 0;
		activeRequired = false;
		date = null;
		lastSmsCode = null;
		if (server != null) {
			return;
		}
		try {
			server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
		} catch (IOException e) {
			throw new RuntimeException("SplusServer cannot listen on port " + PORT, e);
		}
		HttpHandler handler = new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				serve(exchange);
			}
		};
		for (String path : new String[] { "/sdk/init", "/user/login", "/user/register", "/user/platform",
				"/user/removeBind", "/user/info", "/user/modifyPwd", "/user/bindPhone", "/user/active",
				"/pay/order", "/pay/coins", "/record/recharge", "/record/consume", "/sms/send", "/sms/verify",
				"/test/weather", "/info/yeepayCardAmount", "/ch/orderVerify", "/web/" }) {
			server.createContext(path, handler);
		}
		server.start();
	}

	public static synchronized void stop() {
		if (server != null) {
			server.stop(0);
			server = null;
		}
	}

	/** A test's own payment: marks the order paid, credits coins for a top-up and adds a recharge record. */
	public static synchronized boolean payOrder(String orderId) {
		Order order = orders == null ? null : orders.get(orderId);
		if (order == null || order.status == 1) {
			return false;
		}
		order.status = 1;
		Account account = accounts.get(order.username);
		if ("2".equals(order.splusPayType)) {
			account.money = account.money.add(order.money);
		}
		String[] ways = { "充值", "支付宝", "财付通", "微信支付", "充值", "点卡" };
		int way = order.paytype != null && order.paytype.matches("[0-5]") ? Integer.parseInt(order.paytype) : 0;
		account.recharges.add(0, map("date", today(), "name", ways[way], "money", text(order.money)));
		return true;
	}

	/** Makes the login answer active 1 until the account has used an activation code for the game. */
	public static synchronized void setActiveRequired(boolean required) {
		activeRequired = required;
	}

	/** The date (yyyy-MM-dd) put on new records; null for today. */
	public static synchronized void setDate(String day) {
		date = day;
	}

	/** The SMS code sent last (also answered as verifyCode and printed). */
	public static synchronized String getLastSmsCode() {
		return lastSmsCode;
	}

	/** The order ids made so far, oldest first. */
	public static synchronized List<String> getOrderIds() {
		List<String> ids = new ArrayList<String>(orders.keySet());
		java.util.Collections.sort(ids);
		return ids;
	}

	private static void serve(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		byte[] body;
		String type = "application/json; charset=utf-8";
		if (path.startsWith("/web/") && path.endsWith(".png")) {
			// 头像：一张 48x48 的单色图
			java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(48, 48, java.awt.image.BufferedImage.TYPE_INT_RGB);
			ByteArrayOutputStream png = new ByteArrayOutputStream();
			javax.imageio.ImageIO.write(image, "png", png);
			body = png.toByteArray();
			type = "image/png";
		} else if (path.startsWith("/web/")) {
			body = ("<html><head><meta charset=\"utf-8\"><title>" + path + "</title></head><body><h1>" + path
					+ "</h1></body></html>").getBytes("UTF-8");
			type = "text/html; charset=utf-8";
		} else {
			Map<String, String> p = params(exchange);
			Object answer;
			synchronized (SplusServer.class) {
				try {
					answer = answer(path, p);
				} catch (RuntimeException e) {
					e.printStackTrace();
					answer = map("code", 0, "msg", "服务器错误");
				}
			}
			body = new Gson().toJson(answer).getBytes("UTF-8");
		}
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(200, body.length);
		exchange.getResponseBody().write(body);
		exchange.close();
	}

	private static Map<String, String> params(HttpExchange exchange) throws IOException {
		String query = exchange.getRequestURI().getRawQuery();
		InputStream in = exchange.getRequestBody();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		for (int n; (n = in.read(buf)) > 0;) {
			out.write(buf, 0, n);
		}
		String form = out.toString("UTF-8");
		Map<String, String> p = new HashMap<String, String>();
		for (String pair : ((query == null ? "" : query) + "&" + form).split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				p.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			}
		}
		return p;
	}

	private static Object answer(String path, Map<String, String> p) {
		String username = p.get("username") == null ? "" : p.get("username");
		Account account = accounts.get(username);
		String type = p.get("type");
		String phone = p.get("phone");
		String code = p.get("code");
		if ("/sdk/init".equals(path)) {
			if (!GAME_ID.equals(p.get("gameid"))) {
				return fail("游戏不存在");
			}
			if (!md5(GAME_ID + p.get("time") + GAME_KEY).equalsIgnoreCase(String.valueOf(p.get("sign")))) {
				return fail("签名错误");
			}
			List<Object> info = new ArrayList<Object>();
			info.add(map("name", "如何获取激活码", "type", "1", "url", BASE + "/web/help1"));
			info.add(map("name", "激活码领取", "type", "1", "url", BASE + "/web/help2"));
			info.add(map("name", "联系客服", "type", "1", "url", BASE + "/web/help3"));
			return ok(map("code", 1, "msg", "ok", "deviceno", "SPD" + (10000 + ++seq),
					"key", map("secret_weixin", ""),
					"service", map("service_qq", "", "service_weixin", "", "service_phone", "", "service_email", ""),
					"openid", map("qq_icon", 1, "wei_icon", 1, "weibo_icon", 1), "info", info,
					"bbs_url", BASE + "/web/bbs", "agreement_url", BASE + "/web/agreement", "gift_url", BASE + "/web/gift"));
		} else if ("/user/register".equals(path)) {
			if ("2".equals(type)) {
				account = newAccount("guest", null);
			} else if (!username.matches("[0-9A-Za-z_]{6,15}")) {
				return fail("用户名须为6-15位字母、数字或下划线");
			} else if (account != null) {
				return fail("用户名已存在");
			} else if (p.get("password") == null || p.get("password").length() < 6) {
				return fail("密码不能少于6位");
			} else {
				account = newAccount(username, p.get("password"));
			}
			return ok(login(account, p));
		} else if ("/user/login".equals(path)) {
			if (account == null || !account.password.equals(p.get("password"))) {
				return fail("用户名或密码错误");
			}
			return ok(login(account, p));
		} else if ("/user/platform".equals(path)) {
			String openid = p.get("openid");
			Account bound = null;
			for (Account a : accounts.values()) {
				if (openid != null && !"".equals(openid) && Arrays.asList(a.qq, a.weibo, a.weixin).contains(openid)) {
					bound = a;
				}
			}
			if ("3".equals(type)) {
				if (bound == null) {
					Map<String, Object> data = map("username", "", "uid", "", "password", "", "timestamp", "", "sign", "",
							"bbs_token", "", "active", 0);
					data.put("binding", "1");
					return ok(data);
				}
				account = bound;
			} else if ("1".equals(type) || "4".equals(type)) {
				if (account == null || "1".equals(type) && !account.password.equals(p.get("password"))) {
					return fail("用户名或密码错误");
				}
			} else if ("2".equals(type)) {
				account = newAccount("splus", null);
			} else {
				return fail("参数错误");
			}
			if (bound == null) {
				String mode = p.get("mode");
				if ("1".equals(mode)) {
					account.qq = openid;
				} else if ("2".equals(mode)) {
					account.weibo = openid;
				} else {
					account.weixin = openid;
				}
			}
			Map<String, Object> data = login(account, p);
			data.put("binding", "0");
			return ok(data);
		} else if ("/sms/send".equals(path)) {
			if (phone == null || !phone.matches("1[34578]\\d{9}")) {
				return fail("手机号码格式不正确");
			}
			if (("2".equals(type) || "3".equals(type)) && account == null) {
				return fail("用户不存在");
			}
			if ("3".equals(type) && !phone.equals(account.phone)) {
				return fail("手机号码与账号绑定的不一致");
			}
			lastSmsCode = Integer.toString(100000 + random.nextInt(900000));
			smsCodes.put(type + "|" + username + "|" + phone, lastSmsCode);
			System.out.println("SplusServer SMS to " + phone + ": " + lastSmsCode);
			return ok(map("verifyCode", lastSmsCode));
		} else if ("/sms/verify".equals(path)) {
			return code != null && code.equals(smsCodes.get(type + "|" + username + "|" + phone)) ? ok(map())
					: fail("验证码错误");
		} else if ("/info/yeepayCardAmount".equals(path)) {
			List<Object> cards = new ArrayList<Object>();
			cards.add(map("name", "移动充值卡", "code", "SZX", "amount", Arrays.asList("10", "20", "30", "50", "100")));
			cards.add(map("name", "联通充值卡", "code", "UNICOM", "amount", Arrays.asList("20", "30", "50", "100")));
			cards.add(map("name", "电信充值卡", "code", "TELECOM", "amount", Arrays.asList("50", "100")));
			return ok(map("card", cards));
		} else if ("/ch/orderVerify".equals(path)) {
			Order order = orders.get(p.get("orderid"));
			return order == null ? fail("订单不存在") : ok(map("status", order.status));
		} else if ("/test/weather".equals(path)) {
			Map<String, Object> answer = map("code", 1, "msg", "ok", "data", map("city", p.get("name")));
			answer.put("weatherinfo", map("city", p.get("name")));
			return answer;
		}
		// 以下接口都需要已有的账号
		if (account == null) {
			return fail("用户不存在");
		}
		if ("/user/info".equals(path)) {
			return ok(map("username", account.username, "uid", account.uid, "image", BASE + "/web/avatar.png", "money", text(account.money),
					"safety_mobile", account.phone, "openid_qq", account.qq, "openid_weixin", account.weixin,
					"openid_weibo", account.weibo));
		} else if ("/user/removeBind".equals(path)) {
			String openid = p.get("openid");
			if (openid == null || "".equals(openid)) {
				return fail("未绑定该账号");
			} else if (openid.equals(account.qq)) {
				account.qq = "";
			} else if (openid.equals(account.weibo)) {
				account.weibo = "";
			} else if (openid.equals(account.weixin)) {
				account.weixin = "";
			} else {
				return fail("未绑定该账号");
			}
			return ok(map("code", 1, "openid_qq", account.qq, "openid_weibo", account.weibo, "openid_weixin", account.weixin));
		} else if ("/user/modifyPwd".equals(path)) {
			String password = p.get("password");
			if (password == null || password.length() < 6) {
				return fail("密码不能少于6位");
			}
			if ("1".equals(type)) {
				if (!account.password.equals(p.get("oldpassword"))) {
					return fail("原密码错误");
				}
			} else if (phone == null || !phone.equals(account.phone) || !useCode("3", username, phone, code)) {
				return fail("验证码错误");
			}
			account.password = password;
			return ok(map());
		} else if ("/user/bindPhone".equals(path)) {
			if (!useCode("2", username, phone, code)) {
				return fail("验证码错误");
			}
			account.phone = phone;
			return ok(map());
		} else if ("/user/active".equals(path)) {
			if (!freeCodes.remove(code)) {
				return fail(ACTIVE_CODES.contains(code) ? "激活码已被使用" : "激活码无效");
			}
			account.activated.add(String.valueOf(p.get("gameid")));
			return ok(map());
		} else if ("/pay/order".equals(path) || "/pay/coins".equals(path)) {
			BigDecimal money;
			try {
				money = new BigDecimal(p.get("money"));
			} catch (RuntimeException e) {
				return fail("金额错误");
			}
			if (money.signum() <= 0) {
				return fail("金额错误");
			}
			Order order = new Order();
			order.username = username;
			order.money = money;
			if ("/pay/coins".equals(path)) {
				if (account.money.compareTo(money) < 0) {
					return fail("余额不足");
				}
				account.money = account.money.subtract(money);
				String contents = p.get("pext") == null || "".equals(p.get("pext")) ? p.get("productId") : p.get("pext");
				account.consumes.add(0, map("date", today(), "game", GAME_NAME, "contents", contents, "money", text(money)));
				order.status = 1;
			} else {
				order.splusPayType = p.get("splusPayType");
				order.paytype = p.get("paytype");
			}
			order.orderid = "SP" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + (100000 + ++seq);
			orders.put(order.orderid, order);
			return ok(map("orderid", order.orderid, "prepayid", "wx" + order.orderid));
		} else if ("/record/recharge".equals(path) || "/record/consume".equals(path)) {
			boolean recharge = "/record/recharge".equals(path);
			List<Map<String, Object>> all = new ArrayList<Map<String, Object>>();
			String year = p.get("year") == null ? "" : p.get("year");
			String month = p.get("month") == null ? "" : p.get("month");
			for (Map<String, Object> r : recharge ? account.recharges : account.consumes) {
				String day = (String) r.get("date");
				if ((!year.matches("\\d{4}") || day.startsWith(year))
						&& (!month.matches("1[0-2]|[1-9]") || Integer.parseInt(day.substring(5, 7)) == Integer.parseInt(month))) {
					all.add(r);
				}
			}
			int page = p.get("page") == null || !p.get("page").matches("\\d+") ? 1 : Math.max(1, Integer.parseInt(p.get("page")));
			List<Map<String, Object>> list = all.subList(Math.min(all.size(), (page - 1) * PAGE), Math.min(all.size(), page * PAGE));
			return recharge ? ok(map("payNum", all.size(), "payList", list)) : ok(map("consumeNum", all.size(), "consumeList", list));
		}
		return fail("未知接口");
	}

	/** A null password makes a generated account: a free name of the prefix and a password of 6 digits. */
	private static Account newAccount(String username, String password) {
		while (password == null && accounts.containsKey(username + (10000 + seq + 1))) {
			seq++;
		}
		if (password == null) {
			username = username + (10000 + seq + 1);
			password = Integer.toString(100000 + random.nextInt(900000));
		}
		Account account = new Account();
		account.uid = Integer.toString(10000 + ++seq);
		account.username = username;
		account.password = password;
		account.token = md5("bbs" + account.uid + random.nextLong());
		accounts.put(username, account);
		return account;
	}

	private static Map<String, Object> login(Account account, Map<String, String> p) {
		String timestamp = Long.toString(System.currentTimeMillis() / 1000);
		boolean active = activeRequired && !account.activated.contains(String.valueOf(p.get("gameid")));
		return map("username", account.username, "uid", account.uid, "password", account.password, "timestamp", timestamp,
				"sign", md5(account.uid + account.username + timestamp + GAME_KEY), "bbs_token", account.token,
				"active", active ? 1 : 0);
	}

	private static boolean useCode(String type, String username, String phone, String code) {
		String key = type + "|" + username + "|" + phone;
		return code != null && code.equals(smsCodes.get(key)) && smsCodes.remove(key) != null;
	}

	private static String today() {
		return date != null ? date : new SimpleDateFormat("yyyy-MM-dd").format(new Date());
	}

	private static String text(BigDecimal money) {
		return money.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
	}

	private static Map<String, Object> map(Object... kv) {
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		for (int i = 0; i < kv.length; i += 2) {
			m.put((String) kv[i], kv[i + 1]);
		}
		return m;
	}

	private static Map<String, Object> ok(Map<String, Object> data) {
		return map("code", 1, "msg", "ok", "data", data);
	}

	private static Map<String, Object> fail(String msg) {
		return map("code", 0, "msg", msg);
	}

	static String md5(String s) {
		try {
			StringBuilder sb = new StringBuilder();
			for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"))) {
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
