/*
 * Static site roots that the URL settings and requests are built from.
 */
package com.welvaren.base.plugin.base.init.net;

public class BgpConfig {
	public static String sApiSite;
	public static String sMobileSite;
	public static String sApmSite;
	public static String sRedirectSite;
}
