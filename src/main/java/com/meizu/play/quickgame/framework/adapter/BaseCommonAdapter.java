/*
 * Keeps its own list of items in mData and answers the list view's count, item and id queries from
 * it; getView asks the subclass for a holder, new or reused, and then binds the item through
 * convert. Changes to mData go through replaceAll or clear, and both notify the view so it
 * redraws.
 */
package com.meizu.play.quickgame.framework.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over a list of items, each bound to a row by convert().
 */
public abstract class BaseCommonAdapter<T> extends BaseAdapter {
    public static final String TAG = "BaseCommonAdapter";

    public final Context mContext;
    /**
     * replaceAll copies the caller's items into this list, so later changes to the caller's list
     * do not show until the next replaceAll.
     */
    public final List<T> mData = new ArrayList<>();

    public BaseCommonAdapter(Context context) {
        mContext = context;
    }

    public abstract BaseListViewHolder getViewHolder(int position, View convertView, ViewGroup parent);

    public abstract void convert(BaseListViewHolder helper, T item);

    /** Shows the items of the list instead of the ones shown. */
    public void replaceAll(List<T> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change whenever the list is replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseListViewHolder holder = getViewHolder(position, convertView, parent);
        convert(holder, getItem(position));
        return holder.getView();
    }
}
