/*
 * Does for DongTaiAdapter.PhotoHolder what the activity holder's injector does for its holder.
 * inject looks up seven child views by id, casts them to the field types and stores them in the
 * holder, and reset sets those seven fields back to null. The holder's constructor calls inject,
 * so every id must exist in the photo row layout.
 */
package com.torlelor.mymanor.tourism.adapter;

import butterknife.ButterKnife;

import android.view.View;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.widget.CircleImageView;
import com.torlelor.mymanor.widget.MyGridView;

public class DongTaiAdapter$PhotoHolder$$ViewInjector<T extends DongTaiAdapter.PhotoHolder>  implements ButterKnife.Injector<T>{

    @Override
    public void inject(ButterKnife.Finder finder, T merlin, Object object) {
        merlin.user_touxiang = (CircleImageView)finder.castView((View)finder.findRequiredView(object, R.id.user_touxiang, "field 'user_touxiang'"), R.id.user_touxiang, "field 'user_touxiang'");
        merlin.user_name =  (TextView)finder.castView((View)finder.findRequiredView(object, R.id.user_name, "field 'user_name'"), R.id.user_name, "field 'user_name'");
        merlin.flag =  (TextView)finder.castView((View)finder.findRequiredView(object, R.id.flag, "field 'flag'"), R.id.flag, "field 'flag'");
        merlin.time =  (TextView)finder.castView((View)finder.findRequiredView(object, R.id.time, "field 'time'"), R.id.time, "field 'time'");
        merlin.zhaiyao =  (TextView)finder.castView((View)finder.findRequiredView(object, R.id.zhaiyao, "field 'zhaiyao'"), R.id.zhaiyao, "field 'zhaiyao'");
        // The grid and textView are the fields this holder has beyond the shared header fields;
        // textView is the view the holder later makes clickable for deleting.
        merlin.myGridView=(MyGridView)finder.castView((View)finder.findRequiredView(object, R.id.myGridView, "field 'myGridView'"), R.id.myGridView, "field 'myGridView'");
        merlin.textView=(TextView)finder.castView((View)finder.findRequiredView(object, R.id.textView, "field 'textView'"), R.id.textView, "field 'textView'");
    }

    @Override
    public void reset(T merlin) {
        merlin.user_touxiang = null;
        merlin.user_name = null;
        merlin.flag =null;
        merlin.time = null;
        merlin.zhaiyao = null;
        // Clears the same seven fields that inject set, including the grid and the delete text.
        merlin.myGridView= null;
        merlin.textView= null;

    }

}
