// Stand-in for the course platform's API server: java stubs/ApiStub.java PORT [TOKEN=EMAIL ...]
package stubs;

import com.sun.net.httpserver.*;

import java.io.IOException;
import java.net.*;
import java.util.UUID;

public class ApiStub {
    public static void main(String[] args) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", Integer.parseInt(args[0])), 0);
        server.createContext("/visits", exchange -> {
            Headers headers = exchange.getRequestHeaders();
            String visitor = headers.getFirst("X-Visitor-Token");
            String[] language = (headers.getFirst("Accept-Language") + ",").split(",")[0].split("-");
            reply(exchange, 200, "{\"hash\":\"" + UUID.randomUUID() + "\",\"visitor\":{\"hash\":\"" + (visitor == null ? UUID.randomUUID() : visitor)
                    + (language.length > 1 ? "\"},\"country\":{\"id\":\"" + language[1] : "") + "\"}}");
        });
        server.createContext("/users/me", exchange -> {
            for (int i = 1; i < args.length; i++)
                if (("Bearer " + args[i]).startsWith(exchange.getRequestHeaders().getFirst("Authorization") + "=")) {
                    reply(exchange, 200, "{\"id\":" + i + ",\"email\":\"" + args[i].split("=")[1] + "\"}");
                    return;
                }
            reply(exchange, 401, "{}");
        });
        server.createContext("/devices", exchange -> {
            System.out.println("device registered: " + URLDecoder.decode(new String(exchange.getRequestBody().readAllBytes(), "UTF-8"), "UTF-8"));
            reply(exchange, 200, "{}");
        });
        server.start();
        System.out.println("listening");
    }

    static void reply(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes("UTF-8");
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
