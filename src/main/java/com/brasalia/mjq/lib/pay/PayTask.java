/*
 * Places an order with the server, hands it to the payment service, and reports the outcome
 * through a PayListener. pay sends the user id, token, item id and count as a "wxpay" request. A
 * parsed reply is stored on the PayParams and passed to dispatchSDKPurchase, which calls
 * PaymentService with the order's sign type and order number. Every failure, whether from the
 * network, from parsing or from the payment result, goes through handleOrderFailed and ends in
 * onOrderComplete(false, ...).
 */
package com.brasalia.mjq.lib.pay;

import android.app.PendingIntent;
import android.content.Context;
import android.telephony.SmsManager;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.brasalia.mjq.lib.Result;
import com.brasalia.mjq.lib.model.GameInfo;
import com.brasalia.mjq.lib.model.Global;
import com.brasalia.mjq.lib.model.response.ResOrder;
import com.brasalia.mjq.lib.net.MApiRequest;
import com.brasalia.mjq.lib.net.MApiService;
import com.brasalia.mjq.lib.sdk.MingyouSdk;
import com.brasalia.mjq.lib.util.Base64;
import com.brasalia.mjq.lib.util.LogUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PayTask {

	private static PayTask instance;
	
	private Context context;
	private Map<Integer,MingyouSdk.PayListener> payListeners=new HashMap<Integer,MingyouSdk.PayListener>();
	
	
	private PayTask(Context context) {
		this.context=context;
	}
	
	public static PayTask instance(){
		if(instance==null)
			throw new RuntimeException("instance is null!You must calll create() to init!");
		return instance;
	}
	

	/**
	 * Each call replaces the previous instance, while instance() throws until create has run once.
	 */
	public static PayTask create(Context context){
		instance=new PayTask(context);
		instance.init();
		return instance;
	}

	
	private void init(){
		
	}
	
	public void pay(PayParams payParams,final MingyouSdk.PayListener listener,boolean isRetry){
		
		// A final copy, so the anonymous response listener can capture it.
		final PayParams p=payParams;
		
		
		GameInfo g=GameInfo.instance();
		JSONObject data=new JSONObject();
		try {
			data.put("uid", g.userid);
			data.put("shopid", payParams.shopid);
			data.put("shopcount", payParams.count);
			data.put("token", g.token);
		} catch (JSONException e1) {
			// The error is only logged; the request is still sent with whatever fields were put
			// before the failure.
			LogUtil.e(e1);
		}
		
	
		
		MApiService.instance().exec(new MApiRequest<ResOrder>(ResOrder.class, Global.SERVER, data,
                "wxpay", new Response.Listener<ResOrder>() {
            @Override
            public void onResponse(ResOrder response) {

                try {
                    // The raw reply is parsed again to pull out data.content; a missing key
                    // throws, and the failure is reported as result 1006.
                    JSONObject jsonObject = new JSONObject(response.rawJson);
                    JSONObject data = jsonObject.getJSONObject("data").getJSONObject("content");
                    // The order must be on p before dispatching, because dispatchSDKPurchase reads
                    // its sign type and order number from p.order.data.
                    p.order=response;
                    p.order.data.contentRaw=data.toString();
                    dispatchSDKPurchase(p,listener);
                } catch (JSONException e) {
                    LogUtil.e(e);
                    handleOrderFailed(new Result(1006),listener);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                handleOrderFailed(MApiService.parseError(error),listener);
            }
        }),"login");

	}
	
	
   private void sendSms(boolean isbin,String phonenum,String msg,PendingIntent sendIntent){

	   if(isbin){
		   byte[] bytes=Base64.decode(msg);
		   SmsManager.getDefault().sendDataMessage(phonenum, null, (short)0, bytes, sendIntent, null);
	   }else{
		   SmsManager.getDefault().sendTextMessage(phonenum, null, msg, sendIntent, null);
	   }
		   
   }
	


	
		
	private void handleOrderFailed(Result r,MingyouSdk.PayListener listener){
		
		listener.onOrderComplete(false, r);
	}
	
	
	//=========================sdk callback===========================
	
	public void dispatchSDKPurchase(PayParams p,final MingyouSdk.PayListener listener){
		
		PaymentService.instance().pay(p.order.data.signtype, p.order.data.orderno, p, new Payment.PaymentCallback() {
			
			@Override
			public void onComplete(Result result) {
				// Only code 2 counts as success; a code of 0, for example, goes to
				// handleOrderFailed.
				if (result.getCode() == 2){
					listener.onOrderComplete(true, result);
				}else{
					handleOrderFailed(result,listener);
				}
			
			}
		});
		
	}
	
	
	

}
