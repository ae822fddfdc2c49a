// Stand-in for donglua PhotoPicker's PhotoPreview (renamed me.iwf.photopicker.c_2).
package me.iwf.photopicker;

public class c_2 {
    public static PhotoPreview.PhotoPreviewBuilder a() {
        return PhotoPreview.builder();
    }
}
