/*
 * Builds the shipping dialog binding by locating its twenty views in one pass and handing them to
 * the parent's fields. mDirtyFlags is the only mutable state. The constructor's invalidateAll sets
 * it and schedules a rebind, executeBindings clears it, and hasPendingBindings reads it, all under
 * the instance lock. Nothing is bound from data, so a rebind changes no view.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelleren.royalcaninmalay.R;

public class DialogShippingAppBindingImpl extends DialogShippingAppBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Nineteen ids take slots 1 to 19 and the root takes slot 0, which is why 20 slots are
        // requested below; a new view needs an unused slot and a larger count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_close, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.content_view, 3);
        sViewsWithIds.put(R.id.edt_first_name, 4);
        sViewsWithIds.put(R.id.edt_last_name, 5);
        sViewsWithIds.put(R.id.edt_address, 6);
        sViewsWithIds.put(R.id.content_zipcode, 7);
        sViewsWithIds.put(R.id.edt_zipcode, 8);
        sViewsWithIds.put(R.id.content_province, 9);
        sViewsWithIds.put(R.id.tv_province, 10);
        sViewsWithIds.put(R.id.content_selcet_province, 11);
        sViewsWithIds.put(R.id.img_arrow_province, 12);
        sViewsWithIds.put(R.id.content_district, 13);
        sViewsWithIds.put(R.id.tv_district, 14);
        sViewsWithIds.put(R.id.content_select_district, 15);
        sViewsWithIds.put(R.id.img_arrow_district, 16);
        sViewsWithIds.put(R.id.cb_save, 17);
        sViewsWithIds.put(R.id.content_button, 18);
        sViewsWithIds.put(R.id.tv_positive, 19);
    }

    public DialogShippingAppBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DialogShippingAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // edt_first_name is in slot 4, so bindings[4] is cast to AppEditTextAnimation and becomes
        // edtFirstName, the twelfth view argument; a cast that does not match the view's class in
        // the layout fails with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (com.pelleren.royalcaninmalay.utils.widget.AppEditTextAnimation) bindings[6]
            , (com.pelleren.royalcaninmalay.utils.widget.AppEditTextAnimation) bindings[4]
            , (com.pelleren.sdk.utils.widget.edittext.EditTextAnimation) bindings[5]
            , (com.pelleren.royalcaninmalay.utils.widget.AppEditTextPhoneAnimation) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (com.pelleren.royalcaninmalay.utils.widget.AppEditTextAnimation) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (com.pelleren.royalcaninmalay.utils.widget.AppEditTextAnimation) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        // The root card is itself a public field, so its tag is cleared through cardView before
        // setRootTag stores this binding on it.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough: with no variables, bit 0 stands for the whole layout.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction, when the flag starts all set, until executeBindings
        // clears it.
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
            // No variables are held, so any id is ignored and true is returned.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; there are no expressions to write into views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
