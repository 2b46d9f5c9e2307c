// Stand-in for the course platform's API server, which can't be had here: a JDK HttpServer on localhost
// answering only the calls the app makes. Run alone: java stubs/ApiStub.java PORT [TOKEN=EMAIL ...]
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class ApiStub {
    public final List<String> devices = new CopyOnWriteArrayList<>();
    final HttpServer server;

    public ApiStub(int port, String... users) throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/visits", exchange -> {
            String visitor = exchange.getRequestHeaders().getFirst("X-Visitor-Token");
            String[] language = (exchange.getRequestHeaders().getFirst("Accept-Language") + ",").split(",")[0].split("-");
            reply(exchange, 200, "{\"hash\":\"" + UUID.randomUUID() + "\",\"visitor\":{\"hash\":\"" + (visitor == null ? UUID.randomUUID() : visitor)
                    + "\"}" + (language.length > 1 ? ",\"country\":{\"id\":\"" + language[1] + "\"}}" : "}"));
        });
        server.createContext("/users/me", exchange -> {
            for (int i = 0; i < users.length; i++) {
                String[] user = users[i].split("=", 2);
                if (("Bearer " + user[0]).equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
                    reply(exchange, 200, "{\"id\":" + (i + 1) + ",\"email\":\"" + user[1] + "\"}");
                    return;
                }
            }
            reply(exchange, 401, "{}");
        });
        server.createContext("/devices", exchange -> {
            devices.add(URLDecoder.decode(new String(exchange.getRequestBody().readAllBytes(), "UTF-8"), "UTF-8"));
            System.out.println("device registered: " + devices.get(devices.size() - 1));
            reply(exchange, 200, "{}");
        });
        server.start();
    }

    static void reply(HttpExchange exchange, int status, String json) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        byte[] body = json.getBytes("UTF-8");
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        new ApiStub(Integer.parseInt(args[0]), Arrays.copyOfRange(args, 1, args.length));
    }
}
