/*
 * Receives one request's outcome: a response for any status, or an error when sending failed.
 */
package com.welvaren.utils.http;

import com.welvaren.utils.http.core.error.HttpError;
import com.welvaren.utils.http.core.model.HttpResponse;

public interface HttpCallback {
	void onSuccess(HttpResponse response);

	void onFailure(HttpError error);
}
