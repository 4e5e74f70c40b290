// Stand-in for Android-PickerView's TimePopupWindow (com.bigkoo.pickerview 1.x), which no public
// registry serves. A bottom popup with a DatePicker limited to the year range and cancel / confirm
// buttons; confirm hands the listener the chosen day, then closes the popup.
package com.bigkoo.pickerview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class TimePopupWindow extends PopupWindow {

    public enum Type { YEAR_MONTH_DAY }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    private final DatePicker datePicker;
    private OnTimeSelectListener timeSelectListener;

    /**
     * The type argument is ignored. The stub always shows a platform DatePicker with year, month
     * and day, where the library lays out its own wheels by type.
     */
    public TimePopupWindow(Context context, Type type) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.END);
        Button cancel = new Button(context);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        Button confirm = new Button(context);
        confirm.setText(android.R.string.ok);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (timeSelectListener != null) {
                    Calendar day = new GregorianCalendar(datePicker.getYear(), datePicker.getMonth(),
                            datePicker.getDayOfMonth());
                    timeSelectListener.onTimeSelect(day.getTime());
                }
                dismiss();
            }
        });
        bar.addView(cancel);
        bar.addView(confirm);
        datePicker = new DatePicker(context);
        root.addView(bar);
        root.addView(datePicker);
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setFocusable(true);
    }

    /**
     * Limits the choice to 1 January of startYear through 31 December of endYear.
     */
    public void setRange(int startYear, int endYear) {
        datePicker.setMinDate(new GregorianCalendar(startYear, Calendar.JANUARY, 1).getTimeInMillis());
        datePicker.setMaxDate(new GregorianCalendar(endYear, Calendar.DECEMBER, 31).getTimeInMillis());
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        this.timeSelectListener = listener;
    }

    /**
     * Opens with date shown (the range bounds apply).
     */
    public void showAtLocation(View parent, int gravity, int x, int y, Date date) {
        Calendar shown = Calendar.getInstance();
        shown.setTime(date);
        datePicker.updateDate(shown.get(Calendar.YEAR), shown.get(Calendar.MONTH), shown.get(Calendar.DAY_OF_MONTH));
        showAtLocation(parent, gravity, x, y);
    }
}
