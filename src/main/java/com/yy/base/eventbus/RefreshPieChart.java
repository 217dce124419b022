/*
 * Value object holding one mutable boolean refresh flag, set in the constructor and readable or
 * replaceable afterwards.
 */
package com.yy.base.eventbus;

/**
 * @describe:刷新四象限
 */
public class RefreshPieChart {
    private boolean isRefresh;

    public RefreshPieChart(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }
}
