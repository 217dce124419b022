/*
 * Value object with one mutable refresh flag, shaped like RefreshPieChart but a separate type, so
 * the two can be told apart by class.
 */
package com.yy.base.eventbus;

public class RefreshQuadrantSkin {
    private boolean isRefresh;

    public RefreshQuadrantSkin(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }
}
