/*
 * Sends plain-HTTP posts through one shared static client, prefixing each relative path with a
 * base URL read once at class load.
 */
package com.lannotec.mk_android.net;

import android.util.Log;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

/**
 * 非加密通信
 *
 */

public class ServerClient {

	private static final String TAG = ServerClient.class.getName();

    /**
     * The system property overrides this default; the value is read only when the class loads.
     */
    private static final String BASE_URL = System.getProperty("jianke.base.url", "http://203.0.113.1:9080/jianke/jk/");

	private static AsyncHttpClient client = new AsyncHttpClient();

	static {
		// 600000 milliseconds gives ten minutes.
		client.setTimeout(600000);
	}

	private static String getAbsoluteUrl(String relativeUrl) {

        Log.i(TAG, "client url = "+BASE_URL + relativeUrl);
		return BASE_URL + relativeUrl;
	}

	/**
	 * Posts with no request parameters; the result goes to the JSON handler.
	 */
	public static void postJson(String url, JsonHttpResponseHandler responseHandler) {
		client.post(getAbsoluteUrl(url), responseHandler);
	}

	public static void post(String url, RequestParams params,
			AsyncHttpResponseHandler responseHandler) {
		client.post(getAbsoluteUrl(url), params, responseHandler);
	}
	
    
}
