/*
 * Binds each registered person to an editable row and writes edits straight back into the
 * adapter's data list, so the list holds what the user typed. convert tags every field with the
 * row's current position. Each EditText gets one TextWatcher for its lifetime, and that watcher
 * reads the tag at edit time to pick which entry to update. Field types 0, 1 and 3 map to name,
 * phone and address.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.BaoMingRenResult;

import java.util.List;

public class TicketRenAdapter extends BaseQuickAdapter<BaoMingRenResult, BaseViewHolder> {
    private List<BaoMingRenResult> data;
    private Context context;

    public TicketRenAdapter(List<BaoMingRenResult> list, Context context) {
        super(R.layout.ticket_user_item, list);
        this.context = context;
    }

    public String tag = "BaoMingPiaoAdapter";
    @Override
    protected void convert(BaseViewHolder helper, BaoMingRenResult listbean) {

        // Used directly as the index into mData, the list handed to the superclass constructor.
        int layoutPosition = helper.getLayoutPosition();
        final EditText editText = (EditText) helper.getView(R.id.name_editText);
        processEditText(editText, layoutPosition, 0);
        final EditText editText1 = (EditText) helper.getView(R.id.tel_editText);
        processEditText(editText1, layoutPosition, 1);
        EditText editText2 = (EditText) helper.getView(R.id.address_editText);
        processEditText(editText2, layoutPosition, 3);
        TextView textView = (TextView) helper.getView(R.id.position);
        // The position label only shows the number; processTextView does not read the type
        // argument.
        processTextView(textView,layoutPosition,2);
    }

    private void processTextView(TextView textView, int layoutPosition, int i) {
        textView.setTag(layoutPosition);
        textView.clearFocus();
        // Reads back the tag just set, so layout position 0 shows "1".
        textView.setText(  "" + (((Integer) textView.getTag()).intValue() + 1));


    }

    private void processEditText(final EditText editText, int layoutPosition, final int type) {
        // Set before the setText calls below, so the watcher they fire writes into the row now
        // being bound, not the row the recycled view showed before.
        editText.setTag(layoutPosition);
        editText.clearFocus();
        // A per-view flag, keyed by the view's own id, keeps a reused EditText from collecting a
        // second watcher each time it is rebound.
        if (editText.getTag(editText.getId()) == null) {
        editText.setTag(editText.getId(), Boolean.TRUE);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                //获取到点击的item的position
                int tag = ((Integer) editText.getTag()).intValue();
                if (type == 0){
                    // String concatenation copies the Editable's current text into a plain String.
                    mData.get(tag).name = ""+editable;
                }else if (type == 1){
                    mData.get(tag).tel = ""+editable;

                }else if (type == 2){

                }else if (type == 3){
                    mData.get(tag).address = ""+editable;
                }
                //通过editText.getTag()里面的值(也就是得到的的pointer)作关联
            }
        });
        }
        BaoMingRenResult baoMingRenResult = mData.get(layoutPosition);


        //填充数据
        if (type == 0){
            if (!TextUtils.isEmpty(baoMingRenResult.name)){
                editText.setText(baoMingRenResult.name);
            }else {
                // Clears text left over from a recycled row; the watcher then stores "" into this
                // entry's name, so a null name becomes an empty string.
                editText.setText("");

            }
        }else if (type == 1){
            if (!TextUtils.isEmpty(baoMingRenResult.tel)){
                editText.setText(baoMingRenResult.tel);
            }else {
                editText.setText("");

            }

        }else if (type == 2){

        }else if (type == 3){
            if (!TextUtils.isEmpty(baoMingRenResult.address)){
                editText.setText(baoMingRenResult.address);
            }else {
                editText.setText("");
            }

        }

    }
}
