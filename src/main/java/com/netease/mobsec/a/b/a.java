/*
 * Two calls that take a context: one returns an int, the other nothing.
 */
package com.netease.mobsec.a.b;

import android.content.Context;

public interface a {
    int a(Context context);

    void b(Context context);
}
