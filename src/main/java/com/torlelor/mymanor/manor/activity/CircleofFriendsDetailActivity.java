/*
 * Shows one friend-circle post with its images and comments, and lets the user add a comment.
 * onCreate binds views and reads the post id and user id from the intent. It then sets up adapters
 * and the send listener in initData, and only after that asks the presenter for the detail.
 * getResult fills the avatar, texts, image grid and comment list when status is 1. savePinglun
 * reports a posted comment, clears the input, hides the keyboard and requests the detail again so
 * the new comment shows. The two list fields start empty, go to the adapters first, and are later
 * replaced through the adapters' setters.
 */
package com.torlelor.mymanor.manor.activity;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.CircleFriendsDetailResult;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.manor.adapter.CircleofFriendsDetailGVAdapter;
import com.torlelor.mymanor.manor.adapter.FriendCircleCommentListAdapter;
import com.torlelor.mymanor.manor.presenter.CircleFriendsDetailPresenter;
import com.torlelor.mymanor.manor.view.CircleofFriendsDetailView;
import com.torlelor.mymanor.widget.MyListView;
import com.torlelor.mymanor.widget.NonScrollGridView;
import com.torlelor.mymanor.widget.XHeader;

import nucleus.factory.RequiresPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * describe:朋友圈详情
 */
@RequiresPresenter(CircleFriendsDetailPresenter.class)
public class CircleofFriendsDetailActivity extends BasePresentActivity<CircleFriendsDetailPresenter> implements CircleofFriendsDetailView {
    @InjectView(R.id.friendcircledetail_xheader)
    XHeader friendcircledetail_xheader;
    @InjectView(R.id.friendcircledetail_headerimg)
    ImageView friendcircledetail_headerimg;
    @InjectView(R.id.friendcircledetail_nametv)
    TextView friendcircledetail_nametv;
    @InjectView(R.id.friendcircledetail_liulanliang)
    TextView friendcircledetail_liulanliang;
    @InjectView(R.id.friendcircledetail_commenttv)
    TextView friendcircledetail_commenttv;
    @InjectView(R.id.friendcircledetail_contenttv)
    TextView friendcircledetail_contenttv;
    @InjectView(R.id.friendcircledetail_gv)
    NonScrollGridView friendcircledetail_gv;
    @InjectView(R.id.friendcircledetail_commentlv)
    MyListView friendcircledetail_commentlv;
    @InjectView(R.id.friendcircledetail_commentcontent)
    LinearLayout friendcircledetail_commentcontent;
    @InjectView(R.id.circlefrienddetail_commentcontent)
    EditText circlefrienddetail_commentcontent;
    @InjectView(R.id.circlefrienddetail_sendcomment)
    Button circlefrienddetail_sendcomment;
    /**
     * Starts empty so the grid adapter has a list before any data arrives.
     */
    private List<String> imageList=new ArrayList<>();
    private CircleofFriendsDetailGVAdapter friendsDetailGVAdapter;
    private String friendcircleid;
    /**
     * Class name passed to every presenter call as its tag.
     */
    private String tag=CircleofFriendsDetailActivity.class.getName();
    private FriendCircleCommentListAdapter commentListAdapter;
    /**
     * Starts empty for the same reason as imageList; replaced by the server's comment list in
     * getResult.
     */
    private List<CircleFriendsDetailResult.DataBean.PinglunBean> pinglunList=new ArrayList<>();
    private String yonghuid;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circleoffriendsdetail);
        ButterKnife.inject(this);
        friendcircleid=getIntent().getStringExtra("friendcircleid");
        yonghuid=getIntent().getStringExtra("yonghuid");
        // initData must come before the request: getResult calls setImageList and setPinglunList
        // on the adapters it creates.
        initData();
        getPresenter().getFriendCricleDetail(friendcircleid,tag);
    }

    private void initData() {
        friendsDetailGVAdapter=new CircleofFriendsDetailGVAdapter(this, imageList);
        friendcircledetail_gv.setAdapter(friendsDetailGVAdapter);
        commentListAdapter=new FriendCircleCommentListAdapter(this,pinglunList);
        friendcircledetail_commentlv.setAdapter(commentListAdapter);;
        friendcircledetail_xheader.setTitle("动态详情");
        friendcircledetail_xheader.setLeftAsBack(R.drawable.back);
        // Only an empty string is blocked with a toast; text made only of spaces is still sent.
        circlefrienddetail_sendcomment.setOnClickListener(v-> {
                String pinglun=circlefrienddetail_commentcontent.getText().toString();
                if(!pinglun.isEmpty()){
                    // The post id, the user id from the intent and the typed text are sent
                    // together; the reply arrives in savePinglun.
                    getPresenter().savePinglun(friendcircleid,yonghuid,pinglun,tag);
                }else{
                    Toast.makeText(this, "评论内容为空", Toast.LENGTH_SHORT).show();
                }

        });
    }

    @Override
    public void getResult(CircleFriendsDetailResult result) {
        if(result.status==1){
            // The field is reassigned to the server's list, and the grid adapter receives the new
            // list through its setter.
            imageList=result.data.image;
            friendsDetailGVAdapter.setImageList(imageList);
            pinglunList=result.data.pinglun;
            // A null or empty comment list hides the whole comment container. The comment adapter
            // is only given a new list when there is at least one comment.
            if(pinglunList==null||pinglunList.size()==0){
                friendcircledetail_commentcontent.setVisibility(View.GONE);
            }else{
                friendcircledetail_commentcontent.setVisibility(View.VISIBLE);
                commentListAdapter.setPinglunList(pinglunList);
            }
            friendcircledetail_nametv.setText(result.data.yonghum);
            // The counts are joined to their labels by string concatenation, so a null value would
            // print as "null".
            friendcircledetail_liulanliang.setText("浏览量："+result.data.fangwl);
            friendcircledetail_commenttv.setText("评论数"+result.data.pingls);
            friendcircledetail_contenttv.setText(result.data.xiaoxi);
            // Picasso shows default_image until the avatar at touxiang has loaded into the header
            // image.
            Picasso.with(this).load(result.data.touxiang).placeholder(R.drawable.default_image).into(friendcircledetail_headerimg);
        }else{
            // The leading "" makes the toast text a String even when msg is null.
            Toast.makeText(this, ""+result.msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void savePinglun(EmptyResult result) {
        // On status 1 the input is cleared and the keyboard hidden before the detail is fetched
        // again. The new comment and the updated count appear only once that second getResult
        // arrives.
        if(result.status==1){
            Toast.makeText(this, "评论成功", Toast.LENGTH_SHORT).show();
            circlefrienddetail_commentcontent.setText("");
            // The keyboard is hidden using the comment input's window token, with flags 0.
            InputMethodManager manager=(InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(circlefrienddetail_commentcontent.getWindowToken(),0);
            getPresenter().getFriendCricleDetail(friendcircleid,tag);
        }else{
            // On failure the typed comment stays in the input so it can be sent again.
            Toast.makeText(this, ""+result.msg, Toast.LENGTH_SHORT).show();
        }
    }
}
