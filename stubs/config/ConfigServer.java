// Stand-in for the app's config server: serves one JSON file at /config.json on 127.0.0.1.
package config;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class ConfigServer {
    private final HttpServer server;

    private ConfigServer(Path file, int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/config.json", exchange -> {
            byte[] body = Files.readAllBytes(file);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
    }

    /**
     * Starts serving the file at http://127.0.0.1:port/config.json.
     */
    public static ConfigServer start(Path file, int port) throws IOException {
        ConfigServer configServer = new ConfigServer(file, port);
        configServer.server.start();
        return configServer;
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * Arguments: the JSON file and the port.
     */
    public static void main(String[] args) throws IOException {
        start(Paths.get(args[0]), Integer.parseInt(args[1]));
        System.out.println("Serving " + args[0] + " at http://127.0.0.1:" + args[1] + "/config.json");
    }
}
