/*
 * Returns 0 for a null Context. Otherwise it runs b(Context), which passes a string from the
 * repeating-key XOR helper to c.a and ignores any SecException, and then returns 1.
 */
package com.netease.mobsec.a.b;

import android.content.Context;

import com.netease.mobsec.SecException;

public class b implements a {
    public b() {
    }

    @Override
    public final int a(Context context) {
        int result = 1;
        if (context == null) {
            result = 0;
        }
        else {
            this.b(context);
        }

        return result;
    }

    // XORs each character of the text with the key, repeating the key as needed
    public String a(String text, String key) {
        // The key must not be empty when text is non-empty, since index % 0 throws
        // ArithmeticException. With a 2-char key, text positions 0 to 4 use key chars 0, 1, 0, 1,
        // 0.
        char[] keyChars = key.toCharArray();
        StringBuffer buffer = new StringBuffer();

        int index;
        for(index = 0; index < text.length(); ++index) {
            buffer.append(((char)(text.charAt(index) ^ keyChars[index % keyChars.length])));
        }

        return buffer.toString();
    }

    @Override
    public final void b(Context context) {
        try {
            c.a(context, this.a("", ""));
        }
        catch(SecException e) {
        }
    }
}
