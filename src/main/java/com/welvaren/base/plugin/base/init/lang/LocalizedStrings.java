/*
 * Looks up UI text in a per-language properties resource on the classpath, with the language read
 * from BasePlugin.
 */
package com.welvaren.base.plugin.base.init.lang;

import com.welvaren.base.plugin.base.BasePlugin;

import java.io.*;
import java.util.Properties;

public class LocalizedStrings {

	public static String get(String key) {
		Properties texts = new Properties();
		// The file is reloaded on every call; a missing resource gives a null stream, and the
		// reader then throws into the catch, leaving texts empty.
		try (InputStream in = LocalizedStrings.class.getResourceAsStream("/lang/" + BasePlugin.getLanguage() + ".properties")) {
			texts.load(new InputStreamReader(in, "UTF-8"));
		} catch (Exception e) {
			// no file for this language: each key stands
		}
		return texts.getProperty(key, key);
	}
}
