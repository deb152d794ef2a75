package com.norbeno.ydhairpaint.ui.widget;

/**
 * The labels of the main screen's bottom tabs, in page order.
 */
public final class MainBottomLabView {
    public static final String[] TAB_TITLES = {"首页", "发型", "测脸", "发现", "我的"};
}
