package callback;

/**
 * Result of a cloud-store call, delivered on the main thread.
 */
public interface ResultCallback<T> {
    void onSuccess(T result);

    void onFailure(String message);
}
