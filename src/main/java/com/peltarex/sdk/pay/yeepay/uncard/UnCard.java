/*
 * Sends non-bank-card charge and card-verification requests to a payment gateway over HTTP and
 * reports the outcome through callbacks. pay() signs the order and card fields with
 * DigestUtil.getHmac and fills reqParams. It then starts a worker thread that posts the request
 * and parses the key=value response lines into a NonBankcardPaymentResult. That thread rewrites
 * the code to -3 when there is no response or r1_Code is not 1, and to -4 when a recomputed HMAC
 * differs from the returned one. verifyCard() signs card number, password and amount, sends a GET
 * on its own thread and maps marker substrings in the first response line to a success flag and a
 * message. Both worker threads write the shared responseStr field, and both callbacks run on those
 * worker threads, not on the caller's thread.
 */
package com.peltarex.sdk.pay.yeepay.uncard;

import com.peltarex.sdk.util.log.SplusLogUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UnCard {

	/**
	 * Used both as the first HMAC input and as the p0_Cmd request field, so the two stay in step.
	 */
	private static String p0_Cmd = "ChargeCardDirect";
	private static String decodeCharset = "GBK";
	private static String annulCardReqDESMode = "1";
	private static String NEEDRESPONSE = "1";
	/**
	 * Holds the latest HTTP response as a list of lines; the worker threads of pay() and
	 * verifyCard() both assign it, so a later call replaces an earlier result.
	 */
	private List responseStr = null;


	/**
	 * 非银卡支付请求
	 */
	private Map<String, Object> reqParams = new HashMap<>();

	/**
	 * 非银卡支付回调
	 */
	private OnUnCardCallBack onUnCardCallBack = null;
	
	/**
	 * Stores the callback that the worker thread started by pay() invokes with the parsed result.
	 */
	public UnCard(OnUnCardCallBack onUnCardCallBack ){
		this.onUnCardCallBack = onUnCardCallBack ;
	}
	/**
	 * 直连充值 pa7_cardAmt-卡面额
	 *            pa8_cardNo-卡号 pa9_cardPwd-卡密
	 */
	public  void pay(String p2_Order, String p3_Amt,
			String p5_Pid, String p6_Pcat, String p7_Pdesc,
			String p8_Url, String pa_MP,String pa7_cardAmt,String pa8_cardNo,String pa9_cardPwd,
			String pd_FrpId, String pz_userId) {


		// Only the card number and password are checked; every other argument is put into the HMAC
		// input and the request map as given, even if null or empty.
		if (pa8_cardNo == null || pa8_cardNo.equals("")
				|| pa9_cardPwd == null || pa9_cardPwd.equals("")) {
			System.out.println("pa7_cardNo or pa8_cardPwd is empty.");
			throw new RuntimeException("pa7_cardNo or pa8_cardPwd is empty.");
		}

		// 产生HMAC
		String hmac = DigestUtil.getHmac(new String[] { p0_Cmd,
				"YOUR_MERCHANT_ID", p2_Order, p3_Amt, "false",p5_Pid,p6_Pcat,
				p7_Pdesc, p8_Url, pa_MP, pa7_cardAmt,
				pa8_cardNo, pa9_cardPwd, pd_FrpId, "1",
				pz_userId, "" }, "YOUR_MERCHANT_KEY");

		System.out.println("hmac0000:"+hmac);
		/** 组装发送请求参数 **/
		reqParams.clear();

		// The map carries the same values in the same order as the HMAC input array above, from
		// p0_Cmd through pz1_userRegTime, with p4_verifyAmt fixed to false and pr_NeedResponse to
		// 1; a field changed in one place must be changed in the other.
		reqParams.put("p0_Cmd", p0_Cmd);
		reqParams.put("p1_MerId", "YOUR_MERCHANT_ID");
		reqParams.put("p2_Order", p2_Order);
		reqParams.put("p3_Amt", p3_Amt);
		reqParams.put("p4_verifyAmt", "false");
		reqParams.put("p5_Pid", p5_Pid);
		reqParams.put("p6_Pcat", p6_Pcat);
		reqParams.put("p7_Pdesc", p7_Pdesc);
		reqParams.put("p8_Url", p8_Url);
		reqParams.put("pa_MP", pa_MP);
		reqParams.put("pa7_cardAmt", pa7_cardAmt);
		reqParams.put("pa8_cardNo", pa8_cardNo);
		reqParams.put("pa9_cardPwd", pa9_cardPwd);
		reqParams.put("pd_FrpId", pd_FrpId);
		reqParams.put("pr_NeedResponse", "1");
		reqParams.put("pz_userId", pz_userId);
		reqParams.put("pz1_userRegTime", "");
		// hmac is added last and is not itself part of the signed array.
		reqParams.put("hmac", hmac);
		// 日志中不输出卡密
		Map<String, Object> loggedParams = new HashMap<>(reqParams);
		// The removal works on a copy, so reqParams still sends the password.
		loggedParams.remove("pa9_cardPwd");
		SplusLogUtil.d(null,"reqParams = "+loggedParams);

		/** 发送请求，获得返回结果 */
		new Thread(new Runnable() {
			@Override
			public void run() {

				try {
					// An IOException is only printed, and processing continues to the
					// empty-response check below.
					responseStr = HttpUtils.URLPost("https://www.yeepay.com/app-merchant-proxy/command.action",
							reqParams);
				} catch (IOException e) {
					e.printStackTrace();
				}

				NonBankcardPaymentResult rs = new NonBankcardPaymentResult();
				// A null or empty response sets -3 and returns before any parsing or HMAC check.
				if (responseStr == null || responseStr.size() == 0) {
					//无响应，按非法响应回调
					rs.setR1_Code("-3");
					onUnCardCallBack.onCallBack(rs);
					return;
				}

				SplusLogUtil.d(null,"responseStr = "+responseStr);
				String currentResult = null;

				for (int t = 0; t < responseStr.size(); t++) {
					currentResult = (String) responseStr.get(t);
					System.out.println("responseStr[" + t + "]:" + currentResult);
					if (currentResult == null || currentResult.equals("")) {
						continue;
					}

					// Each line is split at its first '=', so 'rq_ReturnMsg=a=b' gives key
					// rq_ReturnMsg and value 'a=b'; blank lines and lines without '=' are skipped.
					int i = currentResult.indexOf("=");
					System.out.println("i=" + i);
					currentResult.length();
					if (i < 0) {
						System.out.println("skip line without =:" + currentResult);
						continue;
					}
					System.out.println("find =.");

					String sKey = currentResult.substring(0, i);
					String sValue = currentResult.substring(i + 1);

					// Only these five keys are kept, and any other key is printed and ignored; a
					// repeated key overwrites the earlier value.
					if (sKey.equals("r0_Cmd")) {
						rs.setR0_Cmd(sValue);
					} else if (sKey.equals("r1_Code")) {
						rs.setR1_Code(sValue);
					} else if (sKey.equals("r6_Order")) {
						rs.setR6_Order(sValue);
					} else if (sKey.equals("rq_ReturnMsg")) {
						rs.setRq_ReturnMsg(sValue);
					} else if (sKey.equals("hmac")) {
						rs.setHmac(sValue);
						System.out.println("hmac:111111111111"+sValue);
					} else {
						System.out.println("throw exception:" + currentResult);
					}
				}


				// Any r1_Code other than "1", including a missing one (null), is rewritten to -3
				// before the HMAC check.
				if (!"1".equals(rs.getR1_Code())) {
					//非法响应.
					System.out.println("errorCode:" + rs.getR1_Code() + ";errorMessage:" + rs.getRq_ReturnMsg());
					rs.setR1_Code("-3");
				}

				// The check covers r0_Cmd, r1_Code, r6_Order and rq_ReturnMsg in that order, and
				// uses r1_Code as it stands after the -3 rewrite above.
				String newHmac = DigestUtil.getHmac(new String[] {
						rs.getR0_Cmd(), rs.getR1_Code(), rs.getR6_Order(), rs.getRq_ReturnMsg()},"YOUR_MERCHANT_KEY");

				System.out.println("hmac2222222222222:"+newHmac+"    rs.getR0_Cmd():"+rs.getR0_Cmd() + "    rs.getR1_Code():"+rs.getR1_Code()+"      rs.getR6_Order():"+rs.getR6_Order());
				// A mismatch sets -4, overriding -3; a response with no hmac line leaves getHmac()
				// null, which also counts as a mismatch.
				if (!newHmac.equals(rs.getHmac())) {
					System.out.println("hmac333333333333:" + rs.getHmac());
					//数据被篡改。
					System.out.println("交易签名被篡改");
					rs.setR1_Code("-4");
				}
				// The result delivered here carries r1_Code "1", "-3" or "-4".
				onUnCardCallBack.onCallBack(rs);
				System.out.println("errorCode:" + rs.getR1_Code() + ";errorMessage:" + rs.getRq_ReturnMsg() +rs);
			}
		}).start();
		// Runs on the caller's thread right after start(), so it does not wait for the response.
		System.out.println("End http communications.responseStr:"+responseStr);
	}

	/**
	 * Replaced by a new map on each verifyCard() call and read by that call's worker thread.
	 */
	Map<String, Object> verifyCardreqParams = null;
	/**
	 * 验证点卡金额
	 * cardNo::卡号 必填
	 * cardPwd:密码 必填
     * cardAmount 面值 必填
     */
	public  void verifyCard(String cardNo,String cardPwd,String cardAmount,final VerifyCardListener verifyCardListener ) {
		// The signed values are card number, password, amount and then the merchant number, the
		// same values the map below sends.
		String hmac = DigestUtil.getHmac(new String[] {cardNo,cardPwd,cardAmount,
				"YOUR_MERCHANT_ID"},"YOUR_MERCHANT_KEY");

		verifyCardreqParams = new HashMap<>();
		verifyCardreqParams.put("cardNo",cardNo);
		verifyCardreqParams.put("cardPwd",cardPwd);
		verifyCardreqParams.put("cardAmount",cardAmount);
		verifyCardreqParams.put("customerNumber","YOUR_MERCHANT_ID");
		verifyCardreqParams.put("hmac",hmac);
		// 日志中不输出卡密
		Map<String, Object> loggedParams = new HashMap<>(verifyCardreqParams);
		loggedParams.remove("cardPwd");
		SplusLogUtil.d(null,"verifyCardreqParams = "+loggedParams.toString());
		/** 发送请求，获得返回结果 */
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					responseStr = HttpUtils.URLGet("https://www.yeepay.com/app-merchant-proxy/chagerCardVerifyType.action", verifyCardreqParams);
					SplusLogUtil.d(null,"responseStr = "+responseStr);
					// An empty list is reported as failure with the generic payment-error message.
					if(responseStr.size()<=0) {
						if(verifyCardListener!=null ){
							verifyCardListener.callback(false,"点卡支付异常");
						}
					}else {

						// Only the first line is inspected, and the markers are tested in this
						// order, so the first match wins; a line containing both F_hmac_Error and
						// S_ reports the HMAC failure.
						String resStr = (String) responseStr.get(0);
						if (resStr.contains("F_customerNumber_null")) {
							if(verifyCardListener!=null ){
								verifyCardListener.callback(false,"商户号不能为空.");
							}
						}else if( resStr.contains("F_cardNo_null") ){
							if(verifyCardListener!=null ){
								verifyCardListener.callback(false,"卡号不能为空.");
							}
						}else if( resStr.contains("F_cardPwd_null") ){
							if(verifyCardListener!=null ){
								verifyCardListener.callback(false,"卡密码不能为空.");
							}
						}else if( resStr.contains("F_hmac_null") ){
							if(verifyCardListener!=null ){
								verifyCardListener.callback(false,"点卡秘钥有误.");
							}
						}else if( resStr.contains("F_hmac_Error") ){
							if(verifyCardListener!=null ){
								verifyCardListener.callback(false,"点卡秘钥有误.");
							}
						}else if( resStr.contains("F_customerNumber_Error") ){
							if(verifyCardListener!=null ){
								verifyCardListener.callback(false,"商户号有误.");
							}
						}else if( resStr.contains("F_cardNoOrcardPwd_Error") ){
							if(verifyCardListener!=null ){
								verifyCardListener.callback(false,"点卡卡号或密码输入有误");
							}
						}else if( resStr.contains("S_")){
							if(verifyCardListener!=null ){
								verifyCardListener.callback(true,"点卡验证成功");
							}
						}else{
							if(verifyCardListener!=null ){
								verifyCardListener.callback(false,"点卡支付异常");
							}
						}
					}
				} catch (IOException e) {
					// A network failure gives the same message as an empty response, with a
					// trailing period.
					if(verifyCardListener!=null ){
						verifyCardListener.callback(false,"点卡支付异常.");
					}
				}
			}
		}).start();
	}

	/**
	 * Receives the parsed payment result on the worker thread started by pay().
	 */
	public interface OnUnCardCallBack{
		void onCallBack(NonBankcardPaymentResult nonBankcardPaymentResult);
	}

	/**
	 * isSuccess is true only for the S_ marker; message describes the outcome in each case.
	 */
	public interface VerifyCardListener{
		void callback(boolean isSuccess,String message);
	}
}
