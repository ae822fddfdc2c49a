/*
 * Plays a live video stream from an address passed in the launching intent's extras, using
 * GiraffePlayer, with a VideoPlayPresenter attached through nucleus. onCreate inflates and injects
 * the layout, creates the player and registers its callbacks. It starts playback at once when an
 * address was supplied and hides the play button; otherwise the button starts playback later.
 * Pause, resume, destroy, configuration and back-press events are each forwarded to the player.
 * Landscape hides the header and the control bar, and portrait shows them again.
 */
package com.torlelor.mymanor.manor.activity;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.ShareResult;
import com.torlelor.mymanor.bean.VideoPlayResult;
import com.torlelor.mymanor.manor.giraffeplayer.GiraffePlayer;
import com.torlelor.mymanor.manor.presenter.VideoPlayPresenter;
import com.torlelor.mymanor.manor.view.VideoPlayView;
import com.torlelor.mymanor.widget.XHeader;

import nucleus.factory.RequiresPresenter;

/**
 * Tells nucleus which presenter class to create and attach to this view.
 */
@RequiresPresenter(VideoPlayPresenter.class)
public class VideoPlayActivity extends BasePresentActivity<VideoPlayPresenter> implements VideoPlayView {

    @InjectView(R.id.videoplayer_xheader)
    XHeader videoplayer_xheader;
    @InjectView(R.id.video_btn_play)
    Button video_btn_play;
    @InjectView(R.id.video_controlcontent)
    LinearLayout video_controlcontent;
    @InjectView(R.id.video_huikancontent)
    LinearLayout video_huikancontent;
    @InjectView(R.id.video_yaoqingcontent)
    LinearLayout video_yaoqingcontent;
    @InjectView(R.id.video_kuaizhaocontent)
    LinearLayout video_kuaizhaocontent;
    @InjectView(R.id.video_shezhicontent)
    LinearLayout video_shezhicontent;
    /**
     * The stream address read from the "shipinurl" extra. It is null when that key is absent, and
     * that null decides whether playback starts automatically.
     */
    private String shipinurl = "";
    private String yingjianid = "";
    private String yonghuid = "";
    private String tag = VideoPlayActivity.class.getName();
    private String url = "";
    private String dapengid = "";
    /**
     * Created in onCreate. The lifecycle and back-press handlers check it for null before
     * forwarding to it.
     */
    GiraffePlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videoplay);
        // Must run after setContentView, because injection finds the views in the inflated
        // content. initView and the click handler rely on the fields set here.
        ButterKnife.inject(this);
        player = new GiraffePlayer(this);
        // Marks the player as live before any play call, so the first playback is already treated
        // as a live stream.
        player.isLive = true;
        Bundle bundle = getIntent().getExtras();
        // Each of the three extras becomes null when its key is missing from the bundle.
        shipinurl = getIntent() != null ? bundle.getString("shipinurl") : null;
        yingjianid = getIntent() != null ? bundle.getString("yingjianid") : null;
        yonghuid = getIntent() != null ? bundle.getString("yonghuid") : null;


        // Each registration returns the player, which lets the three callbacks be chained. The
        // completion callback only shows a short toast.
        player.onComplete(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getApplicationContext(), "正在播放", Toast.LENGTH_SHORT).show();

            }
        }).onInfo(new GiraffePlayer.OnInfoListener() {
            @Override
            public void onInfo(int what, int extra) {

            }
        }).onError(new GiraffePlayer.OnErrorListener() {
            // Any playback error shows the same retry toast, whatever the values of what and
            // extra.
            @Override
            public void onError(int what, int extra) {
                Toast.makeText(getApplicationContext(), "视频播放失败请重试", Toast.LENGTH_SHORT).show();
            }
        });

        // Runs before playback starts, so the header is configured before the stream begins.
        initView();
        // Autoplay happens only when an address was passed. Without one, the play button stays
        // visible as the way to start.
        if(shipinurl!=null){
            Log.i("视频地址", shipinurl);
            player.play(shipinurl);
            player.setTitle(yingjianid);
            // INVISIBLE rather than GONE keeps the button's space in the layout, so the views
            // around it do not shift.
            video_btn_play.setVisibility(View.INVISIBLE);
        }

    }

    private void initView() {
        videoplayer_xheader.setLeftAsBack(R.drawable.back);
        videoplayer_xheader.setTitle("视频页");
    }

    /**
     * Only the play button and the settings container have cases here. Clicks on the other three
     * bound containers fall through the switch and do nothing. The intent is used only by the
     * settings case.
     */
    @OnClick({R.id.video_btn_play, R.id.video_shezhicontent, R.id.video_huikancontent, R.id.video_kuaizhaocontent, R.id.video_yaoqingcontent})
    public void ButterKnifeClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.video_btn_play:
                player.play(shipinurl);
                player.setTitle(yingjianid);
                video_btn_play.setVisibility(View.INVISIBLE);
                break;
            case R.id.video_shezhicontent:
                intent.setClass(this, VideoPlaySetActivity.class);
                // Opens the settings screen with request code 1.
                startActivityForResult(intent, 1);
                break;
        }
    }

    @Override
    public void getResult(VideoPlayResult results) {
        // Status 1 means success, and then only the first data entry's shipin and dapengid are
        // kept. Any other status toasts msg; the + "" turns a null msg into the text "null".
        if (results.status == 1) {
            this.url =results.data.get(0).shipin;
            this.dapengid =results.data.get(0).dapengid;
        }else {
         Toast.makeText(this, results.msg+"", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Left empty, so share results from the presenter have no effect on this screen.
     */
    @Override
    public void ShiPinShare(ShareResult result) {

    }

    @Override

    public void onPause() {
        super.onPause();
        // The player is only forwarded to when it exists, so this handler does nothing if it was
        // never created.
        if (player != null) {
            player.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (player != null) {
            player.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.onDestroy();
        }
    }

    /**
     * The player gets the new configuration first so it can adapt its surface. Then landscape
     * hides the header and control bar (GONE frees their space for the video), and any other
     * orientation restores them.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (player != null) {
            player.onConfigurationChanged(newConfig);
        }
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            videoplayer_xheader.setVisibility(View.GONE);
            video_controlcontent.setVisibility(View.GONE);
        } else {
            videoplayer_xheader.setVisibility(View.VISIBLE);
            video_controlcontent.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // When the player reports that it handled the press, the activity stays open. Otherwise
        // the normal back behaviour runs.
        if (player != null && player.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * The error and progress callbacks of the view contract are empty, so presenter errors and
     * loading states show nothing here.
     */
    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

}
