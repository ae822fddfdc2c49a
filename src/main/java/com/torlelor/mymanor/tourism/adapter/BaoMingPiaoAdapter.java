/*
 * Shows one editable row per BaoMingPiaoResult, with three EditTexts whose typed text is written
 * straight back into the matching item of the adapter's data list. That list therefore holds the
 * form's current values when they are submitted. convert binds a row by passing each field to
 * processEditText with the row position and a field code. processEditText swaps in a fresh
 * TextWatcher and only then fills the field from the item. That order matters because the fill
 * itself fires the new watcher, which writes the same value back. Clicks on the delete_feiyong
 * view are registered as child clicks of the base adapter.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.DecimalInputFilter;
import com.torlelor.mymanor.bean.BaoMingPiaoResult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BaoMingPiaoAdapter extends BaseQuickAdapter<BaoMingPiaoResult, BaseViewHolder> {

    private Context context;
    public String tag = "BaoMingPiaoAdapter";
    private List<BaoMingPiaoResult> data;

    public BaoMingPiaoAdapter(List<BaoMingPiaoResult> data, Context context) {
        super(R.layout.baomingpiao_item, data);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder itemHolder, BaoMingPiaoResult baoMingPiaoResult) {
        int layoutPosition = itemHolder.getLayoutPosition();
        itemHolder.addOnClickListener(R.id.delete_feiyong);
        EditText name_edit = itemHolder.getView(R.id.name_edit);
        EditText jiner_edit = itemHolder.getView(R.id.jiner_edit);
        // LengthFilter caps the amount at 10 characters, and the DecimalInputFilter runs ahead of
        // it in the filter chain.
        jiner_edit.setFilters(new InputFilter[]{new DecimalInputFilter(10), new InputFilter.LengthFilter(10)});
        // layoutPosition is the index into mData that these fields' watchers write to and that the
        // fill reads from.
        processEditText(itemHolder.getView(R.id.name_edit), layoutPosition, 0);
        processEditText(itemHolder.getView(R.id.jiner_edit), layoutPosition, 1);
        processEditText(itemHolder.getView(R.id.xianzhi_edit), layoutPosition, 2);
    }

    /**
     * @param editText 要处理的 editText
     * @param position 所在item的位置
     * @param type     0 表示费用说明 EditText   1 表示费用费用  2 表示限制名额
     */
    private void processEditText(final EditText editText, final int position, int type) {
        //这里，给EditText设置一个Tag，用于后面区分是那个EditText，也可以用id,反正是唯一标识符就行
        editText.setTag(position);
        //清楚焦点
        editText.clearFocus();
        //添加文本变化监听器
        TextWatcher oldWatcher = (TextWatcher) editText.getTag(editText.getId());
        // A recycled row still carries the watcher from the position it showed before. Without
        // removing it, edits here would also overwrite that earlier item's field.
        if (oldWatcher != null) {
            editText.removeTextChangedListener(oldWatcher);
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

                // The row index is read from the default tag at the moment the text changes rather
                // than captured. It equals the position set at the top of processEditText.
                int tag = (Integer) editText.getTag();
                if (type == 0) {
                    //保存 当前的 改变的文本值  到  list 里面，方便数据的提交
                    mData.get(tag).product = editable + "";
                } else if (type == 1) {
                    mData.get(tag).money = editable + "";
                } else if (type == 2) {
                    mData.get(tag).quantity = editable + "";
                }
            }
        };
        editText.addTextChangedListener(watcher);
        // The watcher is stored under a key equal to the view's own id, so the next bind of this
        // view can find it and remove it.
        editText.setTag(editText.getId(), watcher);
        BaoMingPiaoResult baoMingPiaoResult = mData.get(position);
        // Null and empty values both set an empty string, which also wipes text left over from a
        // recycled row. Because setText fires the watcher, a null product comes back into mData as
        // "".
        if (type == 0) {
            if (!TextUtils.isEmpty(baoMingPiaoResult.product)) {
                editText.setText(baoMingPiaoResult.product);
            } else {
                editText.setText("");
            }
        } else if (type == 1) {
            if (!TextUtils.isEmpty(baoMingPiaoResult.money)) {
                editText.setText(baoMingPiaoResult.money);
            } else {
                editText.setText("");
            }
        } else if (type == 2) {
            if (!TextUtils.isEmpty(baoMingPiaoResult.quantity)) {
                editText.setText(baoMingPiaoResult.quantity);
            } else {
                editText.setText("");
            }
        }
    }


}
