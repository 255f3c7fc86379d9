/*
 * Base class for list adapters. getView inflates a row only when no recycled view is offered,
 * stores a ViewHolder as the row's tag, and passes the row and holder to the subclass's
 * getItemView. The holder caches findViewById results per id, so a recycled row looks each child
 * up only once. data may start as null, which counts as an empty list until replaceAll sets it.
 */
package com.dalvetor.ui.adapters;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over data: each row is inflated from getItemResource() once and filled by
 * getItemView, which finds the row's views through the holder.
 */
public abstract class DefalutBaseAdapter<T> extends BaseAdapter {

    protected Context context;
    protected List<T> data;

    public DefalutBaseAdapter(Context context, List<T> data) {
        this.context = context;
        this.data = data;
    }

    public abstract int getItemResource();

    public abstract View getItemView(int position, View convertView, ViewHolder holder);

    /**
     * Shows a copy of list from now on, so the caller may go on changing its own list.
     */
    public void replaceAll(List<T> list) {
        data = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public T getItem(int position) {
        // Positions must be below getCount; the list is read directly.
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids follow the row's place and change when replaceAll
        // reorders data.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // attachToRoot false applies the item layout's params from parent without adding the
            // row to it; the ListView adds it itself.
            convertView = LayoutInflater.from(context).inflate(getItemResource(), parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled row was inflated by the branch above, so its tag is always a ViewHolder.
            holder = (ViewHolder) convertView.getTag();
        }
        return getItemView(position, convertView, holder);
    }

    public class ViewHolder {
        private final View row;
        private final SparseArray<View> views = new SparseArray<>();

        ViewHolder(View row) {
            this.row = row;
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V getView(int id) {
            // An id the row does not contain stores null, which reads the same as absent, so such
            // an id is searched again on every call.
            View view = views.get(id);
            if (view == null) {
                view = row.findViewById(id);
                views.put(id, view);
            }
            // Unchecked cast: the caller's target type must match the view's real class, or a
            // ClassCastException is thrown where the result is assigned.
            return (V) view;
        }
    }
}
