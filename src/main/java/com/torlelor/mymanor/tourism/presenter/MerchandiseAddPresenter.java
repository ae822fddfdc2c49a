/*
 * Drives three merchandise network calls for a MerchandiseAddView: uploading a set of image files
 * (id 1), adding a product (id 2) and updating one (id 3). Each public method copies its arguments
 * into fields and then calls start with its id. The supplier registered in onCreate for that id
 * reads the fields at the moment it runs, so the assignments have to come before start. Each
 * outcome goes to its own view callback, and any throwable is converted by getError and passed to
 * showError. Every call overwrites tag, and onDestroy uses it as the key to cancel pending
 * requests.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.bean.MerchandiseAddResult;
import com.torlelor.mymanor.bean.SaveImage;
import com.torlelor.mymanor.tourism.view.MerchandiseAddView;

import app.api.ApiService;

import java.io.File;

public class MerchandiseAddPresenter extends BasePresenter<MerchandiseAddView> {
    /**
     * Form values are kept as strings exactly as passed. ids identifies the product for the update
     * request, while scenic_id is sent with the add request.
     */
    private String scenic_id, category, name, marketprice, shopprice, stock_quantity, description,ids,tag;
    /**
     * files holds the multi-image upload batch for id 1. imagefile is the single image sent with
     * an add or an update.
     */
    private File[] files;
    private File imagefile;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        //上传图片
        restartableFirst(1,
                () -> ApiService.getInstance().uploadImages(files, tag),
                (view, image) -> {
                    view.getResult(image);
                },
                (view, throwable) -> {
                    view.showError(getError(throwable));
                });
        //添加商品
        restartableFirst(2,
                () -> ApiService.getInstance().addMerchandise(scenic_id, category, name, marketprice, shopprice, stock_quantity,description,imagefile, tag),
                (view, result) -> {
                    view.merchandiseAdd(result);
                },
                (view, throwable) -> {
                    view.showError(getError(throwable));
                });
        //修改商品
        restartableFirst(3,
                () -> ApiService.getInstance().updateMerchandise(ids,category,name,marketprice,shopprice,stock_quantity,description,imagefile,tag),
                (view, result) -> {
                    view.merchandiseModify(result);
                },
                (view, throwable) -> {
                    view.showError(getError(throwable));
                });
    }
    //上传图片
    public void getImageUrl(File[] files, String tag) {
        this.files = files;
        this.tag = tag;
        start(1);
    }
    //添加商品
    public void merchandiseAdd(String scenic_id, String category, String name, String marketprice, String shopprice, String stock_quantity,String description,File imagefile, String tag){
        this.tag = tag;
        this.scenic_id = scenic_id;
        this.category = category;
        this.name = name;
        this.marketprice = marketprice;
        this.shopprice = shopprice;
        this.stock_quantity = stock_quantity;
        this.description = description;
        this.imagefile = imagefile;
        start(2);
    }
    //修改商品
    public void merchandiseModify(String scenic_id, String category,String ids, String name, String marketprice, String shopprice,String stock_quantity,String description, File imagefile, String tag){
        this.tag = tag;
        this.scenic_id = scenic_id;
        this.category = category;
        this.ids = ids;
        this.name = name;
        this.marketprice = marketprice;
        this.shopprice = shopprice;
        this.stock_quantity = stock_quantity;
        this.description = description;
        this.imagefile = imagefile;
        start(3);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //清除tag相关联的网络请求
        ApiService.getInstance().cancelRequest(tag);
    }
}
