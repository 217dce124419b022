/*
 * Concrete binding for the settings layout: it maps the root and six item TextViews from a
 * seven-slot array, keeps the settingHandler variable and puts one click listener on all six
 * items. setSettingHandler or invalidateAll sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then copies and clears the flags under the object lock. When either bit is set,
 * it rebuilds the listener from the current handler and assigns it. The listener object is created
 * once and reused, with only its target handler swapped on later passes.
 */
package com.norleren.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norleren.setting.BR;
import com.norleren.setting.fragment.SettingFragment;

public class FragmentSettingBindingImpl extends FragmentSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The six items are found by tag (slots 1 to 6).
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mSettingHandlerOnClickAndroidViewViewOnClickListener;

    public FragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: slot 0 is the root LinearLayout and slots 1 to 6 are the items, each cast
        // in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the layout, not the field order: changedSkin is 1, userGuidance 2,
        // feedback 3, userAgreement 4, privacyPolicy 5 and callUs 6.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.callUs.setTag(null);
        this.changedSkin.setTag(null);
        this.feedback.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.privacyPolicy.setTag(null);
        this.userAgreement.setTag(null);
        this.userGuidance.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, which alone makes the first executeBindings assign listeners, even before
        // any handler is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; that loses nothing because
                // both bits fall under the same 0x3 test.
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
        // BR.settingHandler is the only variable; any other id returns false and changes nothing.
        if (BR.settingHandler == variableId) {
            // A value of another type fails this cast with ClassCastException.
            setSettingHandler((SettingFragment.SettingHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettingHandler(@Nullable SettingFragment.SettingHandler SettingHandler) {
        this.mSettingHandler = SettingHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding, if any, see the new settingHandler value before the
        // rebind is requested.
        notifyPropertyChanged(BR.settingHandler);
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
            // Copying and zeroing together under the lock means a flag set during this pass is
            // kept for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so all six views get a listener built from the same handler.
        SettingFragment.SettingHandler settingHandler = mSettingHandler;
        // Stays null when the handler is null, so a null handler clears the click listeners of all
        // six items.
        OnClickListenerImpl settingHandlerOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both the handler bit 0x1 and the full-refresh bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {
            // The listener is created on first use and reused afterwards; setValue returns it only
            // for a non-null handler.
            if (settingHandler != null) {
                // read settingHandler::onClick
                settingHandlerOnClickAndroidViewViewOnClickListener = (((mSettingHandlerOnClickAndroidViewViewOnClickListener == null) ? (mSettingHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mSettingHandlerOnClickAndroidViewViewOnClickListener).setValue(settingHandler));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // One listener for all six items; the handler tells them apart by id.
            this.callUs.setOnClickListener(settingHandlerOnClickAndroidViewViewOnClickListener);
            this.changedSkin.setOnClickListener(settingHandlerOnClickAndroidViewViewOnClickListener);
            this.feedback.setOnClickListener(settingHandlerOnClickAndroidViewViewOnClickListener);
            this.privacyPolicy.setOnClickListener(settingHandlerOnClickAndroidViewViewOnClickListener);
            this.userAgreement.setOnClickListener(settingHandlerOnClickAndroidViewViewOnClickListener);
            this.userGuidance.setOnClickListener(settingHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private SettingFragment.SettingHandler value;
        /**
         * Returns null for a null handler, so the caller clears the listener instead of installing
         * one with no target.
         */
        public OnClickListenerImpl setValue(SettingFragment.SettingHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on so the handler can branch on its id.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
