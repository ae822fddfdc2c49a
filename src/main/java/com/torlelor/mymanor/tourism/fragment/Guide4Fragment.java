/*
 * Shows the fourth guide page: getGuide4Fragment hands out one cached instance, made on the first
 * call, and createView inflates fragment_guide4 without attaching it to container.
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
 * 类描述：新手指引的4界面
*/
public class Guide4Fragment extends BasePresentFragment {

    private static Guide4Fragment guide4Fragment;
    public static Fragment getGuide4Fragment(){
        if(guide4Fragment == null){
            guide4Fragment = new Guide4Fragment();
        }
        return guide4Fragment;
    }


    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching the returned view to the fragment manager, while
        // container still supplies the layout parameters.
        View inflate = inflater.inflate(R.layout.fragment_guide4,container,false);
        return inflate;
    }

    @Override
    protected void initData() {
    }

}
