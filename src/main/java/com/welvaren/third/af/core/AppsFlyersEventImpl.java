/*
 * Bridges IEvent to the AppsFlyer library. hasLib checks at run time that the library class is
 * present, init configures and starts it with the dev key, and the logging methods send events
 * through its singleton.
 */
package com.welvaren.third.af.core;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;
import com.welvaren.third.base.interfaces.IEvent;
import com.welvaren.third.callback.ThirdCallback;
import com.welvaren.third.model.EventParams;

public class AppsFlyersEventImpl implements IEvent {

	@Override
	public boolean hasLib() {
		try {
			Class.forName("com.appsflyer.AppsFlyerLib");
			return true;
		} catch (ClassNotFoundException e) {
			return false;
		}
	}

	@Override
	public boolean init(Context context, String devKey, ThirdCallback callback) {
		try {
			// Any exception here is reported as false instead of thrown, so callers must check the
			// result.
			AppsFlyerLib.getInstance().init(devKey, null, context);
			AppsFlyerLib.getInstance().start(context);
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	@Override
	public void logPurchaseEvent(Context context, String priceAmount, String currencyCode) {
		EventParams values = new EventParams();
		// The amount and currency go in as the given strings, under the library's revenue and
		// currency keys.
		values.put("af_revenue", priceAmount);
		values.put("af_currency", currencyCode);
		AppsFlyerLib.getInstance().logEvent(context, "af_purchase", values);
	}

	@Override
	public void logEvent(Context context, String eventName, EventParams params) {
		AppsFlyerLib.getInstance().logEvent(context, eventName, params);
	}

	public String getAFUid(Context context) {
		return AppsFlyerLib.getInstance().getAppsFlyerUID(context);
	}

	public void setCustomerUserId(String userId) {
		AppsFlyerLib.getInstance().setCustomerUserId(userId);
	}
}
