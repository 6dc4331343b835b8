/*
 * Holds the reply body that marks an expired login.
 */
package com.welvaren.base.plugin.base.login;

public class LoginConstants {
	public static final String EXPIRED_RESPONSE = "expired";
}
