/*
 * Sends each request on a new thread of its own and posts the outcome back to the main looper, so
 * callbacks may touch views. send turns every exception into an HttpError, so any exchange that
 * completes reaches onSuccess, whatever its status.
 */
package com.welvaren.utils.http;

import android.os.*;

import com.welvaren.utils.http.core.error.HttpError;
import com.welvaren.utils.http.core.model.*;

import java.io.InputStream;
import java.net.*;
import java.util.*;

public class HttpHelper {

	private static final HttpHelper instance = new HttpHelper();

	public static HttpHelper getInstance() {
		return instance;
	}

	public void execute(final HttpRequest request, final HttpCallback callback) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				final Object result = send(request);
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						if (result instanceof HttpResponse) {
							callback.onSuccess((HttpResponse) result);
						} else {
							callback.onFailure((HttpError) result);
						}
					}
				});
			}
		}).start();
	}

	private static Object send(HttpRequest request) {
		try {
			// URL params form the query string and body params the request body; with no URL
			// params the URL still ends in ?.
			HttpURLConnection connection = (HttpURLConnection) new URL(request.getUrl() + "?"
					+ encode(request.getUrlParams())).openConnection();
			connection.setRequestMethod(request.getMethod().name());
			connection.setDoOutput(true);
			connection.getOutputStream().write(encode(request.getParams()).getBytes("UTF-8"));
			int code = connection.getResponseCode();
			// Statuses of 400 and up are read from the error stream, so their bodies are kept too.
			InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
			Scanner body = (in == null ? new Scanner("") : new Scanner(in, "UTF-8")).useDelimiter("\\A");
			return new HttpResponse(code, body.hasNext() ? body.next() : "");
		} catch (Exception e) {
			return new HttpError(e);
		}
	}

	private static String encode(Map<String, String> params) throws Exception {
		String form = "";
		for (Map.Entry<String, String> param : params.entrySet()) {
			form += "&" + URLEncoder.encode(param.getKey(), "UTF-8") + "=" + URLEncoder.encode(param.getValue(), "UTF-8");
		}
		// Removes only the leading &: {a=1, b=2} builds &a=1&b=2 and returns a=1&b=2, and an empty
		// map gives an empty string.
		return form.replaceFirst("&", "");
	}
}
