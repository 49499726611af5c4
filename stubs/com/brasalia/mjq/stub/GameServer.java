// Stand-in for the game server: a logged-in user's "wxpay" request gets an order.
package com.brasalia.mjq.stub;

import com.google.gson.*;
import com.sun.net.httpserver.*;

import java.io.IOException;
import java.net.*;
import java.util.*;

public class GameServer implements HttpHandler {

	private int counter;

	public static HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", new GameServer());
		server.start();
		return server;
	}

	public void handle(HttpExchange exchange) throws IOException {
		Map<String, String> form = new HashMap<String, String>();
		for (String field : new String(exchange.getRequestBody().readAllBytes()).split("&"))
			form.put(field.split("=")[0], URLDecoder.decode(field.substring(field.indexOf('=') + 1), "UTF-8"));
		JsonObject request = JsonParser.parseString(form.getOrDefault("data", "{}")).getAsJsonObject();
		String answer = "{\"code\":1,\"msg\":\"no order\"}";
		if ("wxpay".equals(form.get("method")) && request.has("uid") && request.has("token"))
			answer = String.format("{\"code\":0,\"data\":{\"orderno\":%s,\"signtype\":\"wxpay\",\"content\":{\"shopid\":%s,\"shopcount\":%s}}}",
					new JsonPrimitive(request.get("uid").getAsString() + "-" + request.get("shopid") + "-" + ++counter),
					request.get("shopid"), request.get("shopcount"));
		byte[] body = answer.getBytes("UTF-8");
		exchange.sendResponseHeaders(200, body.length);
		exchange.getResponseBody().write(body);
		exchange.close();
	}
}
