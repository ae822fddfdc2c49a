/*
 * Shows the second guide page: getGuide2Fragment hands out one cached instance, made on the first
 * call, and createView inflates fragment_guide2 without attaching it to container.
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
 * 类描述：新手指引的2界面
*/
public class Guide2Fragment extends BasePresentFragment {

    private static Guide2Fragment guide2Fragment;
    public static Fragment getGuide2Fragment(){
        if(guide2Fragment == null){
            guide2Fragment = new Guide2Fragment();
        }
        return guide2Fragment;
    }


    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching the returned view to the fragment manager, while
        // container still supplies the layout parameters.
        View inflate = inflater.inflate(R.layout.fragment_guide2,container,false);
        return inflate;
    }

    @Override
    protected void initData() {
    }

}
