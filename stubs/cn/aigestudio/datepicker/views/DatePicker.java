// Stand-in for aigestudio DatePicker: a month grid; a tap on a day calls back with "year-month-day".
package cn.aigestudio.datepicker.views;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.aigestudio.datepicker.cons.DPMode;

import java.util.Calendar;

public class DatePicker extends LinearLayout {
    public interface OnDatePickedListener {
        void onDatePicked(String date);
    }

    private OnDatePickedListener listener;
    private int year, month;

    public DatePicker(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        Calendar today = Calendar.getInstance();
        setDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1);
    }

    public void setDate(int year, int month) {
        this.year = year;
        this.month = month;
        build();
    }

    // SINGLE is the only mode the app uses: a tap on a day picks it.
    public void setMode(DPMode mode) {
    }

    public void setOnDatePickedListener(OnDatePickedListener listener) {
        this.listener = listener;
    }

    private void build() {
        removeAllViews();
        LinearLayout title = new LinearLayout(getContext());
        title.addView(cell("<", v -> setDate(month == 1 ? year - 1 : year, month == 1 ? 12 : month - 1)));
        title.addView(cell(year + "-" + month, null));
        title.addView(cell(">", v -> setDate(month == 12 ? year + 1 : year, month == 12 ? 1 : month + 1)));
        addView(title);
        Calendar first = Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        int offset = first.get(Calendar.DAY_OF_WEEK) - 1, days = first.getActualMaximum(Calendar.DAY_OF_MONTH);
        LinearLayout row = null;
        for (int i = 0; i < 7 + offset + days; i++) {
            if (i % 7 == 0) {
                row = new LinearLayout(getContext());
                addView(row);
            }
            if (i < 7) {
                row.addView(cell("日一二三四五六".substring(i, i + 1), null));
            } else if (i < 7 + offset) {
                row.addView(cell("", null));
            } else {
                int day = i - 6 - offset;
                row.addView(cell(String.valueOf(day), v -> {
                    if (listener != null) listener.onDatePicked(year + "-" + month + "-" + day);
                }));
            }
        }
    }

    private TextView cell(String text, OnClickListener onClick) {
        TextView cell = onClick == null ? new TextView(getContext()) : new Button(getContext());
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        if (onClick != null) cell.setOnClickListener(onClick);
        cell.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return cell;
    }
}
