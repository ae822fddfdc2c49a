/*
 * A fragment that only inflates fragment_video_play and returns it as its view.
 */
package com.torlelor.mymanor.tourism.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torlelor.mymanor.R;

/**
 * A placeholder fragment containing a simple view.
 */
public class VideoPlayActivityFragment extends Fragment {

    public VideoPlayActivityFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_video_play, container, false);
        return view;
    }
}
