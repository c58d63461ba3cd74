/*
 * Fixes the row layout at construction and leaves only convert to subclasses; every row, new or
 * recycled, comes from BaseListViewHolder.get with that one layout.
 */
package com.meizu.play.quickgame.framework.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * An adapter whose rows are all inflated from one layout.
 */
public abstract class QuickListAdapter<T> extends BaseCommonAdapter<T> {
    public final int mLayoutResId;

    public QuickListAdapter(Context context, int layoutResId) {
        super(context);
        mLayoutResId = layoutResId;
    }

    @Override
    public BaseListViewHolder getViewHolder(int position, View convertView, ViewGroup parent) {
        return BaseListViewHolder.get(mContext, convertView, parent, mLayoutResId);
    }
}
