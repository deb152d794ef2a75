package app.callback;

import android.view.View;

import java.util.List;

/**
 * 确定、取消等操作回调
 */
public interface ActionListener {
    /**
     * onOk and onCancel also fire from the description's protocol and policy links.
     */
    void onOk();

    void onOkClick(View view);

    void onOkList(List<String> permissions);

    void onCancel();

    void onCancelClick(View view);

    void onCancelList(List<String> permissions);

    void onDismiss();

}
