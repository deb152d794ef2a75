/*
 * Gives a view a rounded background whose colour changes while pressed; both states use the
 * regular_dp_24 corner radius, and the press and normal colours are read from RegularManager each
 * time it is applied.
 */
package app.widget;

import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

import app.regular.DimenIds;
import app.regular.RegularManager;

/**
 * 按钮样式处理工具类
 *
 */
public class ButtonStyler {

    /**
     * 应用按钮点击状态背景
     */
    public static void applyStateBackground(View button) {
        StateListDrawable listDrawable = new StateListDrawable();

        // 按下状态
        GradientDrawable pressedDrawable = new GradientDrawable();
        pressedDrawable.setColor(RegularManager.getInstance().getPressColor()); // 按下时颜色
        pressedDrawable.setCornerRadius(RegularManager.getInstance().getDimension(DimenIds.regular_dp_24));
        // 正常状态
        GradientDrawable normalDrawable = new GradientDrawable();
        normalDrawable.setColor(RegularManager.getInstance().getNormalColor()); // 正常状态颜色
        normalDrawable.setCornerRadius(RegularManager.getInstance().getDimension(DimenIds.regular_dp_24));
        // The pressed entry must come first: StateListDrawable uses the first matching state set,
        // and the empty set matches every state.
        listDrawable.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
        listDrawable.addState(new int[]{}, normalDrawable);
        button.setBackground(listDrawable);
    }

}
