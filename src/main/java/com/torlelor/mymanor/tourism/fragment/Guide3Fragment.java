/*
 * Shows the third guide page: getGuide3Fragment hands out one cached instance, made on the first
 * call, and createView inflates fragment_guide3 without attaching it to container.
 */
package com.torlelor.mymanor.tourism.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentFragment;

/**
 * 类描述：新手指引的3界面
*/
public class Guide3Fragment extends BasePresentFragment {

    private static Guide3Fragment guide3Fragment;
    public static Fragment getGuide3Fragment(){
        if(guide3Fragment == null){
            guide3Fragment = new Guide3Fragment();
        }
        return guide3Fragment;
    }


    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching the returned view to the fragment manager, while
        // container still supplies the layout parameters.
        View inflate = inflater.inflate(R.layout.fragment_guide3,container,false);
        return inflate;
    }

    @Override
    protected void initData() {
    }

}
