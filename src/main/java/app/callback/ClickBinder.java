/*
 * Stateless static hooks that take a ViewClickListener to bind or unbind.
 */
package app.callback;

public final class ClickBinder {

    public static void bind(ViewClickListener listener) {}

    public static void unbind(ViewClickListener listener) {}
}
