// Stand-in for aigestudio DatePicker's DPMode (renamed at.a_2).
package at;

public enum a_2 {
    SINGLE
}
