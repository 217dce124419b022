/*
 * Binds each UpcomingData item to a plain list row that shows only its content and completion
 * state. Completed items get lighter grey, struck-through text and the other of two labels on the
 * complete button. Unlike TodayUpcomingAdapter, it sets no deadline or type icons.
 */
package com.norleren.four_quadrant.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norleren.four_quadrant.R;
import com.norleren.four_quadrant.db.UpcomingData;

public class UpcomingAdapter extends BaseQuickAdapter<UpcomingData, BaseViewHolder> implements LoadMoreModule {
    public UpcomingAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, UpcomingData data) {
        holder.setText(R.id.content, data.getContent());
        holder.setTextColor(R.id.content, Color.parseColor(data.getIsComplete() ? "#8C8C8C" : "#474747"));
        holder.setText(R.id.completeTv, data.getIsComplete() ? "取消完成" : "完成");
        TextView content = holder.getView(R.id.content);
        // Clearing the flag as well as setting it matters because row views are reused, so a stale
        // strike-through would otherwise carry over to an incomplete item.
        content.setPaintFlags(data.getIsComplete() ? content.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG : content.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
