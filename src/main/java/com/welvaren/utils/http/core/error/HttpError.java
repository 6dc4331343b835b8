/*
 * Wraps the exception that stopped a request from completing.
 */
package com.welvaren.utils.http.core.error;

public class HttpError extends Exception {
	public HttpError(Throwable cause) {
		super(cause);
	}
}
