package app.util;

import java.lang.reflect.Type;

import e.b.c.f_2;
import e.b.c.g_2;

public class GsonUtils {

    /**
     * One shared instance, reused by every call.
     */
    private static f_2 gson = new g_2().a();

    /**
     * Parse errors propagate here, whereas fromJsonType prints them and returns null.
     */
    public static <T> T fromJson(String jsonString, Class<T> clz) {
        return gson.a(jsonString, clz);
    }

    public static <T> T fromJsonType(String jsonString, Type type) {
        T result = null;
        try {
            result = gson.a(jsonString, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String toJson(Object pojo) {
        return gson.a(pojo);
    }

}
