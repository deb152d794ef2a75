/*
 * Callback contract for dialog results: confirm and cancel each come bare, with the tapped View,
 * or with a permission list, plus a dismiss hook.
 */
package app.callback;

import android.view.View;

import java.util.List;

/**
 * 确定、取消等操作回调；默认空实现（CallbackUtil 的方法同样为空），实现者只需重写用到的方法
 */
public interface ActionListener {
    default void onOk() {
    }

    default void onOkClick(View view) {
    }

    default void onOkList(List<String> permissions) {
    }

    default void onCancel() {
    }

    default void onCancelClick(View view) {
    }

    default void onCancelList(List<String> permissions) {
    }

    default void onDismiss() {
    }

}
