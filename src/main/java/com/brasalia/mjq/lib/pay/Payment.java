/*
 * Pays an order and reports the outcome through a Result callback.
 */
package com.brasalia.mjq.lib.pay;

import com.brasalia.mjq.lib.Result;

public interface Payment {

	void pay(String orderno, PayParams params, PaymentCallback callback);

	interface PaymentCallback {

		void onComplete(Result result);
	}
}
