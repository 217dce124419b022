/*
 * Mutable zero-based page counter: nextPage adds one, reset returns to 0, and isFirstPage tests
 * for 0.
 */
package com.yy.base.utils;

/**
 * 分页信息，页码从0开始
 */
public class PageInfo {

    private int page = 0;

    public int getPage() {
        return page;
    }

    public boolean isFirstPage() {
        return page == 0;
    }

    public void nextPage() {
        page++;
    }

    public void reset() {
        page = 0;
    }
}
