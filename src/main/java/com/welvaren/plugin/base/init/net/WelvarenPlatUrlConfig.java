/*
 * Builds the login, register, user agreement and APM URLs in inherited static fields by appending
 * fixed paths to the BgpConfig site prefixes. The prefixes are read at construction, so they must
 * be set before an instance is made.
 */
package com.welvaren.plugin.base.init.net;

import com.welvaren.base.plugin.base.init.net.BaseUrlConfig;
import com.welvaren.base.plugin.base.init.net.BgpConfig;

/**
 * welvaren-plateform-sdk使用的接口调用地址集合
 */
public class WelvarenPlatUrlConfig extends BaseUrlConfig{

	/**
	 * 生成各接口的调用URL地址
	 */
	public WelvarenPlatUrlConfig() {
		sAccountLoginUrl = BgpConfig.sApiSite + "user/entry/login";
		sAccountRegisterUrl = BgpConfig.sApiSite + "user/entry/register";
		sUserAgreementUrl = BgpConfig.sMobileSite + "user/aggreement";
		sApmUrl = BgpConfig.sApmSite + "api/apm/YOUR_APM_APP_ID";
	}
}
