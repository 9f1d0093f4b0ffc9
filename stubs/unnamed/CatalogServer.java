// Stands in for the store's catalog server: serves a catalog file over HTTP (500 when it can't be read).
package unnamed;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

public final class CatalogServer {
    public static HttpServer start(int port, String file) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            byte[] body;
            try {
                body = Files.readAllBytes(Paths.get(file));
                exchange.sendResponseHeaders(200, body.length);
            } catch (IOException e) {
                body = e.toString().getBytes();
                exchange.sendResponseHeaders(500, body.length);
            }
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    // Arguments: the port (8080) and the catalog file (stubs/catalog.json).
    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, args.length > 1 ? args[1] : "stubs/catalog.json");
    }
}
