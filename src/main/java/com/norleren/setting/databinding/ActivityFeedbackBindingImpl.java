/*
 * Concrete binding for activity_feedback. It finds the root and four child views by tag, and on
 * each rebind it wires one click listener to back and commit and a separate after-text callback to
 * each of the content and phone fields. All three listener objects forward to the same
 * FeedbackHandler; each is created once and then reused with an updated handler reference.
 * setFeedbackHandler and invalidateAll set bits in mDirtyFlags and call requestRebind.
 * executeBindings takes and clears the bits under the lock and rewires when either bit is set.
 */
package com.norleren.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norleren.setting.BR;
import com.norleren.setting.activity.FeedBackActivity;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // All four views are found by tag (slots 1 to 4).
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mFeedbackHandlerOnClickAndroidViewViewOnClickListener;
    /**
     * There is one object per text field because each forwards to a different handler method:
     * content edits go to onContentChanged and phone edits to onPhoneChanged.
     */
    private AfterTextChangedImpl mFeedbackHandlerOnContentChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    private AfterTextChangedImpl1 mFeedbackHandlerOnPhoneChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;

    public ActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root LinearLayout, 1 back, 2 etContent, 3 etPhone, 4 commit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order back, commit, etContent, etPhone, so slot 4 comes
        // second.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            );
        // The tags were needed only for the lookup in mapBindings, and are cleared once the views
        // are held in fields.
        this.back.setTag(null);
        this.commit.setTag(null);
        this.etContent.setTag(null);
        this.etPhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 means rebind everything. The flags start as all ones before this, so the
                // word becomes exactly 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a pass is still owed, for example 0x1 right after
            // setFeedbackHandler.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the feedbackHandler id is accepted; any other id returns false and changes nothing.
        if (BR.feedbackHandler == variableId) {
            setFeedbackHandler((FeedBackActivity.FeedbackHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedbackHandler(@Nullable FeedBackActivity.FeedbackHandler FeedbackHandler) {
        this.mFeedbackHandler = FeedbackHandler;
        synchronized(this) {
            // OR keeps any pending full-rebind bit, so 0x2 from the constructor becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.feedbackHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed (the field count is 0), so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the lock lets a setter that runs during this pass mark new work for a
            // later pass.
            mDirtyFlags = 0;
        }
        FeedBackActivity.FeedbackHandler feedbackHandler = mFeedbackHandler;
        android.view.View.OnClickListener feedbackHandlerOnClickAndroidViewViewOnClickListener = null;
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged feedbackHandlerOnContentChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged feedbackHandlerOnPhoneChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;

        // Mask 0x3 covers both the handler bit and the full-rebind bit, so either a handler change
        // or invalidateAll causes a rewire.
        if ((dirtyFlags & 0x3L) != 0) {
            // For a null handler all three locals stay null. Back and commit are then left without
            // click listeners, and the fields get no after-text callback.
            if (feedbackHandler != null) {
                // read feedbackHandler::onClick
                feedbackHandlerOnClickAndroidViewViewOnClickListener = (((mFeedbackHandlerOnClickAndroidViewViewOnClickListener == null) ? (mFeedbackHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFeedbackHandlerOnClickAndroidViewViewOnClickListener).setValue(feedbackHandler));
                // read feedbackHandler::onContentChanged
                feedbackHandlerOnContentChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mFeedbackHandlerOnContentChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mFeedbackHandlerOnContentChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl()) : mFeedbackHandlerOnContentChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(feedbackHandler));
                // read feedbackHandler::onPhoneChanged
                feedbackHandlerOnPhoneChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mFeedbackHandlerOnPhoneChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mFeedbackHandlerOnPhoneChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl1()) : mFeedbackHandlerOnPhoneChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(feedbackHandler));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.back.setOnClickListener(feedbackHandlerOnClickAndroidViewViewOnClickListener);
            // Back and commit share one listener, so the handler's onClick receives the clicked
            // view to tell them apart.
            this.commit.setOnClickListener(feedbackHandlerOnClickAndroidViewViewOnClickListener);
            // Only the after-text callbacks are wired.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, feedbackHandlerOnContentChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, feedbackHandlerOnPhoneChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private FeedBackActivity.FeedbackHandler value;
        public OnClickListenerImpl setValue(FeedBackActivity.FeedbackHandler value) {
            this.value = value;
            // Returns null for a null handler, so executeBindings installs nothing instead of a
            // forwarder with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private FeedBackActivity.FeedbackHandler value;
        public AfterTextChangedImpl setValue(FeedBackActivity.FeedbackHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Passes the field's Editable through unchanged.
            this.value.onContentChanged(arg0); 
        }
    }
    public static class AfterTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private FeedBackActivity.FeedbackHandler value;
        public AfterTextChangedImpl1 setValue(FeedBackActivity.FeedbackHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Works like the content callback but for the phone field, and calls onPhoneChanged.
            this.value.onPhoneChanged(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedbackHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
