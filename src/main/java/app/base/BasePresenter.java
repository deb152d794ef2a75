/*
 * Holds its view until detachView sets it to null, after which getView returns null. start is an
 * empty hook.
 */
package app.base;

/***
 * presenter
 */
public class BasePresenter<V extends BaseView> {
    protected V view;

    public BasePresenter(V view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }

    public V getView() {
        return this.view;
    }

    public void start() {
    }
}
