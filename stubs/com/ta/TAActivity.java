/*
 * Stand-in for ThinkAndroid's base activity com.ta.TAActivity (customised build, no registry serves it).
 * A support-v4 FragmentActivity that runs commands by name for BaseFragment.cacheJson.
 */
package com.ta;

import android.support.v4.app.FragmentActivity;

import com.ta.mvc.common.TAIResponseListener;
import com.ta.mvc.common.TARequest;
import com.ta.mvc.common.TAResponse;

import java.util.HashMap;
import java.util.Map;

public class TAActivity extends FragmentActivity {

	/** A command run by doCommand; its result becomes the response's data. */
	public interface TACommand {
		Object execute(TARequest request) throws Exception;
	}

	/** Commands by name; this project registers none. */
	protected static final Map<String, TACommand> commands = new HashMap<String, TACommand>();

	/** Runs the command registered under commandKey and tells the listener how it went, then that it finished. */
	public void doCommand(String commandKey, TARequest request, TAIResponseListener listener, boolean showProgress, boolean record) {
		TAResponse response = new TAResponse();
		response.tag = request.getTag();
		TACommand command = commands.get(commandKey);
		try {
			if (command == null) {
				throw new IllegalArgumentException("no command registered as " + commandKey);
			}
			response.data = command.execute(request);
			listener.onSuccess(response);
		} catch (Exception e) {
			response.data = e.getMessage();
			listener.onFailure(response);
		}
		listener.onFinish();
	}
}
