// Stand-in for WeChat Pay, a billing service: every order is unpaid (3).
package com.brasalia.mjq.stub;

import com.brasalia.mjq.lib.Result;
import com.brasalia.mjq.lib.pay.PayParams;
import com.brasalia.mjq.lib.pay.Payment;

public class WxPayment implements Payment {

	// set by the tests alone
	public static boolean paid;

	public void pay(String orderno, PayParams params, Payment.PaymentCallback callback) {
		callback.onComplete(new Result(paid ? 2 : 3));
	}
}
