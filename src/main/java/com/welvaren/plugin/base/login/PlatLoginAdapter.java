/*
 * Customizes the base login adapter: it builds POST requests for account login and registration,
 * and sends the password-reset email, reporting the server's reply by toast. It opens the
 * forgot-password view in mode 7 and, after a successful send with which 7, switches that view to
 * mode 8. Each request gets the common parameters from mAppInfo after it is built. The
 * forgot-password view and its presenter are created by whichever show method runs first, then
 * reused.
 */
package com.welvaren.plugin.base.login;

import android.content.Context;

import com.welvaren.plugin.base.Version;
import com.welvaren.base.plugin.base.init.lang.LocalizedStrings;
import com.welvaren.base.plugin.base.init.net.BgpConfig;
import com.welvaren.base.plugin.base.init.net.BaseUrlConfig;
import com.welvaren.base.plugin.base.login.BaseLoginAdapterImpl;
import com.welvaren.base.plugin.base.login.LoginConstants;
import com.welvaren.base.plugin.base.login.view.forgotpwd.ForgotPwdPresenter;
import com.welvaren.base.plugin.base.login.view.forgotpwd.ForgotPwdView;
import com.welvaren.plugin.base.login.resource.LoginDrawables;
import com.welvaren.utils.Ut;
import com.welvaren.utils.http.HttpHelper;
import com.welvaren.utils.http.HttpCallback;
import com.welvaren.utils.http.core.model.HttpRequest;
import com.welvaren.utils.http.core.model.HttpResponse;
import com.welvaren.utils.http.core.error.HttpError;

import org.json.JSONException;
import org.json.JSONObject;

public class PlatLoginAdapter extends BaseLoginAdapterImpl {
	private static final String TAG = "PlatLoginAdapter";
	
	@Override
	protected void updateViewLoadingDrawable() {
		mViewLoading.setDrawable(LoginDrawables.getDrawable("base_login_loading_circle.png",
				"base_login_loading_circle_blue.png"));
	}
	
	/**
	 * Left empty, so no welcome-back toast appears after an account login.
	 */
	@Override
	protected void showAccountWelBackToast(String userName) {
	}
	
	@Override
	protected HttpRequest createAccountLoginParams(String userName,
			String password) {
		HttpRequest request = new HttpRequest.Builder()
				.method(HttpRequest.HttpMethod.POST)
				.url(BaseUrlConfig.sAccountLoginUrl)
				.urlParam("redirect_uri",
						BgpConfig.sRedirectSite)
				.param("_a", "login").param("user_name", userName)
				.param("user_pwd", password).build();
		mAppInfo.fillCommonParams(request, "", false);
		return request;
	}
	
	@Override
	protected HttpRequest createAccountRegisterParams(int registerType, String userName, String password,
			String extraInfo, String extraData, String tmpUserName) {
		// Unlike the login request, the registration request is marked encrypted.
		HttpRequest request = new HttpRequest.Builder()
			.method(HttpRequest.HttpMethod.POST)
			.url(BaseUrlConfig.sAccountRegisterUrl)
			.encrypted(true)
			.urlParam("redirect_uri", BgpConfig.sRedirectSite)
			.param("_a", "reg")
			.param("user_name", userName)
			.param("user_pwd", password)
			.build();
		
		// Only register type 6 carries tmp_user_name, which is put straight into the built
		// request's parameter map.
		if(registerType == 6){
			request.getParams().put("tmp_user_name", tmpUserName);
		}
		
		mAppInfo.fillCommonParams(request, "", false);
		
		return request;
	}
	
	@Override
	public void sendEmail(Context context, final int which, final String email) {
		// Only this argument is checked for null; the loading view and toasts below use mContext
		// instead.
		if (context == null)
			return;
		
		BaseLoginAdapterImpl.getInstance().showLoading(mContext,
						LocalizedStrings.get("正在發送信件"));
		
		HttpRequest request = new HttpRequest.Builder()
			.method(HttpRequest.HttpMethod.POST)
			.url(BaseUrlConfig.sFindPasswordUrl)
			.param("email", email)
			.param("is_ajax", "yes")
			.param("sdkVersion", Version.getPlatSdkVersion())
			.build();
		mAppInfo.fillCommonParams(request, "", false);
		HttpHelper.getInstance().execute(request, new HttpCallback() {
			@Override
			public void onSuccess(HttpResponse response) {
				// Dismissed first on the success and failure paths alike, so the loading view does
				// not stay up after a reply.
				if (mViewLoading != null)
					mViewLoading.dismiss();

				// A non-successful response, an empty body and a network failure all end in a
				// load-failure toast.
				if (!response.isSuccessful()) {
					Ut.toastCenterRoundRectMsg(mContext,
							LocalizedStrings.get("加載數據失敗"));
				} else {
					String json = response.getBody();
					if (json != null && !"".equals(json)) {
						// Compared before parsing, so the expiry body gets its own toast instead
						// of reaching the JSON parser.
						if (json.equals(LoginConstants.EXPIRED_RESPONSE)) {
							Ut.toastCenterRoundRectMsg(mContext,
									LocalizedStrings.get("驗證過期，請重新登錄"));
						} else {
							try {
								JSONObject object = new JSONObject(json);
								// A missing code reads as "-1" and falls into the failure branch.
								String code = Ut.getJsonString(object,
										"code", "-1");
								if ("0".equals(code)) {
									// Both branches show the same success toast; only which == 7
									// also moves the forgot-password view to mode 8.
									if (which == 7) {
										Ut.toastCenterRoundRectMsg(
												mContext,
												LocalizedStrings.get("郵件發送成功"));
										showForgotPwdRepeatView();
									} else {
										Ut.toastCenterRoundRectMsg(
												mContext,
												LocalizedStrings.get("郵件發送成功"));
									}
								} else {
									// Shows the server's content text, or a load-failure message
									// when that field is absent.
									Ut.toastCenterRoundRectMsg(
											mContext,
											Ut.getJsonString(
													object,
													"content",
													LocalizedStrings.get("加载数据失败")));
								}
							} catch (JSONException e) {
								// A malformed body is only logged, so the user sees no toast in
								// that case.
								Ut.logBaseException(e);
							}
						}
					} else {
						Ut.toastCenterRoundRectMsg(mContext,
								LocalizedStrings.get("加載數據失敗"));
					}
				}
			}

			@Override
			public void onFailure(HttpError error) {
				if (mViewLoading != null)
					mViewLoading.dismiss();

				Ut.toastCenterRoundRectMsg(mContext,
						LocalizedStrings.get("加载数据失败"));
			}
		});
	}
	
	@Override
	public void showForgotPwdView() {
		if (mViewForgotPwd == null) {
			mViewForgotPwd = new ForgotPwdView(mContext); 
			mForgotPwdPresenter = new ForgotPwdPresenter(mContext, mViewForgotPwd);
			
			// listener
			mViewForgotPwd.setViewListener(mViewListener);
		}

		// Mode 7 is the same number sendEmail checks in which before switching the view to mode 8.
		mViewForgotPwd.setMode(7);
		showNextViewAnim(mViewForgotPwd.getView());
	}
	
	
	public void showForgotPwdRepeatView(){
		if(mViewForgotPwd == null){
			mViewForgotPwd = new ForgotPwdView(mContext);
			mForgotPwdPresenter = new ForgotPwdPresenter(mContext, mViewForgotPwd);
			
			//listener
			mViewForgotPwd.setViewListener(mViewListener);
		}
		
		// Only changes the mode; unlike showForgotPwdView, it does not call showNextViewAnim to
		// bring a view in.
		mViewForgotPwd.setMode(8);
	}
	
}
