/*
 * Stateless static hooks that take an ActionListener, some also with a tapped View or an untyped
 * permission list; the class holds no fields.
 */
package app.callback;

import android.view.View;

import java.util.List;

public final class CallbackUtil {
    public static void attach(ActionListener listener) {}

    public static void attachView(ActionListener listener, View view) {}

    public static void attachList(ActionListener listener, List permissions) {}

    public static void detach(ActionListener listener) {}

    public static void detachList(ActionListener listener, List permissions) {}

    public static void reset(ActionListener listener) {}

}
