/*
 * Serves three local HTTP endpoints that imitate a face service: a token issuer checked against
 * the apps in the seed JSON, and detect and merge calls that accept only tokens it issued. Answers
 * are computed from pixel statistics of the posted images, not from any face analysis.
 */
package face;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

/**
 * Stand-in for the face service the app calls (it can't be had here): access tokens (client-credentials grant),
 * face detect (v3) and face merge (v1), on 127.0.0.1. The registered apps and the attribute kinds come from
 * face.json; the tokens it hands out are kept in memory. Every answer is worked out from the image sent: a
 * picture it can't decode is refused, a flat one (no contrast) holds no face, otherwise the attributes follow
 * the picture's colours and brightness, and a merge blends the photo into the template.
 */
public final class FaceServer {
    private final HttpServer server;
    private final JsonObject seed;
    /**
     * Issued tokens are never removed, so a token stays valid until the server stops, unlike the
     * real service, whose tokens lapse after the reported expires_in.
     */
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();

    public FaceServer(File seedFile) throws IOException {
        seed = JsonParser.parseString(new String(Files.readAllBytes(seedFile.toPath()), StandardCharsets.UTF_8))
                .getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/oauth/2.0/token", this::token);
        server.createContext("/rest/2.0/face/v3/detect", ex -> api(ex, true));
        server.createContext("/rest/2.0/face/v1/merge", ex -> api(ex, false));
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void token(HttpExchange ex) throws IOException {
        Map<String, String> q = query(ex);
        for (com.google.gson.JsonElement app : seed.getAsJsonArray("apps")) {
            JsonObject a = app.getAsJsonObject();
            if ("client_credentials".equals(q.get("grant_type"))
                    && a.get("client_id").getAsString().equals(q.get("client_id"))
                    && a.get("client_secret").getAsString().equals(q.get("client_secret"))) {
                String token = "24." + UUID.randomUUID().toString().replace("-", "");
                tokens.add(token);
                JsonObject answer = new JsonObject();
                answer.addProperty("access_token", token);
                answer.addProperty("expires_in", 2592000);
                send(ex, 200, answer);
                return;
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("error", "invalid_client");
        answer.addProperty("error_description", "unknown client id or secret");
        send(ex, 401, answer);
    }

    private void api(HttpExchange ex, boolean detect) throws IOException {
        if (!tokens.contains(query(ex).get("access_token"))) {
            send(ex, 200, error(110, "Access token invalid or no longer valid"));
            return;
        }
        JsonObject body = JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8))
                .getAsJsonObject();
        if (detect) {
            Stats photo = Stats.of(body.get("image").getAsString());
            send(ex, 200, photo == null ? error(222203, "image check fail")
                    : photo.flat() ? error(222202, "pic not has face") : detectAnswer(photo));
        } else {
            Stats template = Stats.of(body.getAsJsonObject("image_template").get("image").getAsString());
            Stats target = Stats.of(body.getAsJsonObject("image_target").get("image").getAsString());
            send(ex, 200, template == null || target == null ? error(222203, "image check fail")
                    : template.flat() || target.flat() ? error(222202, "pic not has face") : mergeAnswer(template, target));
        }
    }

    /**
     * Any decodable picture with a contrast of 4 or more is answered as exactly one face. Every
     * attribute comes from average colour, brightness and spread, so the answer does not depend on
     * whether a face is really shown.
     */
    private JsonObject detectAnswer(Stats s) {
        double confidence = Math.min(0.99, 0.5 + s.contrast / 256);
        JsonObject face = new JsonObject();
        face.addProperty("age", Math.max(1, Math.min(80, (int) s.contrast)));
        face.addProperty("beauty", Math.round(s.light / 255 * 10000) / 100.0);
        face.add("face_shape", kind("face_shape", s.red / 256, confidence));
        face.add("gender", kind("gender", s.blue / 256, confidence));
        face.add("expression", kind("expression", s.green / 256, confidence));
        face.add("emotion", kind("emotion", s.light / 256, confidence));
        face.add("glasses", kind("glasses", s.dark, confidence));
        face.add("race", kind("race", Math.min(0.99, s.contrast / 128), confidence));
        JsonObject eyes = new JsonObject();
        eyes.addProperty("left_eye", Math.round(s.leftLight / 255 * 100) / 100.0);
        eyes.addProperty("right_eye", Math.round(s.rightLight / 255 * 100) / 100.0);
        face.add("eye_status", eyes);
        JsonArray list = new JsonArray();
        list.add(face);
        JsonObject result = new JsonObject();
        result.addProperty("face_num", 1);
        result.add("face_list", list);
        JsonObject answer = error(0, "SUCCESS");
        answer.add("result", result);
        return answer;
    }

    /**
     * The merged picture is not a face swap: at the template's size, each pixel is the per-channel
     * average of the template pixel and the proportionally scaled photo pixel.
     */
    private JsonObject mergeAnswer(Stats template, Stats target) throws IOException {
        BufferedImage t = template.image, p = target.image;
        BufferedImage merged = new BufferedImage(t.getWidth(), t.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < t.getHeight(); y++) {
            for (int x = 0; x < t.getWidth(); x++) {
                int a = t.getRGB(x, y);
                int b = p.getRGB(x * p.getWidth() / t.getWidth(), y * p.getHeight() / t.getHeight());
                int rgb = 0;
                for (int shift = 0; shift <= 16; shift += 8) {
                    rgb |= ((((a >> shift) & 0xFF) + ((b >> shift) & 0xFF)) / 2) << shift;
                }
                merged.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(merged, "png", png);
        JsonObject result = new JsonObject();
        result.addProperty("merge_image", Base64.getEncoder().encodeToString(png.toByteArray()));
        JsonObject answer = error(0, "SUCCESS");
        answer.add("result", result);
        return answer;
    }

    /** The kind at fraction f (0..1) of the seeded list, with its probability. */
    private JsonObject kind(String name, double f, double probability) {
        JsonArray kinds = seed.getAsJsonArray(name);
        JsonObject kind = new JsonObject();
        kind.addProperty("type", kinds.get(Math.min(kinds.size() - 1, (int) (f * kinds.size()))).getAsString());
        kind.addProperty("probability", Math.round(probability * 100) / 100.0);
        return kind;
    }

    private static JsonObject error(int code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("error_code", code);
        answer.addProperty("error_msg", message);
        return answer;
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return q;
    }

    private static void send(HttpExchange ex, int status, JsonObject answer) throws IOException {
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Colour and brightness figures of one decoded picture. */
    private static final class Stats {
        BufferedImage image;
        double red, green, blue, light, contrast, dark, leftLight, rightLight;

        /** null when the Base64 text is no picture. */
        static Stats of(String base64) throws IOException {
            BufferedImage image;
            try {
                image = ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(base64)));
            } catch (IllegalArgumentException e) {
                return null;
            }
            if (image == null) {
                return null;
            }
            Stats s = new Stats();
            s.image = image;
            int w = image.getWidth(), h = image.getHeight(), n = w * h;
            double squares = 0;
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    int rgb = image.getRGB(x, y);
                    int r = (rgb >> 16) & 0xFF, g = (rgb >> 8) & 0xFF, b = rgb & 0xFF;
                    double l = 0.299 * r + 0.587 * g + 0.114 * b;
                    s.red += r;
                    s.green += g;
                    s.blue += b;
                    s.light += l;
                    squares += l * l;
                    s.dark += l < 64 ? 1 : 0;
                    if (x < w / 2) {
                        s.leftLight += l;
                    } else {
                        s.rightLight += l;
                    }
                }
            }
            s.red /= n;
            s.green /= n;
            s.blue /= n;
            s.light /= n;
            s.dark /= n;
            s.leftLight /= Math.max(1, w / 2) * (double) h;
            s.rightLight /= (double) (w - w / 2) * h;
            s.contrast = Math.sqrt(Math.max(0, squares / n - s.light * s.light));
            return s;
        }

        boolean flat() {
            return contrast < 4;
        }
    }
}
