/*
 * Sends form posts over HTTPS through one shared static client, prefixing each relative path with
 * a base URL.
 */
package com.lannotec.mk_android.net;

import android.util.Log;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.MySSLSocketFactory;
import com.loopj.android.http.RequestParams;

/**
 * 加密请求
 *
 */

public class SecureServerClient {

    private static final String TAG = SecureServerClient.class.getName();

    /**
     * Uses the same system property as ServerClient, so setting it points both clients at one base
     * URL.
     */
    private static final String BASE_URL_TEST = System.getProperty("jianke.base.url", "https://203.0.113.2:8443/jianke/jk/");

	private static AsyncHttpClient client = new AsyncHttpClient(true, 80, 443);
	
	static{
		// 600000 milliseconds gives ten minutes.
		client.setTimeout(600000);
		client.setSSLSocketFactory(MySSLSocketFactory.getFixedSocketFactory());
	}

	private static String getAbsoluteUrl(String relativeUrl) {

        Log.i(TAG, "client url = " + BASE_URL_TEST + relativeUrl);
		return BASE_URL_TEST + relativeUrl;
	}
	
	public static void post(String url,RequestParams params, AsyncHttpResponseHandler responseHandler){
		client.post(getAbsoluteUrl(url),params,responseHandler);
	}
}
