/*
 * Gson shape of an order reply: number, sign type and content.
 */
package com.brasalia.mjq.lib.model.response;

public class ResOrder extends ResBase {

	public Data data;

	public static class Data {

		public String orderno;
		public String signtype;
		public String contentRaw;
	}
}
