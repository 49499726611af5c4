/*
 * Holds only the order callback: a success flag plus its Result.
 */
package com.brasalia.mjq.lib.sdk;

import com.brasalia.mjq.lib.Result;

public class MingyouSdk {

	public interface PayListener {

		void onOrderComplete(boolean success, Result result);
	}
}
