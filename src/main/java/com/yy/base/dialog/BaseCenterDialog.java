/*
 * Base for dialogs that sit centred at their content size. When BaseDialog calls initLayout, it
 * removes the title, makes the background transparent, applies a scale animation and sets centred
 * wrap-content attributes. It then lets the subclass adjust layoutParams in setLayout before
 * writing them back to the window.
 */
package com.yy.base.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.yy.base.R;

/**
 * @description: 基于Base的居中Dialog
 */
public abstract class BaseCenterDialog extends BaseDialog{

    // window对象
    private Window window;
    /**
     * Dialog的属性定义对象
     */
    public WindowManager.LayoutParams layoutParams;

    public BaseCenterDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initLayout() {
        // 去除标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.trans);
            window.setWindowAnimations(R.style.picker_view_scale_anim);
            // 获取到Dialog的属性定义
            layoutParams = getWindow().getAttributes();
            // 高  包裹内容
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // 宽  包裹内容
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            // 中心居中
            layoutParams.gravity = Gravity.CENTER;
        }

        // Subclasses may change width, height or gravity on layoutParams here; the write-back
        // below applies their values.
        setLayout();

        // 回填属性
        window.setAttributes(layoutParams);
    }

    protected abstract void setLayout();
}
