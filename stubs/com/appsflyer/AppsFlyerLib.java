// Stand-in for the AppsFlyer SDK: it sends nothing and logs each event that it would send.
package com.appsflyer;

import android.content.Context;
import android.util.Log;

import java.util.*;

public class AppsFlyerLib {
	private static final AppsFlyerLib instance = new AppsFlyerLib();
	private final String uid = UUID.randomUUID().toString();
	private String customerUserId;

	public static AppsFlyerLib getInstance() {
		return instance;
	}

	public void init(String devKey, Object conversionListener, Context context) {
	}

	public void start(Context context) {
		logEvent(context, "start", null);
	}

	public void setCustomerUserId(String customerUserId) {
		this.customerUserId = customerUserId;
	}

	public String getAppsFlyerUID(Context context) {
		return uid;
	}

	/**
	 * Only logs a line here; the AppsFlyer SDK sends the event to its servers.
	 */
	public void logEvent(Context context, String eventName, Map<String, Object> values) {
		Log.i("AppsFlyer", eventName + " " + values + " uid=" + uid + " customerUserId=" + customerUserId);
	}
}
