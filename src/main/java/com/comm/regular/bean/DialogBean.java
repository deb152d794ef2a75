/*
 * Public mutable fields that DialogFactory fills and the dialog code reads; a field left unset
 * keeps its default of 0, false or null.
 */
package com.comm.regular.bean;

/**
 * 弹窗配置：颜色为 0 时使用布局中的颜色，title/content 为显示的文字
 */
public class DialogBean {
    public int okColor;
    public int cancelColor;
    public int titleColor;
    public int contentColor;
    public int smallBackground;
    public int bigBackground;
    public boolean isBlur;
    public String title;
    public String content;
    public String ok;
    public String cancel;
    public int icon;
    public String highLightText;
    public boolean isSetting;
    public String permissionTips;
}
