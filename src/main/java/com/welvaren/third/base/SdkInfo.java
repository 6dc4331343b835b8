/*
 * Base settings for a third-party SDK, with an on/off switch.
 */
package com.welvaren.third.base;

public class SdkInfo {
	public boolean enabled;
}
