// Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview.view): Android's date and time
// pickers in a dialog; submit hands the chosen date back.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import java.util.Calendar;

public class TimePickerView {
    private final TimePickerBuilder options;
    private final DatePicker datePicker;
    private final TimePicker timePicker;
    private final AlertDialog dialog;

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
        boolean[] t = options.type;
        LinearLayout box = new LinearLayout(options.context);
        box.setOrientation(LinearLayout.VERTICAL);
        datePicker = new DatePicker(options.context);
        timePicker = new TimePicker(options.context);
        timePicker.setIs24HourView(true);
        if (options.startDate != null) datePicker.setMinDate(options.startDate.getTimeInMillis());
        if (options.endDate != null) datePicker.setMaxDate(options.endDate.getTimeInMillis());
        if (t[0] || t[1] || t[2]) box.addView(datePicker);
        // Hours and minutes appear together when either flag is set, and the seconds flag t[5] is
        // ignored, while Android-PickerView shows each of its six columns by its own flag.
        if (t[3] || t[4]) box.addView(timePicker);
        setDate(options.date != null ? options.date : Calendar.getInstance());
        dialog = new AlertDialog.Builder(options.context)
                .setTitle(options.titleText)
                .setView(box)
                .setPositiveButton(TextUtils.isEmpty(options.submitText) ? "确定" : options.submitText, (d, w) -> returnData())
                .setNegativeButton(TextUtils.isEmpty(options.cancelText) ? "取消" : options.cancelText, null)
                .create();
        dialog.setCancelable(options.cancelable);
        dialog.setCanceledOnTouchOutside(options.cancelable);
    }

    public void setDate(Calendar date) {
        datePicker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        timePicker.setHour(date.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(date.get(Calendar.MINUTE));
    }

    /** Hands the date and time shown by the pickers (seconds 0) to the listener. */
    public void returnData() {
        Calendar c = Calendar.getInstance();
        c.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(), timePicker.getHour(), timePicker.getMinute(), 0);
        c.set(Calendar.MILLISECOND, 0);
        options.listener.onTimeSelect(c.getTime(), datePicker);
    }

    public void show() { dialog.show(); }
}
