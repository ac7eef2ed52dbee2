// Stands in for the ad-config server (adsservice/config.php) and the football API (footapi/).
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A small HTTP server on 127.0.0.1 that answers from a data folder, read at request time:
 * /adsservice/config.php answers {"success":1,"data":[entry]} with the entry stored in
 * config/&lt;packagename&gt;.json for the posted (or queried) packagename, its "api_link" set to
 * this server's base URL, and {"success":0} for an unknown package; /footapi/... answers the file
 * footapi/..., 404 where there is none.
 * Usage: java stubserver.StubServer PORT DATA_DIR
 */
public class StubServer {
    private static final Pattern PACKAGE = Pattern.compile("(?:^|&)packagename=([^&]*)");
    private static final Pattern API_LINK = Pattern.compile("\"api_link\"\\s*:\\s*\"[^\"]*\"");

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("Stub server on " + baseUrl(server) + " serving " + args[1]);
    }

    /**
     * Starts the server on 127.0.0.1 and the given port (0 = any free port).
     */
    public static HttpServer start(int port, final File dataDir) throws IOException {
        final HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String path = exchange.getRequestURI().getPath();
                if (path.equals("/adsservice/config.php")) {
                    String form = exchange.getRequestURI().getRawQuery() + "&" + readAll(exchange.getRequestBody());
                    Matcher name = PACKAGE.matcher(form);
                    File entry = new File(dataDir, "config/" + (name.find() ? URLDecoder.decode(name.group(1), "UTF-8") : "") + ".json");
                    String answer = "{\"success\":0}";
                    if (entry.isFile()) {
                        String link = "\"api_link\":\"" + baseUrl(server) + "\"";
                        answer = "{\"success\":1,\"data\":[" + API_LINK.matcher(read(entry)).replaceFirst(link) + "]}";
                    }
                    send(exchange, 200, answer.getBytes(StandardCharsets.UTF_8));
                } else if (path.startsWith("/footapi/") && new File(dataDir, path).isFile()) {
                    send(exchange, 200, Files.readAllBytes(new File(dataDir, path).toPath()));
                } else {
                    send(exchange, 404, "Not found".getBytes(StandardCharsets.UTF_8));
                }
            }
        });
        server.start();
        return server;
    }

    /**
     * The URL that config.php names as api_link, e.g. "http://127.0.0.1:18123/".
     */
    public static String baseUrl(HttpServer server) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        exchange.close();
    }
}
