/*
 * SDK settings that add a separate switch for event logging.
 */
package com.welvaren.third.af;

import com.welvaren.third.base.SdkInfo;

public class AppsFlyerSdkInfo extends SdkInfo {
	public boolean eventEnabled;
}
