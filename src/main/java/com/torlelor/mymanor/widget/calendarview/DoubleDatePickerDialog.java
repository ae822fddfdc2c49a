/*
 * Presents an alert dialog where the user either picks a start and end month on two date pickers
 * whose day spinners are hidden, or ticks single days on a month calendar. The chosen values go to
 * an OnDateSetListener when the positive button is pressed. A radio group switches which of two
 * layouts is visible and decides whether the callback gets type 1, a month range that is checked
 * for order, or type 0. Calendar picks live in one map of yyyyMMdd strings that persists across
 * month navigation. The day-click listener, the three check boxes and the previous/next buttons
 * all edit that map, push its values to the calendar with setSelectDate, and then recompute the
 * check boxes through dayReport, getWeek, getWeek_ and otherDay.
 */
package com.torlelor.mymanor.widget.calendarview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.DateUtils;

import logging.ErrorLogger;

import java.lang.reflect.Field;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Serves as both the dialog's button listener and the pickers' date-change listener, so the
 * constructor passes this to setButton and to DatePicker.init.
 */
public class DoubleDatePickerDialog extends AlertDialog implements DialogInterface.OnClickListener, DatePicker.OnDateChangedListener {
    private Context mContext;
    /**
     * Selected calendar days used as a set: key and value are the same yyyyMMdd text, e.g.
     * 20240305. Entries from every month visited stay here, so whole-month checks first narrow it
     * to the shown month; this same instance is handed to the callback.
     */
    private Map<String, String> map = new HashMap<>(); // 新建一个map用来存放时间
    private static final String TAG = "DoubleDatePickerDialog";

    /**
     * Bundle keys for the start picker in onSaveInstanceState and onRestoreInstanceState; the END_
     * keys below do the same for the end picker. Months are stored 0-based, as DatePicker returns
     * them.
     */
    private static final String START_YEAR = "start_year";
    private static final String START_MONTH = "start_month";
    private static final String START_DAY = "start_day";

    private static final String END_YEAR = "end_year";
    private static final String END_MONTH = "end_month";
    private static final String END_DAY = "end_day";

    /**
     * Pickers for the range mode. Their day spinners are hidden in the constructor, so only year
     * and month are shown, although getDayOfMonth is still read and passed to the callback.
     */
    private final DatePicker mDatePicker_start;
    private final DatePicker mDatePicker_end;
    private final OnDateSetListener mCallBack;

    /**
     * button_1 steps the calendar back a month through last, and button_2 steps it forward through
     * next.
     */
    private final Button button_1;
    private final Button button_2;

    private TextView mTxtDate;
    private CalendarView mCalendarView;

    /**
     * When rb_1 is checked, linearLayout_719 is shown and the positive button reports type 1.
     * Otherwise linearLayout_778 is shown and type 0 is reported.
     */
    private final RadioButton rb_1;
    private final RadioButton rb_2;
    private final RadioGroup rg;

    /**
     * checkBox stands for the whole shown month, checkBox_1 for its weekend days and checkBox_2
     * for its weekdays. Their states are recomputed from map after changes, so they reflect the
     * selection rather than the last click.
     */
    private CheckBox checkBox;
    private CheckBox checkBox_1;
    private CheckBox checkBox_2;

    private final LinearLayout linearLayout_719;
    private final LinearLayout linearLayout_778;

    /**
     * The callback used to indicate the user is done filling in the date.
     */
    public interface OnDateSetListener {

        /**
         * @param view        The view associated with this listener.
         * @param startYear   The year that was set
         * @param startMonth  The month that was set (0-11) for compatibility
         *                    with {@link Calendar}.
         * @param startDay    The day of the month that was set.
         * @param endYear     The year that was set
         * @param endMonth    The month that was set (0-11) for compatibility
         *                    with {@link Calendar}.
         * @param endDay      The day of the month that was set.
         * @param type        The type of the day 0时周 1时自定义按钮
         * @param ymd_by_days ymd_by_days自定义时获取改日所有的ymd
         */
        void onDateSet(DatePicker view, int startYear, int startMonth, int startDay, DatePicker endView, int endYear, int endMonth, int endDay, int type, Map<String, String> ymd_by_days);
    }

    //弹出Dialog方法
    public DoubleDatePickerDialog(Context context, OnDateSetListener callBack, int year, int monthOfYear, int dayOfMonth) {
        // A theme of 0 lets AlertDialog fall back to the context's default alert dialog theme.
        this(context, 0, callBack, year, monthOfYear, dayOfMonth);
    }


    public DoubleDatePickerDialog(Context context, int theme, OnDateSetListener callBack,
                                  int year, int monthOfYear, int dayOfMonth) {
        this(context, theme, callBack, year, monthOfYear, dayOfMonth, true);
    }

