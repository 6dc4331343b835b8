/*
 * Base for third-party SDK entries: settings arrive through setSdkInfo, and subclasses supply
 * init, release, activity results and a check that the libraries are present.
 */
package com.welvaren.third.base;

import android.content.*;

import com.welvaren.third.callback.ThirdCallback;

public abstract class ThirdPartyEntry {

	protected SdkInfo sdkInfo;

	public void setSdkInfo(SdkInfo sdkInfo) {
		this.sdkInfo = sdkInfo;
	}

	public abstract void init(Context ctx);

	protected abstract void onActivityResult(int requestCode, int resultCode, Intent data, ThirdCallback callback);

	public abstract void release();

	public abstract boolean hasLibs();
}
