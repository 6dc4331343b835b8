/*
 * Holds one app-wide language: a subclass supplies the default, then a saved preference may
 * override it.
 */
package com.welvaren.base.plugin.base;

import android.content.Context;

import com.welvaren.utils.Ut;

public abstract class BasePlugin {

	protected static String language;

	public static String getLanguage() {
		return language;
	}

	public void init(Context app) {
		// Must run first, because the value it sets is the fallback when no preference is stored.
		initDefaultLanguage();
		initLanguage(app);
	}

	protected abstract void initDefaultLanguage();

	protected void initLanguage(Context app) {
		language = Ut.getStringParam(app, "welvaren_hw_lang_pref", "language", language);
	}
}
