/*
 * Runs an activity-creation screen through six requests registered in onCreate: an image upload,
 * two activity saves, a category list, an activity lookup and a second upload. Each public method
 * writes its arguments into the one set of fields that every factory reads, then calls start with
 * its id. A field set by one call stays in place for later calls unless a later call overwrites
 * it. Results go to distinct view callbacks, and every error passes through getError to showError.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.CreateTourismHuoDongView;

import app.api.ApiService;

import java.io.File;

public class CreateTourismHuoDongPresenter extends BasePresenter<CreateTourismHuoDongView>{
    /**
     * Several fields are shared across requests: title, venue, gather_time, closing_time,
     * end_time, description, type, express_id and address feed both saves, ids feeds ids 3 and 5,
     * and every call replaces tag.
     */
    private String tag,userId,title,gather_time,end_time,closing_time,venue,limit,description,image,user_id,category_id,tel,ticket,ids,img,type,express_id,address;
    private File file;
    private File[] files;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(5 , ()-> ApiService.getInstance().getNewActivity( ids,tag) ,
                (createTourismHuoDongView, s) -> createTourismHuoDongView.getAction(s),
                (createTourismHuoDongView, throwable) -> createTourismHuoDongView.showError(getError(throwable)));
        // Ids 1 and 6 make the same uploadImages call with files and tag; they differ only in
        // whether the result reaches getResult or saveImage.
        restartableFirst(1 , ()-> ApiService.getInstance().uploadImages(files,tag) ,
                (createTourismHuoDongView, image) -> createTourismHuoDongView.getResult(image),
                (createTourismHuoDongView, throwable) -> createTourismHuoDongView.showError(getError(throwable)));
        // Id 2 reads userId and limit, which only activity_save sets, while id 3 reads user_id,
        // category_id, tel, ticket, ids and img from newActivity_save.
        restartableFirst(2 , ()-> ApiService.getInstance().saveActivityWithImage( userId,title,gather_time,end_time,closing_time,venue,limit,description,file,image ,type ,express_id ,address, tag) ,
                (createTourismHuoDongView, result) -> createTourismHuoDongView.createTourimHuoDong(result),
                (createTourismHuoDongView, throwable) -> createTourismHuoDongView.showError(getError(throwable)));
        restartableFirst(3 , ()-> ApiService.getInstance().saveActivity( user_id,category_id,title,tel,venue,gather_time,closing_time,end_time, description ,ticket,ids,img,type,express_id,address,tag),
                (createTourismHuoDongView, result) -> createTourismHuoDongView.createNewTourimHuoDong(result),
                (createTourismHuoDongView, throwable) -> createTourismHuoDongView.showError(getError(throwable)));
        restartableFirst(4 , ()-> ApiService.getInstance().getActivityCategory( tag) ,
                (createTourismHuoDongView, ag) -> createTourismHuoDongView.getHuoDongTag(ag),
                (createTourismHuoDongView, throwable) -> createTourismHuoDongView.showError(getError(throwable)));
        restartableFirst(6 , ()-> ApiService.getInstance().uploadImages(files,tag) ,
                (createTourismHuoDongView, image) -> createTourismHuoDongView.saveImage(image),
                (createTourismHuoDongView, throwable) -> createTourismHuoDongView.showError(getError(throwable)));

    }

    public void getImageUrl(File[] files,String tag){
        this.files = files;
        this.tag = tag;
        start(1);
    }

    public void getImageUrl_1(File[] files,String tag){
        this.files = files;
        this.tag = tag;
        start(6);
    }
    public void activity_save(String userId, String title, String gather_time, String end_time, String closing_time, String venue, String limit, String description, File file , String image, String tag){
        this.userId = userId;
        this.title = title;
        this.gather_time = gather_time;
        this.end_time = end_time;
        this.closing_time = closing_time;
        this.venue = venue;
        this.limit = limit;
        this.description = description;
        this.file = file;
        this.image = image;
        this.tag = tag;
        // Clears the three fields an earlier newActivity_save may have left, so
        // saveActivityWithImage gets null for type, express_id and address instead of stale
        // values.
        this.type = null;
        this.express_id = null;
        this.address = null;
        start(2);
    }

    public void newActivity_save(String user_id, String category_id, String title, String tel, String venue, String gather_time, String closing_time, String end_time, String description, String ticket, String ids, String img, String type, String express_id, String address, String tag){
        this.user_id = user_id;
        this.category_id = category_id;
        this.title = title;
        this.tel = tel;
        this.venue = venue;
        this.gather_time = gather_time;
        this.closing_time = closing_time;
        this.end_time = end_time;
        this.description = description;
        this.ticket = ticket;
        this.ids = ids;
        this.img = img;
        this.tag = tag;
        this.type = type;
        this.express_id = express_id;
        this.address = address;
        start(3);
    }
    public void getHuoDongTag( String tag){
        this.tag = tag;
        start(4);
    }
    /**
     * Shares the ids field with newActivity_save, so calling either one replaces what the other
     * stored.
     */
    public void getAction( String ids,String tag){
        this.ids = ids;
        this.tag = tag;
        start(5);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels only the tag from the latest call; requests sent earlier under a different tag
        // are not cancelled here.
        ApiService.getInstance().cancelRequest(tag);
    }
}
