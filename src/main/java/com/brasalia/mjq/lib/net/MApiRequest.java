/*
 * A Volley POST that sends two form fields, method and the JSON data as text. It turns the whole
 * reply body into the given ResBase subtype with Gson and keeps the raw text. With MApiService's
 * queue, Volley parses on a network thread and delivers on the main looper, so callers must let
 * that looper run.
 */
package com.brasalia.mjq.lib.net;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.brasalia.mjq.lib.model.response.ResBase;
import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class MApiRequest<T extends ResBase> extends Request<T> {

	private Class<T> clazz;
	private Map<String, String> params = new HashMap<String, String>();
	private Response.Listener<T> listener;

	public MApiRequest(Class<T> clazz, String url, JSONObject data, String method, Response.Listener<T> listener,
			Response.ErrorListener errorListener) {
		super(Method.POST, url, errorListener);
		this.clazz = clazz;
		params.put("method", method);
		params.put("data", data.toString());
		this.listener = listener;
	}

	protected Map<String, String> getParams() {
		return params;
	}

	protected Response<T> parseNetworkResponse(NetworkResponse response) {
		// Always decoded as UTF-8, whatever charset the reply declares.
		String json = new String(response.data, StandardCharsets.UTF_8);
		T result = new Gson().fromJson(json, clazz);
		result.rawJson = json;
		return Response.success(result, null);
	}

	protected void deliverResponse(T response) {
		listener.onResponse(response);
	}
}
