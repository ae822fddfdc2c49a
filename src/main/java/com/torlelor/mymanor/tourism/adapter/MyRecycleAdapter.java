package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torlelor.mymanor.R;

import java.util.List;

/**
 * Binds a list of strings to a RecyclerView as one TextView row per string. Each holder caches its
 * TextView, so binding only sets text.
 */
public class MyRecycleAdapter extends RecyclerView.Adapter<MyRecycleAdapter.MyViewHolder> {
    private List<String> strings;
   // 注入一个LayoutInflater
    private final LayoutInflater layoutInflater;
    public MyRecycleAdapter(List<String> strings, Context context) {
        this.strings = strings;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 填充一个布局
        View itemView = layoutInflater.inflate(R.layout.item_recy, null);
        // 将这个布局封装为一个`ViewHolder`
        MyViewHolder viewHolder = new MyViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // 给`holder`里面的`View`设置数据
        holder.textView.setText(strings.get(position));
    }

    @Override
    public int getItemCount() {
        // The row count follows the list passed at construction. Changes to that list only show
        // after a notify call on this adapter.
        return strings.size();
    }
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public MyViewHolder(View itemView) {
            super(itemView);
            // The text view is looked up once per holder. The row layout must contain R.id.tv, or
            // binding fails on a null view.
            textView = (TextView) itemView.findViewById(R.id.tv);
        }
    }
}
