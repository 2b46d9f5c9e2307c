/*
 * Builds the JSON device description from platform, OS release and model; user_id is added only
 * when userId is non-null, because putOpt skips null values.
 */
package com.udemy.android.helper;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsHelper {
	public static JSONObject getDeviceParameters(String userId) throws JSONException {
		return new JSONObject().put("platform", "android").put("os_version", Build.VERSION.RELEASE)
				.put("model", Build.MODEL).putOpt("user_id", userId);
	}
}
