/*
 * Builds REST requests on the 1/classes/<table> path under baseUrl and runs them asynchronously on
 * one shared OkHttp client. Every reply goes through call(), which turns the JSON body into a
 * value with a per-request Parser. It then posts either the value or an error text to the main
 * looper. query() reads the results array as a typed list, and insert() returns the objectId of
 * the new row.
 */
package isay.bmoblib.appmm;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import callback.ResultCallback;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * REST client of the cloud data store at baseUrl: queries a table (where, order, limit, skip) and inserts
 * rows. Results come back on the main thread; a null callback is allowed.
 */
public class BmobClient {
    /**
     * Read at each request, so a change affects later calls; insert() concatenates paths onto it,
     * so it must end with a slash.
     */
    public static String baseUrl = "https://cloud.example/";
    private static final OkHttpClient client = new OkHttpClient();
    private static final Gson gson = new Gson();

    private interface Parser<T> {
        T parse(JsonObject body);
    }

    public static <T> void query(String table, Map<String, Object> where, String order, int limit, int skip,
                                 Class<T> cls, ResultCallback<List<T>> callback) {
        // The where map is always sent as JSON, so an empty map is sent as {}.
        HttpUrl.Builder url = HttpUrl.get(baseUrl).newBuilder().addPathSegments("1/classes/" + table)
                .addQueryParameter("where", gson.toJson(where));
        if (order != null) {
            url.addQueryParameter("order", order);
        }
        // With limit 0 or less, neither limit nor skip is sent. Example: limit 20 with skip 40
        // asks for rows 41 to 60.
        if (limit > 0) {
            url.addQueryParameter("limit", String.valueOf(limit)).addQueryParameter("skip", String.valueOf(skip));
        }
        call(new Request.Builder().url(url.build()).build(),
                body -> gson.fromJson(body.get("results"), TypeToken.getParameterized(List.class, cls).getType()),
                callback);
    }

    public static void insert(String table, Object row, ResultCallback<String> callback) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), gson.toJson(row));
        call(new Request.Builder().url(baseUrl + "1/classes/" + table).post(body).build(),
                json -> json.get("objectId").getAsString(), callback);
    }

    private static <T> void call(Request request, Parser<T> parser, ResultCallback<T> callback) {
        // Bound to the main looper, so both outcomes reach the callback on the main thread
        // whatever thread OkHttp calls back on.
        Handler main = new Handler(Looper.getMainLooper());
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> {
                    if (callback != null) callback.onFailure("网络异常：" + e.getMessage());
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A reply that is not 2xx passes its raw body text on as the error message.
                String text = response.body().string();
                T result = null;
                String error = null;
                try {
                    if (response.isSuccessful()) {
                        result = parser.parse(JsonParser.parseString(text).getAsJsonObject());
                    } else {
                        error = text;
                    }
                } catch (RuntimeException e) {
                    error = "数据解析错误";
                }
                // Copied into final locals so the posted lambda can capture them.
                T value = result;
                String message = error;
                main.post(() -> {
                    // A null callback is skipped, so a request can be sent without waiting for its
                    // outcome.
                    if (callback == null) return;
                    if (message == null) callback.onSuccess(value);
                    else callback.onFailure(message);
                });
            }
        });
    }
}
