/*
 * setLayout inflates the binding and hands it a MoveHandler, whose onClick runs for the buttons
 * bound in the layout. The handler reads the listener field only at click time, so
 * setMoveTypeClickListener may be called after the dialog is built.
 */
package com.norleren.four_quadrant.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.norleren.four_quadrant.databinding.DialogMoveBinding;
import com.norleren.four_quadrant.R;
import com.yy.base.Constant;
import com.yy.base.dialog.BaseCenterDialog;

/**
 * 移动日程到其他象限: reports the tapped quadrant as its Constant.UPCOMING_TYPE_* and closes.
 */
public class MoveDialog extends BaseCenterDialog {

    private MoveTypeClickListener moveTypeClickListener;

    public MoveDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void setLayout() {
        DialogMoveBinding moveBinding = DialogMoveBinding.inflate(LayoutInflater.from(getContext()));
        moveBinding.setMoveHandler(new MoveHandler());
        setContentView(moveBinding.getRoot());
        if (layoutParams != null) {
            // 宽度为屏幕的4/5
            layoutParams.width = getContext().getResources().getDisplayMetrics().widthPixels * 4 / 5;
        }
    }

    public void setMoveTypeClickListener(MoveTypeClickListener moveTypeClickListener) {
        this.moveTypeClickListener = moveTypeClickListener;
    }

    public interface MoveTypeClickListener {
        void onTypeClick(int type);
    }

    public class MoveHandler {
        public void onClick(View view) {
            int type;
            if (view.getId() == R.id.urgent_important) {
                type = Constant.UPCOMING_TYPE_URGENT_IMPORTANT;
            } else if (view.getId() == R.id.urgent) {
                type = Constant.UPCOMING_TYPE_URGENT;
            } else if (view.getId() == R.id.important) {
                type = Constant.UPCOMING_TYPE_IMPORTANT;
            } else {
                type = Constant.UPCOMING_TYPE_GENERAL;
            }
            // Dismissing first means the dialog closes even when no listener is set.
            dismiss();
            if (moveTypeClickListener != null) {
                moveTypeClickListener.onTypeClick(type);
            }
        }
    }
}
