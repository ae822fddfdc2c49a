/*
 * Lists the user's own reviews as ItemRowAdapter rows with a picture: the review text as the
 * title, add_time below it, and img_url as the picture.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;

import com.torlelor.mymanor.bean.PersonalPingJiaResult;

import java.util.List;

/**
 * The user's reviews: the product picture, the review and its time.
 */
public class PersonalPingJiaAdapter extends ItemRowAdapter<PersonalPingJiaResult.DataBean> {

    public PersonalPingJiaAdapter(Context context, List<PersonalPingJiaResult.DataBean> list) {
        // true because bind loads a picture into Row.image, which exists only in rows built with
        // an image.
        super(context, list, true);
    }

    @Override
    protected void bind(Row row, PersonalPingJiaResult.DataBean item, int position) {
        row.title.setText(item.content);
        row.subtitle.setText(item.add_time);
        row.loadImage(item.img_url);
    }
}
