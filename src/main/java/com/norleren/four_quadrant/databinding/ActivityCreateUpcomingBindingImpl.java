/*
 * Finds the views of the create-upcoming layout, tracks which inputs changed in a dirty-flag bit
 * set, and on each binding pass connects one CreateUpcomingHandler to four clickable views and to
 * the EditText's after-text-changed callback. Setting the handler marks bit 0x1 and requests a
 * rebind, while invalidateAll marks bit 0x2. executeBindings snapshots and clears the flags under
 * the object lock, then reapplies the listeners when either bit is set. Two small wrapper classes
 * adapt the handler to the view callback interfaces and are reused from pass to pass.
 */
package com.norleren.four_quadrant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norleren.four_quadrant.BR;
import com.norleren.four_quadrant.R;

public class ActivityCreateUpcomingBindingImpl extends ActivityCreateUpcomingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by id into slots 6 to 9; slots 0 to 5 are filled from view
        // tags, which the constructor later clears. mapBindings sizes its array at 10 to cover
        // indices 0 through 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.textNum, 7);
        sViewsWithIds.put(R.id.check_box_urgent, 8);
        sViewsWithIds.put(R.id.check_box_important, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView3;
    // listeners
    private OnClickListenerImpl mCreateUpcomingHandlerOnClickAndroidViewViewOnClickListener;
    private AfterTextChangedImpl mCreateUpcomingHandlerOnEditChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;

    public ActivityCreateUpcomingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The index order matters: slot 5 is alarmReminder, 1 back, 9 and 8 the important and urgent
     * check boxes, 2 create, 4 curOffTime, 7 textNum and 6 view. Slots 0 and 3 are kept privately
     * as the root layout and the EditText.
     */
    private ActivityCreateUpcomingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[6]
            );
        // Each lookup tag is cleared once its view is found, so the tags don't stay on the views.
        this.alarmReminder.setTag(null);
        this.back.setTag(null);
        this.create.setTag(null);
        this.curOffTime.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Queues the first binding pass, so listener setup runs even if no handler is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending 0x1 bit; executeBindings tests
                // the 0x3 mask, so the pass still reapplies listeners.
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
        if (BR.createUpcomingHandler == variableId) {
            setCreateUpcomingHandler((com.norleren.four_quadrant.activity.CreateUpcomingActivity.CreateUpcomingHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCreateUpcomingHandler(@Nullable com.norleren.four_quadrant.activity.CreateUpcomingActivity.CreateUpcomingHandler CreateUpcomingHandler) {
        this.mCreateUpcomingHandler = CreateUpcomingHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the bindable property before scheduling the rebind that installs
        // the new listeners.
        notifyPropertyChanged(BR.createUpcomingHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags under the lock means a handler set while bindings run
            // marks fresh bits and gets its own pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.norleren.four_quadrant.activity.CreateUpcomingActivity.CreateUpcomingHandler createUpcomingHandler = mCreateUpcomingHandler;
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged androidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        android.view.View.OnClickListener createUpcomingHandlerOnClickAndroidViewViewOnClickListener = null;

        // Example: after the constructor the flags are 0x2, and 0x2 & 0x3 is nonzero. With no
        // handler set, both listeners stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each wrapper is created once and later only retargeted, so a new handler reuses
                // the same listener objects.
                if (createUpcomingHandler != null) {
                    // read createUpcomingHandler::onClick
                    createUpcomingHandlerOnClickAndroidViewViewOnClickListener = (((mCreateUpcomingHandlerOnClickAndroidViewViewOnClickListener == null) ? (mCreateUpcomingHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCreateUpcomingHandlerOnClickAndroidViewViewOnClickListener).setValue(createUpcomingHandler));
                    // read createUpcomingHandler::onEditChanged
                    androidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mCreateUpcomingHandlerOnEditChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mCreateUpcomingHandlerOnEditChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl()) : mCreateUpcomingHandlerOnEditChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(createUpcomingHandler));
                }
        }
        // With a null handler, every setter below receives null, which removes the click listeners
        // and the text watcher.
        if ((dirtyFlags & 0x3L) != 0) {

            // One listener serves all four views; the clicked view is passed to the handler as its
            // argument.
            this.alarmReminder.setOnClickListener(createUpcomingHandlerOnClickAndroidViewViewOnClickListener);
            this.back.setOnClickListener(createUpcomingHandlerOnClickAndroidViewViewOnClickListener);
            this.create.setOnClickListener(createUpcomingHandlerOnClickAndroidViewViewOnClickListener);
            this.curOffTime.setOnClickListener(createUpcomingHandlerOnClickAndroidViewViewOnClickListener);
            // Only the after-text-changed callback is set; the before-change, on-change and
            // inverse-binding slots are passed null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, androidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.norleren.four_quadrant.activity.CreateUpcomingActivity.CreateUpcomingHandler value;
        public OnClickListenerImpl setValue(com.norleren.four_quadrant.activity.CreateUpcomingActivity.CreateUpcomingHandler value) {
            this.value = value;
            // Returning null for a null handler yields a null listener, so executeBindings
            // installs nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click together with the view that received it.
            this.value.onClick(arg0); 
        }
    }
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.norleren.four_quadrant.activity.CreateUpcomingActivity.CreateUpcomingHandler value;
        public AfterTextChangedImpl setValue(com.norleren.four_quadrant.activity.CreateUpcomingActivity.CreateUpcomingHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Forwards the EditText's Editable content to onEditChanged after each edit.
            this.value.onEditChanged(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): createUpcomingHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
