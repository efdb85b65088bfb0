/*
 * Sends GET and POST requests with HttpURLConnection and reports the outcome through
 * OnRequestCallBack. get and post only choose the method and body; request does the work. A
 * non-200 status or an IOException calls onError, and otherwise onSuccess receives the body
 * decoded as UTF-8.
 */
package com.fenlato.periodmanage.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Requests run on a new worker thread, and the callback is called on that thread, which has no
 * Looper.
 */
public class HttpUtil {

    public interface OnRequestCallBack {
        void onSuccess(String result);

        void onError(String error);
    }

    public static void get(String url, Map<String, String> headers, OnRequestCallBack callBack) {
        request("GET", url, headers, null, callBack);
    }

    /**
     * The body is sent as JSON.
     */
    public static void post(String url, Map<String, String> headers, String body, OnRequestCallBack callBack) {
        request("POST", url, headers, body, callBack);
    }

    private static void request(String method, String url, Map<String, String> headers, String body, OnRequestCallBack callBack) {
        new Thread(() -> {
            String result;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestMethod(method);
                // Connect and read each time out after 10000 ms, which surfaces as an IOException
                // and so as onError.
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                // headers must not be null; pass an empty map when there are none.
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
                // GET passes a null body, so no output stream is opened for it.
                if (body != null) {
                    connection.setDoOutput(true);
                    // Set after the caller's headers, so it replaces any Content-Type they gave.
                    connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(body.getBytes(StandardCharsets.UTF_8));
                    }
                }
                // Any status other than 200, including 201 or 204, is reported as an error.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    callBack.onError("网络异常");
                    return;
                }
                try (InputStream in = connection.getInputStream()) {
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    // read returns -1 at end of stream; the > 0 test ends the loop there.
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        bytes.write(buffer, 0, n);
                    }
                    result = bytes.toString("UTF-8");
                }
            } catch (IOException e) {
                callBack.onError("网络异常");
                return;
            }
            // This call sits outside the try, so an exception thrown by onSuccess never turns into
            // onError.
            callBack.onSuccess(result);
        }).start();
    }
}
