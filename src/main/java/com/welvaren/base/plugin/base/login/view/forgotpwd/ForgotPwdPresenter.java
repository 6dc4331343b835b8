/*
 * Wires the view's send button to the shared login adapter. Each click passes the view's current
 * mode and the email typed at that moment.
 */
package com.welvaren.base.plugin.base.login.view.forgotpwd;

import android.content.Context;
import android.view.View;

import com.welvaren.base.plugin.base.login.BaseLoginAdapterImpl;

public class ForgotPwdPresenter {

	public ForgotPwdPresenter(final Context context, final ForgotPwdView view) {
		view.send.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				BaseLoginAdapterImpl.getInstance().sendEmail(context, view.getMode(),
						view.email.getText().toString());
			}
		});
	}
}
