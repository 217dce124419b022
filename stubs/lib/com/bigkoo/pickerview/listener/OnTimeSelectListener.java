// Stand-in for com.contrarywind:Android-PickerView's OnTimeSelectListener (no registry serves it): gets the picked date.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
