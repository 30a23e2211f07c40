/*
 * Maps any request failure to a short user-facing message and logs it. parseError tests the most
 * specific types first and falls through to a generic message; report logs that same message
 * together with the stack trace.
 */
package com.veltalin.component_net;

import android.util.Log;

import com.google.gson.JsonParseException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * Turns a request failure into a message for the user, and logs failures nobody shows.
 */
public class ErrorReporter {
    private static final String TAG = "ErrorReporter";

    public static String parseError(Throwable e) {
        // NetException comes first, so a message from the server wins over every other mapping.
        // With a null message, code 500110 gives the fixed "failed" text with "(500110)" appended.
        if (e instanceof NetException) {
            return e.getMessage() == null ? "请求失败(" + ((NetException) e).getCode() + ")" : e.getMessage();
        }
        if (e instanceof HttpException) {
            return "服务器错误(" + ((HttpException) e).code() + ")";
        }
        // The timeout, connect and unknown-host cases are all IOExceptions, so they must stay
        // above the general IOException check or they would never be reached.
        if (e instanceof SocketTimeoutException) {
            return "网络连接超时，请稍后重试";
        }
        if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return "网络连接失败，请检查网络";
        }
        if (e instanceof JsonParseException) {
            return "数据解析错误";
        }
        if (e instanceof IOException) {
            return "网络异常，请稍后重试";
        }
        // A null throwable matches none of the instanceof tests and lands here, giving the fixed
        // "unknown error" text.
        return e == null || e.getMessage() == null ? "未知错误" : e.getMessage();
    }

    public static void report(Throwable e) {
        Log.e(TAG, parseError(e), e);
    }
}
