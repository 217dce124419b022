/*
 * Dialog base that hands layout setup to subclasses by calling initLayout once the framework's
 * onCreate has run.
 */
package com.yy.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * @description: 自定义Dialog的基类
 */
public abstract class BaseDialog extends Dialog {

    public BaseDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs once per dialog creation, which the framework triggers on the first show.
        initLayout();
    }

    /**
     * 初始化
     */
    protected abstract void initLayout();
}
