/*
 * Serializable purchase request holding item id, price and count, plus the server order once it
 * arrives.
 */
package com.brasalia.mjq.lib.pay;

import com.brasalia.mjq.lib.model.response.ResOrder;

import java.io.Serializable;

public class PayParams implements Serializable{
	public int shopid;
	public int price;
	public int count;
	public ResOrder order;

}
