/*
 * Process-wide singleton owning one started, cache-less Volley queue over HttpURLConnection. exec
 * tags and enqueues any request, and parseError maps a failure to a Result.
 */
package com.brasalia.mjq.lib.net;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;
import com.brasalia.mjq.lib.Result;

public class MApiService {

	private static MApiService instance = new MApiService();

	private RequestQueue requestQueue;

	private MApiService() {
		requestQueue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack()));
		requestQueue.start();
	}

	public static MApiService instance() {
		return instance;
	}

	public void exec(Request<?> request, String tag) {
		request.setTag(tag);
		requestQueue.add(request);
	}

	public static Result parseError(VolleyError error) {
		if (error.networkResponse != null)
			return new Result(error.networkResponse.statusCode);
		// No HTTP response at all, such as a refused connection, gives 1005; otherwise the result
		// is the HTTP status code.
		return new Result(1005);
	}
}
