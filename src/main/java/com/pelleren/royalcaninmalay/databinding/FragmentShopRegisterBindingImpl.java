/*
 * Builds the registration-form binding from a view tree whose root is a FlowLayout. mapBindings
 * fills 20 slots: slot 0 is the root, and slots 1 to 19 come from sViewsWithIds. The private
 * constructor casts each slot to its widget type and passes them to the superclass in the
 * superclass's parameter order. The root becomes statusPage. No variables or observed fields are
 * declared, so the dirty-flag cycle only sets and clears one bit and updates no views.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelleren.royalcaninmalay.R;

public class FragmentShopRegisterBindingImpl extends FragmentShopRegisterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers set here are read back by index in the private constructor, so changing an
        // index means changing the matching cast there too.
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.tv_header, 2);
        sViewsWithIds.put(R.id.edt_work_code, 3);
        sViewsWithIds.put(R.id.edt_work, 4);
        sViewsWithIds.put(R.id.content_country_code, 5);
        sViewsWithIds.put(R.id.tv_country_code, 6);
        sViewsWithIds.put(R.id.edt_mobile_no, 7);
        sViewsWithIds.put(R.id.edt_name, 8);
        sViewsWithIds.put(R.id.edt_last_name, 9);
        sViewsWithIds.put(R.id.content_birth_date, 10);
        sViewsWithIds.put(R.id.tv_date, 11);
        sViewsWithIds.put(R.id.edt_password, 12);
        sViewsWithIds.put(R.id.img_see_pass, 13);
        sViewsWithIds.put(R.id.edt_confirm_password, 14);
        sViewsWithIds.put(R.id.img_see_confirm_pass, 15);
        sViewsWithIds.put(R.id.img_correct_wrong, 16);
        sViewsWithIds.put(R.id.tv_pass_detail, 17);
        sViewsWithIds.put(R.id.tv_more, 18);
        sViewsWithIds.put(R.id.btn_continue, 19);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentShopRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the root plus the 19 id'd views; slot 19, btn_continue, is the highest index that
        // must fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentShopRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: btnContinue comes first
        // from slot 19, then contentBirthDate from slot 10, and statusPage is slot 0.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (com.pelleren.royalcaninmalay.utils.widget.AppEditTextAnimation) bindings[14]
            , (com.pelleren.royalcaninmalay.utils.widget.AppEditTextAnimation) bindings[9]
            , (com.pelleren.royalcaninmalay.utils.widget.AppEditTextPhoneAnimation) bindings[7]
            , (com.pelleren.royalcaninmalay.utils.widget.AppEditTextAnimation) bindings[8]
            , (com.pelleren.royalcaninmalay.utils.widget.AppEditTextAnimation) bindings[12]
            , (com.pelleren.royalcaninmalay.utils.widget.AppEditTextAnimation) bindings[4]
            , (com.pelleren.royalcaninmalay.utils.widget.AppEditTextAnimation) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.pelleren.sdk.utils.widget.flow_layout.FlowLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (com.pelleren.royalcaninmalay.utils.widget.AppEditTextAnimation) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            );
        // The root is statusPage itself, so its tag is cleared through that field rather than
        // through a separate root field.
        this.statusPage.setTag(null);
        // Records this binding on the root view so it can later be retrieved from the view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with the single flag 0x1; requestRebind
                // then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings has zeroed the flags.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read and the reset happen under one lock, so a bit set concurrently is kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
