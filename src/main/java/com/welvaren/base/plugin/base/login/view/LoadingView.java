/*
 * Progress dialog shown while requests run; setDrawable replaces its spinner drawable.
 */
package com.welvaren.base.plugin.base.login.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;

public class LoadingView extends ProgressDialog {

	public LoadingView(Context context) {
		super(context);
	}

	public void setDrawable(Drawable drawable) {
		setIndeterminateDrawable(drawable);
	}
}
