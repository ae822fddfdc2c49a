/*
 * Presenter for a screen that edits an activity: it loads one activity's detail, uploads picked
 * images, saves the edited activity and loads the activity category list. onCreate registers four
 * requests under ids 1, 5, 2 and 4. Each pairs a factory that calls the ApiService singleton with
 * a success callback and an error callback on AlterActionView. The public methods copy their
 * arguments into fields and then call start with the matching id, because the factories read those
 * fields only when they run. All requests share the tag field, which onDestroy passes to
 * cancelRequest.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.AlterActionView;

import app.api.ApiService;

import java.io.File;

public class AlterActionPreseter extends BasePresenter<AlterActionView> {
    private File[] files;
    /**
     * Every public method overwrites tag, so it always holds the tag passed by the most recent
     * call.
     */
    private String tag,ids;
    private String image;



    //修改页修改数据
    private String title, gather_time, end_time, closing_time, venue, limit, description;
    private File file;
    private String userId;
    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // Id 1 reads ids and tag as set by getAction, and sends the detail to getResult. Any
        // failure goes through getError to showError.
        restartableFirst(1,
                ()-> ApiService.getInstance().getActivityDetail(ids,tag),
                (alterActionView,result)->{alterActionView.getResult(result);},
                (alterActionView,throwable)->{alterActionView.showError(getError(throwable));});
        restartableFirst(5,
                ()->ApiService.getInstance().uploadImages(files,tag),
                (alterActionView, saveImage) ->  alterActionView.saveImage(saveImage),
                (alterActionView,throwable)->{alterActionView.showError(getError(throwable));});
        // Id 2 reads every form field that activity_save stores. If it ran without that call, it
        // would send whatever values are left in the fields, possibly null. The three empty
        // strings are passed to saveActivityWithImage exactly as written.
        restartableFirst(2,
                ()->ApiService.getInstance().saveActivityWithImage(userId,title,gather_time,end_time,closing_time,venue,limit,description,file,image,"","","",tag),
                (alterActionView,result)-> alterActionView.createTourimHuoDong(result),
                (alterActionView,throwable)->{alterActionView.showError(getError(throwable));});
        //活动分类tag
        restartableFirst(4,
                ()-> ApiService.getInstance().getActivityCategory(tag),
                (alterActionView,result)-> alterActionView.getHuoDongTag(result),
                (alterActionView,throwable)-> alterActionView.showError(getError(throwable)));
    }
    public void getAction(String ids,String tag){
        this.ids=ids;
        this.tag=tag;
        start(1);
    }
    /**
     * The upload result is handed to saveImage on the view, not to getResult.
     */
    public void getImageUrl(File[] files, String tag) {
        this.files = files;
        this.tag = tag;
        start(5);
    }
    /**
     * Stores the edit-form values, including both the file and the image string, before start(2)
     * so the save factory sees them.
     */
    public void activity_save(String userId, String title, String gather_time, String end_time,String closing_time
            , String venue, String limit, String description, File file, String image, String tag){
        this.userId=userId;this.title=title;this.gather_time=gather_time;this.end_time=end_time;
        this.closing_time=closing_time;this.venue=venue;this.limit=limit;this.description=description;
        this.file=file;this.image=image;this.tag=tag;
        start(2);
    }
    private String user_id,category_id,tel,ticket;
    public void newActivity_save(String user_id, String category_id,String title,String tel,String venue,
                                 String gather_time,String closing_time,String end_time,String description,
                                 String ticket,File file,String tag){
        this.user_id=user_id;this.category_id=category_id;this.title=title;this.tel=tel;
        this.venue=venue;this.gather_time=gather_time;this.closing_time=closing_time;
        this.end_time=end_time;this.description=description;this.ticket=ticket;
        this.file=file;this.tag=tag;
        start(3);
    }
    public void getHuoDongTag(String tag){
        this.tag=tag;
        start(4);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the last stored tag is passed here, so it matches whichever public method ran most
        // recently.
        ApiService.getInstance().cancelRequest(tag);
    }
}
