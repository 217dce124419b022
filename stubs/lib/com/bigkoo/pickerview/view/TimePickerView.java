// Stand-in for com.contrarywind:Android-PickerView's TimePickerView (no registry serves it): a dialog with 确定 above the
// platform DatePicker and TimePicker (24 h); 确定 hands the picked date and time, kept within the range, to the listener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private final Dialog dialog;

    public TimePickerView(Context context, final OnTimeSelectListener listener, final boolean[] type,
                          Calendar date, final Calendar startDate, final Calendar endDate) {
        final Calendar initial = date != null ? date : Calendar.getInstance();
        final DatePicker datePicker = new DatePicker(context);
        datePicker.init(initial.get(Calendar.YEAR), initial.get(Calendar.MONTH), initial.get(Calendar.DAY_OF_MONTH), null);
        if (startDate != null) datePicker.setMinDate(dayStart(startDate));
        if (endDate != null && endDate.getTimeInMillis() > datePicker.getMinDate()) datePicker.setMaxDate(endDate.getTimeInMillis());
        final TimePicker timePicker = new TimePicker(context);
        timePicker.setIs24HourView(true);
        timePicker.setHour(initial.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(initial.get(Calendar.MINUTE));
        // The date picker stays visible whatever type[0] to type[2] say, and seconds get no
        // picker, since they come from the initial date; the library hides unselected wheels and
        // offers a seconds wheel.
        timePicker.setVisibility(type[3] || type[4] ? View.VISIBLE : View.GONE);

        Button confirm = new Button(context);
        // Only a confirm button is added here, while the library's picker also has a cancel button
        // beside it.
        confirm.setText("确定");
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(confirm);
        layout.addView(datePicker);
        layout.addView(timePicker);
        dialog = new Dialog(context);
        dialog.setContentView(layout);

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar picked = Calendar.getInstance();
                picked.clear();
                picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                        type[3] ? timePicker.getHour() : 0, type[4] ? timePicker.getMinute() : 0,
                        type[5] ? initial.get(Calendar.SECOND) : 0);
                if (startDate != null && picked.before(startDate)) picked.setTimeInMillis(startDate.getTimeInMillis());
                if (endDate != null && picked.after(endDate)) picked.setTimeInMillis(endDate.getTimeInMillis());
                dialog.dismiss();
                if (listener != null) listener.onTimeSelect(picked.getTime(), v);
            }
        });
    }

    private static long dayStart(Calendar c) {
        Calendar day = (Calendar) c.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day.getTimeInMillis();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void show() {
        dialog.show();
    }
}
