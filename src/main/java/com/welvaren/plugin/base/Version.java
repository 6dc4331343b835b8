/*
 * Holds the platform SDK version string and returns it through a static getter.
 */
package com.welvaren.plugin.base;

public class Version {
	public static final String SDK_VERSION = "4.1.4.3";

	public static String getPlatSdkVersion() {
		return SDK_VERSION;
	}
}
