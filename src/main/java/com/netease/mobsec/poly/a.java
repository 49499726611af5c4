/*
 * One static helper whose key argument takes no part in the result.
 */
package com.netease.mobsec.poly;

public class a {
    // hands the text back as it is: no decoding here
    public static String d(String text, String key) {
        return text;
    }
}
