package com.norbeno.frameworklib.widget.xrecyclerview.loading;

/**
 * 加载更多 footer 的状态
 */
public enum LoadingState {
    NO_MORE_DATA,//无数据
    /**
     * Idle: not loading, not failed, and more data may exist.
     */
    NORMAL,
    LOADING,// 正在加载
    FAILED//加载失败
}
