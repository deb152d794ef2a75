package app.util;

public class PrintUtils {

    /**
     * Nothing is written, so calls can stay in place.
     */
    public static void print(String message) {
        // logging is disabled
    }
}
