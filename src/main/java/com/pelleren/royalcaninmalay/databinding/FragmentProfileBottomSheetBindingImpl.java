/*
 * Connects the bottom-sheet layout's views to the parent binding's fields, with nothing bound to
 * data. mapBindings fills a 4-slot array: slot 0 is the root LinearLayout and slots 1 to 3 hold
 * the three buttons. The private constructor casts these into the fields. mDirtyFlags tracks
 * whether a rebind is pending, and executeBindings clears it.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pelleren.royalcaninmalay.R;

public class FragmentProfileBottomSheetBindingImpl extends FragmentProfileBottomSheetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The slots must agree with the private constructor's casts; for example, btn_cancel is
        // slot 3 and becomes btnCancel.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_camera, 1);
        sViewsWithIds.put(R.id.btn_pick_library, 2);
        sViewsWithIds.put(R.id.btn_cancel, 3);
    }

    /**
     * Starts at -1, so a pending rebind is reported before the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentProfileBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 is the root slot plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentProfileBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // content receives bindings[0], the root LinearLayout, so it is the whole sheet and not a
        // child view.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
        );
        // Clears the root's mapping tag before this binding is stored on the root view.
        this.content.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings after the dirty bit is set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
