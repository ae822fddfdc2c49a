/*
 * A RecyclerView adapter that reports zero items and binds nothing, so any RecyclerView given it
 * draws no rows.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

public class ZiXunListRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
