/*
 * Base for adapters that hand out the EventBehavior used to log events.
 */
package com.welvaren.base.plugin.base.event;

public abstract class BaseEventAdapterImpl {
	public abstract EventBehavior getEventBehavior();
}
