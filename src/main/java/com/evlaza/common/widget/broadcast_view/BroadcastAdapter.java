package com.evlaza.common.widget.broadcast_view;

import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the messages of a BroadcastView and a view for each. getView gets back a view of the
 * same type that has scrolled out (or null) to fill again.
 */
public abstract class BroadcastAdapter<T> {

    private final List<T> mData = new ArrayList<>();
    private BroadcastView mView;

    public abstract int[] getViewTypes();

    public abstract View getView(T entity, @Nullable View referenceView);

    public int getViewType(T entity) {
        return getViewTypes()[0];
    }

    /**
     * Replaces the messages; the view starts again from the first.
     */
    public void setData(List<T> data) {
        mData.clear();
        mData.addAll(data);
        if (mView != null) {
            mView.restart();
        }
    }

    int getCount() {
        return mData.size();
    }

    T getItem(int position) {
        return mData.get(position);
    }

    void attach(BroadcastView view) {
        mView = view;
    }
}
