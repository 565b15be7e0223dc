/*
 * Builds the profile edit screen's binding from an inflated view tree. A static table maps each
 * view id to a slot. mapBindings fills an array of those slots, and the private constructor casts
 * each slot to its view type and passes it up. One dirty-flag word, read and written under the
 * instance lock, records whether a binding pass is due: invalidateAll sets it, hasPendingBindings
 * tests it and executeBindings clears it. No variables or observed fields exist, so a pass only
 * resets that word.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelleren.royalcaninmalay.R;

public class FragmentProfileEditBindingImpl extends FragmentProfileEditBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no include
     * slots to fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 27 and slot 0 holds the unlisted root LinearLayout, so mapBindings
        // is given a size of 28; a new id needs a slot here, a larger size and a cast below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.nested_scrollview, 2);
        sViewsWithIds.put(R.id.img_profile, 3);
        sViewsWithIds.put(R.id.edt_name, 4);
        sViewsWithIds.put(R.id.ic_profile_lock_name, 5);
        sViewsWithIds.put(R.id.edt_lastname, 6);
        sViewsWithIds.put(R.id.ic_profile_lock_last_name, 7);
        sViewsWithIds.put(R.id.edt_birthday, 8);
        sViewsWithIds.put(R.id.ic_profile_lock_last_birth_date, 9);
        sViewsWithIds.put(R.id.content_birthday, 10);
        sViewsWithIds.put(R.id.content_country_code, 11);
        sViewsWithIds.put(R.id.tv_country_code, 12);
        sViewsWithIds.put(R.id.edt_mobile, 13);
        sViewsWithIds.put(R.id.edt_email, 14);
        sViewsWithIds.put(R.id.edt_address, 15);
        sViewsWithIds.put(R.id.content_postcode, 16);
        sViewsWithIds.put(R.id.edt_zipcode, 17);
        sViewsWithIds.put(R.id.content_state, 18);
        sViewsWithIds.put(R.id.txt_state, 19);
        sViewsWithIds.put(R.id.edt_province, 20);
        sViewsWithIds.put(R.id.content_province, 21);
        sViewsWithIds.put(R.id.content_city, 22);
        sViewsWithIds.put(R.id.edt_district, 23);
        sViewsWithIds.put(R.id.content_district, 24);
        sViewsWithIds.put(R.id.edt_password, 25);
        sViewsWithIds.put(R.id.content_password, 26);
        sViewsWithIds.put(R.id.tv_save, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentProfileEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, edt_name maps to slot 4, so after the tree walk bindings[4] holds that view
        // and is cast to EditText below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentProfileEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable fields are tracked. Casts follow the base constructor's
        // parameter order, not slot order, so a wrong index binds a field to another view or
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[26]
            , (android.widget.LinearLayout) bindings[16]
            , (android.view.View) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[17]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings has finished reading the tree.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Overwrites the all-ones starting value with 1 and schedules the first pass.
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
        // The layout declares no variables, so nothing is stored, and true is returned for any id.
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
            // With nothing to apply, a pass only marks the state clean, so hasPendingBindings
            // turns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
