// Stand-in for the course platform's API server: java stubs/ApiStub.java PORT [TOKEN ...]
package stubs;

import com.sun.net.httpserver.*;

import java.net.*;
import java.util.UUID;

public class ApiStub {
	public static void main(String[] args) throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", Integer.parseInt(args[0])), 0);
		server.createContext("/", exchange -> {
			Headers headers = exchange.getRequestHeaders();
			String path = exchange.getRequestURI().getPath();
			String answer = "{}";
			int status = 200;
			if (path.equals("/visits")) {
				String visitor = headers.getFirst("X-Visitor-Token");
				String[] language = (headers.getFirst("Accept-Language") + ",").split(",")[0].split("-");
				answer = "{\"hash\":\"" + UUID.randomUUID() + "\",\"visitor\":{\"hash\":\"" + (visitor == null ? UUID.randomUUID() : visitor)
						+ (language.length > 1 ? "\"},\"country\":{\"id\":\"" + language[1] : "") + "\"}}";
			} else if (path.equals("/users/me")) {
				status = 401;
				for (int i = 1; i < args.length; i++)
					if (("Bearer " + args[i]).equals(headers.getFirst("Authorization"))) {
						status = 200;
						answer = "{\"id\":" + i + "}";
					}
			} else if (path.equals("/devices"))
				System.out.println("device registered: " + URLDecoder.decode(new String(exchange.getRequestBody().readAllBytes(), "UTF-8"), "UTF-8"));
			else
				status = 404;
			byte[] body = answer.getBytes("UTF-8");
			exchange.sendResponseHeaders(status, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		System.out.println("listening");
	}
}
