// Stand-in for aigestudio DatePicker's DPMode (renamed pickermode.PickerMode).
package pickermode;

public enum PickerMode {
    SINGLE
}
