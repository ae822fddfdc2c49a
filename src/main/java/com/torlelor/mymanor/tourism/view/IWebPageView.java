/*
 * Declares callbacks, independent of BaseView, for a screen that toggles a web view, a full-screen
 * video container and a progress bar.
 */
package com.torlelor.mymanor.tourism.view;

import android.view.View;

public interface IWebPageView {
   void startProgress();
   void showWebView();
   void hindWebView();
   void showVideoFullView();
   void hindVideoFullView();
   void fullViewAddView(View view);
   void hindProgressBar();
   void progressChanged(int progress);
    void addImageClickListener();
}
