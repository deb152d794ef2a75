// Stand-in for the QQ Connect SDK's IUiListener (the SDK is not served by a registry): only what the app uses.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    default void onWarning(int code) {
    }
}
