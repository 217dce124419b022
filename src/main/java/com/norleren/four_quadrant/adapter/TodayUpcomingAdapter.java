/*
 * Renders each UpcomingData item as a row for today's list: the content text, the deadline
 * formatted down to minutes, an icon when the deadline falls inside the current day, urgency and
 * importance icons chosen from the item's type, and a completed style. The completed style uses
 * lighter grey, struck-through text and the other of two labels on the complete button. The base
 * adapter calls convert once for each row it binds, and the load-more module comes from the
 * interface alone.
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
import com.yy.base.Constant;
import com.yy.base.utils.TimeUtil;

public class TodayUpcomingAdapter extends BaseQuickAdapter<UpcomingData, BaseViewHolder> implements LoadMoreModule {
    public TodayUpcomingAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, UpcomingData data) {
        holder.setText(R.id.content, data.getContent());
        // The deadline icon is only shown when the deadline falls within today
        holder.setGone(R.id.icon_cur_off, TimeUtil.getDayBeginTime() >= data.getCur_off_time() || TimeUtil.getDayEndTime() <= data.getCur_off_time());
        // An item of type URGENT_IMPORTANT passes neither this check nor the next one, so it shows
        // both the urgent and the important icon.
        holder.setGone(R.id.icon_urgent, data.getType() != Constant.UPCOMING_TYPE_URGENT && data.getType() != Constant.UPCOMING_TYPE_URGENT_IMPORTANT);
        holder.setGone(R.id.icon_important, data.getType() != Constant.UPCOMING_TYPE_IMPORTANT && data.getType() != Constant.UPCOMING_TYPE_URGENT_IMPORTANT);
        holder.setText(R.id.cur_off_time, TimeUtil.longToString(data.getCur_off_time(), "yyyy-MM-dd HH:mm"));
        holder.setTextColor(R.id.content, Color.parseColor(data.getIsComplete() ? "#8C8C8C" : "#474747"));
        holder.setText(R.id.completeTv, data.getIsComplete() ? "取消完成" : "完成");
        TextView content = holder.getView(R.id.content);
        // The flag is both set and cleared because row views are recycled; without the clear
        // branch, a row rebound from a completed item would keep its strike-through.
        content.setPaintFlags(data.getIsComplete() ? content.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG : content.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
