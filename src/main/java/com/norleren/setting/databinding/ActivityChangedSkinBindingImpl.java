/*
 * Concrete binding for activity_changed_skin that finds its six views by tag, keeps one dirty-flag
 * word, and on each rebind attaches a single click listener that forwards to the
 * ChangedSkinHandler. setChangedSkinHandler and invalidateAll set a flag and call requestRebind.
 * executeBindings later takes and clears the flags under the lock and, if either bit is set,
 * rebuilds the listener. The listener object is created once and reused, and only its handler
 * reference changes between passes.
 */
package com.norleren.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norleren.setting.BR;
import com.norleren.setting.activity.ChangedSkinActivity;

public class ActivityChangedSkinBindingImpl extends ActivityChangedSkinBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // All five views are found by tag (slots 1 to 5).
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mChangedSkinHandlerOnClickAndroidViewViewOnClickListener;

    public ActivityChangedSkinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 is the root LinearLayout and 1 to 5 are the text views, which
        // mapBindings fills from the views' tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityChangedSkinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is back 1, urgentImportant 2, urgent 3, important 4, general 5, so the
        // arguments are reordered to match the superclass parameter list.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the lookup tags now that each view is held in a field.
        this.back.setTag(null);
        this.general.setTag(null);
        this.important.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.urgent.setTag(null);
        this.urgentImportant.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, the full-rebind bit. Bit 0 is added when a handler is set, so
                // after the constructor and the setter the word is 0x3.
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
        if (BR.changedSkinHandler == variableId) {
            setChangedSkinHandler((ChangedSkinActivity.ChangedSkinHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChangedSkinHandler(@Nullable ChangedSkinActivity.ChangedSkinHandler ChangedSkinHandler) {
        this.mChangedSkinHandler = ChangedSkinHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers of this binding that the @Bindable handler
        // changed. requestRebind then schedules executeBindings rather than running it here.
        notifyPropertyChanged(BR.changedSkinHandler);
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
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing inside the lock means a handler set during this pass marks the
            // word again and triggers another pass.
            mDirtyFlags = 0;
        }
        ChangedSkinActivity.ChangedSkinHandler changedSkinHandler = mChangedSkinHandler;
        OnClickListenerImpl changedSkinHandlerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null handler the listener stays null, and the views below get no click
            // listener.
            if (changedSkinHandler != null) {
                // read changedSkinHandler::onClick
                changedSkinHandlerOnClickAndroidViewViewOnClickListener = (((mChangedSkinHandlerOnClickAndroidViewViewOnClickListener == null) ? (mChangedSkinHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mChangedSkinHandlerOnClickAndroidViewViewOnClickListener).setValue(changedSkinHandler));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // One listener for all five views; the handler tells them apart by id.
            this.back.setOnClickListener(changedSkinHandlerOnClickAndroidViewViewOnClickListener);
            this.general.setOnClickListener(changedSkinHandlerOnClickAndroidViewViewOnClickListener);
            this.important.setOnClickListener(changedSkinHandlerOnClickAndroidViewViewOnClickListener);
            this.urgent.setOnClickListener(changedSkinHandlerOnClickAndroidViewViewOnClickListener);
            this.urgentImportant.setOnClickListener(changedSkinHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ChangedSkinActivity.ChangedSkinHandler value;
        public OnClickListenerImpl setValue(ChangedSkinActivity.ChangedSkinHandler value) {
            this.value = value;
            // Returning null for a null handler is what lets executeBindings pass null to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached only while value is non-null, since setValue returns null otherwise.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): changedSkinHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
