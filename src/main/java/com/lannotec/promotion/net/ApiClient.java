/*
 * Sends asynchronous HTTP POST requests to a base URL through one shared static client. Each
 * relative path is joined to the base and logged before the request is sent.
 */
package com.lannotec.promotion.net;

import android.util.Log;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

public class ApiClient {
	private static final String TAG = ApiClient.class.getName();

	 /**
	  * The base URL comes from the "jianke.base.url" system property, with a built-in default if
	  * it is not set.
	  */
	 private static final String BASE_URL = System.getProperty("jianke.base.url", "http://203.0.113.10:9080/jianke/jk/");

	private static AsyncHttpClient client = new AsyncHttpClient();


	static {
		// The timeout is 600000 ms, which is ten minutes.
		client.setTimeout(600000);
	}

	private static String getAbsoluteUrl(String relativeUrl) {
		Log.i(TAG, "client url = " +BASE_URL + relativeUrl);
		return BASE_URL + relativeUrl;
	}

	public static void postJson(String url, JsonHttpResponseHandler handler) {
		client.post(getAbsoluteUrl(url), handler);
	}
	
	public static void postWithParams(String url, RequestParams params,
			AsyncHttpResponseHandler handler) {
		client.post(getAbsoluteUrl(url), params, handler);
	}

}
