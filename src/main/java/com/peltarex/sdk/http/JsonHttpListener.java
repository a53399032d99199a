/*
 * Handles the response to an asynchronous HTTP request whose body is JSON. On success it checks a
 * top-level code, uses Gson to turn the object or array under dataKey into the subclass's type
 * argument T, and passes the result to onRequestSuccess. A failing code, an unparseable body or a
 * transport error ends in onResultFail or onFailure; when a Context is set, these show a toast,
 * and both call onRequestOk. A Context also gives a progress dialog, which is shown in onStart and
 * dismissed on success, failure and finish. T is found by reflection, so conversion works only
 * from a subclass that fixes the type argument.
 */
package com.peltarex.sdk.http;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.google.gson.Gson;
import com.peltarex.sdk.bean.ErrorBean;
import com.peltarex.sdk.util.log.SplusLogUtil;
import com.peltarex.sdk.util.r.ResourceUtil;
import com.peltarex.sdk.view.SplusDialog;
import com.ta.util.http.AsyncHttpClient;
import com.ta.util.http.AsyncHttpResponseHandler;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonHttpListener<T> extends AsyncHttpResponseHandler implements DialogInterface.OnCancelListener {

	public static String TAG="JsonHttpListener";
	/**
	 * Filled in by resolveBeanType just before each Gson conversion, and null until the first one.
	 */
	private Type clazz;
	
	private IUIWhithNetListener listener;
	private AsyncHttpClient asyncHttpClient;
	private Dialog mProgressDialog;
	
	private Context mContext;
	/**
	 * Names the field that holds the payload. Null or empty means the whole body is the payload
	 * and the code check is skipped.
	 */
	private String dataKey = "data";
	
	/**
	 * With dataKey set, true selects toJsonBean and false selects toJsonBeanList. It has no effect
	 * when dataKey is empty.
	 */
	private boolean isJsonToBean = true;//返回对象还是list

	public JsonHttpListener(Context context) {		
		initJsonHttpListener(context,true);
	}
	/**
	 * The argument is ignored. With no context, listener or dialog, only the overridable callbacks
	 * run.
	 */
	public JsonHttpListener(boolean isNextPage) {		
	}
	public JsonHttpListener(Context context,boolean isJsonToBean) {		
		initJsonHttpListener(context,isJsonToBean);
	}
	/**
	 * With no Context there is no dialog and no toasts, and isJsonToBean stays true.
	 */
	public JsonHttpListener(IUIWhithNetListener listener) {	
		this.listener = listener;
	}
	
	public void setDataKey(String key){
		this.dataKey = key;
	}
	
	private void initJsonHttpListener(Context context,boolean isJsonToBean){
		this.mContext = context;
		this.isJsonToBean = isJsonToBean;
		if(mContext!=null){
			initProgress(context);
		}
	}
	
	
	/**
	 * 设置AsyncHttpClient 取消Get or Post请求
	 * 
	 * @param asyncHttpClient
	 */
	public void setAsyncHttpClient(AsyncHttpClient asyncHttpClient) {
		this.asyncHttpClient = asyncHttpClient;
	}

	@Override
	public void onFinish() {
		super.onFinish();
		SplusLogUtil.d(null, "onFinish()");
		dismissProgress();
	}

	
/**
 * Set by dispatchJson and read later inside its toast Runnable on the UI thread.
 */
JSONObject jsonObject = null;
	
	@Override
	public final void onSuccess(String content) {
		super.onSuccess(content);
		SplusLogUtil.d(TAG,"content="+content);
		dismissProgress();
		SplusLogUtil.e(TAG,content);
		// With no dataKey, the code is not checked and listener.onSuccess is never called.
		if (dataKey == null||"".equals(dataKey)) {
			toJsonBean(content);
		} else {
			// Example: {"code":1,"data":{...}} passes and is converted. {"code":0,"msg":"x"}
			// fails: dispatchJson toasts "x", and onResultFail then posts a second toast.
			if(dispatchJson(content)){
				// The external listener gets the raw body before any onRequestSuccess call.
				if(listener!=null)
					listener.onSuccess(content);
				if(isJsonToBean){
					toJsonBean(content);
				}else{
					toJsonBeanList(content);
				}
			}else{
				onResultFail(renturnErrorBean(content));
			}
		}
		
		
		
	}

	/**
	 * 返回json数据为对象的请求时该方法中已经实现JSON 转 JavaBean 的操作，只需要在该方法里更新UI即可
	 * 使用JSON 转JavaBean需要继续JsonHttpLisenter时指定泛型于JavaBean。
	 * @param api
	 */
	public void onRequestSuccess(T api) {
	}
	
	/**
	 * 返回json数据为list对象的请求时该方法中已经实现JSON 转 JavaBean 的操作，list中包含的是JsonBean对象
	 * 只需要在该方法里更新UI即可
	 * 使用JSONBean需要继续JsonHttpLisenter时指定泛型于JavaBean。
	 * @param api
	 */
	public void onRequestSuccess(List<T> api) {
	}
	
	/**
	 * 请求失败或返回错误信息时调用，表示已完成操作
	 */
	public void onRequestOk(){}
	
	/**
	 * 连接服务器成功时返回的数据有错误信息只需要在该方法里更新UI即可
	 * @param errorBean
	 */
	public void onResultFail(final ErrorBean errorBean){
		SplusLogUtil.d(null, "onResultFail()");
		onRequestOk();
		dismissProgress();
		// mContext must be an Activity here; any other Context makes the cast throw
		// ClassCastException.
		if(mContext!=null){
            ((Activity)mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(mContext, errorBean.getMsg(), Toast.LENGTH_SHORT).show();;
                }
            });
		}
	}
	
	public ErrorBean renturnErrorBean(String centent){
		ErrorBean errorBean = null;
		try {
			Gson gson = new Gson();
			// Any exception, including a null or empty body, produces a fallback bean carrying a
			// fixed message.
			errorBean = Objects.requireNonNull(gson.fromJson(centent.toString(), ErrorBean.class));
		} catch (Exception e) {
			errorBean = new ErrorBean();
			errorBean.setMsg("error解析异常!");
		}
		return errorBean;
	}
	
	private void toJsonBean(String content){
		
		//Json to JavaBean
		JSONObject jsonObject;
		try {
			jsonObject = new JSONObject(content);
			// An empty dataKey means the whole body is converted to T.
			if (dataKey == null||"".equals(dataKey)) {
				resolveBeanType();
				
				Gson gson = new Gson();
				T api = gson.fromJson(jsonObject.toString(), clazz);
				
				onRequestSuccess(api);

				SplusHttpClient.mlistener = null;
				SplusHttpClient.mapi = null;
			} else {
				JSONObject entity = jsonObject.optJSONObject(dataKey);
				T api = null;
				
				// A missing or non-object value under dataKey still reports success, passing null.
				if (entity == null) {
					onRequestSuccess(api);
				}else{
					resolveBeanType();
					Gson gson = new Gson();
					api = gson.fromJson(entity.toString(), clazz);
					
					onRequestSuccess(api);
					
					SplusHttpClient.mlistener = null;
					SplusHttpClient.mapi = null;
					}
			}
		} catch (JSONException e) {
			System.out.println("json fairl");
			onResultFail(renturnErrorBean(content));
		}
	}
	
	private void toJsonBeanList(String content){
		
		//Json to JavaBean
		JSONObject jsonObject;
		try {
			jsonObject = new JSONObject(content);

			// A missing or non-array value throws the JSONException caught below.
			JSONArray arr = jsonObject.getJSONArray(dataKey);
			List<T> beans = new ArrayList<T>();
			T api = null;
			resolveBeanType();
			// An element that is not an object is logged and skipped, so [{..},5,{..}] yields a
			// list of two beans.
			for (int i = 0; i < arr.length(); i++) {
				try {
					Gson gson = new Gson();
					api = gson.fromJson(arr.getJSONObject(i).toString(), clazz);
					beans.add(api);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			onRequestSuccess(beans);
			return;
			} catch (JSONException e) {
				System.out.println("json fairl");
				onResultFail(renturnErrorBean(content));
			}
	}
	
	@Override
	public void onFailure(Throwable error) {
		super.onFailure(error);
		SplusLogUtil.d(null, "onFailure()");

		if (listener != null) {
			listener.onFailure(error);
		}
		dismissProgress();
		 // The toast text comes from the string resource named splus_strings_network_error.
		 if(mContext != null){
	            ((Activity)mContext).runOnUiThread(new Runnable() {
	                @Override
	                public void run() {
	                    Toast.makeText(mContext, ResourceUtil.getString(mContext, "splus_strings_network_error"), Toast.LENGTH_SHORT).show();;
	                }
	            });
		 }
		onRequestOk();
        error.printStackTrace();
	}

	@Override
	public void onStart() {
		super.onStart();
		if (listener != null) {
			listener.onLoadStart();
		}
		// Null when no Context was given, so nothing is shown.
		if (mProgressDialog != null)
			mProgressDialog.show();
	}

	private void dismissProgress() {
		if (mProgressDialog != null && mProgressDialog.isShowing())
			mProgressDialog.dismiss();
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		// Does nothing until setAsyncHttpClient has been called.
		if (asyncHttpClient != null)
			asyncHttpClient.cancelRequests(mContext, true);
	}


	private void resolveBeanType() {

		// The superclass is a ParameterizedType only for a subclass that names T, such as new
		// JsonHttpListener<User>(ctx){}. A plain JsonHttpListener makes this cast throw
		// ClassCastException.
		ParameterizedType p = (ParameterizedType) getClass().getGenericSuperclass();
		clazz = p.getActualTypeArguments()[0];
		SplusLogUtil.d(TAG, "clazz="+clazz.getClass().getSimpleName());
	}
	
	private boolean dispatchJson(final String json){
		if(json == null)
			return false;
		
		try {
			jsonObject = new JSONObject(json);
			if (jsonObject == null) {
				return false;
			}
			// opt may return an Integer or a String, and String.valueOf lets both 1 and "1" match.
			// A missing code becomes "null" and fails.
			String code = String.valueOf(jsonObject.opt("code"));
			if ("1".equals(code)) {
				return true;
			}else{
                if(mContext!=null){
                    ((Activity)mContext).runOnUiThread(new Runnable() {
                		   @Override
                		   public void run() {
                		     Toast.makeText(mContext, jsonObject.optString("msg"), Toast.LENGTH_SHORT).show();;
                		   }
                		});
                	
                }
				return false;
			}
			
		} catch (JSONException e) {
			// A body that is not a JSON object ends with false and no toast.
			e.printStackTrace();
		}
		return false;
	}

	private void initProgress(Context context) {
		mProgressDialog = new SplusDialog().loadDialog(context);
	}

}
