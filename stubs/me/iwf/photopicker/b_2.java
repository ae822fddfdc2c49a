// Stand-in for donglua PhotoPicker's PhotoPicker (renamed me.iwf.photopicker.b_2).
package me.iwf.photopicker;

public class b_2 {
    public static PhotoPicker.PhotoPickerBuilder a() {
        return PhotoPicker.builder();
    }
}
