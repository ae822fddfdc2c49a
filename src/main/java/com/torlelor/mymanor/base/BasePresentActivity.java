package com.torlelor.mymanor.base;

import android.content.Intent;
import android.os.Bundle;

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
}
