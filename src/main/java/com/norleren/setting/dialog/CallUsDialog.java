/*
 * Builds the call-us dialog from its data-binding layout: the confirm view dismisses it, and the
 * window width is set to four fifths of the screen.
 */
package com.norleren.setting.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.norleren.setting.databinding.DialogCallUsBinding;
import com.yy.base.dialog.BaseCenterDialog;

/**
 * 联系我们: shows how to reach us; its button closes it.
 */
public class CallUsDialog extends BaseCenterDialog {

    public CallUsDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void setLayout() {
        // Inflated without a parent; setContentView below attaches the root.
        DialogCallUsBinding callUsBinding = DialogCallUsBinding.inflate(LayoutInflater.from(getContext()));
        callUsBinding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        setContentView(callUsBinding.getRoot());
        if (layoutParams != null) {
            // Integer math: on a 1080 px wide screen, 1080 * 4 / 5 = 864 px. The step is skipped
            // when layoutParams is null.
            layoutParams.width = getContext().getResources().getDisplayMetrics().widthPixels * 4 / 5;
        }
    }
}
