/*
 * Static URL settings; building an instance derives the find-password URL from BgpConfig.sApiSite,
 * so that site must be set first.
 */
package com.welvaren.base.plugin.base.init.net;

public class BaseUrlConfig {
	public static String sAccountLoginUrl;
	public static String sAccountRegisterUrl;
	public static String sUserAgreementUrl;
	public static String sApmUrl;
	public static String sFindPasswordUrl;

	public BaseUrlConfig() {
		sFindPasswordUrl = BgpConfig.sApiSite + "user/entry/findpwd";
	}
}
