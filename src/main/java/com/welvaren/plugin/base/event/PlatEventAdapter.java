/*
 * Supplies the base event adapter with its behavior, creating a new PlatEventBehavior on each
 * getEventBehavior call.
 */
package com.welvaren.plugin.base.event;

import com.welvaren.base.plugin.base.event.BaseEventAdapterImpl;
import com.welvaren.base.plugin.base.event.EventBehavior;

public class PlatEventAdapter extends BaseEventAdapterImpl {
	
	private static final String TAG = "PlatEventAdapterImpl";

	@Override
	public EventBehavior getEventBehavior() {
		return new PlatEventBehavior();
	}

}
