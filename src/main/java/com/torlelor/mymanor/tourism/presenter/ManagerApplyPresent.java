/*
 * Runs a site-manager application in five requests: sending an SMS code to a phone, submitting the
 * application with both the typed and the sent code, uploading ID images, checking the company
 * entry status and loading company entry info. Each public method stores its arguments in fields,
 * several of them public, and starts one request id whose lambda reads those fields. Replies go to
 * distinct view methods and errors to showError. phone is read by requests 1 and 2, user_id by 2,
 * 4 and 5, and type by 4 and 5, so later calls overwrite earlier values.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.ManagerApplyView;

import app.api.ApiService;

import java.io.File;

public class ManagerApplyPresent extends BasePresenter<ManagerApplyView> {
    private String phone;
    public String type;
    private String user_id;
    private String tag;
    public String input_identifying_code;
    public String send_identifying_code;
    public String site_id;
    public String ids;
    public String legal_idimage;
    public String contact_name;
    private File[] files;


    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1, ()->ApiService.getInstance().sendSmsCode(phone,tag),
                (view, result)->view.getYanZheng(result),
                (view, throwable)->view.showError(getError(throwable)));
        // Request 2 sends all nine values set by getSiteConservator, passing both the typed and
        // the sent code as given, with no check between them here.
        restartableFirst(2,
                ()-> ApiService.getInstance().saveChannelSiteConservator(ids,input_identifying_code,send_identifying_code,site_id,user_id,legal_idimage,contact_name,phone,tag),
                        (view, result)->view.getResult(result),
                (view, throwable)->view.showError(getError(throwable))
        );
        // Uses the same uploadActivityImages call as the evaluation screen; the reply goes to the
        // view's getImageUrl.
        restartableFirst(3, ()->ApiService.getInstance().uploadActivityImages(files,tag),
                (view, result)->view.getImageUrl(result),
                (view, throwable)->view.showError(getError(throwable)));
        restartableFirst(4, ()->ApiService.getInstance().submitCompanyJudge(user_id,type,tag),
                (view, result)->view.getRuZhuStatus(result),
                (view, throwable)->view.showError(getError(throwable)));
        restartableFirst(5, ()->ApiService.getInstance().getCompanyEntryInfo(user_id,type,tag),
                (view, result)->view.getCompany(result),
                (view, throwable)->view.showError(getError(throwable)));
    }
    public void showYanZheng(String phone,String tag){
        this.phone = phone;
        this.tag = tag;
        start(1);
    }

    public void getSiteConservator(String ids,String input_identifying_code,String send_identifying_code,String site_id,String user_id,String legal_idimage,String contact_name,String phone,String tag){
        this.ids = ids;
        this.input_identifying_code = input_identifying_code;
        this.send_identifying_code = send_identifying_code;
        this.site_id = site_id;
        this.user_id = user_id;
        this.legal_idimage = legal_idimage;
        this.contact_name = contact_name;
        this.phone = phone;
        this.tag = tag;
        start(2);
    }
    public void getImageUrl(File[] files ,String tag){
        this.files = files;
        this.tag = tag;
        start(3);
    }
    public void getRuZhuStatus(String user_id,String type,String tag){
       this.user_id = user_id;
       this.tag = tag;
       this.type= type;
       start(4);
    }
    /**
     * Takes the same arguments as getRuZhuStatus, but starts request 5, which calls
     * getCompanyEntryInfo and replies through the view's getCompany.
     */
    public void getComPay(String user_id,String type,String tag){
        this.user_id = user_id;
        this.tag = tag;
        this.type= type;
        start(5);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(this.tag);
    }
}
