/*
 * Contract for logging one named event with its parameter map.
 */
package com.welvaren.base.plugin.base.event;

import android.content.Context;

import com.welvaren.third.model.EventParams;

public interface EventBehavior {
	void logEvent(Context context, String eventName, EventParams params);
}
