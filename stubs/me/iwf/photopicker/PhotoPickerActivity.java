// Stand-in for donglua PhotoPicker's PhotoPickerActivity and PhotoPagerActivity: picks gallery photos, or previews given ones.
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

public class PhotoPickerActivity extends Activity {
    static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";
    static final String EXTRA_MAX_COUNT = "MAX_COUNT", EXTRA_PREVIEW_PHOTOS = "PREVIEW_PHOTOS",
            EXTRA_CURRENT_ITEM = "CURRENT_ITEM", EXTRA_SHOW_DELETE = "SHOW_DELETE";
    private final ArrayList<String> photos = new ArrayList<>();
    private final ArrayList<String> selected = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Button done = new Button(this);
        done.setText("完成");
        done.setOnClickListener(v -> finishWith(selected));
        root.addView(done);
        ArrayList<String> preview = getIntent().getStringArrayListExtra(EXTRA_PREVIEW_PHOTOS);
        if (preview != null) {
            selected.addAll(preview);
            // This one activity also plays the library's separate pager screen when preview photos
            // are passed, and then it shows this same done button above the pager.
            root.addView(previewPager(root, done), new LinearLayout.LayoutParams(-1, 0, 1f));
        } else {
            ArrayList<String> initial = getIntent().getStringArrayListExtra(KEY_SELECTED_PHOTOS);
            if (initial != null) selected.addAll(initial);
            // The whole gallery is listed newest first, with no choice of folder, which the
            // library's picker offers.
            loadGallery();
            root.addView(pickerGrid(getIntent().getIntExtra(EXTRA_MAX_COUNT, 9)), new LinearLayout.LayoutParams(-1, 0, 1f));
        }
        setContentView(root);
    }

    private void finishWith(ArrayList<String> result) {
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(KEY_SELECTED_PHOTOS, result));
        finish();
    }

    private void loadGallery() {
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) photos.add(cursor.getString(0));
        }
    }

    private ImageView image(String path) {
        ImageView view = new ImageView(this);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(this).load(new File(path)).into(view);
        return view;
    }

    // A tap toggles a photo; with a limit of one, a tap picks it and closes.
    private View pickerGrid(int max) {
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        int size = getResources().getDisplayMetrics().widthPixels / 3;
        grid.setAdapter(new BaseAdapter() {
            public int getCount() {
                return photos.size();
            }

            public Object getItem(int position) {
                return photos.get(position);
            }

            public long getItemId(int position) {
                return position;
            }

            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView view = image(photos.get(position));
                view.setLayoutParams(new AbsListView.LayoutParams(size, size));
                view.setAlpha(selected.contains(photos.get(position)) ? 0.5f : 1f);
                return view;
            }
        });
        grid.setOnItemClickListener((parent, view, position, id) -> {
            String path = photos.get(position);
            if (max == 1) {
                selected.clear();
                selected.add(path);
                finishWith(selected);
            } else if (selected.remove(path)) {
                view.setAlpha(1f);
            } else if (selected.size() < max) {
                selected.add(path);
                view.setAlpha(0.5f);
            }
        });
        return grid;
    }

    private View previewPager(LinearLayout root, Button done) {
        ViewPager pager = new ViewPager(this);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new PagerAdapter() {
            public int getCount() {
                return selected.size();
            }

            public Object instantiateItem(ViewGroup container, int position) {
                ImageView view = image(selected.get(position));
                view.setScaleType(ImageView.ScaleType.FIT_CENTER);
                container.addView(view);
                return view;
            }

            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }
        });
        pager.setCurrentItem(getIntent().getIntExtra(EXTRA_CURRENT_ITEM, 0));
        if (getIntent().getBooleanExtra(EXTRA_SHOW_DELETE, false)) {
            Button delete = new Button(this);
            delete.setText("删除");
            // Deletion is immediate, with no confirmation or undo, whereas the library offers an
            // undo bar and asks before removing the last photo.
            delete.setOnClickListener(v -> {
                if (selected.isEmpty()) return;
                selected.remove(pager.getCurrentItem());
                pager.getAdapter().notifyDataSetChanged();
                if (selected.isEmpty()) finishWith(selected);
            });
            root.addView(delete);
        }
        return pager;
    }

    @Override
    public void onBackPressed() {
        if (getIntent().hasExtra(EXTRA_PREVIEW_PHOTOS)) finishWith(selected);
        else super.onBackPressed();
    }
}
