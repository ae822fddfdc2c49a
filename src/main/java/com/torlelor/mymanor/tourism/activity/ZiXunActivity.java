package com.torlelor.mymanor.tourism.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.tourism.fragment.NewZiXunFragment;
import com.torlelor.mymanor.widget.XHeader;

/**
 * The full news list ("more" on the home page): the news fragment under a title bar.
 */
public class ZiXunActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        XHeader header = new XHeader(this);
        header.setTitle("资讯");
        header.setLeftAsBack(R.drawable.back);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.fl_container);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(header);
        root.addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        setContentView(root);
        if (savedInstanceState == null) {
            // Its own instance: the shared one belongs to the home page.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_container, new NewZiXunFragment())
                    .commit();
        }
    }
}
