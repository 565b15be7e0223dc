/*
 * Builds the pet detail edit binding from an inflated tree. A static table gives each of the forty
 * view ids a slot, mapBindings collects the views into those slots, and the private constructor
 * casts each one and passes it to the base class. One dirty-flag word guarded by the instance lock
 * tracks pending work: invalidateAll sets it to 1, hasPendingBindings tests for nonzero and
 * executeBindings resets it. No variables or observed fields exist, so setVariable stores nothing
 * and onFieldChange never asks for a rebind.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelleren.royalcaninmalay.R;

public class FragmentProfilePetDetailEditBindingImpl extends FragmentProfilePetDetailEditBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 40, leaving slot 0 for the unlisted NestedScrollView root, which is
        // why mapBindings is given 41.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_profile, 1);
        sViewsWithIds.put(R.id.img_profile, 2);
        sViewsWithIds.put(R.id.btn_upload_img, 3);
        sViewsWithIds.put(R.id.radioPetType, 4);
        sViewsWithIds.put(R.id.rb_dog, 5);
        sViewsWithIds.put(R.id.rb_cat, 6);
        sViewsWithIds.put(R.id.edt_name, 7);
        sViewsWithIds.put(R.id.edt_breed, 8);
        sViewsWithIds.put(R.id.arrow_breed, 9);
        sViewsWithIds.put(R.id.ic_lock_breed, 10);
        sViewsWithIds.put(R.id.edt_month, 11);
        sViewsWithIds.put(R.id.arrow_month, 12);
        sViewsWithIds.put(R.id.edt_year, 13);
        sViewsWithIds.put(R.id.arrow_year, 14);
        sViewsWithIds.put(R.id.ic_lock_birthdate, 15);
        sViewsWithIds.put(R.id.edt_size, 16);
        sViewsWithIds.put(R.id.radioLifeStyle, 17);
        sViewsWithIds.put(R.id.rb_indoor, 18);
        sViewsWithIds.put(R.id.rb_outdoor, 19);
        sViewsWithIds.put(R.id.edt_special, 20);
        sViewsWithIds.put(R.id.txt_neutered, 21);
        sViewsWithIds.put(R.id.radioNeutered, 22);
        sViewsWithIds.put(R.id.rb_yes, 23);
        sViewsWithIds.put(R.id.rb_no, 24);
        sViewsWithIds.put(R.id.radio_vet_frequency, 25);
        sViewsWithIds.put(R.id.rb_vet_yes, 26);
        sViewsWithIds.put(R.id.rb_vet_no, 27);
        sViewsWithIds.put(R.id.content_vet_frequency, 28);
        sViewsWithIds.put(R.id.frequency_1, 29);
        sViewsWithIds.put(R.id.frequency_2, 30);
        sViewsWithIds.put(R.id.frequency_3, 31);
        sViewsWithIds.put(R.id.frequency_4, 32);
        sViewsWithIds.put(R.id.tv_frequency, 33);
        sViewsWithIds.put(R.id.recycler_view_food, 34);
        sViewsWithIds.put(R.id.edt_brands, 35);
        sViewsWithIds.put(R.id.radioGender, 36);
        sViewsWithIds.put(R.id.rb_female, 37);
        sViewsWithIds.put(R.id.rb_male, 38);
        sViewsWithIds.put(R.id.ic_lock_gender, 39);
        sViewsWithIds.put(R.id.text_view_delete, 40);
    }

    public FragmentProfilePetDetailEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, radioPetType maps to slot 4, so bindings[4] holds that view, is cast to
        // RadioGroup and is passed as the radioPetType argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private FragmentProfilePetDetailEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, which is alphabetical by field name
        // rather than by slot: rbCat takes slot 6 ahead of rbDog's slot 5. A wrong index binds a
        // field to another view or throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[39]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.RadioGroup) bindings[36]
            , (android.widget.RadioGroup) bindings[17]
            , (android.widget.RadioGroup) bindings[22]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.RadioGroup) bindings[25]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[37]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[38]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioButton) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[21]
            );
        // Slot 0 is the root, so this clears the root's own tag before setRootTag stores the
        // binding on it.
        this.nestedScrollview.setTag(null);
        setRootTag(root);
        // Starts the first pass after the field initializer's all-ones value has been replaced by
        // 1.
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
            // The check runs under the same lock that invalidateAll and executeBindings take, so
            // it sees a completed write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id, even though no variable is declared or stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, matching the zero local field count passed up in the constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass applies nothing to the views; resetting the word to 0 is its only effect.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
