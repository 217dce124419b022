/*
 * Binds the fragment_four_quadrant layout to a FourQuadrantFragment.FourQuadrantHandler so that
 * the add and alarm-clock images forward clicks to it. Construction maps 19 view slots, hands the
 * views to the superclass, clears their binding tags and requests a first pass.
 * setFourQuadrantHandler sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings reads and
 * clears these bits under the object's lock and, when either is set, gives both images one shared
 * listener wrapping the current handler, or null when there is none. No observable fields are
 * tracked, so only these two paths trigger a rebind.
 */
package com.norleren.four_quadrant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norleren.four_quadrant.BR;
import com.norleren.four_quadrant.R;
import com.norleren.four_quadrant.fragment.FourQuadrantFragment;

public class FragmentFourQuadrantBindingImpl extends FragmentFourQuadrantBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps 16 views by id to slots 3 to 18. The root (slot 0), alarmClock (slot 1) and add
        // (slot 2) are found by mapBindings without this table, and only those two images receive
        // bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.alarm_clock_num, 4);
        sViewsWithIds.put(R.id.horizontal, 5);
        sViewsWithIds.put(R.id.vertical, 6);
        sViewsWithIds.put(R.id.urgent_important, 7);
        sViewsWithIds.put(R.id.refresh_urgent_important, 8);
        sViewsWithIds.put(R.id.rcv_urgent_important, 9);
        sViewsWithIds.put(R.id.urgent, 10);
        sViewsWithIds.put(R.id.refresh_urgent, 11);
        sViewsWithIds.put(R.id.rcv_urgent, 12);
        sViewsWithIds.put(R.id.important, 13);
        sViewsWithIds.put(R.id.refresh_important, 14);
        sViewsWithIds.put(R.id.rcv_important, 15);
        sViewsWithIds.put(R.id.general, 16);
        sViewsWithIds.put(R.id.refresh_general, 17);
        sViewsWithIds.put(R.id.rcv_general, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mFourQuadrantHandlerOnClickAndroidViewViewOnClickListener;

    public FragmentFourQuadrantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentFourQuadrantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. For example, add comes from slot 2 and
        // alarmClock from slot 1, while general takes slot 16 from the id table and view takes
        // slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (com.liuzhenlin.simrv.SlidingItemMenuRecyclerView) bindings[18]
            , (com.liuzhenlin.simrv.SlidingItemMenuRecyclerView) bindings[15]
            , (com.liuzhenlin.simrv.SlidingItemMenuRecyclerView) bindings[12]
            , (com.liuzhenlin.simrv.SlidingItemMenuRecyclerView) bindings[9]
            , (cn.bingoogolapple.refreshlayout.BGARefreshLayout) bindings[17]
            , (cn.bingoogolapple.refreshlayout.BGARefreshLayout) bindings[14]
            , (cn.bingoogolapple.refreshlayout.BGARefreshLayout) bindings[11]
            , (cn.bingoogolapple.refreshlayout.BGARefreshLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[3]
            );
        // Only the views outside the id table get their tags cleared: add, alarmClock and the
        // root.
        this.add.setTag(null);
        this.alarmClock.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass runs even with no handler and gives both images a null
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the initial all-ones value with the single full-refresh bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a handler change or a full invalidation, reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and leaves state unchanged. A value of the wrong
        // type throws ClassCastException at the cast.
        if (BR.fourQuadrantHandler == variableId) {
            setFourQuadrantHandler((FourQuadrantFragment.FourQuadrantHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFourQuadrantHandler(@Nullable FourQuadrantFragment.FourQuadrantHandler FourQuadrantHandler) {
        this.mFourQuadrantHandler = FourQuadrantHandler;
        synchronized(this) {
            // Example: setting a handler before the first pass turns 0x2 into 0x3, and a single
            // executeBindings then clears both bits.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told the property changed, and requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.fourQuadrantHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always reports no change, because the superclass is given a local field count of 0 and
        // so nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock keeps a setter call made during binding
        // from being lost; it simply marks another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FourQuadrantFragment.FourQuadrantHandler fourQuadrantHandler = mFourQuadrantHandler;
        OnClickListenerImpl fourQuadrantHandlerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // One listener object is created lazily and reused. setValue retargets it and returns
            // it here, because the handler is non-null.
            if (fourQuadrantHandler != null) {
                // read FourQuadrantHandler::onClick
                fourQuadrantHandlerOnClickAndroidViewViewOnClickListener = (((mFourQuadrantHandlerOnClickAndroidViewViewOnClickListener == null) ? (mFourQuadrantHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFourQuadrantHandlerOnClickAndroidViewViewOnClickListener).setValue(fourQuadrantHandler));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both images share one listener, so the handler's onClick must use its view argument
            // to tell them apart. A null local leaves both images with no listener.
            this.add.setOnClickListener(fourQuadrantHandlerOnClickAndroidViewViewOnClickListener);
            this.alarmClock.setOnClickListener(fourQuadrantHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private FourQuadrantFragment.FourQuadrantHandler value;
        public OnClickListenerImpl setValue(FourQuadrantFragment.FourQuadrantHandler value) {
            this.value = value;
            // A null handler yields null, which leaves a view with no click listener when passed
            // to setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever executeBindings attached this instance, since it only
            // calls setValue with a non-null handler.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fourQuadrantHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
