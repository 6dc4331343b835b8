/*
 * Holds a finished request's status code and body text.
 */
package com.welvaren.utils.http.core.model;

public class HttpResponse {
	private final int code;
	private final String body;

	public HttpResponse(int code, String body) {
		this.code = code;
		this.body = body;
	}

	public boolean isSuccessful() {
		// Integer division maps 200 through 299 to 2, so only 2xx codes count as successful.
		return code / 100 == 2;
	}

	public String getBody() {
		return body;
	}
}
