package com.torlelor.mymanor.manor.adapter;

import android.content.Context;

import java.util.ArrayList;

/**
 * The pictures of a repair request (at most four) and the "add" cell.
 */
public class RepairAdapter extends ImageRecycleViewAdapter {

    public RepairAdapter(Context context, ArrayList<String> images) {
        super(context, images, 4);
    }
}
