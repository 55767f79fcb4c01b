/*
 * Stand-in for the European Central Bank's daily reference-rates feed
 * (https://www.ecb.europa.eu/stats/eurofxref/eurofxref-daily.xml), which the currency page's
 * "update rates" downloads (BackgroundTask kind 5). These machines reach no network but loopback,
 * so this serves a rates document in the feed's XML format on the loopback address, at the feed's
 * path, built from the rates it is given (CODE=RATE pairs, dated today) or read from a file in that
 * format. It answers GET only (other methods get 405). Mode "fail" answers 500 and mode "empty" a
 * document without rates, for the app's error path.
 *
 * Standalone (the JDK runs the source file; PORT 0 picks a free port), it prints the feed's URL,
 * which the app reads from its "dpad_rates_url" preference:
 *   java stubs/src/test/java/stubs/RatesServer.java PORT [fail|empty] FILE|CODE=RATE...
 * Tests start it in-process: new RatesServer(0, RatesServer.document(date, "USD=1.08", ...)).
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class RatesServer implements HttpHandler {
    public static final String PATH = "/stats/eurofxref/eurofxref-daily.xml";

    private final HttpServer server;
    private final String document;
    /** "ok" serves the document, "fail" answers 500, "empty" serves a document without rates. */
    public volatile String mode = "ok";

    public RatesServer(int port, String document) throws IOException {
        this.document = document;
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.server.createContext(PATH, this);
        this.server.start();
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: java stubs/src/test/java/stubs/RatesServer.java PORT [fail|empty] FILE|CODE=RATE...");
            System.exit(2);
        }
        List<String> rest = new ArrayList<>(Arrays.asList(args).subList(1, args.length));
        String mode = "ok";
        if (!rest.isEmpty() && (rest.get(0).equals("fail") || rest.get(0).equals("empty"))) {
            mode = rest.remove(0);
        }
        String document;
        if (rest.size() == 1 && !rest.get(0).contains("=")) {
            document = new String(Files.readAllBytes(Paths.get(rest.get(0))), StandardCharsets.UTF_8);
        } else {
            document = document(LocalDate.now().toString(), rest.toArray(new String[0]));
        }
        RatesServer server = new RatesServer(Integer.parseInt(args[0]), document);
        server.mode = mode;
        System.out.println(server.url());
    }

    /** A rates document of the given date (yyyy-MM-dd) with CODE=RATE pairs (rates per euro). */
    public static String document(String date, String... codeRates) {
        StringBuilder xml = new StringBuilder();
        xml.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
        xml.append("<gesmes:Envelope xmlns:gesmes=\"http://www.gesmes.org/xml/2002-08-01\"");
        xml.append(" xmlns=\"http://www.ecb.int/vocabulary/2002-08-01/eurofxref\">\n");
        xml.append("\t<gesmes:subject>Reference rates</gesmes:subject>\n");
        xml.append("\t<gesmes:Sender>\n\t\t<gesmes:name>European Central Bank</gesmes:name>\n\t</gesmes:Sender>\n");
        xml.append("\t<Cube>\n\t\t<Cube time='").append(date).append("'>\n");
        for (String pair : codeRates) {
            String[] parts = pair.split("=", 2);
            xml.append("\t\t\t<Cube currency='").append(parts[0]).append("' rate='").append(parts[1]).append("'/>\n");
        }
        xml.append("\t\t</Cube>\n\t</Cube>\n</gesmes:Envelope>\n");
        return xml.toString();
    }

    /** The feed's address on this server. */
    public String url() {
        InetSocketAddress address = this.server.getAddress();
        InetAddress host = address.getAddress();
        String name = host instanceof Inet6Address ? "[" + host.getHostAddress() + "]" : host.getHostAddress();
        return "http://" + name + ":" + address.getPort() + PATH;
    }

    public void stop() {
        this.server.stop(0);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            if (!exchange.getRequestMethod().equals("GET")) {
                exchange.getResponseHeaders().set("Allow", "GET");
                exchange.sendResponseHeaders(405, -1);
                return;
            }
            String mode = this.mode;
            if (mode.equals("fail")) {
                exchange.sendResponseHeaders(500, -1);
                return;
            }
            String text = mode.equals("empty") ? document(LocalDate.now().toString()) : this.document;
            byte[] body = text.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
        } finally {
            exchange.close();
        }
    }
}
