/*
 * Fills the pet detail binding's fields from the inflated tree. A static id-to-slot table guides
 * mapBindings, and the private constructor casts each slot and passes it up. One dirty-flag word
 * under the instance lock records whether a pass is due. No variables or observed fields exist, so
 * a pass just clears that word.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelleren.royalcaninmalay.R;

public class FragmentProfilePetDetailBindingImpl extends FragmentProfilePetDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 12, and slot 0 is the unlisted NestedScrollView root, so the array
        // holds 13 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root, 1);
        sViewsWithIds.put(R.id.img_profile, 2);
        sViewsWithIds.put(R.id.text_view_name, 3);
        sViewsWithIds.put(R.id.text_view_detail, 4);
        sViewsWithIds.put(R.id.text_view_gender, 5);
        sViewsWithIds.put(R.id.text_view_lifestyle, 6);
        sViewsWithIds.put(R.id.text_view_neutered, 7);
        sViewsWithIds.put(R.id.text_view_special, 8);
        sViewsWithIds.put(R.id.text_view_food_header, 9);
        sViewsWithIds.put(R.id.text_view_food, 10);
        sViewsWithIds.put(R.id.text_view_brand_header, 11);
        sViewsWithIds.put(R.id.text_view_brand, 12);
    }

    public FragmentProfilePetDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentProfilePetDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base parameters: imgProfile gets slot 2, nestedScrollview slot 0 and
        // root slot 1, then the text views. A swapped index binds the wrong view or fails its
        // cast.
        super(bindingComponent, root, 0
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // nestedScrollview is the root view here, so this clears the root's own tag before
        // setRootTag records the binding on it.
        this.nestedScrollview.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with 1 and requests the first pass.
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
            // Nothing is stored, and every id is reported as set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the word is the whole pass, leaving hasPendingBindings false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
