package app.base;

/***
 * view of a presenter
 */
public interface BaseView {
    default void showMessage(String msg) {
    }

    default void onDataEmpty() {
    }
}
