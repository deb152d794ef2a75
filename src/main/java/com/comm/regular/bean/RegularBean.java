/*
 * Holds the compliance texts and colors; DialogFactory.initRegular fills only the two permission
 * strings.
 */
package com.comm.regular.bean;

/**
 * 合规配置：颜色为颜色资源 id，0 时使用 regular_theme_color
 */
public class RegularBean {
    public int highLightColor;
    public int normalColor;
    public int pressColor;
    public int themeColor;
    public String permissionInfo;
    public String permissionShort;
}
