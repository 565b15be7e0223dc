/*
 * Attaches the pet profile layout's views to the typed fields of its binding superclass, and
 * tracks pending rebinds with one flag word. The public constructor runs mapBindings once to fill
 * a twenty-four-slot array, using sViewsWithIds to give each of the twenty-three ids a fixed slot.
 * The private constructor then passes those slots on in the superclass's alphabetical field order.
 * The root NestedScrollView is kept privately. invalidateAll and executeBindings set and clear
 * mDirtyFlags under the instance lock, but no view content is written.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelleren.royalcaninmalay.R;

public class FragmentMainProfilePetBindingImpl extends FragmentMainProfilePetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 23, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_page, 1);
        sViewsWithIds.put(R.id.dummy_1, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.dummy_2, 4);
        sViewsWithIds.put(R.id.view_info, 5);
        sViewsWithIds.put(R.id.txt_breed, 6);
        sViewsWithIds.put(R.id.tv_pet_breed, 7);
        sViewsWithIds.put(R.id.txt_lifestyle, 8);
        sViewsWithIds.put(R.id.tv_lifestyle, 9);
        sViewsWithIds.put(R.id.txt_age, 10);
        sViewsWithIds.put(R.id.tv_pet_age, 11);
        sViewsWithIds.put(R.id.line, 12);
        sViewsWithIds.put(R.id.txt_brand, 13);
        sViewsWithIds.put(R.id.tv_brand, 14);
        sViewsWithIds.put(R.id.txt_most_food, 15);
        sViewsWithIds.put(R.id.tv_most_food, 16);
        sViewsWithIds.put(R.id.txt_special_care, 17);
        sViewsWithIds.put(R.id.tv_special_care, 18);
        sViewsWithIds.put(R.id.txt_vet_visit, 19);
        sViewsWithIds.put(R.id.tv_vet_visit, 20);
        sViewsWithIds.put(R.id.tv_edit_profile, 21);
        sViewsWithIds.put(R.id.cardview_imgpet, 22);
        sViewsWithIds.put(R.id.img, 23);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentMainProfilePetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-four slots: the root at 0 plus twenty-three mapped ids. A new id needs both a new
        // slot here and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentMainProfilePetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts follows the superclass parameters, not the slots. For example,
        // cardview_imgpet was mapped to 22, so bindings[22] is passed first as cardviewImgpet, and
        // status_page's slot 1 is passed seventh as the FlowLayout. Each cast must match the view
        // type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[12]
            , (com.pelleren.sdk.utils.widget.flow_layout.FlowLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Removes the tag mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is set, so the first scheduled pass runs on a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0x1 alone, replacing the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit is still set, reading under the same lock as the
            // writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every id and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the entire pass. hasPendingBindings becomes false and no view
            // changes.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
