// Stand-in for AMap search's Inputtips. No map service here: every request answers an empty list
// with CODE_NO_SERVICE, on the main thread.
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {
    private InputtipsListener listener;

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }

    public Inputtips(Context context, InputtipsQuery query) {
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        final InputtipsListener target = listener;
        new Handler(Looper.getMainLooper()).post(() -> target.onGetInputtips(new ArrayList<Tip>(), AMapException.CODE_NO_SERVICE));
    }
}
