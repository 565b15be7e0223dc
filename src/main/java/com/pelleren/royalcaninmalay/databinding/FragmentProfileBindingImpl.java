/*
 * Connects the fragment_profile views to the parent binding's fields, with no variables or
 * expressions bound. mapBindings fills a 15-slot array: slot 0 is the root NestedScrollView and
 * slots 1 to 14 come from sViewsWithIds. The private constructor casts each slot to the parent's
 * field types. mDirtyFlags is the only state; the constructor and invalidateAll set it and
 * executeBindings clears it, all under this object's lock.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pelleren.royalcaninmalay.R;

public class FragmentProfileBindingImpl extends FragmentProfileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each id's slot number must agree with the index cast in the private constructor; for
        // example, R.id.edt_name is slot 3 and becomes edtName.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root, 1);
        sViewsWithIds.put(R.id.img_profile, 2);
        sViewsWithIds.put(R.id.edt_name, 3);
        sViewsWithIds.put(R.id.text_view_detail, 4);
        sViewsWithIds.put(R.id.text_view_scan_qr, 5);
        sViewsWithIds.put(R.id.edt_birthday, 6);
        sViewsWithIds.put(R.id.tv_country_name, 7);
        sViewsWithIds.put(R.id.edt_contact_no, 8);
        sViewsWithIds.put(R.id.edt_email, 9);
        sViewsWithIds.put(R.id.edt_address, 10);
        sViewsWithIds.put(R.id.edt_zipcode, 11);
        sViewsWithIds.put(R.id.edt_province, 12);
        sViewsWithIds.put(R.id.edt_district, 13);
        sViewsWithIds.put(R.id.text_view_unsubscribe, 14);
    }

    /**
     * Starts at -1 with every bit set, so a rebind counts as pending until executeBindings first
     * runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 15 is the root slot plus the fourteen ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // nestedScrollview gets bindings[0], the layout's root. The parent's root field gets
        // bindings[1], the LinearLayout with R.id.root. Swapping the two would make the casts
        // throw.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (com.mikhaellopez.circularimageview.CircularImageView) bindings[2]
                , (androidx.core.widget.NestedScrollView) bindings[0]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[7]
        );
        // Clears the mapping tag on the root view, now held as nestedScrollview.
        this.nestedScrollview.setTag(null);
        // Records this binding on the root view so a later bind on it finds this object.
        setRootTag(root);
        // Sets dirty bit 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Requested after the lock is released, so scheduling runs without holding it.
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
