/*
 * Stand-in for the app's server, which is not part of this project: only the TV pairing call that
 * QrPairingManager makes (POST /tv/pair, form fields code, auth_token, guest_pass, guest_expires).
 * It is started with the TVs now waiting to pair, as code=name pairs; a known code is answered with
 * its TV's name, and the credentials received are printed; an unknown code is refused with a
 * message. JDK only, listening on this machine:
 *   java stubs/PairingServer.java 8080 1234="Living Room" 5678=Bedroom
 */
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class PairingServer {
    public static void main(String[] args) throws Exception {
        Map<String, String> waitingTvs = new HashMap<>();
        for (int i = 1; i < args.length; i++) {
            String[] codeAndName = args[i].split("=", 2);
            waitingTvs.put(codeAndName[0], codeAndName[1]);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/tv/pair", exchange -> {
            Map<String, String> form = new HashMap<>();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            for (String field : body.split("&")) {
                String[] kv = field.split("=", 2);
                form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
            String tvName = waitingTvs.get(form.get("code"));
            String answer = tvName;
            if (tvName == null) {
                answer = "Unknown TV code " + form.get("code");
            } else {
                form.remove("code");
                System.out.println(tvName + " received " + form);
            }
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(tvName == null ? 404 : 200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        System.out.println("Pairing stand-in on http://127.0.0.1:" + args[0] + "/ with TVs " + waitingTvs);
    }
}
