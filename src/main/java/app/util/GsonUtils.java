/*
 * Wraps one shared default Gson instance for turning JSON into objects and back.
 */
package app.util;

import java.lang.reflect.Type;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class GsonUtils {

    private static Gson gson = new GsonBuilder().create();

    public static <T> T fromJson(String jsonString, Class<T> clz) {
        // Malformed JSON throws from here, whereas fromJsonType catches the error and returns
        // null.
        return gson.fromJson(jsonString, clz);
    }

    public static <T> T fromJsonType(String jsonString, Type type) {
        T result = null;
        try {
            result = gson.fromJson(jsonString, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String toJson(Object pojo) {
        return gson.toJson(pojo);
    }

}
