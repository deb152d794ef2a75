package cloud;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the cloud data store behind isay.bmoblib on 127.0.0.1: tables in memory, seeded from
 * cloud-data.json beside this file. GET /1/classes/{table} answers {"results": [...]} for the rows whose
 * fields equal every entry of "where" (JSON), sorted by "order" (a field, "-" for descending), after
 * "skip", at most "limit" (100 when not given); POST /1/classes/{table} inserts a row. The placeholder
 * images are served from img/ beside this file.
 */
public final class CloudServer {
    private static final Path DIR = Paths.get("stubs/servers/cloud");
    private final Gson gson = new Gson();
    private final HttpServer server;
    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private int nextId = 1;

    private CloudServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String seed = Files.readString(DIR.resolve("cloud-data.json")).replace("${base}", baseUrl());
        for (Map.Entry<String, JsonElement> table : JsonParser.parseString(seed).getAsJsonObject().entrySet()) {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement row : table.getValue().getAsJsonArray()) {
                row.getAsJsonObject().addProperty("objectId", "obj-" + nextId++);
                rows.add(row.getAsJsonObject());
            }
            tables.put(table.getKey(), rows);
        }
        server.createContext("/1/classes/", this::classes);
        server.createContext("/img/", this::image);
        server.start();
    }

    public static CloudServer start() {
        try {
            return new CloudServer();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public synchronized List<JsonObject> rows(String table) {
        return new ArrayList<>(tables.computeIfAbsent(table, t -> new ArrayList<>()));
    }

    public synchronized void insert(String table, JsonObject row) {
        row.addProperty("objectId", "obj-" + nextId++);
        row.addProperty("createdAt", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        tables.computeIfAbsent(table, t -> new ArrayList<>()).add(row);
    }

    private synchronized JsonObject query(String table, Map<String, String> query) {
        JsonObject where = JsonParser.parseString(query.getOrDefault("where", "{}")).getAsJsonObject();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : tables.getOrDefault(table, new ArrayList<>())) {
            boolean match = true;
            for (Map.Entry<String, JsonElement> e : where.entrySet()) {
                // The where entries are matched by plain equality. A Bmob operator object such as
                // {"$gt": 5} therefore matches no row, whereas Bmob applies it as a comparison.
                match &= e.getValue().equals(row.get(e.getKey()));
            }
            if (match) {
                found.add(row);
            }
        }
        String order = query.get("order");
        if (order != null) {
            String field = order.replaceFirst("^-", "");
            Comparator<JsonObject> byField = Comparator.comparing(r -> value(r.get(field)));
            found.sort(order.startsWith("-") ? byField.reversed() : byField);
        }
        int skip = Integer.parseInt(query.getOrDefault("skip", "0"));
        int limit = Integer.parseInt(query.getOrDefault("limit", "100"));
        JsonArray results = new JsonArray();
        found.stream().skip(skip).limit(limit).forEach(results::add);
        JsonObject answer = new JsonObject();
        answer.add("results", results);
        return answer;
    }

    private static String value(JsonElement e) {
        if (e instanceof JsonPrimitive && ((JsonPrimitive) e).isNumber()) {
            return String.format("%020.6f", e.getAsDouble());
        }
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private void classes(HttpExchange ex) throws IOException {
        String table = ex.getRequestURI().getPath().substring("/1/classes/".length());
        JsonObject answer;
        if ("POST".equals(ex.getRequestMethod())) {
            JsonObject row = JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            insert(table, row);
            answer = new JsonObject();
            answer.add("objectId", row.get("objectId"));
            answer.add("createdAt", row.get("createdAt"));
        } else {
            Map<String, String> query = new HashMap<>();
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    String[] kv = pair.split("=", 2);
                    query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
                }
            }
            answer = query(table, query);
        }
        send(ex, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private void image(HttpExchange ex) throws IOException {
        Path file = DIR.resolve("img").resolve(Paths.get(ex.getRequestURI().getPath()).getFileName().toString());
        if (Files.exists(file)) {
            send(ex, 200, "image/png", Files.readAllBytes(file));
        } else {
            send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] out) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }
}
