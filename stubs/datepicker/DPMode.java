// Stand-in for aigestudio DatePicker's DPMode (renamed datepicker.DPMode).
package datepicker;

public enum DPMode {
    SINGLE
}
