package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app backend (app.net.ApiService) on 127.0.0.1: config params, users by openId, their
 * orders and the server time, in memory, seeded from backend-data.json beside this file. payNew is
 * billing: it records an unpaid order and answers so; only markPaid (a test's own call) makes it paid, and
 * getOrderInfo lists a user's paid orders, newest first, page by page (pages start at 1).
 */
public final class BackendServer {
    private static final String DATA = "stubs/servers/backend/backend-data.json";
    private final Gson gson = new Gson();
    private final HttpServer server;
    private final JsonArray params;
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final List<JsonObject> orders = new ArrayList<>();
    private int nextId = 1;

    private BackendServer() throws IOException {
        JsonObject data = JsonParser.parseString(Files.readString(Paths.get(DATA))).getAsJsonObject();
        params = data.getAsJsonArray("params");
        for (JsonElement user : data.getAsJsonArray("users")) {
            users.put(user.getAsJsonObject().get("openId").getAsString(), user.getAsJsonObject());
        }
        for (JsonElement order : data.getAsJsonArray("orders")) {
            orders.add(order.getAsJsonObject());
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/application/", this::handle);
        server.start();
    }

    public static BackendServer start() {
        try {
            return new BackendServer();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The payment notice: the order is paid now. */
    public synchronized void markPaid(String orderId) {
        for (JsonObject order : orders) {
            if (order.get("orderId").getAsString().equals(orderId)) {
                order.addProperty("paid", true);
                order.addProperty("time", now());
            }
        }
    }

    public synchronized List<JsonObject> orders() {
        return new ArrayList<>(orders);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private synchronized Object answer(String path, Map<String, String> query, JsonObject body) {
        switch (path) {
            case "param/getParamAll":
                return params;
            case "param/getParamCode":
                for (JsonElement p : params) {
                    if (p.getAsJsonObject().get("paramcode").getAsString().equals(query.get("code"))) {
                        return p;
                    }
                }
                return new Failure(404, "参数不存在");
            case "user/register": {
                String openId = str(body, "openId");
                if (openId == null || openId.isEmpty()) {
                    return new Failure(400, "openId不能为空");
                }
                JsonObject user = users.get(openId);
                if (user == null) {
                    user = new JsonObject();
                    user.addProperty("id", String.valueOf(1001 + users.size())); // after the seeded ids (1001, ...): users are never removed
                    user.addProperty("openId", openId);
                    users.put(openId, user);
                }
                for (String key : new String[]{"username", "nickname", "avatar"}) {
                    if (body.has(key)) {
                        user.add(key, body.get(key));
                    }
                }
                return user;
            }
            case "user/getUserInfo": {
                JsonObject user = users.get(query.get("openId"));
                if (user == null) {
                    return new Failure(404, "用户不存在");
                }
                JsonObject balance = new JsonObject();
                balance.addProperty("openId", query.get("openId"));
                balance.addProperty("balance", 0);
                return balance;
            }
            case "order/getOrderInfo": {
                String openId = str(body, "openId");
                int page = Math.max(body.get("page").getAsInt(), 1);
                int size = body.get("pageSize").getAsInt();
                List<JsonObject> paid = new ArrayList<>();
                for (JsonObject order : orders) {
                    if (order.get("paid").getAsBoolean() && order.get("openId").getAsString().equals(openId)) {
                        paid.add(order);
                    }
                }
                paid.sort((a, b) -> b.get("time").getAsString().compareTo(a.get("time").getAsString()));
                JsonArray bills = new JsonArray();
                for (JsonObject order : paid.subList(Math.min((page - 1) * size, paid.size()), Math.min(page * size, paid.size()))) {
                    JsonObject bill = new JsonObject();
                    bill.add("desc", order.get("desc"));
                    bill.add("time", order.get("time"));
                    bill.add("price", order.get("price"));
                    bill.addProperty("recharge", true);
                    bills.add(bill);
                }
                return bills;
            }
            case "weixin/payNew": {
                String openId = str(body, "openId");
                if (openId == null || !users.containsKey(openId)) {
                    return new Failure(401, "请先登录");
                }
                JsonObject order = new JsonObject();
                String orderId = "order-" + nextId++;
                order.addProperty("orderId", orderId);
                order.addProperty("openId", openId);
                order.add("desc", body.get("desc"));
                order.add("price", body.get("price"));
                order.addProperty("paid", false);
                orders.add(order);
                JsonObject answer = new JsonObject();
                answer.addProperty("orderId", orderId);
                answer.addProperty("state", "NOTPAY");
                answer.add("appid", body.get("appId"));
                answer.addProperty("partnerid", "stub-partner");
                answer.addProperty("prepayid", "prepay-" + orderId);
                answer.addProperty("packageValue", "Sign=WXPay");
                answer.addProperty("noncestr", orderId);
                answer.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                answer.addProperty("sign", "");
                return answer;
            }
            case "user/getNowTime":
                return System.currentTimeMillis();
            default:
                return new Failure(404, "Not found");
        }
    }

    private static final class Failure {
        final int code;
        final String message;

        Failure(int code, String message) {
            this.code = code;
            this.message = message;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject body = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        Object answer = answer(ex.getRequestURI().getPath().substring("/application/".length()), query, body);
        int status = 200;
        byte[] out;
        if (answer instanceof Failure) {
            status = ((Failure) answer).code;
            out = ((Failure) answer).message.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        } else {
            out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }
}
