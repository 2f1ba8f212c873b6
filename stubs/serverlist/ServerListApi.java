/*
 * Stand-in for the public server-list API that VPNServersDownloadService downloads from (not the
 * real service, which these machines cannot reach). On a loopback port it serves the servers of a
 * file that its caller gives, read again on each request, as the CSV that CsvServerParser reads:
 * two leading lines, one line a server with its profile in Base64, and a closing "*" line.
 * Any other path than PATH answers 404.
 *
 * The file: a line "== HostName,IP,Score,Ping,Speed,CountryLong,CountryShort,NumVpnSessions,
 * Uptime,TotalUsers,TotalTraffic,LogType,Operator,Message" (one line) starts a server, and the
 * lines up to the next "== " line are its plain .ovpn text.
 *
 * Start: java stubs/serverlist/ServerListApi.java FILE [PORT]
 */
package serverlist;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;

public class ServerListApi {

    public static final String PATH = "/api/iphone/";

    private static final String HEADER = "#HostName,IP,Score,Ping,Speed,CountryLong,CountryShort,NumVpnSessions,"
            + "Uptime,TotalUsers,TotalTraffic,LogType,Operator,Message,OpenVPN_ConfigData_Base64";

    /** Starts serving the file on the loopback address; port 0 takes a free one. */
    public static HttpServer start(final Path file, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            boolean served = PATH.equals(exchange.getRequestURI().getPath());
            byte[] body = (served ? csv(file) : "Not found\n").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(served ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    /** The address to give the app's ovpn.servers.api setting. */
    public static String address(HttpServer server) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PATH;
    }

    static String csv(Path file) throws IOException {
        StringBuilder csv = new StringBuilder("*vpn_servers\r\n").append(HEADER).append("\r\n");
        String columns = null;
        StringBuilder ovpn = new StringBuilder();
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            if (line.startsWith("== ")) {
                appendServer(csv, columns, ovpn);
                columns = line.substring(3);
                ovpn.setLength(0);
            } else if (columns != null) {
                ovpn.append(line).append('\n');
            }
        }
        appendServer(csv, columns, ovpn);
        return csv.append("*\r\n").toString();
    }

    private static void appendServer(StringBuilder csv, String columns, CharSequence ovpn) {
        if (columns != null) {
            String config = Base64.getEncoder().encodeToString(ovpn.toString().getBytes(StandardCharsets.UTF_8));
            csv.append(columns).append(',').append(config).append("\r\n");
        }
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Paths.get(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8089);
        System.out.println("Serving " + args[0] + " at " + address(server));
    }
}
