/*
 * Sends everything to Android's log under the single tag mjq, which the tests filter on;
 * e(Throwable) also logs the stack trace.
 */
package com.brasalia.mjq.lib.util;

import android.util.Log;

public class LogUtil {

	private static final String TAG = "mjq";

	public static void i(String msg) {
		Log.i(TAG, msg);
	}

	public static void w(String msg) {
		Log.w(TAG, msg);
	}

	public static void e(String msg) {
		Log.e(TAG, msg);
	}

	public static void e(Throwable e) {
		Log.e(TAG, e.toString(), e);
	}
}
