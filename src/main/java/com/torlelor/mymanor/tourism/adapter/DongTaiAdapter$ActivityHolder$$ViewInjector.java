/*
 * Binds the six view fields of a DongTaiAdapter.ActivityHolder to child views of its row, and
 * reset clears them again. inject looks each view up by resource id and casts it to the field's
 * type. It runs from ButterKnife.inject in the holder's constructor, and reset undoes it field for
 * field.
 */
package com.torlelor.mymanor.tourism.adapter;

import butterknife.ButterKnife;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.widget.CircleImageView;

public class DongTaiAdapter$ActivityHolder$$ViewInjector<T extends DongTaiAdapter.ActivityHolder> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T merlin,
                       Object object) {
        // findRequiredView fails if the id is absent from the row and names the field in its
        // message; castView then casts the view and reports the same field name if the type does
        // not match.
        merlin.user_touxiang = (CircleImageView)finder.castView((View)finder.findRequiredView(object, R.id.user_touxiang, "field 'user_touxiang'"), R.id.user_touxiang, "field 'user_touxiang'");
        merlin.user_name =  (TextView)finder.castView((View)finder.findRequiredView(object, R.id.user_name, "field 'user_name'"), R.id.user_name, "field 'user_name'");
        merlin.flag =  (TextView)finder.castView((View)finder.findRequiredView(object, R.id.flag, "field 'flag'"), R.id.flag, "field 'flag'");
        merlin.time =  (TextView)finder.castView((View)finder.findRequiredView(object, R.id.time, "field 'time'"), R.id.time, "field 'time'");
        merlin.zhaiyao =  (TextView)finder.castView((View)finder.findRequiredView(object, R.id.zhaiyao, "field 'zhaiyao'"), R.id.zhaiyao, "field 'zhaiyao'");
        merlin.img =  (ImageView)finder.castView((View)finder.findRequiredView(object, R.id.img, "field 'img'"), R.id.img, "field 'img'");
    }


    @Override
    public void reset(T merlin) {
        // Clears exactly the fields that inject set, so afterwards the holder keeps no references
        // to the row's views.
        merlin.user_touxiang = null;
        merlin.user_name = null;
        merlin.flag =null;
        merlin.time = null;
        merlin.zhaiyao = null;
        merlin.img = null;
    }

}
