/*
 * Shows one goods item fetched by id and offers a buy action. onCreate takes the item id from the
 * shangpinid intent extra and asks the presenter for the detail. The answer arrives in getResult,
 * which fills the text and image views and caches the data in goodsData. The buy button uses that
 * cache to forward the item's id, name, picture, number, description and price to
 * ConfirmOrderActivity. The exchange button only shows a notice.
 */
package com.torlelor.mymanor.manor.activity;

import butterknife.InjectView;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.GoodsDetailResult;
import com.torlelor.mymanor.manor.presenter.GoodsDetailPresenter;
import com.torlelor.mymanor.manor.view.GoodsDetailView;
import com.torlelor.mymanor.widget.XHeader;

import nucleus.factory.RequiresPresenter;

import butterknife.ButterKnife;

@RequiresPresenter(GoodsDetailPresenter.class)
public class GoodsDetailActivity extends BasePresentActivity<GoodsDetailPresenter> implements GoodsDetailView {
    @InjectView(R.id.goodsdetail_xheader)
    XHeader goodsdetail_xheader;
    @InjectView(R.id.goods_name)
    TextView goods_name;
    @InjectView(R.id.goods_state)
    TextView goods_state;
    @InjectView(R.id.goods_time)
    TextView goods_time;
    @InjectView(R.id.goods_price)
    TextView goods_price;
    @InjectView(R.id.goods_jianjie)
    TextView goods_jianjie;
    @InjectView(R.id.goods_image)
    ImageView goods_image;
    @InjectView(R.id.buy_goods)
    TextView buy_goods;
    @InjectView(R.id.exchange_goods)
    TextView exchange_goods;
    /**
     * Set only by a successful getResult. While it is null, tapping buy does nothing.
     */
    private GoodsDetailResult.DataBean goodsData;//商品详情数据
    private String shangpinid;
    private String tag = "GoodsDetailActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goodsdetail);
        ButterKnife.inject(this);
        Intent intent = getIntent();
        shangpinid = intent.getStringExtra("shangpinid");
        initView();
        getPresenter().viewGoodsDetail(shangpinid, tag);
    }

    private void initView() {
        goodsdetail_xheader.setTitle("商品详情");
        goodsdetail_xheader.setLeftAsBack(R.drawable.back);

        buy_goods.setOnClickListener(view -> {
            //去购买
            Intent intent = new Intent();
            intent.setClass(this, ConfirmOrderActivity.class);
            // This guard covers a tap before the detail has loaded or after a failed load.
            if (goodsData != null) {
                intent.putExtra("shangpinid", goodsData.sid);
                intent.putExtra("shangpinmc", goodsData.mingcheng);
                intent.putExtra("shangpintp", goodsData.tupian);
                intent.putExtra("shangpinno", goodsData.huohao);
                intent.putExtra("guige", goodsData.miaoshu);
                intent.putExtra("shangpinjg", goodsData.jiage);
                startActivityForResult(intent, 1);
                // The screen finishes right after launching the order screen, so it is not kept
                // behind it.
                finish();
            }
        });

        exchange_goods.setOnClickListener(view -> {
            //去兑换
            Toast.makeText(this, "期待新版本上线", Toast.LENGTH_SHORT).show();
        });

    }


    @Override
    public void showProgress() {

    }

    @Override
    public void showError(String err) {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void getResult(GoodsDetailResult goodsDetailResult) {
        if (goodsDetailResult.status == 1) {
            goodsData = goodsDetailResult.data;
            goods_name.setText(goodsDetailResult.data.mingcheng);
            // A zhuangtai of "0" is shown as unsold, and any other value is shown as sold.
            if (goodsDetailResult.data.zhuangtai.equals("0")) {
                goods_state.setText("状态：未售出");
            } else {
                goods_state.setText("状态：已售出");
            }
            goods_time.setText(goodsDetailResult.data.shangjiasj);
            goods_price.setText(goodsDetailResult.data.jiage);
            goods_jianjie.setText(goodsDetailResult.data.miaoshu);
            // The exchange button shows only when zhihuan is "1". Any other value hides it and
            // removes its space (GONE).
            if (goodsDetailResult.data.zhihuan.equals("1")) {
                exchange_goods.setVisibility(View.VISIBLE);
            } else {
                exchange_goods.setVisibility(View.GONE);
            }

            // An empty picture URL leaves the image view as laid out, without asking Picasso to
            // load anything.
            if (!goodsDetailResult.data.tupian.isEmpty()) {
                Picasso.with(this).load(goodsDetailResult.data.tupian).into(goods_image);
            }

        } else {
            // Concatenating with "" turns a null msg into the text "null" instead of passing null
            // to the toast.
            Toast.makeText(this, "" + goodsDetailResult.msg, Toast.LENGTH_SHORT).show();

        }
    }
}
