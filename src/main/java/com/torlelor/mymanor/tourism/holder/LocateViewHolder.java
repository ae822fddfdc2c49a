/*
 * Holds the TextView with id tv_located_city from a RecyclerView row, looked up once when the
 * holder is created.
 */
package com.torlelor.mymanor.tourism.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class LocateViewHolder extends RecyclerView.ViewHolder {

        public TextView mTvLocatedCity;

        public LocateViewHolder(View itemView) {
            super(itemView);
            mTvLocatedCity = itemView.findViewById(R.id.tv_located_city);
        }
}
