/*
 * Sends GET requests through one OkHttpClient, which is reused so that all requests share its
 * connection pool. enqueue returns at once.
 */
package com.gartanix.freeyoutube.util;

import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class Utils {
    private static final OkHttpClient sClient = new OkHttpClient();

    /**
     * Sends a GET request; the callback runs on OkHttp's thread.
     */
    public static void sendOkHttpRequest(String url, Callback callback) {
        Request request = new Request.Builder().url(url).build();
        sClient.newCall(request).enqueue(callback);
    }
}
