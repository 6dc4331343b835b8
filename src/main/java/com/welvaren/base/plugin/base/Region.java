/*
 * Tells whether the default locale's country code is KR.
 */
package com.welvaren.base.plugin.base;

import java.util.Locale;

public class Region {

	public static boolean isKoreanArea() {
		return "KR".equals(Locale.getDefault().getCountry());
	}
}
