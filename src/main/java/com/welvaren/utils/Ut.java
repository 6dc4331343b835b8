/*
 * Static helpers for private SharedPreferences strings, empty checks, JSON lookup, centred short
 * toasts and Android logging.
 */
package com.welvaren.utils;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import org.json.JSONObject;

public class Ut {
	public static String getStringParam(Context context, String prefsName, String key, String defaultValue) {
		return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString(key, defaultValue);
	}

	public static void setStringParam(Context context, String prefsName, String key, String value) {
		// apply updates the in-memory value at once and writes to disk in the background.
		context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().putString(key, value).apply();
	}

	public static boolean isStringEmpty(String s) {
		// Treats null and the zero-length string as empty; a string of only whitespace counts as
		// content.
		return s == null || s.isEmpty();
	}

	public static String getJsonString(JSONObject object, String key, String defaultValue) {
		// Returns defaultValue when the key is absent; values of other types come back as text.
		return object.optString(key, defaultValue);
	}

	public static void toastCenterRoundRectMsg(Context context, String msg) {
		Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
	}

	public static void logBaseException(Exception e) {
		// Logs under the tag Ut with an empty message, so the stack trace carries all the detail.
		Log.e("Ut", "", e);
	}

	public static void logCommonE(String tag, String msg) {
		Log.e(tag, msg);
	}

	public static void logCommonI(String tag, String msg) {
		Log.i(tag, msg);
	}
}
