/*
 * Imitates WeChat's OAuth code exchange and user-info lookup on a local port, with authorize
 * standing in for the user's consent in the app. Seeded apps and users are read from a fixed
 * relative path.
 */
package wxsignin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stands in for the WeChat sign-in server (sns/oauth2/access_token and sns/userinfo) on 127.0.0.1,
 * and for the WeChat app's part of it: {@link #authorize} is the user saying yes, which issues a
 * one-time code. Apps and users are seeded from wx-signin.json; codes and tokens live in memory.
 */
public final class WxSignInServer {
    private static WxSignInServer instance;

    private final HttpServer server;
    private final Map<String, String> appSecrets = new HashMap<>();
    private final Map<String, JsonObject> users = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    /**
     * Codes are single-use but never time out, and tokens are never removed, so unlike WeChat, a
     * token outlives the 7200 seconds it reports.
     */
    private final Map<String, String> tokens = new HashMap<>();

    /** Starts the server once; returns it. */
    public static synchronized WxSignInServer start() throws IOException {
        if (instance == null) {
            instance = new WxSignInServer();
        }
        return instance;
    }

    private WxSignInServer() throws IOException {
        JsonObject seed = new Gson().fromJson(new String(Files.readAllBytes(
                Paths.get("stubs/servers/wxsignin/wx-signin.json")), StandardCharsets.UTF_8), JsonObject.class);
        for (JsonElement app : seed.getAsJsonArray("apps")) {
            appSecrets.put(app.getAsJsonObject().get("appid").getAsString(), app.getAsJsonObject().get("secret").getAsString());
        }
        for (JsonElement user : seed.getAsJsonArray("users")) {
            users.put(user.getAsJsonObject().get("openid").getAsString(), user.getAsJsonObject());
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/sns/oauth2/access_token", this::accessToken);
        server.createContext("/sns/userinfo", this::userInfo);
        server.start();
    }

    /** The base URL, ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The user (a seeded openid) authorises the app in WeChat: returns the one-time code. */
    public synchronized String authorize(String openId) {
        if (!users.containsKey(openId)) throw new IllegalArgumentException("no WeChat user " + openId);
        String code = UUID.randomUUID().toString().replace("-", "");
        codes.put(code, openId);
        return code;
    }

    private synchronized void accessToken(HttpExchange ex) throws IOException {
        Map<String, String> q = query(ex);
        String secret = appSecrets.get(q.get("appid"));
        if (secret == null || !secret.equals(q.get("secret"))) {
            reply(ex, error(40125, "invalid appsecret"));
            return;
        }
        if (!"authorization_code".equals(q.get("grant_type"))) {
            reply(ex, error(40002, "invalid grant_type"));
            return;
        }
        String openId = codes.remove(q.get("code"));
        if (openId == null) {
            reply(ex, error(40029, "invalid code"));
            return;
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, openId);
        JsonObject body = new JsonObject();
        body.addProperty("access_token", token);
        body.addProperty("expires_in", 7200);
        body.addProperty("refresh_token", UUID.randomUUID().toString().replace("-", ""));
        body.addProperty("openid", openId);
        body.addProperty("scope", "snsapi_userinfo");
        reply(ex, body);
    }

    private synchronized void userInfo(HttpExchange ex) throws IOException {
        Map<String, String> q = query(ex);
        String openId = tokens.get(q.get("access_token"));
        if (openId == null) {
            reply(ex, error(40001, "invalid credential, access_token is invalid"));
        } else if (!openId.equals(q.get("openid"))) {
            reply(ex, error(40003, "invalid openid"));
        } else {
            JsonObject body = users.get(openId).deepCopy();
            // Whatever the seeded user holds, privilege is always an empty array here.
            body.add("privilege", new JsonArray());
            reply(ex, body);
        }
    }

    private static JsonObject error(int code, String msg) {
        JsonObject body = new JsonObject();
        body.addProperty("errcode", code);
        body.addProperty("errmsg", msg);
        return body;
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) {
                    q.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return q;
    }

    private static void reply(HttpExchange ex, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
