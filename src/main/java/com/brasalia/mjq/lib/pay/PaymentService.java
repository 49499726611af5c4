/*
 * Singleton that routes a payment to the Payment registered for its sign type; only wxpay is
 * registered.
 */
package com.brasalia.mjq.lib.pay;

import com.brasalia.mjq.lib.Result;
import com.brasalia.mjq.stub.WxPayment;

import java.util.HashMap;
import java.util.Map;

public class PaymentService {

	private static PaymentService instance = new PaymentService();

	private Map<String, Payment> payments = new HashMap<String, Payment>();

	private PaymentService() {
		payments.put("wxpay", new WxPayment());
	}

	public static PaymentService instance() {
		return instance;
	}

	public void pay(String signtype, String orderno, PayParams params, Payment.PaymentCallback callback) {
		Payment payment = payments.get(signtype);
		// An unknown or null sign type reports 1007 straight to the callback, on the caller's
		// thread.
		if (payment == null)
			callback.onComplete(new Result(1007));
		else
			payment.pay(orderno, params, callback);
	}
}
