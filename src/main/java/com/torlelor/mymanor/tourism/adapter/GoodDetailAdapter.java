/*
 * Edits a goods description as a list of text and image blocks: type 1 rows hold an EditText and
 * type 2 rows show an image loaded with Glide. Every row exposes up-move, delete and insert child
 * clicks. The up-move button is hidden on the block flagged isFirstItem, and addItem moves that
 * flag when a block is inserted at index 0. Text typed into a row is written back into editContent
 * of the bean at that row's position, so the list itself holds the edited content.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.GoodDetailBean;

import java.util.List;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class GoodDetailAdapter extends BaseMultiItemQuickAdapter<GoodDetailBean, BaseViewHolder> {
    private final static String TAG = "GoodDetailAdapter";
    private Context context;
    private ScrollView scrollView;

    public GoodDetailAdapter(List<GoodDetailBean> data, Context context, ScrollView scrollView, Window window) {
        super(data);
        this.context = context;
        this.scrollView = scrollView;
        addItemType(1, R.layout.item_good_detail_text);
        addItemType(2, R.layout.item_good_detail_img);
    }

    public GoodDetailAdapter(List<GoodDetailBean> data, Context context) {
        super(data);
        this.context = context;
        addItemType(1, R.layout.item_good_detail_text);
        addItemType(2, R.layout.item_good_detail_img);
    }

    /**
     * 在插入位置添加一项，插入位置为-1（或超出列表）时追加到末尾；返回下一项的插入位置
     */
    public static int addItem(List<GoodDetailBean> data, int insertPosition, GoodDetailBean bean) {
        // Positions from 0 to size inclusive count as an insert, and anything else appends. For
        // example, size 3 and insertPosition -1 give index 3 and return -1, so later calls keep
        // appending; size 2 and insertPosition 0 give index 0 and return 1.
        boolean inserting = insertPosition >= 0 && insertPosition <= data.size();
        int index = inserting ? insertPosition : data.size();
        // Only an insert at index 0 moves the first-item flag: the old head loses it and the new
        // bean gains it, also when data was empty.
        if (index == 0) {
            if (data.size() > 0) {
                data.get(0).isFirstItem = false;
            }
            bean.isFirstItem = true;
        }
        data.add(index, bean);
        // Returning insertPosition + 1 lets a caller add several beans one after another at
        // consecutive positions.
        return inserting ? insertPosition + 1 : insertPosition;
    }

    @Override
    public void setNewData(@Nullable List<GoodDetailBean> data) {
        super.setNewData(data);

    }

    @Override
    protected void convert(BaseViewHolder helper, GoodDetailBean item) {
        // The layout position is used directly as the index into mData for a text row.
        int pos = helper.getLayoutPosition();
        // Visibility is set in both branches because holders are recycled and may carry the other
        // state.
        if (item.isFirstItem) {
            helper.getView(R.id.tv_up_move).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_up_move).setVisibility(View.VISIBLE);
        }

        helper.addOnClickListener(R.id.tv_up_move)
                .addOnClickListener(R.id.tv_delete)
                .addOnClickListener(R.id.tv_insert);
        switch (helper.getItemViewType()) {
            case 1:
                processEditText((EditText) helper.getView(R.id.text_edit), pos);
                break;
            case 2:
                Glide.with(context)
                        .load(item.imgUrl)
                        .error(R.drawable.load_ing)
                        .placeholder(R.drawable.load_ing)
                        .centerCrop()
                        .into((ImageView) helper.getView(R.id.image));
                break;
        }
    }

    /**
     * 处理输入框
     */
    private void processEditText(EditText editText, int position) {
        // The row position is stored as the plain tag on each bind and the watcher reads it when
        // text changes, so a recycled EditText writes into the bean it currently shows.
        GoodDetailBean goodDetailBean = mData.get(position);
        editText.setTag(position);
        editText.clearFocus();

        // The R.id.text_edit tag marks an EditText that already has a watcher, so each view gets
        // one watcher however often it is rebound.
        if (editText.getTag(R.id.text_edit) == null) {
        editText.setTag(R.id.text_edit, Boolean.TRUE);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int pos = (int) editText.getTag();
                mData.get(pos).editContent = s + "";
            }
        });
        }

        // setText runs after the tag update, so the watcher it fires stores the same text back
        // into this position's bean instead of overwriting the previous row's bean. Empty content
        // clears text left from a recycled view.
        if (!TextUtils.isEmpty(goodDetailBean.editContent)) {
            editText.setText(goodDetailBean.editContent);
        } else {
            editText.setText("");
        }
    }
}
