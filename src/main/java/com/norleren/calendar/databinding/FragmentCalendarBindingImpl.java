/*
 * Implements the fragment_calendar binding: it maps the ten tagged or id-bearing views once, then
 * on each rebind points the click listener of the add and zoom views at the current calendar
 * handler. Dirty bits record what changed: 0x1 when a handler is set and 0x2 for a full
 * invalidation. executeBindings copies and clears them under the lock before applying them. The
 * setter and the invalidation both request a rebind, which the binding framework later runs as
 * executeBindings.
 */
package com.norleren.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norleren.calendar.R;
import com.norleren.calendar.fragment.CalendarFragment;
import com.norleren.four_quadrant.BR;

public class FragmentCalendarBindingImpl extends FragmentCalendarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 2 (root, zoom, add) are found by tag, the rest by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.year, 3);
        sViewsWithIds.put(R.id.month_and_day, 4);
        sViewsWithIds.put(R.id.lunar, 5);
        sViewsWithIds.put(R.id.calendar_layout, 6);
        sViewsWithIds.put(R.id.calendar_view, 7);
        sViewsWithIds.put(R.id.refresh_calendar, 8);
        sViewsWithIds.put(R.id.rcv_calendar, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mCalendarHandlerOnClickAndroidViewViewOnClickListener;

    public FragmentCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once, filling a ten-slot array by tag and by the id
        // table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the binding observes no observable objects, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.haibin.calendarview.CalendarLayout) bindings[6]
            , (com.haibin.calendarview.CalendarView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (cn.bingoogolapple.refreshlayout.BGARefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The plain tags served only to find the views, so they are cleared; setRootTag then
        // attaches this binding to the root.
        this.add.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.zoom.setTag(null);
        setRootTag(root);
        // invalidate all flags
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones initial value with the
                // invalidation bit alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is ignored and reported as false.
        if (BR.calendarHandler == variableId) {
            setCalendarHandler((CalendarFragment.CalendarHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCalendarHandler(@Nullable CalendarFragment.CalendarHandler CalendarHandler) {
        this.mCalendarHandler = CalendarHandler;
        synchronized(this) {
            // Example: with flags 0, setting a handler gives 0x1, so the next executeBindings sees
            // 0x1 & 0x3 as nonzero and rebinds both listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.calendarHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset together under the lock, so a setter racing with this
            // pass marks a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The handler is read once, so both views get a listener for the same value.
        CalendarFragment.CalendarHandler calendarHandler = mCalendarHandler;
        OnClickListenerImpl calendarHandlerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (calendarHandler != null) {
                // read calendarHandler::onClick
                calendarHandlerOnClickAndroidViewViewOnClickListener = (((mCalendarHandlerOnClickAndroidViewViewOnClickListener == null) ? (mCalendarHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCalendarHandlerOnClickAndroidViewViewOnClickListener).setValue(calendarHandler));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null handler the listener stays null, which removes click handling from both
            // views.
            this.add.setOnClickListener(calendarHandlerOnClickAndroidViewViewOnClickListener);
            this.zoom.setOnClickListener(calendarHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private CalendarFragment.CalendarHandler value;
        /**
         * One listener object is reused across rebinds; setValue swaps its target and returns null
         * for a null handler, so callers unset the listeners.
         */
        public OnClickListenerImpl setValue(CalendarFragment.CalendarHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): calendarHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
