/*
 * Adds the fields every request carries: the package name, the current language and, for logged-in
 * calls only, the uid.
 */
package com.welvaren.base.plugin.base.login;

import android.content.Context;

import com.welvaren.base.plugin.base.BasePlugin;
import com.welvaren.utils.http.core.model.HttpRequest;

public class AppInfo {
	private final Context context;

	public AppInfo(Context context) {
		this.context = context;
	}

	public void fillCommonParams(HttpRequest request, String uid, boolean isLogin) {
		request.getParams().put("package_name", context.getPackageName());
		request.getParams().put("language", BasePlugin.getLanguage());
		if (isLogin) {
			// When isLogin is false the key is left out entirely, not sent empty.
			request.getParams().put("uid", uid);
		}
	}
}
