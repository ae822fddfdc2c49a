/*
 * Lets the user search stores within a scenic area and returns a non-empty result list to the
 * caller. The search button trims the text, rejects empty input with a toast, hides the keyboard
 * and asks the presenter for one page. Replies arrive through getResult or showError. On a hit,
 * the query and list go back as the activity result with code 2 and the screen closes. With no
 * hits or a status other than 1, the tip text is shown instead.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.ButterKnife;
import butterknife.InjectView;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.LogUtils;
import com.torlelor.mymanor.Utils.ToastUtils;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.ScenicStoreResult;
import com.torlelor.mymanor.tourism.presenter.ScenicStoreSearchPresenter;
import com.torlelor.mymanor.tourism.view.ScenicStoreSearchView;

import nucleus.factory.RequiresPresenter;

import java.io.Serializable;
import java.util.List;

@RequiresPresenter(value = ScenicStoreSearchPresenter.class)
public class ScenicStoreSearchActivity extends BasePresentActivity<ScenicStoreSearchPresenter> implements ScenicStoreSearchView{

    private static final String TAG = "ScenicStoreSearchActi";
    /**
     * Set to 1 and 10 in onCreate and not changed afterwards, so every search asks for page 1 with
     * 10 entries.
     */
    private int pageIndex,pageSize;
    /**
     * Extra key for the result list in the intent sent back by getResult; the query travels
     * separately under "search_content".
     */
    public static final String SEARCHCONTENT_KEY="result_data";
    @InjectView(R.id.image_back)
    ImageView imageBack;
    @InjectView(R.id.edit_search)
    EditText editSearch;
    @InjectView(R.id.btn_search)
    Button btnSearch;
    @InjectView(R.id.tv_tip)
    TextView tvTip;

    /**
     * Holds the query from the last button press so getResult can send it back with the results.
     */
    public String strEditSearch;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scenic_store_search);
        ButterKnife.inject(this);

        imageBack.setOnClickListener(v -> finish());
        // Read once here and captured by the click listener, which sends both with each request.
        // Either is null if the caller omitted that extra.
        String scenic_id=getIntent().getStringExtra("scenic_id");
        String orderType=getIntent().getStringExtra("orderType");
        Log.i(TAG, "onCreate: orderType="+orderType);
        pageIndex = 1;
        pageSize = 10;
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                strEditSearch=editSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(strEditSearch)){
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(editSearch.getWindowToken(), 0); //强制隐藏键盘
                    // The page numbers go to the presenter as strings, here "1" and "10".
                    getPresenter().scenicStoreSearch(scenic_id,strEditSearch,orderType,pageIndex+"",pageSize+"","ScenicStoreSearchActi");
                }else{
                    ToastUtils.showToast("您查询的内容不能为空");
                }
            }
        });

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showError(String errMsg) {
        ToastUtils.showToast(errMsg);
    }

    @Override
    public void getResult(ScenicStoreResult result) {
        LogUtils.logInfo(TAG, "getResult status= " + result.status+" msg="+result.msg);
        if (result.status == 1) {
            List<ScenicStoreResult.DataEntity> dataEntityList=result.data;
            if (dataEntityList!=null&&dataEntityList.size()>0){
                tvTip.setVisibility(View.GONE);

                Intent intent=new Intent();
                intent.putExtra("search_content",strEditSearch);
                // This call uses the Serializable overload of putExtra, so the cast needs the
                // list's runtime type to be Serializable.
                intent.putExtra(SEARCHCONTENT_KEY, (Serializable) dataEntityList);
                // The caller receives result code 2 rather than RESULT_OK; finish then delivers
                // it.
                setResult(2,intent);
                finish();
            }else {
                tvTip.setVisibility(View.VISIBLE);
            }

        } else {
            tvTip.setVisibility(View.VISIBLE);
            LogUtils.logInfo(TAG, "getResult status= " + result.status+" msg="+result.msg);
        }
    }
}
