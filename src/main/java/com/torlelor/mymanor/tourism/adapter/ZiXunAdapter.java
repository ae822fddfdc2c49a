package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;

import com.torlelor.mymanor.bean.FaXianBean;

import java.util.List;

/**
 * The news of the old home page; rows look like the travel guide's.
 */
public class ZiXunAdapter extends GongLveAdapter {

    public ZiXunAdapter(Context context, List<FaXianBean.ListBean> list) {
        super(context, list);
    }
}
