/*
 * Publishes an article through two separate requests that share this presenter's fields.
 * getImageUrl uploads an image array under id 1 and passes the result to view.getResult.
 * fabiao_save sends the article fields plus one file under id 2 and passes the result to
 * view.getFabiaoSave. Each public method writes its fields before calling start, because the
 * factories read those fields only when they run.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.FaBiaoView;

import app.api.ApiService;

import java.io.File;

public class FaBiaoPresent extends BasePresenter<FaBiaoView> {
    private String  category_id, channel_id, article_site_id, title, content, userid;
    private File[] files;
    private File file;
    private String tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1, () -> ApiService.getInstance().uploadImages(files, tag),
                (view, result) -> view.getResult(result),
                (view, s) -> view.showError(getError(s)));
        // Sends the single file field, not the files array that the upload uses.
        restartableFirst(2, () -> ApiService.getInstance().saveArticle(category_id, channel_id, article_site_id, title, content, userid, file,tag),
                (view, result) -> view.getFabiaoSave(result),
                (view, s) -> view.showError(getError(s)));
    }

    public void fabiao_save(String category_id, String channel_id, String article_site_id, String title, String content, String userid, File file,String tag) {
        this.category_id = category_id;
        this.channel_id = channel_id;
        this.article_site_id = article_site_id;
        this.title = title;
        this.content = content;
        this.userid = userid;
        this.file = file;
        this.tag =tag;
        start(2);
    }

    public void getImageUrl(File[] files, String tag) {
        this.files = files;
        this.tag = tag;
        start(1);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the tag from whichever call ran last is cancelled.
        ApiService.getInstance().cancelRequest(tag);
    }
}
