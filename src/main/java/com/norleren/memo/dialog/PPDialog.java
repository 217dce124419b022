/*
 * A custom view that inflates the dialog_ppua layout into itself and exposes its title, content,
 * dismiss and confirm text views so callers can set text and click listeners.
 */
package com.norleren.memo.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.norleren.memo.R;

public class PPDialog extends FrameLayout {

    public TextView contentTv, dismissTv, confirmTv, titleTv;

    public PPDialog(@NonNull Context context) {
        super(context);
        // Passing this as the root attaches the inflated layout as a child, so the lookups below
        // search that child tree; a missing id leaves the matching field null.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_ppua, this);
        contentTv = view.findViewById(R.id.contentTv);
        dismissTv = view.findViewById(R.id.dismissTv);
        confirmTv = view.findViewById(R.id.confirmTv);
        titleTv = view.findViewById(R.id.tv_title);
    }

}
