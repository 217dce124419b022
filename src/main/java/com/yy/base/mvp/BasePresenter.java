package com.yy.base.mvp;

/**
 * MVP中Presenter的基类型
 */
public interface BasePresenter {
}
