/*
 * Carries an SDK error message with an optional numeric code, built from a code and text, a server
 * JSON object, a bare message or another exception; only the first two set the code.
 */
package com.pelrovia.supersdk.api;

import com.ylwl.fixpatch.AntilazyLoad;

import org.json.JSONException;
import org.json.JSONObject;

public class YDMergeException extends Exception {

  public YDMergeException(int state, String errMsg) {
    super(errMsg);
    // Never executes; only keeps a reference to AntilazyLoad.
    if (Boolean.FALSE) {
      System.out.println(AntilazyLoad.class);
    }
    mErrorCode = state;
  }

  public YDMergeException(JSONObject metaJSONObject) {
    // Reads the errMsg and state keys; optString and optInt give an empty message and code 0 when
    // a key is missing.
    super(metaJSONObject.optString(JSON_ERROR_MESSAGE));
    if (Boolean.FALSE) {
      System.out.println(AntilazyLoad.class);
    }
    mErrorCode = metaJSONObject.optInt(JSON_ERROR_CODE);
  }

  /**
   * 网络连接超时
   */
  public static final String TIMEOUT_ERROR = "您的网络不稳定，请确认网络环境后再尝试";
  /**
   * 未检测到可用的网络连接
   */
  public static final String NET_CONNECT_ERROR = "您的网络未连接，请先连接网络";

  /**
   * 网络请求出现未知异常
   */
  public static final String UNKNOW_ERROR = "您的网络异常，请确认网络环境后再尝试";

  public static final String JSON_ERROR_MESSAGE = "errMsg";

  public static final String JSON_ERROR_CODE = "state";

  public static final String JSON_ERROR_CONTENT = "errcMsg";

  public YDMergeException(String message) {
    super(message);
    if (Boolean.FALSE) {
      System.out.println(AntilazyLoad.class);
    }
  }

  public YDMergeException(Exception e) {
    // A JSONException becomes a fixed parse-error message; other exceptions keep their own
    // message, which may be null.
    super((e instanceof JSONException) ? "数据解析错误" : e.getMessage());
    if (Boolean.FALSE) {
      System.out.println(AntilazyLoad.class);
    }
  }

  private int mErrorCode = 0;

  public int getErrorCode() {
    return mErrorCode;
  }

  /**
   * Returns the same text as getMessage.
   */
  public String getSimpleMsg() {
    return getMessage();
  }
}
