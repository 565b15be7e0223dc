/*
 * Connects a layout's views to typed fields; the layout has a LinearLayout root and twelve views
 * with ids, and it binds no data expressions. The public constructor has the base class's
 * mapBindings walk the inflated tree and fill a 13-slot array, with sViewsWithIds choosing the
 * slot for each id. The private constructor then casts each slot into the matching parent field.
 * The only mutable state is mDirtyFlags. The constructor and invalidateAll set it,
 * hasPendingBindings reads it and executeBindings clears it, each access made while holding this
 * object's lock.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pelleren.royalcaninmalay.R;

public class FragmentPreviewCollectPointsBindingImpl extends FragmentPreviewCollectPointsBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Gives each view id its slot in the bindings array. Slot 0 belongs to the root view, so
        // these slots run from 1 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 1);
        sViewsWithIds.put(R.id.tv_collect_point, 2);
        sViewsWithIds.put(R.id.rv_code, 3);
        sViewsWithIds.put(R.id.txt_scan_more, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.img_howto, 6);
        sViewsWithIds.put(R.id.txt_step, 7);
        sViewsWithIds.put(R.id.txt_step_detail, 8);
        sViewsWithIds.put(R.id.edt_invite_code, 9);
        sViewsWithIds.put(R.id.img_capture, 10);
        sViewsWithIds.put(R.id.txt_shop, 11);
        sViewsWithIds.put(R.id.btn_submit, 12);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Starts at -1 with every bit set, so hasPendingBindings reports true even before the
     * constructor's invalidateAll. Later code only ever sets bit 0x1 or clears the value.
     */
    private long mDirtyFlags = -1L;

    public FragmentPreviewCollectPointsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 13 is the root slot plus the twelve ids in sViewsWithIds. Each id's slot number
        // must be below this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentPreviewCollectPointsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no data objects are observed, which is why onFieldChange
        // returns false. Each cast must match the slot that sViewsWithIds gives that id; for
        // example, R.id.btn_submit maps to 12, so bindings[12] is passed as a TextView.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[12]
                , (android.widget.EditText) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[6]
                , (android.view.View) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.core.widget.NestedScrollView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
        );
        // Slot 0 holds the root view, which has no id entry in sViewsWithIds and so is kept in a
        // field of this class.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on root, so a later bind call on the same view can find this object.
        setRootTag(root);
        // Sets the dirty flag and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the single flag this binding uses.
            mDirtyFlags = 0x1L;
        }
        // Called after the synchronized block, so scheduling the rebind happens without holding
        // this object's lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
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

    /**
     * There are no expressions to evaluate, so a rebind only clears the flag, and
     * hasPendingBindings returns false until invalidateAll runs again.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
