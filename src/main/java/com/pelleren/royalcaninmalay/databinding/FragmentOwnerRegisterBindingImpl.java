/*
 * Concrete binding for fragment_owner_register that maps eighteen id'd views to slots 1–18 and the
 * root FlowLayout to slot 0. It casts each slot into the matching base field once, at
 * construction. The layout declares no variables, so only flag 0x1 ("no variable") is ever set, by
 * invalidateAll. executeBindings merely takes and clears it. Every input, checkbox and image
 * therefore keeps whatever state the fragment code sets, since the binding never writes to those
 * views.
 */
package com.pelleren.royalcaninmalay.databinding;
import com.pelleren.royalcaninmalay.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentOwnerRegisterBindingImpl extends FragmentOwnerRegisterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run in the order the ids are added here, from scroll_view in slot 1 to
        // btn_continue in slot 18. The constructor's casts depend on this numbering.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.img_capture, 2);
        sViewsWithIds.put(R.id.edt_name, 3);
        sViewsWithIds.put(R.id.edt_last_name, 4);
        sViewsWithIds.put(R.id.content_country_code, 5);
        sViewsWithIds.put(R.id.tv_country_code, 6);
        sViewsWithIds.put(R.id.edt_mobile_no, 7);
        sViewsWithIds.put(R.id.edt_password, 8);
        sViewsWithIds.put(R.id.img_see_pass, 9);
        sViewsWithIds.put(R.id.img_correct_wrong, 10);
        sViewsWithIds.put(R.id.tv_pass_detail, 11);
        sViewsWithIds.put(R.id.edt_confirm_password, 12);
        sViewsWithIds.put(R.id.img_see_confirm_pass, 13);
        sViewsWithIds.put(R.id.edt_invite_code, 14);
        sViewsWithIds.put(R.id.cb_dog, 15);
        sViewsWithIds.put(R.id.cb_cat, 16);
        sViewsWithIds.put(R.id.tv_more, 17);
        sViewsWithIds.put(R.id.btn_continue, 18);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentOwnerRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the 18 mapped views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentOwnerRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's alphabetical field order, so slots are read
        // out of order; for example btnContinue is slot 18, cbCat 16 and cbDog 15.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[18]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (com.pelleren.sdk.utils.widget.edittext.EditTextPasswordAnimation) bindings[12]
            , (com.pelleren.royalcaninmalay.utils.widget.AppEditTextAnimation) bindings[14]
            , (com.pelleren.royalcaninmalay.utils.widget.AppEditTextAnimation) bindings[4]
            , (com.pelleren.royalcaninmalay.utils.widget.AppEditTextPhoneAnimation) bindings[7]
            , (com.pelleren.royalcaninmalay.utils.widget.AppEditTextAnimation) bindings[3]
            , (com.pelleren.sdk.utils.widget.edittext.EditTextPasswordAnimation) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.pelleren.sdk.utils.widget.flow_layout.FlowLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            );
        // Slot 0 is the root, so statusPage is the root view and its layout tag is cleared here.
        this.statusPage.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with the single "no variable" bit, so a
                // rebind is pending until executeBindings runs.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The local copy is kept only for the flag-reset pattern; no view depends on it, and
            // resetting makes hasPendingBindings false again.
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
