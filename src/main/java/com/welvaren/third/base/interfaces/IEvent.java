/*
 * Contract for an event library: check that it is present, initialise it with a dev key, then log
 * purchases or named events.
 */
package com.welvaren.third.base.interfaces;

import android.content.Context;

import com.welvaren.third.callback.ThirdCallback;
import com.welvaren.third.model.EventParams;

public interface IEvent {
	boolean hasLib();

	boolean init(Context context, String devKey, ThirdCallback callback);

	void logPurchaseEvent(Context context, String priceAmount, String currencyCode);

	void logEvent(Context context, String eventName, EventParams params);
}
