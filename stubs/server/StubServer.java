// Stand-in for the app's own server, which can't be had here: the version check, feedback, the
// remove-ads orders and the payment-state query, on this machine. Billing is not rebuilt: every
// payment-state query answers unpaid.
//
//   java [-Dversion.data=N] [-Dfeedback.file=F] stubs/server/StubServer.java [port]
//
// version.data is what the version check answers (2 turns the app's ads off; 1 by default);
// feedback.file is where each feedback text is appended (feedback.txt by default); the port is 8080
// by default.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        String versionData = System.getProperty("version.data", "1");
        String feedbackFile = System.getProperty("feedback.file", "feedback.txt");
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/version", exchange -> answer(exchange, "{\"code\":0,\"data\":" + Integer.parseInt(versionData) + "}"));
        server.createContext("/feedback", exchange -> {
            String description = field(body(exchange), "description");
            if (description == null || description.isEmpty()) {
                answer(exchange, "{\"code\":1,\"msg\":\"empty description\"}");
                return;
            }
            System.out.println("feedback from " + exchange.getRequestHeaders().getFirst("deviceId") + ": " + description);
            Files.write(Paths.get(feedbackFile), (description + "\n").getBytes(StandardCharsets.UTF_8),
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
            answer(exchange, "{\"code\":0}");
        });
        server.createContext("/pay/alipay", exchange -> {
            // The order string carries a fixed sign value instead of one made with a merchant key,
            // so Alipay will not accept it as a real payment, since it takes only app-pay orders
            // signed with that key.
            String order = "app_id=stub&method=alipay.trade.app.pay&charset=utf-8&biz_content="
                    + "{\"out_trade_no\":\"" + tradeNo(exchange) + "\",\"total_amount\":\"6.00\",\"subject\":\"去广告\"}&sign=stub";
            answer(exchange, "{\"code\":0,\"data\":" + quote(order) + "}");
        });
        server.createContext("/pay/wechat", exchange -> {
            // This WeChat order also has a fixed sign, so WeChat Pay, which checks that signature,
            // will not accept it as a real payment either.
            String order = "{\"partnerid\":\"stub\",\"prepayId\":\"" + tradeNo(exchange) + "\",\"package\":\"Sign=WXPay\","
                    + "\"nonceStr\":\"" + UUID.randomUUID().toString().replace("-", "") + "\","
                    + "\"timeStamp\":\"" + System.currentTimeMillis() / 1000 + "\",\"sign\":\"stub\"}";
            answer(exchange, "{\"code\":0,\"data\":" + quote(order) + "}");
        });
        server.createContext("/pay/query", exchange -> answer(exchange, "{\"code\":0,\"isVip\":false}"));
        server.start();
        System.out.println("stub server on http://127.0.0.1:" + port + "/ (version data " + versionData + ", feedback to " + feedbackFile + ")");
    }

    private static String tradeNo(HttpExchange exchange) throws IOException {
        body(exchange);
        return exchange.getRequestHeaders().getFirst("deviceId") + "-" + System.currentTimeMillis();
    }

    private static String body(HttpExchange exchange) throws IOException {
        return new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** The text of one string field of a flat JSON object, or null. */
    private static String field(String json, String name) {
        Matcher m = Pattern.compile("\"" + name + "\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(json);
        if (!m.find()) {
            return null;
        }
        StringBuilder text = new StringBuilder();
        String s = m.group(1);
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c != '\\') {
                text.append(c);
                continue;
            }
            c = s.charAt(++i);
            switch (c) {
                case 'n': text.append('\n'); break;
                case 't': text.append('\t'); break;
                case 'r': text.append('\r'); break;
                case 'b': text.append('\b'); break;
                case 'f': text.append('\f'); break;
                case 'u': text.append((char) Integer.parseInt(s.substring(i + 1, i + 5), 16)); i += 4; break;
                default: text.append(c);
            }
        }
        return text.toString();
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static void answer(HttpExchange exchange, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
