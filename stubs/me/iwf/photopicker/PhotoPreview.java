// Stand-in for donglua PhotoPicker's PhotoPreview: shows photos full screen and returns the kept ones under "SELECTED_PHOTOS".
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

public class PhotoPreview {
    public static final int REQUEST_CODE = 666;

    public static PhotoPreviewBuilder builder() {
        return new PhotoPreviewBuilder();
    }

    public static class PhotoPreviewBuilder {
        private ArrayList<String> photos;
        private int currentItem;
        private boolean showDeleteButton;

        public PhotoPreviewBuilder setPhotos(ArrayList<String> photos) {
            this.photos = photos;
            return this;
        }

        public PhotoPreviewBuilder setCurrentItem(int currentItem) {
            this.currentItem = currentItem;
            return this;
        }

        public PhotoPreviewBuilder setShowDeleteButton(boolean showDeleteButton) {
            this.showDeleteButton = showDeleteButton;
            return this;
        }

        public void start(Activity activity) {
            // This opens the combined picker activity in preview mode, where the library opens its
            // separate pager activity.
            activity.startActivityForResult(new Intent(activity, PhotoPickerActivity.class)
                    .putStringArrayListExtra(PhotoPickerActivity.EXTRA_PREVIEW_PHOTOS, photos)
                    .putExtra(PhotoPickerActivity.EXTRA_CURRENT_ITEM, currentItem)
                    .putExtra(PhotoPickerActivity.EXTRA_SHOW_DELETE, showDeleteButton), REQUEST_CODE);
        }
    }
}
