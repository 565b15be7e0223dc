/*
 * Implements the pet-list binding. mapBindings produces five slots: the root FlowLayout at 0 and
 * four mapped ids at 1–4. The constructor casts each slot for the parent, clears the root's tag,
 * attaches the binding to the root and marks all bindings dirty. No variables exist, so
 * executeBindings only resets the mask.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.pelleren.royalcaninmalay.R;
import com.pelleren.sdk.utils.widget.flow_layout.FlowLayout;

public class FragmentUpdateProfilePetListBindingImpl extends FragmentUpdateProfilePetListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefresh, 1);
        // Slot 2 is cast to RecyclerView in the constructor, so a different view type under this
        // id fails with ClassCastException at construction.
        sViewsWithIds.put(R.id.linear_layout_linearLayout, 2);
        sViewsWithIds.put(R.id.txt_step1_detail, 3);
        sViewsWithIds.put(R.id.btn_update_success, 4);
    }

    /**
     * Starts fully set so the binding counts as pending before its first execution.
     */
    private long mDirtyFlags = -1L;

    public FragmentUpdateProfilePetListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: one root plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentUpdateProfilePetListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, the swipe container comes from slot 1 and the success text view from slot
        // 4, matching the map above.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (RecyclerView) bindings[2]
            , (FlowLayout) bindings[0]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (TextView) bindings[3]
            );
        this.statusPage.setTag(null);
        setRootTag(root);
        // Called after the fields are set so that requestRebind schedules executeBindings on a
        // complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
