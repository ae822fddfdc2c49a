package com.torlelor.mymanor.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import nucleus.view.NucleusSupportFragment;

/**
 * lazyLoad runs when the fragment's view exists and it is shown to the user (on creation, or when a
 * pager makes it the current page); stopLoad runs when a pager moves away from it.
 */
public abstract class BasePresentFragment<P extends BasePresenter> extends NucleusSupportFragment<P> {

    private boolean viewCreated;

    protected abstract View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract void initData();

    protected void lazyLoad() {
    }

    protected void stopLoad() {
    }

    // For screens that take their BaseView callbacks from here: an error shows as a toast.
    public void showError(String msg) {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void showProgress() {
    }

    public void dismissProgress() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = createView(inflater, container, savedInstanceState);
        viewCreated = true;
        initData();
        if (getUserVisibleHint()) {
            lazyLoad();
        }
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!viewCreated) {
            return;
        }
        if (isVisibleToUser) {
            lazyLoad();
        } else {
            stopLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
    }
}
