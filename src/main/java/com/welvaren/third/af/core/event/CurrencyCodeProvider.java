/*
 * Gives the currency of the default locale's country, for example USD for Locale.US; a locale
 * without a supported country makes Currency.getInstance throw.
 */
package com.welvaren.third.af.core.event;

import java.util.*;

public class CurrencyCodeProvider {

	private static final CurrencyCodeProvider instance = new CurrencyCodeProvider();

	public static CurrencyCodeProvider getInstance() {
		return instance;
	}

	public String getCurrencyCode() {
		return Currency.getInstance(Locale.getDefault()).getCurrencyCode();
	}
}
