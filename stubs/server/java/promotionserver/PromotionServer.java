package promotionserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the promotion server, which is not rebuilt. GET crosspromotions?app_name=..
 * &platform=..&locale=.. answers the apps of promotions-<locale>.json beside it, whose "{base}"
 * stands for this server's address; GET images/<name> serves the placeholder images beside it.
 */
public class PromotionServer {
    private final HttpServer _server;

    private PromotionServer(int port) throws IOException {
        _server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        String base = "http://127.0.0.1:" + port + "/";
        _server.createContext("/crosspromotions", exchange -> {
            Map<String, String> query = query(exchange);
            byte[] json = query.containsKey("app_name") && query.containsKey("platform")
                    ? read("promotions-" + query.get("locale") + ".json") : null;
            answer(exchange, "application/json",
                    json == null ? null : new String(json, StandardCharsets.UTF_8).replace("{base}", base).getBytes(StandardCharsets.UTF_8));
        });
        _server.createContext("/images/", exchange ->
                answer(exchange, "image/png", read(exchange.getRequestURI().getPath().substring(1))));
        _server.start();
    }

    public static PromotionServer start(int port) throws IOException {
        return new PromotionServer(port);
    }

    public void stop() {
        _server.stop(0);
    }

    private static Map<String, String> query(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            String[] keyValue = pair.split("=", 2);
            query.put(URLDecoder.decode(keyValue[0], "UTF-8"), keyValue.length > 1 ? URLDecoder.decode(keyValue[1], "UTF-8") : "");
        }
        return query;
    }

    private static byte[] read(String name) throws IOException {
        if (name.contains("..")) return null;
        try (InputStream in = PromotionServer.class.getResourceAsStream(name)) {
            return in == null ? null : in.readAllBytes();
        }
    }

    private static void answer(HttpExchange exchange, String type, byte[] body) throws IOException {
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }
}
