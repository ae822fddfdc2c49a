/*
 * Presenter that saves and loads a recommended article. saveArticleContent stores the user id, a
 * GardenRecommendArticleResult.DataEntity and an image file, then start(1) sends them through
 * saveRecommend. getArticleContent stores a node id, and start(2) fetches the content through
 * getRecommend. Results go to getResult and getArticleContent on the view, and errors go through
 * getError to showError. onDestroy cancels the shared tag.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.bean.GardenRecommendArticleResult;
import com.torlelor.mymanor.tourism.view.ArticleAddView;

import app.api.ApiService;

import java.io.File;

public class ArticleAddPresenter extends BasePresenter<ArticleAddView> {
    private String userId, tag;

    /**
     * The whole entity object is handed to saveRecommend; this presenter never reads its fields.
     */
    private GardenRecommendArticleResult.DataEntity dataEntity;
    private File imageFile;
    private String node_id;
    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1,
                ()-> ApiService.getInstance().saveRecommend(userId, dataEntity, imageFile,tag),
                (articleAddView, result) -> articleAddView.getResult(result),
                (articleAddView,throwable) -> articleAddView.showError(getError(throwable)));
        restartableFirst(2,
                ()-> ApiService.getInstance().getRecommend(node_id,tag),
                (articleAddView,result)->{articleAddView.getArticleContent(result);},
                (articleAddView,throwable)->{articleAddView.showError(getError(throwable));}
                );
    }
    public void saveArticleContent(String userId, GardenRecommendArticleResult.DataEntity dataEntity, File imageFile, String tag){
        this.userId=userId;this.tag=tag;this.dataEntity=dataEntity;this.imageFile=imageFile;
        start(1);
    }
    public void getArticleContent(String node_id,String tag){
        this.node_id=node_id;this.tag=tag;
        start(2);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }
}
