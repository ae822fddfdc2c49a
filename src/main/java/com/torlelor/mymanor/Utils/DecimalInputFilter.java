package com.torlelor.mymanor.Utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Money input: at most maxIntegerDigits digits before the point and two after it. An edit that
 * would break this is refused.
 */
public class DecimalInputFilter implements InputFilter {

    private final Pattern pattern;

    public DecimalInputFilter(int maxIntegerDigits) {
        pattern = Pattern.compile("^\\d{0," + maxIntegerDigits + "}(\\.\\d{0,2})?$");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        return pattern.matcher(result).matches() ? null : "";
    }
}
