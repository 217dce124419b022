package com.norleren.setting.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norleren.setting.R;

/**
 * Rows of the skin list; each item is a drawable resource id, shown as the row's picture.
 */
public class SkinAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public SkinAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer skinResId) {
        holder.setImageResource(R.id.iv_skin, skinResId);
    }
}
