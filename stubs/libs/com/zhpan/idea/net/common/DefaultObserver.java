// Stand-in for the zhpan "idea" network helper's DefaultObserver (not served by any registry): an RxJava2
// Observer that hands the result to onSuccess and any failure to onFail(code, message); an HTTP error gives
// its status code and the answer's text, any other error -1 and its message.
package com.zhpan.idea.net.common;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

public abstract class DefaultObserver<T> implements Observer<T> {

    public abstract void onSuccess(T response);

    public void onFail(int code, String message) {
        Log.w("DefaultObserver", code + " " + message);
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof HttpException) {
            HttpException http = (HttpException) e;
            String message = http.message();
            try {
                message = http.response().errorBody().string();
            } catch (Exception ignored) {
            }
            onFail(http.code(), message);
        } else {
            onFail(-1, String.valueOf(e.getMessage()));
        }
    }

    @Override
    public void onComplete() {
    }
}
