/*
 * Sends asynchronous HTTPS POST requests through one shared static client, set up with a custom
 * SSL socket factory. It reads the same "jianke.base.url" property as ApiClient, so setting that
 * property changes both base URLs.
 */
package com.lannotec.promotion.net;

import android.util.Log;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.MySSLSocketFactory;
import com.loopj.android.http.RequestParams;

public class SecureApiClient {
	private static final String TAG = SecureApiClient.class.getName();

	private static final String BASE_URL_SECURE = System.getProperty("jianke.base.url", "https://203.0.113.11:8443/jianke/jk/");
	/**
	 * The schemes are registered on port 80 for HTTP and port 443 for HTTPS.
	 */
	private static AsyncHttpClient client = new AsyncHttpClient(true, 80, 443);

	static {
		// The timeout is 600000 ms, which is ten minutes.
		client.setTimeout(600000);
		client.setSSLSocketFactory(MySSLSocketFactory.getFixedSocketFactory());
	}

	private static String getAbsoluteUrl(String relativeUrl) {
		Log.i(TAG, "client url = " + BASE_URL_SECURE + relativeUrl);
		return BASE_URL_SECURE + relativeUrl;
	}

	public static void postWithParams(String url, RequestParams params,
			AsyncHttpResponseHandler handler) {
		client.post(getAbsoluteUrl(url), params, handler);
	}

}
