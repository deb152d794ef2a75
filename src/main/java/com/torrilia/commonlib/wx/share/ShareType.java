/*
 * Targets a share can go to: WeChat, QQ, or saving the image.
 */
package com.torrilia.commonlib.wx.share;

public enum ShareType {
    WX, WX_ZONE, WX_EMOJI, QQ, QQ_ZONE, SAVE_IMG
}
