/*
 * Caches the TextView with id character from a RecyclerView row, found once when the holder is
 * built.
 */
package com.torlelor.mymanor.tourism.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class CharacterHolder extends RecyclerView.ViewHolder {
    public TextView mCharater;

    public CharacterHolder(View itemView) {
        super(itemView);
        mCharater = itemView.findViewById(R.id.character);
    }
}
