// Stand-in for aigestudio DatePicker's DPMode (renamed datemode.Mode).
package datemode;

public enum Mode {
    SINGLE
}
