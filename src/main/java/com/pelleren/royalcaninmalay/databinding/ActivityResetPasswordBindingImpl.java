/*
 * Binds the reset-password screen's view tree to typed fields. A static table gives the included
 * toolbar and every id'd view a slot in an 11-element array, and the constructors fill that array
 * through mapBindings and hand the slots to the parent's fields. A dirty-flag word, read and
 * written under this object's lock, is shared by invalidateAll, the toolbar change callback and
 * executeBindings. A rebind pass here does one piece of work: it runs the included toolbar
 * binding's own pass.
 */
package com.pelleren.royalcaninmalay.databinding;
import com.pelleren.royalcaninmalay.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityResetPasswordBindingImpl extends ActivityResetPasswordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 11 matches the array length given to mapBindings: slot 0 is the root FrameLayout,
        // slot 2 the included toolbar, and slots 1 and 3 to 10 the views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The view in slot 0 holds one include named layout_toolbar_login; its binding goes into
        // slot 2 and is built from that layout resource.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_login"},
            new int[] {2},
            new int[] {com.pelleren.royalcaninmalay.R.layout.layout_toolbar_login});
        // Maps each view id to its slot, so mapBindings can store those views by id; for example
        // R.id.tv_positive lands in slot 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_view_BG, 1);
        sViewsWithIds.put(R.id.text_view_title, 3);
        sViewsWithIds.put(R.id.edt_password_new, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.img_correct_wrong, 6);
        sViewsWithIds.put(R.id.tv_pass_detail, 7);
        sViewsWithIds.put(R.id.edt_password_confirm, 8);
        sViewsWithIds.put(R.id.line2, 9);
        sViewsWithIds.put(R.id.tv_positive, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled array, which the private constructor
        // unpacks into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0 for the toolbar, the case onFieldChange
        // handles; each cast takes the slot named in the id table, so the parent's argument order,
        // not slot order, decides which field gets which view (slot 8 is passed before slot 4).
        super(bindingComponent, root, 1
            , (com.pelleren.sdk.utils.widget.edittext.EditTextPasswordAnimation) bindings[8]
            , (com.pelleren.sdk.utils.widget.edittext.EditTextPasswordAnimation) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.pelleren.royalcaninmalay.databinding.LayoutToolbarLoginBinding) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[10]
            );
        // Makes this binding the container of the toolbar binding, so both rebind together and
        // executeBindings can drive the toolbar's pass.
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag mapBindings used to find the root view.
        this.mboundView0.setTag(null);
        // Tags root with this binding, so a later bind on the same view can find this object
        // without mapping the tree again.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, the catch-all bit in the mapping below, replacing the all-ones
                // start value; the toolbar is invalidated directly, not through flag 0.
                mDirtyFlags = 0x2L;
        }
        layoutToolbar.invalidateAll();
        // Comes after the flag write so the scheduled pass finds work pending.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero word, 0x2 from invalidateAll or 0x1 from a toolbar change, means a pass is
            // owed; the toolbar is asked next because it keeps flags of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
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
        // Local field 0, the toolbar, is the only field handled; any other id returns false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((com.pelleren.royalcaninmalay.databinding.LayoutToolbarLoginBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(com.pelleren.royalcaninmalay.databinding.LayoutToolbarLoginBinding LayoutToolbar, int fieldId) {
        // With field id 0, flag 0 is ORed in and true is returned, marking this binding dirty;
        // after invalidateAll the word goes from 0x2 to 0x3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the same lock as their writers means a change
        // arriving during the pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(layoutToolbar);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