    /**
     * Builds the dialog in this order: buttons, inflated layout, view lookups, listeners, both
     * pickers set to the given date (monthOfYear 0-based, as DatePicker.init expects), then the
     * calendar setup. initPopwindos_ must run last because it uses mCalendarView, mTxtDate and the
     * check boxes found above.
     */
    public DoubleDatePickerDialog(Context context, int theme, OnDateSetListener callBack,
                                  int year, int monthOfYear, int dayOfMonth, boolean showDays) {
        super(context, theme);
        this.mContext = context;
        mCallBack = callBack;
        // Views are inflated with the dialog's own context from getContext, which carries the
        // dialog theme. The field keeps the caller's context, which is used for the toast.
        final Context mContext = getContext();
        // Both buttons route to onClick(DialogInterface, int); only the positive one does work
        // there, and AlertDialog dismisses the dialog after either.
        setButton(BUTTON_POSITIVE, "确 定", this);
        setButton(BUTTON_NEGATIVE, "取 消", this);
        setIcon(0);

        LayoutInflater inflater = (LayoutInflater)
                mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        /*加载dialog布局*/
        View view = inflater.inflate(R.layout.date_picker_dialog, null);
        setView(view);

        linearLayout_719 = view.findViewById(R.id.linearlayout_1);
        linearLayout_778 = view.findViewById(R.id.linearlayout_2);
        rg = view.findViewById(R.id.radiogroup);
        rb_1 = view.findViewById(R.id.radio_1);
        rb_2 = view.findViewById(R.id.radio_2);
        mTxtDate = view.findViewById(R.id.txt_date);
        mCalendarView = view.findViewById(R.id.calendarView);
        checkBox = view.findViewById(R.id.checkbox);
        checkBox_1 = view.findViewById(R.id.checkbox_1);
        checkBox_2 = view.findViewById(R.id.checkbox_2);

        button_1 = view.findViewById(R.id.button_1);
        button_2 = view.findViewById(R.id.button_2);


        button_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                last(v);
            }
        });
        button_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next(v);
            }
        });

        // Applies the radio state that the layout starts with, because the change listener below
        // only fires on later changes.
        if (rb_1.isChecked()) {
            linearLayout_719.setVisibility(View.VISIBLE);
            linearLayout_778.setVisibility(View.GONE);
        } else {
            linearLayout_719.setVisibility(View.GONE);
            linearLayout_778.setVisibility(View.VISIBLE);
        }

        // Keeps exactly one of the two layouts visible; any id other than the two radio buttons
        // changes nothing.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.radio_1:
                        linearLayout_719.setVisibility(View.VISIBLE);
                        linearLayout_778.setVisibility(View.GONE);
                        break;
                    case R.id.radio_2:
                        linearLayout_719.setVisibility(View.GONE);
                        linearLayout_778.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        });


        mDatePicker_start = view.findViewById(R.id.datePickerStart);
        mDatePicker_end = view.findViewById(R.id.datePickerEnd);
        // Both pickers start on the same date and report every change to onDateChanged.
        mDatePicker_start.init(year, monthOfYear, dayOfMonth, this);
        mDatePicker_end.init(year, monthOfYear, dayOfMonth, this);
        //隐藏‘天’
        hidDay(mDatePicker_start);
        hidDay(mDatePicker_end);

        //初始化日历控件
        initPopwindos_();
    }

    /**
     * 隐藏DatePicker的天数
     */
    private void hidDay(DatePicker mDatePicker) {

        // From Lollipop on, the day spinner is looked up by the framework id "day" in the android
        // package. getIdentifier returns 0 when that id does not exist, and the null check covers
        // a picker that holds no view with that id; either way the picker is left as it is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int daySpinnerId = Resources.getSystem().getIdentifier("day", "id", "android");
            if (daySpinnerId != 0) {
                View daySpinner = mDatePicker.findViewById(daySpinnerId);
                if (daySpinner != null) {
                    daySpinner.setVisibility(View.GONE);
                }
            }
        } else {
            // Before Lollipop, the spinner is reached by reflection on a field named mDaySpinner
            // that is declared on the picker's runtime class.
            Field[] datePickerfFields = mDatePicker.getClass().getDeclaredFields();
            for (Field datePickerField : datePickerfFields) {

                if ("mDaySpinner".equals(datePickerField.getName())) {

                    // setAccessible lets get read the field whatever its access modifier is.
                    datePickerField.setAccessible(true);
                    Object dayPicker = new Object();
                    try {
                        dayPicker = datePickerField.get(mDatePicker);
                    } catch (IllegalAccessException e) {
                        ErrorLogger.log(e);
                    } catch (IllegalArgumentException e) {
                        ErrorLogger.log(e);
                    }
                    ((View) dayPicker).setVisibility(View.GONE);
                }
            }
        }

    }

    /**
     * The negative button needs nothing here beyond dismissal. The positive button takes the
     * month-range path with validation when rb_1 is checked, and otherwise reports the calendar
     * selection as type 0.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {

        if (which == BUTTON_POSITIVE) {
            if (rb_1.isChecked()) {
                tryNotifyDateSet(1);
            } else {
                tryNotifyDateSet(0);
            }
        }
    }

    /**
     * Re-initialises only the picker that fired and keeps this as its listener. The other picker
     * is not adjusted, so start and end are compared only when the positive button is pressed.
     */
    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        if (view.getId() == R.id.datePickerStart) {
            mDatePicker_start.init(year, monthOfYear, dayOfMonth, this);
        }
        if (view.getId() == R.id.datePickerEnd) {
            mDatePicker_end.init(year, monthOfYear, dayOfMonth, this);
        }
    }

    public DatePicker getDatePickerStart() {
        return mDatePicker_start;
    }

    public DatePicker getDatePickerEnd() {
        return mDatePicker_end;
    }


    /**
     * 更新 DatePickerStart
     */
    public void updateStartDate(int year, int month, int day) {
        // The month is 0-based here, as with the other DatePicker calls.
        mDatePicker_start.updateDate(year, month, day);
    }

    /**
     * 更新 DatePickerEnd
     */
    public void updateEndDate(int year, int month, int day) {
        mDatePicker_end.updateDate(year, month, day);
    }

    /**
     * @param type 0时周 1时自定义按钮
     */
    private void tryNotifyDateSet(int type) {
        // Without a callback the confirmation does nothing.
        if (mCallBack != null) {
            // Clearing focus commits any value still being typed into a picker field before the
            // getters below read it.
            mDatePicker_start.clearFocus();
            mDatePicker_end.clearFocus();
            if (type == 1) {
                // Compares year-month strings built from the 0-based, unpadded picker month, e.g.
                // 2024-0 for January and 2024-11 for December. DateUtils.isBeforeOrSameMonth
                // decides what counts as in order.
                if (!DateUtils.isBeforeOrSameMonth(mDatePicker_start.getYear() + "-" + mDatePicker_start.getMonth(),
                        mDatePicker_end.getYear() + "-" + mDatePicker_end.getMonth())) {
                    // For a reversed range the toast is the only feedback, and the callback is not
                    // called.
                    Toast.makeText(mContext, "开始日期不能大于结束日期", Toast.LENGTH_SHORT).show();
                } else {
                    mCallBack.onDateSet(mDatePicker_start, mDatePicker_start.getYear(), mDatePicker_start.getMonth(), mDatePicker_start.getDayOfMonth(),
                            mDatePicker_end, mDatePicker_end.getYear(), mDatePicker_end.getMonth(), mDatePicker_end.getDayOfMonth(),
                            type, map);
                }
            } else {
                // Type 0 skips the range check. The picker values are still passed, together with
                // map, which holds every day ticked on the calendar in any month.
                mCallBack.onDateSet(mDatePicker_start, mDatePicker_start.getYear(), mDatePicker_start.getMonth(), mDatePicker_start.getDayOfMonth(),
                        mDatePicker_end, mDatePicker_end.getYear(), mDatePicker_end.getMonth(), mDatePicker_end.getDayOfMonth(),
                        type, map);
            }
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public Bundle onSaveInstanceState() {
        // Adds the six picker values to the parent bundle so they survive recreation.
        Bundle state = super.onSaveInstanceState();
        state.putInt(START_YEAR, mDatePicker_start.getYear());
        state.putInt(START_MONTH, mDatePicker_start.getMonth());
        state.putInt(START_DAY, mDatePicker_start.getDayOfMonth());

        state.putInt(END_YEAR, mDatePicker_end.getYear());
        state.putInt(END_MONTH, mDatePicker_end.getMonth());
        state.putInt(END_DAY, mDatePicker_end.getDayOfMonth());
        return state;
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // getInt yields 0 for a missing key. init also re-registers this as the date listener.
        int start_year = savedInstanceState.getInt(START_YEAR);
        int start_month = savedInstanceState.getInt(START_MONTH);
        int start_day = savedInstanceState.getInt(START_DAY);
        mDatePicker_start.init(start_year, start_month, start_day, this);

        int end_year = savedInstanceState.getInt(END_YEAR);
        int end_month = savedInstanceState.getInt(END_MONTH);
        int end_day = savedInstanceState.getInt(END_DAY);
        mDatePicker_end.init(end_year, end_month, end_day, this);
    }


    /**
     * Seeds map with today and shows it on the calendar. Then it sets the header and wires the
     * day-click listener and the three check boxes. Every handler ends by passing all of map's
     * values, from any month, to setSelectDate.
     */
    private void initPopwindos_() {
        //弹出一个日历列表
        initData();
        List<String> list2;
        list2 = new ArrayList<String>();
        for (String value : map.values()) { // 循环得到map的值，并放到list中；
            list2.add(value);
        }
        mCalendarView.setSelectDate(list2);
        Calendar calendar = mCalendarView.getCalendar();
        calendar.add(Calendar.MONTH, 0);
        mCalendarView.setCalendar(calendar);
        mCalendarView.setTypeface(Typeface.SERIF);
        // The day is added to map when clickDay is true and removed otherwise. The 0-based month
        // is shifted by one, and month and day are zero-padded to match the yyyyMMdd keys
        // dayReport builds, e.g. year 2024, month 2, day 5 gives 20240305.
        mCalendarView.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(@NonNull CalendarView view, boolean clickDay, int year, int month, int dayOfMonth) {
                if (clickDay) {
                    if (month + 1 < 10) {
                        if (dayOfMonth < 10) {
                            map.put(year + "0" + (month + 1) + "0" + dayOfMonth, year + "0" + (month + 1) + "0" + dayOfMonth); // 将日期放入到map中，便于之后比较是否有记录，进行界面的显示
                        } else {
                            map.put(year + "0" + (month + 1) + dayOfMonth, year + "0" + (month + 1) + dayOfMonth); // 将日期放入到map中，便于之后比较是否有记录，进行界面的显示
                        }
                    } else {
                        if (dayOfMonth < 10) {
                            map.put(year + "" + (month + 1) + "0" + dayOfMonth, year + "" + (month + 1) + "0" + dayOfMonth); // 将日期放入到map中，便于之后比较是否有记录，进行界面的显示
                        } else {
                            map.put(year + "" + (month + 1) + dayOfMonth, year + "" + (month + 1) + dayOfMonth); // 将日期放入到map中，便于之后比较是否有记录，进行界面的显示
                        }
                    }
                    // isShowAll recomputes all three check boxes for the shown month after the
                    // addition.
                    isShowAll();

                } else {
                    // Once a day is removed the month can no longer be fully selected, so the
                    // whole-month box is cleared directly.
                    checkBox.setChecked(false);
                    if (month + 1 < 10) {
                        if (dayOfMonth < 10) {
                            map.remove(year + "0" + (month + 1) + "0" + dayOfMonth);
                        } else {
                            map.remove(year + "0" + (month + 1) + dayOfMonth);
                        }
                    } else {
                        if (dayOfMonth < 10) {
                            map.remove(year + "" + (month + 1) + "0" + dayOfMonth);
                        } else {
                            map.remove(year + "" + (month + 1) + dayOfMonth);
                        }
                    }
                }
                List<String> list3 = new ArrayList<String>();
                for (String value : map.values()) { // 循环得到map的值，并放到list中；
                    list3.add(value);
                }

                // The shown year and 0-based month are joined unpadded and parsed as yyyyMM, so
                // the month is read one too low. For 2024 and index 0, the text 20240 parses as
                // month zero, which lenient parsing rolls to December 2023; index 9 gives 20249,
                // which parses as September. dayReport then adds one month, which lands on the
                // shown month.
                SimpleDateFormat s = new SimpleDateFormat("yyyyMM");
                String str = "" + mCalendarView.getYear() + mCalendarView.getMonth(); // 当前显示的年月
                try {
                    Date date = s.parse(str);

                    // The three-argument dayReport only lists the month's days and leaves map
                    // unchanged.
                    List<String> ymds = dayReport(mCalendarView.getYear(), mCalendarView.getMonth() + 1, date);
                    List<String> odd_ymds = getWeek(mCalendarView.getYear(), mCalendarView.getMonth() + 1);
                    List<String> even_ymds = getWeek_(mCalendarView.getYear(), mCalendarView.getMonth() + 1);

                    // Runs after every day change so the weekend and weekday boxes follow manual
                    // edits.
                    checkBox_1.setChecked(otherDay(ymds, odd_ymds, map));
                    checkBox_2.setChecked(otherDay(ymds, even_ymds, map));

                } catch (ParseException e) {
                    ErrorLogger.log(e);
                }
                mCalendarView.setSelectDate(list3);  //设置标记

            }
        });
        mCalendarView.setChangeDateStatus(true);
        mCalendarView.setClickable(true);
        // Shows the initial header; next and last call this again after moving.
        setCurDate();
        // Ticking adds every day of the shown month to map, and unticking removes them. The
        // weekend and weekday boxes are cleared either way, and days in other months are not
        // touched.
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkBox_1.setChecked(false);  //checkBox_1默认状态
                checkBox_2.setChecked(false);//checkBox_2默认状态
                if (checkBox.isChecked()) {
                    SimpleDateFormat s = new SimpleDateFormat("yyyyMM");
                    String str = "" + mCalendarView.getYear() + mCalendarView.getMonth(); // 当前显示的年月
                    try {
                        Date date = s.parse(str);
                        // The four-argument dayReport changes map and returns all of its values,
                        // so the result can go straight to setSelectDate.
                        mCalendarView.setSelectDate(dayReport(mCalendarView.getYear(), mCalendarView.getMonth() + 1, date, 1)); //执行全选操作
                    } catch (ParseException e) {
                        ErrorLogger.log(e);
                    }
                } else {
                    SimpleDateFormat s = new SimpleDateFormat("yyyyMM");
                    String str = "" + mCalendarView.getYear() + mCalendarView.getMonth(); // 当前显示的年月
                    try {
                        Date date = s.parse(str);
                        mCalendarView.setSelectDate(dayReport(mCalendarView.getYear(), mCalendarView.getMonth() + 1, date, 0)); //执行全不选操作
                    } catch (ParseException e) {
                        ErrorLogger.log(e);
                    }
                }
            }
        });
        // Ticking the weekday box first removes every day of the shown month from map and then
        // adds the getWeek_ days. The month ends up holding weekdays only, which otherDay reports
        // as a match. Unticking also clears the whole month, including weekend days ticked by
        // hand.
        checkBox_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkBox_1.setChecked(false);  //checkBox_1默认状态
                if (checkBox_2.isChecked()) {
                    checkBox.setChecked(false);  //checkBox默认状态
                    SimpleDateFormat s = new SimpleDateFormat("yyyyMM");
                    String str = "" + mCalendarView.getYear() + mCalendarView.getMonth(); // 当前显示的年月
                    try {
                        Date date = s.parse(str);
                        List<String> ymds = dayReport(mCalendarView.getYear(), mCalendarView.getMonth() + 1, date, 0);//清除当前月份的所有选择
                        List<String> even_ymds = getWeek_(mCalendarView.getYear(), mCalendarView.getMonth() + 1);//获取所有工作日日期
                        // Puts each weekday in as both key and value, the same as the day-click
                        // listener does.
                        for (int i = 0; i < even_ymds.size(); i++) {
                            map.put(even_ymds.get(i), even_ymds.get(i)); // 将日期放入到map中，便于之后比较是否有记录，进行界面的显示
                        }
                        List<String> list2 = new ArrayList<String>();
                        for (String value : map.values()) { // 循环得到map的值，并放到list中；
                            list2.add(value);
                        }
                        mCalendarView.setSelectDate(list2);  //设置标记

                    } catch (ParseException e) {
                        ErrorLogger.log(e);
                    }
                } else {
                    checkBox.setChecked(false);  //checkBox默认状态
                    SimpleDateFormat s = new SimpleDateFormat("yyyyMM");
                    String str = "" + mCalendarView.getYear() + mCalendarView.getMonth(); // 当前显示的年月
                    try {
                        Date date = s.parse(str);
                        List<String> ymds = dayReport(mCalendarView.getYear(), mCalendarView.getMonth() + 1, date, 0);//清除当前月份的所有选择
                        List<String> even_ymds = getWeek_(mCalendarView.getYear(), mCalendarView.getMonth() + 1);//获取所有工作日日期
                        // The month's days were already removed above, so after this loop the
                        // shown month has no selection.
                        for (int i = 0; i < even_ymds.size(); i++) {
                            map.remove(even_ymds.get(i)); // 从map中移除该日期
                        }

                        List<String> list2 = new ArrayList<String>();
                        for (String value : map.values()) { // 循环得到map的值，并放到list中；
                            list2.add(value);
                        }
                        mCalendarView.setSelectDate(list2);
                    } catch (ParseException e) {
                        ErrorLogger.log(e);
                    }
                }
            }
        });
        // Weekend box, mirroring checkBox_2 but using getWeek. Ticking leaves only the Saturdays
        // and Sundays of the shown month selected, and unticking leaves none of the month
        // selected.
        checkBox_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkBox_2.setChecked(false);  //checkBox_2默认状态
                if (checkBox_1.isChecked()) {
                    checkBox.setChecked(false);  //checkBox默认状态
                    SimpleDateFormat s = new SimpleDateFormat("yyyyMM");
                    String str = "" + mCalendarView.getYear() + mCalendarView.getMonth(); // 当前显示的年月
                    try {
                        Date date = s.parse(str); //获取日期
                        List<String> ymds = dayReport(mCalendarView.getYear(), mCalendarView.getMonth() + 1, date, 0);//清除当前月份的所有选择
                        List<String> odd_ymds = getWeek(mCalendarView.getYear(), mCalendarView.getMonth() + 1);//获取所有周末日期
                        for (int i = 0; i < odd_ymds.size(); i++) {
                            map.put(odd_ymds.get(i), odd_ymds.get(i)); // 将日期放入到map中，便于之后比较是否有记录，进行界面的显示
                        }
                        List<String> list2 = new ArrayList<String>();
                        for (String value : map.values()) { // 循环得到map的值，并放到list中；
                            list2.add(value);
                        }
                        mCalendarView.setSelectDate(list2);  //设置标记
                    } catch (ParseException e) {
                        ErrorLogger.log(e);
                    }
                } else {
                    checkBox.setChecked(false);  //checkBox默认状态
                    SimpleDateFormat s = new SimpleDateFormat("yyyyMM");
                    String str = "" + mCalendarView.getYear() + mCalendarView.getMonth(); // 当前显示的年月
                    try {
                        Date date = s.parse(str);
                        List<String> ymds = dayReport(mCalendarView.getYear(), mCalendarView.getMonth() + 1, date, 0);//清除当前月份的所有选择
                        List<String> odd_ymds = getWeek(mCalendarView.getYear(), mCalendarView.getMonth() + 1);//获取所有周末日期
                        for (int i = 0; i < odd_ymds.size(); i++) {
                            map.remove(odd_ymds.get(i)); // 从map中移除该日期
                        }

                        List<String> list2 = new ArrayList<String>();
                        for (String value : map.values()) { // 循环得到map的值，并放到list中；
                            list2.add(value);
                        }
                        mCalendarView.setSelectDate(list2);
                    } catch (ParseException e) {
                        ErrorLogger.log(e);
                    }
                }
            }
        });
    }

    /**
     * Moves the calendar forward and recomputes the three boxes for the newly shown month. The
     * whole-month box is ticked only when every yyyyMMdd of that month is a key in map.
     */
    public void next(View view) {
        mCalendarView.nextMonth();
        SimpleDateFormat s = new SimpleDateFormat("yyyyMM");
        // Parsed one month low, as in the calendar listener; dayReport corrects for it.
        String str = "" + mCalendarView.getYear() + mCalendarView.getMonth(); // 当前显示的年月
        try {
            Date date = s.parse(str);
            List<String> ymds = dayReport(mCalendarView.getYear(), mCalendarView.getMonth() + 1, date);//获取当前月份所有日期
            List<String> odd_ymds = getWeek(mCalendarView.getYear(), mCalendarView.getMonth() + 1);//获取当前月份所有周末日期
            List<String> even_ymds = getWeek_(mCalendarView.getYear(), mCalendarView.getMonth() + 1);//获取当前月份所有工作日日期
            boolean flag = true;
            for (int i = 0; i < ymds.size(); i++) {
                if (!map.containsKey(ymds.get(i))) { //map中是否包含ymds中的数据
                    flag = false;
                    break;
                }
            }
            checkBox.setChecked(flag);
            checkBox_1.setChecked(otherDay(ymds, odd_ymds, map));
            checkBox_2.setChecked(otherDay(ymds, even_ymds, map));
        } catch (ParseException e) {
            ErrorLogger.log(e);
        }
        setCurDate();

    }

    /**
     * Steps back one month unless the calendar already shows the current real month and year, so
     * navigation cannot go earlier than today's month.
     */
    public void last(View view) {
        int M = mCalendarView.getMonth();
        int Y = mCalendarView.getYear();
        Calendar c = Calendar.getInstance();
        int MM = c.get(Calendar.MONTH);
        int YY = c.get(Calendar.YEAR);
        // mCalendarView.getMonth is compared directly with the 0-based Calendar.MONTH of the
        // current time.
        if (M == MM && Y == YY) {
        } else {
            mCalendarView.lastMonth();
            SimpleDateFormat s = new SimpleDateFormat("yyyyMM"); // 将传递进来的日期转为指定格式
            String str = "" + mCalendarView.getYear() + mCalendarView.getMonth(); // 当前显示的年月
            try {
                Date date = s.parse(str);
                List<String> ymds = dayReport(mCalendarView.getYear(), mCalendarView.getMonth() + 1, date);//获取当前月份所有日期的年月日并存到集合中
                List<String> odd_ymds = getWeek(mCalendarView.getYear(), mCalendarView.getMonth() + 1);//获取当前月份所有周末日期
                List<String> even_ymds = getWeek_(mCalendarView.getYear(), mCalendarView.getMonth() + 1);//获取当前月份所有工作日日期
                // The flag starts false, but every month has days, so the loop ends true unless a
                // day is missing; the result is the same as the loop in next.
                boolean flag = false;
                for (int i = 0; i < ymds.size(); i++) {
                    if (!map.containsKey(ymds.get(i))) { //map中是否包含ymds中的数据，如果不包含全选按钮不被选中，
                        flag = false;
                        break;
                    } else {
                        flag = true;  //全选按钮选中状态
                    }
                }
                checkBox.setChecked(flag);
                checkBox_1.setChecked(otherDay(ymds, odd_ymds, map)); // 判断checkbox_1是否被选中
                checkBox_2.setChecked(otherDay(ymds, even_ymds, map));// 判断checkbox_2是否被选中
            } catch (ParseException e) {
                ErrorLogger.log(e);
            }
            setCurDate();
        }
    }

    /**
     * 设置日历标题
     */
    private void setCurDate() {
        // Produces a header such as 2024年3月, shifting the 0-based month by one for display.
        mTxtDate.setText(mCalendarView.getYear() + "年" + (mCalendarView.getMonth() + 1) + "月");
    }

    /**
     * Performs the same box recomputation as next and last without moving the calendar.
     */
    private void isShowAll() {
        SimpleDateFormat s = new SimpleDateFormat("yyyyMM");
        String str = "" + mCalendarView.getYear() + mCalendarView.getMonth();
        try {
            Date date = s.parse(str);
            List<String> ymds = dayReport(mCalendarView.getYear(), mCalendarView.getMonth() + 1, date);
            List<String> odd_ymds = getWeek(mCalendarView.getYear(), mCalendarView.getMonth() + 1);//获取当前月份所有周末日期
            List<String> even_ymds = getWeek_(mCalendarView.getYear(), mCalendarView.getMonth() + 1);//获取当前月份所有工作日日期
            boolean flag = true;
            for (int i = 0; i < ymds.size(); i++) {
                if (!map.containsKey(ymds.get(i))) {
                    flag = false;
                    break;
                }
            }
            checkBox.setChecked(flag);
            checkBox_1.setChecked(otherDay(ymds, odd_ymds, map));
            checkBox_2.setChecked(otherDay(ymds, even_ymds, map));
        } catch (ParseException e) {
            ErrorLogger.log(e);
        }


    }


    /**
     * 初始化当前天数
     */
    private void initData() {
        List<Date> list = new ArrayList<Date>();
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        // Today is formatted with the calendar view's own date pattern, while every other key is
        // yyyyMMdd. This entry therefore matches the month filtering and containsKey checks only
        // when that pattern gives the same text.
        SimpleDateFormat s = new SimpleDateFormat(mCalendarView.getDateFormatPattern(), Locale.CHINA);
        Date date = calendar.getTime();
        String current = s.format(date);
        Log.i("参数值", s.format(calendar.getTime()));

        map.put(s.format(calendar.getTime()), s.format(calendar.getTime())); // 将日期放入到map中，便于之后比较是否有记录，进行界面的显示
    }


    /**
     * @param days  年份
     * @param month 月份（从1开始）
     * @param date  由年份和从0开始的月份解析出的日期
     * @return 该月所有日期（yyyyMMdd）的集合
     */
    public List<String> dayReport(int days, int month, Date date) {
        // Walks a Calendar one day at a time from the first of the month for as many days as
        // getDaysByYearMonth reports. For February 2024 this gives 29 entries, from 20240201 to
        // 20240229.
        List<String> dats = new ArrayList<String>();         //用来保存一段日期里的所有日期
        Calendar calendar = Calendar.getInstance();

        calendar.setTime(date);
        // Undoes the one-month-low parse that every caller performs.
        calendar.add(Calendar.MONTH, 1);//把日期往后增加一个月
        // The loop count comes from days and month, while the start point comes from date. Both
        // must describe the same month, or the list runs into the next one.
        int day = getDaysByYearMonth(days, month);
        Log.i("年月", "年：" + days + "月：" + month + "日期数：" + day);
        // Forces the first of the month whatever day date held.
        calendar.set(Calendar.DAY_OF_MONTH, 1); // 将日期设为该月1号

        Calendar calendar2 = Calendar.getInstance();
        calendar2.set(Calendar.YEAR, days); // 将实例化的日历变为我们输入的日历
        calendar2.set(Calendar.MONTH, month - 1); // 将实例化的日历月份变为我们输入月份-1（因为日历是从月份的0开始记录,所以减一）
        calendar2.set(Calendar.DAY_OF_MONTH, 1); // 将实例化的日历日期变为1号
        for (int i = 0; i < day; i++) { // 根据该月的天数进行循环
            Date date1 = calendar.getTime(); // 将calendar转为时间(calendar初始为
            // m开始的月份第一天)
            String str = new SimpleDateFormat("yyyyMMdd").format(date1); // 将日期转换为字符串
            dats.add(str); // 将字符串加入到集合中
            calendar.add(Calendar.DAY_OF_MONTH, 1); // 移到下一天
        }
        return dats;
    }

    /**
     * 获取某年月的所有周末日期
     */
    public List<String> getWeek(int year, int month) {
        Calendar calendar = Calendar.getInstance();

        List<String> dat = new ArrayList<String>();

        int day = getDaysByYearMonth(year, month);
        for (int i = 1; i <= day; i++) {
            String yearmonth;
            // Keys are zero-padded by hand to match dayReport's yyyyMMdd output, e.g. 2024, 3, 9
            // gives 20240309, so they can be looked up in map.
            boolean flag = getIsWeekend(year, month, i);//判断是否是周末
            if (flag == true) {
                if (month < 10) {
                    if (i < 10) {
                        yearmonth = year + "0" + month + "0" + (i);
                        dat.add(yearmonth);
                    } else {
                        yearmonth = year + "0" + month + (i);
                        dat.add(yearmonth);
                    }
                } else {
                    if (i < 10) {
                        yearmonth = year + "" + month + "0" + (i);
                        dat.add(yearmonth);
                    } else {
                        yearmonth = year + "" + month + (i);
                        dat.add(yearmonth);
                    }
                }

            }
        }
        return dat;
    }

    /**
     * 获取某年月的所有工作日日期
     */

    public List<String> getWeek_(int year, int month) {
        // Complement of getWeek over the same days: it keeps every day that getIsWeekend rejects
        // and uses the same yyyyMMdd padding.
        Calendar calendar = Calendar.getInstance();
        List<String> dat = new ArrayList<String>();
        int day = getDaysByYearMonth(year, month);
        for (int i = 1; i <= day; i++) {
            boolean flag = getIsWeekend(year, month, i);
            if (flag == false) {
                String yearmonth;
                if (month < 10) {
                    if (i < 10) {
                        yearmonth = year + "0" + month + "0" + (i);
                        dat.add(yearmonth);
                    } else {
                        yearmonth = year + "0" + month + (i);
                        dat.add(yearmonth);
                    }
                } else {
                    if (i < 10) {
                        yearmonth = year + "" + month + "0" + (i);
                        dat.add(yearmonth);
                    } else {
                        yearmonth = year + "" + month + (i);
                        dat.add(yearmonth);
                    }
                }

            }
        }
        return dat;
    }

    /**
     * 判断某日是否为周末（周六或周日）
     */
    boolean getIsWeekend(int year, int month, int date) {
        Calendar c = Calendar.getInstance();
        // The month argument is 1-based, so it is lowered by one for Calendar.set.
        c.set(year, month - 1, date);
        int week = c.get(Calendar.DAY_OF_WEEK);
        // DAY_OF_WEEK is 7 for Saturday and 1 for Sunday, so only those two days count as weekend.
        if (week == 7 || week == 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断checkBox_1或checkBox_2是否被选中
     *
     * @param ymds 某年某月的集合
     * @param dat  某年某月的周末或工作日日期
     * @param map  存入要在日历上显示的日期
     * @return 是:true; 否:false
     */
    public Boolean otherDay(List<String> ymds, List<String> dat, Map<String, String> map) {

        // Returns true exactly when the shown month's selected days equal dat: every date in dat
        // is in map, and no other day of that month is. For February 2025 with dat holding its
        // eight weekend days, a map with just those gives true; adding 20250203 gives false, and
        // leaving out 20250209 also gives false.
        boolean flag1 = true;
        boolean flag2 = false;
        int number = 0;
        Map<String, String> newMap = new HashMap<>();

        // Narrows map to the shown month by the yyyyMM prefix of the first entry in ymds. A month
        // list always has at least 28 entries, so get(0) exists.
        for (Map.Entry entry : map.entrySet()) {
            String key = (String) entry.getKey();
            if (key.startsWith(ymds.get(0).substring(0, 6))) {
                newMap.put(key, (String) entry.getValue());
            }
        }

        // flag1 stays true only if every entry of dat is selected.
        for (int i = 0; i < dat.size(); i++) {
            if (newMap.containsKey(dat.get(i))) { //获取的所有指定状态日期存在的集合中
                flag1 = true; //某年某月的所有指定状态日期包含在集合中
            } else {
                flag1 = false;
                break;
            }
        }

        // number becomes 1 when some selected day of the month is missing from dat, e.g. a weekday
        // while dat holds weekends. An empty newMap leaves it 0.
        for (Map.Entry entry : newMap.entrySet()) {
            String key = (String) entry.getKey();
            for (int i = 0; i < dat.size(); i++) {
                if (key.equals(dat.get(i))) {
                    flag2 = true;//map中传过来的日期包含在集合中
                    break;
                }
                flag2 = false;
            }
            if (flag2) {
                continue;
            } else {
                number = 1;
                break;
            }
        }

        return flag1 && number != 1;
    }

    /**
     * @param days         年份
     * @param month        月份（从1开始）
     * @param date         由年份和从0开始的月份解析出的日期
     * @param choose_state 1:全选该月所有日期 其他:取消该月所有日期
     * @return map中所有已选日期的集合
     */
    public List<String> dayReport(int days, int month, Date date, int choose_state) {
        // Builds the same day list as the three-argument form. It then adds all of those days to
        // map when choose_state is 1 and removes them for any other value, and returns every value
        // in map rather than just this month's.
        List<String> dats = new ArrayList<String>();         //用来保存一段日期里的所有日期
        Calendar calendar = Calendar.getInstance();

        calendar.setTime(date);
        calendar.add(Calendar.MONTH, 1);//把日期往后增加一个月
        int day = getDaysByYearMonth(days, month);
        Log.i("年月", "年：" + days + "月：" + month + "日期数：" + day);
        calendar.set(Calendar.DAY_OF_MONTH, 1); // 将日期设为该月1号

        Calendar calendar2 = Calendar.getInstance();
        calendar2.set(Calendar.YEAR, days); // 将实例化的日历变为我们输入的日历
        calendar2.set(Calendar.MONTH, month - 1); // 将实例化的日历月份变为我们输入月份-1（因为日历是从月份的0开始记录,所以减一）
        calendar2.set(Calendar.DAY_OF_MONTH, 1); // 将实例化的日历日期变为1号
        for (int i = 0; i < day; i++) { // 根据该月的天数进行循环
            Date date1 = calendar.getTime(); // 将calendar转为时间(calendar初始为
            // m开始的月份第一天)
            String str = new SimpleDateFormat("yyyyMMdd").format(date1); // 将日期转换为字符串
            dats.add(str); // 将字符串加入到集合中
            calendar.add(Calendar.DAY_OF_MONTH, 1); // 移到下一天
        }
        if (choose_state == 1) {//全选
            for (int j = 0; j < dats.size(); j++) {
                map.put(dats.get(j), dats.get(j)); // map保存选择的天数
            }
        } else {
            for (int j = 0; j < dats.size(); j++) {
                map.remove(dats.get(j)); // 从map中移除该天
            }
        }
        // The result spans all months kept in map, ready for setSelectDate.
        List<String> list2 = new ArrayList<String>();
        for (String v : map.values()) { // 循环得到map的值，并放到list中；
            list2.add(v);
        }
        return list2;
    }


    // 根据年 月 获取对应的月份 天数
    public static int getDaysByYearMonth(int year, int month) {
        // With the calendar on the first of the month, rolling DATE back by one wraps to the last
        // day without changing the month, so the result is the month length. For example, 2024 and
        // 2 give 29, and 2023 and 2 give 28; month is 1-based.
        Calendar a = Calendar.getInstance();
        a.set(Calendar.YEAR, year);
        a.set(Calendar.MONTH, month - 1);
        a.set(Calendar.DATE, 1);
        a.roll(Calendar.DATE, -1);
        int maxDate = a.get(Calendar.DATE);
        return maxDate;
    }

}
