// Stand-in for bigkoo Android-PickerView 3.x TimePickerView: a dialog of number wheels that calls back with the picked time.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {
    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, true, true, true};
        private String[] labels = {"年", "月", "日", "时", "分", "秒"};
        private int submitColor = Color.BLUE, cancelColor = Color.BLUE, contentSize = 18;
        private Calendar start, end;
        private boolean dialog;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        // The wheels draw the platform's own divider.
        public Builder setDividerColor(int color) {
            return this;
        }

        public Builder setSubmitColor(int color) {
            submitColor = color;
            return this;
        }

        public Builder setCancelColor(int color) {
            cancelColor = color;
            return this;
        }

        public Builder setContentSize(int size) {
            contentSize = size;
            return this;
        }

        public Builder setRangDate(Calendar start, Calendar end) {
            this.start = start;
            this.end = end;
            return this;
        }

        // Labels sit beside each wheel here.
        public Builder isCenterLabel(boolean center) {
            return this;
        }

        public Builder isDialog(boolean dialog) {
            this.dialog = dialog;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final Builder builder;
    private final NumberPicker[] wheels = new NumberPicker[6];
    private Calendar date = Calendar.getInstance();

    TimePickerView(Builder builder) {
        this.builder = builder;
    }

    public void setDate(Calendar date) {
        this.date = (Calendar) date.clone();
    }

    public void show() {
        Context context = builder.context;
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        Button cancel = button(context, "取消", builder.cancelColor);
        Button submit = button(context, "确定", builder.submitColor);
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(bar);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        for (int i = 0; i < 6; i++) {
            wheels[i] = new NumberPicker(context);
            if (builder.type.length > i && builder.type[i]) {
                row.addView(wheels[i]);
                TextView label = new TextView(context);
                label.setText(builder.labels[i]);
                // The content size is applied only to the labels here, and the wheel numbers keep
                // the platform's size; the library sets the wheel text to it.
                label.setTextSize(builder.contentSize);
                row.addView(label);
            }
        }
        root.addView(row);
        int year = date.get(Calendar.YEAR);
        // Without a range the year wheel spans 100 years either side of the preset year; the
        // library falls back to a fixed span of years instead.
        setRange(0, builder.start != null ? builder.start.get(Calendar.YEAR) : year - 100, builder.end != null ? builder.end.get(Calendar.YEAR) : year + 100);
        // The month wheel always runs 1 to 12 and the day wheel a whole month, even in the range's
        // first or last year; the library narrows them at the range edges.
        setRange(1, 1, 12);
        setRange(3, 0, 23);
        setRange(4, 0, 59);
        setRange(5, 0, 59);
        for (int i = 0; i < 6; i++) {
            if (i == 2) updateDays();
            wheels[i].setValue(date.get(FIELDS[i]) + (i == 1 ? 1 : 0));
        }
        wheels[0].setOnValueChangedListener((p, o, n) -> updateDays());
        wheels[1].setOnValueChangedListener((p, o, n) -> updateDays());
        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            dialog.dismiss();
            builder.listener.onTimeSelect(picked().getTime(), null);
        });
        dialog.setContentView(root);
        if (!builder.dialog && dialog.getWindow() != null) dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }

    private static Button button(Context context, String text, int color) {
        Button button = new Button(context);
        button.setText(text);
        button.setTextColor(color);
        return button;
    }

    private void setRange(int index, int min, int max) {
        wheels[index].setMinValue(min);
        wheels[index].setMaxValue(max);
    }

    private void updateDays() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(wheels[0].getValue(), wheels[1].getValue() - 1, 1);
        setRange(2, 1, month.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    // Wheels that are hidden keep the value of the preset date; the result stays within the range.
    private Calendar picked() {
        Calendar picked = (Calendar) date.clone();
        picked.set(Calendar.MILLISECOND, 0);
        for (int i = 0; i < 6; i++) {
            if (builder.type.length > i && builder.type[i]) picked.set(FIELDS[i], wheels[i].getValue() - (i == 1 ? 1 : 0));
        }
        if (builder.start != null && picked.before(builder.start)) return (Calendar) builder.start.clone();
        if (builder.end != null && picked.after(builder.end)) return (Calendar) builder.end.clone();
        return picked;
    }
}
