// Stand-in for com.haibin:calendarview's CalendarLayout (no registry serves it): a vertical layout holding a
// CalendarView and its content; an upward drag shrinks the month to the selected week, a downward drag or expand() restores it.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {
    private boolean expanded = true;
    private float downY;

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public boolean isExpand() { return expanded; }

    public void expand() { setExpanded(true); }

    private void setExpanded(boolean expand) {
        expanded = expand;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof CalendarView) ((CalendarView) getChildAt(i)).setWeekOnly(!expand);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) { return drag(e); }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        drag(e);
        return true;
    }

    private boolean drag(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) downY = e.getY();
        float dy = e.getY() - downY;
        if (e.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.abs(dy) > ViewConfiguration.get(getContext()).getScaledTouchSlop() && (dy < 0) == expanded) {
            setExpanded(dy > 0);
            return true;
        }
        return false;
    }
}
