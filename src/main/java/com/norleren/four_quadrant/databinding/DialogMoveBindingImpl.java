/*
 * Binds a move dialog layout to a MoveDialog.MoveHandler so that four text views forward their
 * clicks to it. setMoveHandler stores the handler, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings later reads and clears these bits under the object's
 * lock. If either bit is set, it gives all four views one shared listener that wraps the current
 * handler, or a null listener when there is no handler.
 */
package com.norleren.four_quadrant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norleren.four_quadrant.BR;
import com.norleren.four_quadrant.R;
import com.norleren.four_quadrant.dialog.MoveDialog;

public class DialogMoveBindingImpl extends DialogMoveBinding  {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views listed here are placed into the given slots by id. The root and the four clickable
        // views fill slots 0 to 4, so mapBindings is asked for 7 slots, numbered 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView, 5);
        sViewsWithIds.put(R.id.view2, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mMoveHandlerOnClickAndroidViewViewOnClickListener;

    public DialogMoveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogMoveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        // Clears the tag that mapBindings used to locate each view, leaving the tag free once the
        // views are mapped.
        this.general.setTag(null);
        this.important.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.urgent.setTag(null);
        this.urgentImportant.setTag(null);
        // Tags the root with this binding so that a later lookup from the root view returns this
        // instance.
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings runs even before a handler is set, giving the
        // views null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so the initial all-ones value is cut down to the
                // full-refresh bit alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a handler change or a full invalidation, counts as pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the handler's variable id is accepted; any other id returns false and changes
        // nothing. A value of the wrong type throws ClassCastException at the cast.
        if (BR.moveHandler == variableId) {
            setMoveHandler((MoveDialog.MoveHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMoveHandler(@Nullable MoveDialog.MoveHandler MoveHandler) {
        this.mMoveHandler = MoveHandler;
        synchronized(this) {
            // Example: with bit 0x2 still pending from construction, the flags become 0x3, and the
            // 0x3 mask in executeBindings covers both bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.moveHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter call made during binding
        // marks a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MoveDialog.MoveHandler moveHandler = mMoveHandler;
        OnClickListenerImpl moveHandlerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // One cached listener is created lazily and reused across passes. setValue retargets
            // it and returns it, since the handler is non-null at this point.
            if (moveHandler != null) {
                // read moveHandler::onClick
                moveHandlerOnClickAndroidViewViewOnClickListener = (((mMoveHandlerOnClickAndroidViewViewOnClickListener == null) ? (mMoveHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMoveHandlerOnClickAndroidViewViewOnClickListener).setValue(moveHandler));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The same listener goes to all four views, so the handler's onClick receives the
            // clicked view as its argument. A null local here removes the listeners.
            this.general.setOnClickListener(moveHandlerOnClickAndroidViewViewOnClickListener);
            this.important.setOnClickListener(moveHandlerOnClickAndroidViewViewOnClickListener);
            this.urgent.setOnClickListener(moveHandlerOnClickAndroidViewViewOnClickListener);
            this.urgentImportant.setOnClickListener(moveHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private MoveDialog.MoveHandler value;
        public OnClickListenerImpl setValue(MoveDialog.MoveHandler value) {
            this.value = value;
            // Returning null for a null handler lets the result be passed straight to
            // setOnClickListener to clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // When this instance is attached by executeBindings, value is non-null, because
            // setValue is only called there with a non-null handler.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): moveHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
