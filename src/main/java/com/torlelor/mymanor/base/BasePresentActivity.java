package com.torlelor.mymanor.base;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import nucleus.view.NucleusAppCompatActivity;
import preferences.PreferencesUtil;

/**
 * The presenter named by the subclass's @RequiresPresenter is made by Nucleus.
 */
public abstract class BasePresentActivity<P extends BasePresenter> extends NucleusAppCompatActivity<P> {

    protected PreferencesUtil preferencesUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferencesUtil = PreferencesUtil.getInstance(this);
    }

    public void openActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    // For screens that take their BaseView callbacks from here: an error shows as a toast.
    public void showError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showProgress() {
    }

    public void dismissProgress() {
    }
}
