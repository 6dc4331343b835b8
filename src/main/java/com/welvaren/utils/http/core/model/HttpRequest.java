/*
 * Request description built through Builder: method, URL, query params, body params and an
 * encrypted flag. Builder fills one instance in place, and build returns that same object, so
 * later Builder calls still change it.
 */
package com.welvaren.utils.http.core.model;

import java.util.*;

public class HttpRequest {

	public enum HttpMethod {
		/**
		 * POST is the only method; HttpHelper passes its name to the connection.
		 */
		POST
	}

	private HttpMethod method;
	private String url;
	/**
	 * LinkedHashMap keeps insertion order, which fixes the order of the encoded query and body
	 * fields.
	 */
	private final Map<String, String> urlParams = new LinkedHashMap<>();
	private final Map<String, String> params = new LinkedHashMap<>();
	private boolean encrypted;

	public HttpMethod getMethod() {
		return method;
	}

	public String getUrl() {
		return url;
	}

	public Map<String, String> getUrlParams() {
		return urlParams;
	}

	public Map<String, String> getParams() {
		return params;
	}

	public boolean isEncrypted() {
		return encrypted;
	}

	public static class Builder {
		private final HttpRequest request = new HttpRequest();

		public Builder method(HttpMethod method) {
			request.method = method;
			return this;
		}

		public Builder url(String url) {
			request.url = url;
			return this;
		}

		public Builder urlParam(String key, String value) {
			request.urlParams.put(key, value);
			return this;
		}

		public Builder param(String key, String value) {
			request.params.put(key, value);
			return this;
		}

		public Builder encrypted(boolean encrypted) {
			request.encrypted = encrypted;
			return this;
		}

		public HttpRequest build() {
			return request;
		}
	}
}
