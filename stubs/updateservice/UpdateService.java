// Stand-in for the maker's update service, which can't be had: answers the GetUpdate web method
// of BldService.asmx with the SQL statements of a plain data file that are numbered above the _id
// it is sent. Statement N is the data file's line N.
// Start: java stubs/updateservice/UpdateService.java [data file] [port]
// (defaults: stubs/updateservice/updates.sql, port 80). The app's host name reaches it through
// the hosts file beside this one, given to the JVM as -Djdk.net.hosts.file.
package updateservice;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

public class UpdateService {
    public static HttpServer start(int port, Path data) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/allservice/BldService.asmx/GetUpdate", exchange -> {
            int after = Integer.parseInt(formValue(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), "_id"));
            List<String> statements = Files.readAllLines(data, StandardCharsets.UTF_8);
            StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<ArrayOfString xmlns=\"http://tempuri.org/\">");
            for (int n = after + 1; n <= statements.size(); n++) {
                xml.append("\n  <string>").append(escape(statements.get(n - 1))).append("</string>");
            }
            byte[] body = xml.append("\n</ArrayOfString>\n").toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    /** The value of a form-encoded field, "0" when the body has none. */
    static String formValue(String body, String name) {
        for (String pair : body.split("&")) {
            String[] parts = pair.split("=", 2);
            if (parts.length == 2 && URLDecoder.decode(parts[0], StandardCharsets.UTF_8).equals(name)) {
                return URLDecoder.decode(parts[1], StandardCharsets.UTF_8);
            }
        }
        return "0";
    }

    static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    public static void main(String[] args) throws IOException {
        Path data = Path.of(args.length > 0 ? args[0] : "stubs/updateservice/updates.sql");
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 80;
        start(port, data);
        System.out.println("Update service on port " + port + ", statements from " + data);
    }
}
