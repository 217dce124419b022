package com.yy.base.mvp;

/**
 * MVP中View的基类型
 */
public interface BaseView {
}
