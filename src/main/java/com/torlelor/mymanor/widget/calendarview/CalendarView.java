/*
 * Draws one month and can mark or unmark days on tap. The shown month is held in a Calendar kept
 * on day 1, so its DAY_OF_WEEK gives the first column of the grid. The month moves and setCalendar
 * keep that day, and each redraws. Marked days are stored as yyyyMMdd strings. Both drawing and
 * tapping turn a day number into such a string with key() before looking it up. onDraw and
 * onTouchEvent share the same 7 by 7 cell grid, with row 0 holding the weekday names, so a tap
 * maps back to the cell it was drawn in.
 */
package com.torlelor.mymanor.widget.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * One month as a grid of days under a row of weekday names. The days in the selected list are
 * marked; with setChangeDateStatus(true) a tap on a day marks or unmarks it and tells the listener.
 */
public class CalendarView extends View {

    private static final String DATE_FORMAT_PATTERN = "yyyyMMdd";
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int SELECTED_COLOR = Color.parseColor("#4CAF50");

    /**
     * Kept on day 1 of the shown month by the constructor and setCalendar.
     */
    private Calendar calendar = Calendar.getInstance(Locale.CHINA);
    private List<String> selectDate = new ArrayList<>();
    private boolean changeDateStatus;
    private OnDateChangeListener onDateChangeListener;
    private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        markPaint.setColor(SELECTED_COLOR);
    }

    public int getYear() {
        return calendar.get(Calendar.YEAR);
    }

    /** The shown month, 0-based as in Calendar. */
    public int getMonth() {
        return calendar.get(Calendar.MONTH);
    }

    public Calendar getCalendar() {
        // A clone, so changing the returned calendar does not move the shown month.
        return (Calendar) calendar.clone();
    }

    public void setCalendar(Calendar calendar) {
        // Clones the argument and moves it to day 1; for example, day 17 of a month becomes day 1
        // of that month.
        this.calendar = (Calendar) calendar.clone();
        this.calendar.set(Calendar.DAY_OF_MONTH, 1);
        invalidate();
    }

    public String getDateFormatPattern() {
        return DATE_FORMAT_PATTERN;
    }

    public void nextMonth() {
        // Starting from day 1, adding or subtracting a month always lands on day 1, so no
        // month-end clipping can happen.
        calendar.add(Calendar.MONTH, 1);
        invalidate();
    }

    public void lastMonth() {
        calendar.add(Calendar.MONTH, -1);
        invalidate();
    }

    public void setSelectDate(List<String> selectDate) {
        // Copies the list, so later taps change only this view's copy. A null list clears all
        // marks.
        this.selectDate = selectDate == null ? new ArrayList<String>() : new ArrayList<>(selectDate);
        invalidate();
    }

    public void setChangeDateStatus(boolean changeDateStatus) {
        this.changeDateStatus = changeDateStatus;
    }

    public void setTypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
        invalidate();
    }

    public void setOnDateChangeListener(OnDateChangeListener onDateChangeListener) {
        this.onDateChangeListener = onDateChangeListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is the width rounded down to a multiple of 7, for example 1000 gives 994. An
        // exact height from the parent still wins through resolveSize.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // A header row and six weeks, in square-ish cells.
        int height = resolveSize(width / 7 * 7, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    private float cellWidth() {
        return getWidth() / 7f;
    }

    private float cellHeight() {
        // One seventh of the height: the weekday row plus up to six week rows.
        return getHeight() / 7f;
    }

    /** Column of the 1st of the shown month (0 = Sunday). */
    private int firstColumn() {
        // DAY_OF_WEEK runs from 1 to 7, and the calendar sits on day 1, so this is the column of
        // the 1st.
        return calendar.get(Calendar.DAY_OF_WEEK) - 1;
    }

    private String key(int day) {
        Calendar c = (Calendar) calendar.clone();
        c.set(Calendar.DAY_OF_MONTH, day);
        // Returns the shown year and month with the given day, in the yyyyMMdd pattern that
        // selectDate entries are compared against.
        return new SimpleDateFormat(DATE_FORMAT_PATTERN, Locale.CHINA).format(c.getTime());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = cellWidth();
        float h = cellHeight();
        // Half of ascent plus descent, negated, moves the baseline so the text is vertically
        // centred on a point.
        float textOffset = -(textPaint.ascent() + textPaint.descent()) / 2;
        textPaint.setColor(Color.parseColor("#999999"));
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK[i], w * i + w / 2, h / 2 + textOffset, textPaint);
        }
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        int first = firstColumn();
        for (int day = 1; day <= days; day++) {
            // For example, with the 1st in column 3, day 10 is cell 12, drawn in column 5 of week
            // row 1, which is grid row 2.
            int cell = first + day - 1;
            float cx = w * (cell % 7) + w / 2;
            float cy = h * (cell / 7 + 1) + h / 2;
            boolean selected = selectDate.contains(key(day));
            if (selected) {
                // The circle's radius is half the smaller cell side minus 2 px, so circles in
                // neighbouring cells do not touch.
                canvas.drawCircle(cx, cy, Math.min(w, h) / 2 - 2, markPaint);
            }
            textPaint.setColor(selected ? Color.WHITE : Color.parseColor("#333333"));
            canvas.drawText(String.valueOf(day), cx, cy + textOffset, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When editing is off, or the view is not clickable, touches go to the normal View
        // handling.
        if (!changeDateStatus || !isClickable()) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Subtracting 1 skips the weekday row. A tap there gives row -1 and is ignored.
            int row = (int) (event.getY() / cellHeight()) - 1;
            int column = (int) (event.getX() / cellWidth());
            // This reverses the drawing formula. For example, with the 1st in column 3, a tap at
            // row 1, column 5 gives 7 + 5 - 3 + 1 = 10.
            int day = row * 7 + column - firstColumn() + 1;
            // Cells before the 1st or after the last day give days outside the month and are
            // ignored.
            if (row >= 0 && day >= 1 && day <= calendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                String key = key(day);
                // true means the day is now marked; false means it was just unmarked.
                boolean clickDay = !selectDate.contains(key);
                if (clickDay) {
                    selectDate.add(key);
                } else {
                    selectDate.remove(key);
                }
                invalidate();
                if (onDateChangeListener != null) {
                    onDateChangeListener.onSelectedDayChange(this, clickDay, getYear(), getMonth(), day);
                }
            }
        }
        // Every event is consumed while editing is on, so the ACTION_UP that ends the tap arrives
        // here.
        return true;
    }

    public interface OnDateChangeListener {
        /**
         * @param clickDay true when the day was marked, false when it was unmarked
         * @param month    0-based
         */
        void onSelectedDayChange(CalendarView view, boolean clickDay, int year, int month, int dayOfMonth);
    }
}
