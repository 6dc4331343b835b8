/*
 * Vertical form with an email field, a send button and a back button, labelled through
 * LocalizedStrings. The presenter reads email and send directly, and the back listener is supplied
 * from outside.
 */
package com.welvaren.base.plugin.base.login.view.forgotpwd;

import android.content.Context;
import android.view.View;
import android.widget.*;

import com.welvaren.base.plugin.base.init.lang.LocalizedStrings;

public class ForgotPwdView extends LinearLayout {
	final EditText email;
	final Button send;
	private final Button back;
	private int mode;

	public ForgotPwdView(Context context) {
		super(context);
		setOrientation(VERTICAL);
		email = new EditText(context);
		send = new Button(context);
		back = new Button(context);
		back.setText(LocalizedStrings.get("返回"));
		addView(email);
		addView(send);
		addView(back);
	}

	public void setMode(int mode) {
		this.mode = mode;
		// Mode 8 selects a different label key for send than every other mode.
		send.setText(LocalizedStrings.get(mode == 8 ? "重新發送" : "發送"));
	}

	public int getMode() {
		return mode;
	}

	public View getView() {
		return this;
	}

	public void setViewListener(View.OnClickListener listener) {
		back.setOnClickListener(listener);
	}
}
