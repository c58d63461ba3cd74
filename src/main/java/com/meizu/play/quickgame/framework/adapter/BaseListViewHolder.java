/*
 * get() reuses the holder stored in a recycled row's tag and otherwise inflates a new row, whose
 * constructor puts the new holder in its tag; getView(id) looks each child up once and then serves
 * it from mViews. The setters return the holder so calls can be chained.
 */
package com.meizu.play.quickgame.framework.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * One row of a list and the views found in it, kept in the row's tag for reuse.
 */
public class BaseListViewHolder {
    public final Context mContext;
    public final View mConvertView;
    public final SparseArray<View> mViews = new SparseArray<>();

    public BaseListViewHolder(Context context, View convertView) {
        mContext = context;
        mConvertView = convertView;
        convertView.setTag(this);
    }

    public static BaseListViewHolder get(Context context, View convertView, ViewGroup parent, int layoutResId) {
        // A recycled row whose tag is something else is not reused; a fresh row is inflated
        // instead.
        if (convertView != null && convertView.getTag() instanceof BaseListViewHolder) {
            return (BaseListViewHolder) convertView.getTag();
        }
        // attachToRoot false: the list view adds the row itself, and parent only supplies the
        // layout params.
        return new BaseListViewHolder(context, LayoutInflater.from(context).inflate(layoutResId, parent, false));
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = mViews.get(viewId);
        // A lookup that finds nothing stores null, so the next call for that id searches again.
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // Unchecked cast: asking for the wrong view type fails with ClassCastException where the
        // caller assigns it.
        return (V) view;
    }

    public View getView() {
        return mConvertView;
    }

    public BaseListViewHolder setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public BaseListViewHolder setVisible(int viewId, boolean visible) {
        // false maps to GONE, so the hidden view takes no space in the row.
        return setVisible(viewId, visible ? View.VISIBLE : View.GONE);
    }

    public BaseListViewHolder setVisible(int viewId, int visibility) {
        getView(viewId).setVisibility(visibility);
        return this;
    }

    public BaseListViewHolder setTextColorRes(int viewId, int colorRes) {
        TextView view = getView(viewId);
        view.setTextColor(mContext.getResources().getColor(colorRes));
        return this;
    }
}
