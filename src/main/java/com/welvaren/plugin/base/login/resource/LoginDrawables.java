/*
 * Loads a classpath drawable, falling back to blueName when name is missing; the source name
 * passed on is always name.
 */
package com.welvaren.plugin.base.login.resource;

import android.graphics.drawable.Drawable;

import java.io.InputStream;

public class LoginDrawables {

	public static Drawable getDrawable(String name, String blueName) {
		InputStream in = LoginDrawables.class.getResourceAsStream(name);
		return Drawable.createFromStream(in != null ? in : LoginDrawables.class.getResourceAsStream(blueName), name);
	}
}
