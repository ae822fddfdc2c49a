/*
 * Wraps a VideoView and a title label in a black FrameLayout that the constructor adds straight to
 * the activity's content view. The host activity must forward its lifecycle, rotation and
 * back-press events to the matching methods. onPause saves the playback position and onResume
 * seeks back to it. onConfigurationChanged resizes the box, and onBackPressed turns landscape back
 * to portrait. Completion, info and error events from the media player are passed on to the
 * listeners set through the chained setters.
 */
package com.torlelor.mymanor.manor.giraffeplayer;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

/**
 * A video player on the platform's VideoView, laid over the top of the activity's content in a
 * 16:9 box (the whole screen in landscape). Live streams get no seek controls.
 */
public class GiraffePlayer {

    public interface OnErrorListener {
        void onError(int what, int extra);
    }

    public interface OnInfoListener {
        void onInfo(int what, int extra);
    }

    /**
     * Read on each play and onResume call: when true, play sets no controller and onResume skips
     * the seek, so set it before play.
     */
    public boolean isLive;

    private final Activity activity;
    private final FrameLayout box;
    private final VideoView videoView;
    private final TextView titleView;
    private Runnable completeListener;
    private OnInfoListener infoListener;
    private OnErrorListener errorListener;
    /**
     * Playback position in milliseconds saved by onPause; it stays 0 until the first pause.
     */
    private int position;

    /**
     * The box is added when the player is constructed, so the activity's content view must already
     * be set. As the last child added, the box draws over the other content.
     */
    public GiraffePlayer(Activity activity) {
        this.activity = activity;
        box = new FrameLayout(activity);
        box.setBackgroundColor(Color.BLACK);
        videoView = new VideoView(activity);
        box.addView(videoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        titleView = new TextView(activity);
        titleView.setTextColor(Color.WHITE);
        box.addView(titleView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(box, boxParams(
                activity.getResources().getConfiguration().orientation));
        // These listeners read the fields at event time, so a listener set after construction
        // still receives later events.
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (completeListener != null) {
                    completeListener.run();
                }
            }
        });
        videoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                if (infoListener != null) {
                    infoListener.onInfo(what, extra);
                }
                return true;
            }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                if (errorListener != null) {
                    errorListener.onError(what, extra);
                }
                // Returning true marks the error as handled, so VideoView shows no error dialog of
                // its own, even when no listener is set.
                return true;
            }
        });
    }

    /**
     * Each setter replaces the earlier listener and returns this for chaining; passing null turns
     * that event off.
     */
    public GiraffePlayer onComplete(Runnable listener) {
        completeListener = listener;
        return this;
    }

    public GiraffePlayer onInfo(OnInfoListener listener) {
        infoListener = listener;
        return this;
    }

    public GiraffePlayer onError(OnErrorListener listener) {
        errorListener = listener;
        return this;
    }

    public void play(String url) {
        // A new MediaController is made on every play call; for a live stream, passing null drops
        // any controller set by an earlier call.
        videoView.setMediaController(isLive ? null : new MediaController(activity));
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void onPause() {
        // The position is read before pausing so that onResume can seek back to it.
        position = videoView.getCurrentPosition();
        videoView.pause();
    }

    public void onResume() {
        // A position of 0 means nothing was saved yet; a live stream is restarted without seeking.
        if (!isLive && position > 0) {
            videoView.seekTo(position);
        }
        videoView.start();
    }

    public void onDestroy() {
        // This stops playback only; the box stays in the activity's content view.
        videoView.stopPlayback();
    }

    public void onConfigurationChanged(Configuration newConfig) {
        box.setLayoutParams(boxParams(newConfig.orientation));
    }

    // In landscape, back returns to portrait first; true means the press was used here.
    public boolean onBackPressed() {
        // The current orientation is checked, so in portrait the press is left to the activity.
        if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return true;
        }
        return false;
    }

    /**
     * In portrait the height is 9/16 of the screen width in pixels, with integer division, e.g. a
     * width of 1080 gives 9720 / 16 = 607.
     */
    private FrameLayout.LayoutParams boxParams(int orientation) {
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, width * 9 / 16, Gravity.TOP);
    }
}
