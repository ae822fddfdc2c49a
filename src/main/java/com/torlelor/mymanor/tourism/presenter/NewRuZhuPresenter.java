/*
 * Drives an entry application form through seven ApiService tasks: a loginByPhone request (1), the
 * application submit (2), two image uploads (3 and 6), a status check (4), loading existing entry
 * info (5) and a place lookup by parent id (12). Each public method copies its arguments into
 * fields and then calls start with its id, and the lambda registered for that id reads the fields
 * when it runs. Tasks 3 and 6 send the same files field to the same upload call and differ only in
 * the view callback they feed, getImageUrl or getShowImg. All tasks share tag, which onDestroy
 * uses to cancel requests.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.NewRuZhuView;

import app.api.ApiService;

import java.io.File;

public class NewRuZhuPresenter extends BasePresenter<NewRuZhuView> {
    /**
     * The fields from park_name through image_status, and from show_img through province_id, are
     * set only by getRuZhu and read only by task 2.
     */
    private String park_name;
    private String address;
    private String contact_name;
    private String contact_phone;
    private String legal_idimage;
    private String agreement;
    private String input_identifying_code;
    private String send_identifying_code;
    private String image_status;
    private String tag;
    private File[] files;
    private String phone;
    private String user_id;
    private String type;
    private String show_img;
    private String location;
    private String area_id;
    private String area_name;
    private String city_id;
    private String province_id;
    private String parentId;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1, () -> {
            return ApiService.getInstance().loginByPhone(phone,tag);
        }, NewRuZhuView::getYanZheng, (view, e) -> view.showError(getError(e)));

        restartableFirst(2, () -> {
            // The arguments follow getRuZhu's parameter order through province_id, then a fixed
            // "1" that comes from no field, then tag.
            return ApiService.getInstance().submitCompanyEntry(park_name, address, contact_name, contact_phone, legal_idimage, agreement, input_identifying_code, send_identifying_code, image_status, show_img,location,area_id,area_name,city_id,province_id,"1",tag);
        }, NewRuZhuView::getResult, (view, e) -> view.showError(getError(e)));

        restartableFirst(3, () -> {
            // Reads the same files field as task 6, so the array sent is whichever one getImageUrl
            // or getShowImg stored last.
            return ApiService.getInstance().uploadActivityImages(files,tag);
        }, NewRuZhuView::getImageUrl, (view, e) -> view.showError(getError(e)));

        restartableFirst(4,()->{
            // Tasks 4 and 5 both read user_id and type, which getRuZhuStatus and getComPay set;
            // they call different endpoints, submitCompanyJudge and getCompanyEntryInfo.
            return ApiService.getInstance().submitCompanyJudge(user_id,type,tag);
        },NewRuZhuView::getRuZhuStatus,(view, e) -> view.showError(getError(e)));

        restartableFirst(5,()->{
            return ApiService.getInstance().getCompanyEntryInfo(user_id,type,tag);
        },NewRuZhuView::getCompany,(view, e) -> view.showError(getError(e)));

        restartableFirst(6,()->{
            return ApiService.getInstance().uploadActivityImages(files,tag);
        },NewRuZhuView::getShowImg,(view, e) -> view.showError(getError(e)));

        restartableFirst(12,()->{
            // parentId is set only by getNewAddress, and no other task reads it.
            return ApiService.getInstance().findPlacesByParentId(parentId,tag);
        },NewRuZhuView::getAddress,(view, e) -> view.showError(getError(e)));
    }

    public void getRuZhu(String park_name,
                         String address,
                         String contact_name,
                         String contact_phone,
                         String legal_idimage,
                         String agreement,
                         String input_identifying_code,
                         String send_identifying_code,
                         String image_status,
                         String show_img,
                         String location,
                         String area_id,
                         String area_name,
                         String city_id,
                         String province_id,
                         String tag) {
        this.park_name = park_name;
        this.address = address;
        this.contact_name = contact_name;
        this.contact_phone = contact_phone;
        this.legal_idimage = legal_idimage;
        this.agreement = agreement;
        this.input_identifying_code = input_identifying_code;
        this.send_identifying_code = send_identifying_code;
        this.image_status = image_status;
        this.tag = tag;
        this.show_img = show_img;
        this.location = location;
        this.area_id = area_id;
        this.area_name = area_name;
        this.city_id = city_id;
        this.province_id = province_id;
        // start(2) must come after every assignment above, because task 2's lambda reads all these
        // fields when it is invoked.
        start(2);
    }

    public void showYanZheng(String phone,
                              String tag) {
        this.phone = phone;
        this.tag = tag;
        start(1);
    }

    public void getImageUrl(File[] files,
                            String tag){
        this.files = files;
        this.tag = tag;
        start(3);
    }

    public void getRuZhuStatus(String user_id,
                               String type,
                               String tag){
        this.user_id = user_id;
        this.tag = tag;
        this.type = type;
        start(4);
    }

    public void getComPay(String user_id,
                          String type,
                          String tag){
        this.user_id = user_id;
        this.type = type;
        this.tag = tag;
        start(5);
    }

    public void getShowImg(File[] files,
                           String tag){
        this.files = files;
        this.tag = tag;
        start(6);
    }

    public void getNewAddress(String parentId,
                              String tag){
        this.tag = tag;
        this.parentId = parentId;
        start(12);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels only under the tag from the latest public call, since all seven methods write
        // the same field.
        ApiService.getInstance().cancelRequest(tag);
    }
}
