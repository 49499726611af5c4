/*
 * Stores a context and a key in static fields, so each call replaces them process-wide.
 */
package com.netease.mobsec.a.b;

import android.content.Context;

import com.netease.mobsec.SecException;

public class c {
    private static Context context;
    private static String key;

    public static void a(Context context, String key) throws SecException {
        c.context = context;
        c.key = key;
    }
}
