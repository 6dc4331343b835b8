/*
 * Forwards every logged event unchanged to the shared AppsFlyerEntry instance.
 */
package com.welvaren.plugin.base.event;

import android.content.Context;

import com.welvaren.base.plugin.base.event.EventBehavior;
import com.welvaren.third.af.AppsFlyerEntry;
import com.welvaren.third.model.EventParams;

public class PlatEventBehavior implements EventBehavior {

	@Override
	public void logEvent(Context context, String eventName, EventParams params) {
		AppsFlyerEntry.getInstance().logEvent(context, eventName, params);
	}
}
