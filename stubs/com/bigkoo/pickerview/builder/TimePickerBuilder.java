// Stand-in for Android-PickerView's TimePickerBuilder (com.bigkoo.pickerview.builder); looks are not applied.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import java.util.Calendar;

public class TimePickerBuilder {
    public final Context context;
    public final OnTimeSelectListener listener;
    public boolean[] type = {true, true, true, false, false, false};
    public String cancelText, submitText, titleText;
    public Calendar date, startDate, endDate;
    public boolean cancelable = true;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public TimePickerBuilder setType(boolean[] type) { this.type = type; return this; }
    public TimePickerBuilder setCancelText(String text) { cancelText = text; return this; }
    public TimePickerBuilder setSubmitText(String text) { submitText = text; return this; }
    public TimePickerBuilder setTitleText(String text) { titleText = text; return this; }
    public TimePickerBuilder setDate(Calendar date) { this.date = date; return this; }
    public TimePickerBuilder setRangDate(Calendar start, Calendar end) { startDate = start; endDate = end; return this; }
    public TimePickerBuilder setOutSideCancelable(boolean cancelable) { this.cancelable = cancelable; return this; }
    /**
     * Unlike Android-PickerView, which applies these looks (text size, colors, gravity, labels,
     * dialog mode, visible rows, line spacing), these setters ignore their argument and only
     * return the builder.
     */
    public TimePickerBuilder setContentTextSize(int x) { return this; }
    public TimePickerBuilder isDialog(boolean x) { return this; }
    public TimePickerBuilder isCenterLabel(boolean x) { return this; }
    public TimePickerBuilder setGravity(int x) { return this; }
    public TimePickerBuilder setItemVisibleCount(int x) { return this; }
    public TimePickerBuilder setLineSpacingMultiplier(float x) { return this; }
    public TimePickerBuilder setSubmitColor(int x) { return this; }
    public TimePickerBuilder setCancelColor(int x) { return this; }
    public TimePickerBuilder setTitleColor(int x) { return this; }
    public TimePickerBuilder setBgColor(int x) { return this; }
    public TimePickerBuilder setTitleBgColor(int x) { return this; }
    public TimePickerBuilder setTextColorCenter(int x) { return this; }
    public TimePickerBuilder setTextColorOut(int x) { return this; }
    public TimePickerBuilder setLabel(String y, String mo, String d, String h, String mi, String s) { return this; }

    public TimePickerView build() { return new TimePickerView(this); }
}
