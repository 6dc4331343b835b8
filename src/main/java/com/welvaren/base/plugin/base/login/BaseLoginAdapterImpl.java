/*
 * Base of the login flow. init makes the last adapter initialised the shared instance and stores
 * the context used for dialogs and AppInfo. Subclasses build the login and register requests,
 * which go through HttpHelper and are answered on the main thread; a successful login also shows a
 * welcome-back toast before the caller's callback runs. showLoading creates one LoadingView
 * lazily, and showNextViewAnim swaps views inside a single reused Dialog.
 */
package com.welvaren.base.plugin.base.login;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.welvaren.base.plugin.base.login.view.LoadingView;
import com.welvaren.base.plugin.base.login.view.forgotpwd.*;
import com.welvaren.utils.http.*;
import com.welvaren.utils.http.core.error.HttpError;
import com.welvaren.utils.http.core.model.*;

public abstract class BaseLoginAdapterImpl {

	/**
	 * Set by init and null until then, so getInstance callers such as the forgot-password
	 * presenter must run after init.
	 */
	private static BaseLoginAdapterImpl instance;

	protected Context mContext;
	protected AppInfo mAppInfo;
	protected LoadingView mViewLoading;
	protected ForgotPwdView mViewForgotPwd;
	protected ForgotPwdPresenter mForgotPwdPresenter;
	private Dialog mLoginDialog;

	protected View.OnClickListener mViewListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Relies on showNextViewAnim having created the dialog first.
			mLoginDialog.dismiss();
		}
	};

	public static BaseLoginAdapterImpl getInstance() {
		return instance;
	}

	public void init(Context context) {
		instance = this;
		mContext = context;
		mAppInfo = new AppInfo(context);
	}

	public void showLoading(Context context, String msg) {
		if (mViewLoading == null) {
			mViewLoading = new LoadingView(context);
			// The drawable is set once, when the view is first built; later calls only change the
			// message.
			updateViewLoadingDrawable();
		}
		mViewLoading.setMessage(msg);
		mViewLoading.show();
	}

	protected void showNextViewAnim(View view) {
		if (mLoginDialog == null) {
			mLoginDialog = new Dialog(mContext);
		}
		mLoginDialog.setContentView(view);
		mLoginDialog.show();
		view.startAnimation(AnimationUtils.loadAnimation(mContext, android.R.anim.slide_in_left));
	}

	public void accountLogin(final String userName, String password, final HttpCallback callback) {
		HttpHelper.getInstance().execute(createAccountLoginParams(userName, password), new HttpCallback() {
			@Override
			public void onSuccess(HttpResponse response) {
				// The toast depends only on a 2xx status, not on what the body says.
				if (response.isSuccessful()) {
					showAccountWelBackToast(userName);
				}
				callback.onSuccess(response);
			}

			@Override
			public void onFailure(HttpError error) {
				callback.onFailure(error);
			}
		});
	}

	public void accountRegister(int registerType, String userName, String password, String extraInfo,
			String extraData, String tmpUserName, HttpCallback callback) {
		HttpHelper.getInstance().execute(createAccountRegisterParams(registerType, userName, password,
				extraInfo, extraData, tmpUserName), callback);
	}

	protected abstract void updateViewLoadingDrawable();

	protected abstract void showAccountWelBackToast(String userName);

	protected abstract HttpRequest createAccountLoginParams(String userName, String password);

	protected abstract HttpRequest createAccountRegisterParams(int registerType, String userName,
			String password, String extraInfo, String extraData, String tmpUserName);

	public abstract void sendEmail(Context context, int which, String email);

	public abstract void showForgotPwdView();
}
