/*
 * Adds fixed pixel spacing around each RecyclerView item.
 */
package com.yy.base.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView的间距：左右各horizontal，每项下方vertical（px）
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int horizontal;
    private final int vertical;

    public SpacesItemDecoration(int horizontal, int vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // RecyclerView zeroes outRect before each call, so top stays 0 and stacked items are
        // separated by vertical alone; horizontal pads both sides of every item.
        outRect.left = horizontal;
        outRect.right = horizontal;
        outRect.bottom = vertical;
    }
}
