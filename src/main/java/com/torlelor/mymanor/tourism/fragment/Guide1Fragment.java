/*
 * Shows the first guide page: getGuide1Fragment hands out one cached instance, made on the first
 * call, and createView inflates fragment_guide1 without attaching it to container.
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
 * 类描述：新手指引的1界面
*/
public class Guide1Fragment extends BasePresentFragment {

    private static Guide1Fragment guide1Fragment;
    public static Fragment getGuide1Fragment(){
        if(guide1Fragment == null){
            guide1Fragment = new Guide1Fragment();
        }
        return guide1Fragment;
    }


    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching the returned view to the fragment manager, while
        // container still supplies the layout parameters.
        View inflate = inflater.inflate(R.layout.fragment_guide1,container,false);
        return inflate;
    }

    @Override
    protected void initData() {
    }

}
