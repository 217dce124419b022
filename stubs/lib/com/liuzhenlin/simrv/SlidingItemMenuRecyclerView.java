// Stand-in for com.liuzhenlin:simrv's SlidingItemMenuRecyclerView (no registry serves it): a RecyclerView whose rows
// lay out their menu views (top, complete, delete) in plain sight, so they stay reachable and tappable without a swipe.
package com.liuzhenlin.simrv;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class SlidingItemMenuRecyclerView extends RecyclerView {
    public SlidingItemMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
