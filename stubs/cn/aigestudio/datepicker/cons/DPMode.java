// Stand-in for aigestudio DatePicker's DPMode.
package cn.aigestudio.datepicker.cons;

public enum DPMode {
    SINGLE
}
