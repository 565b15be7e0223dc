/*
 * Connects the views of the transfer-points preview layout to the parent binding's fields, without
 * binding any variables or data expressions. mapBindings fills an 8-slot array in which slot 0 is
 * the root FlowLayout and slots 1 to 7 come from sViewsWithIds. The private constructor then casts
 * those slots into the fields. The only state is mDirtyFlags: invalidateAll sets it and
 * executeBindings clears it, each under this object's lock.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pelleren.royalcaninmalay.R;

public class FragmentPreviewTransferPointsBindingImpl extends FragmentPreviewTransferPointsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot numbers here must match the bindings[] indices used in the private constructor; for
        // example, R.id.btn_confirm takes slot 7, which becomes btnConfirm.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.tv_point, 2);
        sViewsWithIds.put(R.id.tv_shop_transfer, 3);
        sViewsWithIds.put(R.id.tv_shop_transfer_name, 4);
        sViewsWithIds.put(R.id.tv_shop_receive, 5);
        sViewsWithIds.put(R.id.tv_shop_receive_name, 6);
        sViewsWithIds.put(R.id.btn_confirm, 7);
    }

    /**
     * Starts at -1, so a pending rebind is reported from the start. invalidateAll narrows it to
     * 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentPreviewTransferPointsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 is root slot 0 plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentPreviewTransferPointsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // statusPage receives bindings[0], the root view, so it refers to the whole layout and not
        // a child view.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[7]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (com.pelleren.sdk.utils.widget.flow_layout.FlowLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        // Removes the tag on the root view that marked it during mapping.
        this.statusPage.setTag(null);
        // Lets a later bind on the same root view return this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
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
