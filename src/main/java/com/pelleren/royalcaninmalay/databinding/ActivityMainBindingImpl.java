/*
 * Concrete binding for activity_main. It maps the tree into eight slots and passes six of them to
 * the base constructor in field-name order. It tracks one word of dirty flags. No variables exist,
 * so a rebind only runs the included toolbar binding. That child's change notices set flag 0
 * through onFieldChange, and invalidateAll and hasPendingBindings also cover the child.
 */
package com.pelleren.royalcaninmalay.databinding;
import com.pelleren.royalcaninmalay.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight slots. The include sits under slot 7, a view with no id that no field
        // receives, and the include's binding fills slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(7, 
            new String[] {"layout_toolbar_pet"},
            new int[] {1},
            new int[] {com.pelleren.royalcaninmalay.R.layout.layout_toolbar_pet});
        // content_pet takes slot 2, status_page 3, view_pager 4, view_pager_tab 5 and view_click
        // 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_pet, 2);
        sViewsWithIds.put(R.id.status_page, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
        sViewsWithIds.put(R.id.view_pager_tab, 5);
        sViewsWithIds.put(R.id.view_click, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One walk of the tree fills the array of 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in field order: 2 (contentPet), 1 (the toolbar binding), 3, 6, 4
        // and 5. Slots 0 and 7 are not passed here.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (com.pelleren.royalcaninmalay.databinding.LayoutToolbarPetBinding) bindings[1]
            , (com.pelleren.sdk.utils.widget.flow_layout.FlowLayout) bindings[3]
            , (android.view.View) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            , (com.ogaclejapan.smarttablayout.SmartTabLayout) bindings[5]
            );
        // Makes the toolbar binding defer its rebinds to this binding's executeBindings.
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the framework left on the root during mapping.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so it can be found from the view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1, which maps to no variable, in place of the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child too, so a full rebind covers the toolbar.
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the lock that change notices also take.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work makes this binding pending.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to store. The value is ignored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the toolbar binding, is observed; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((com.pelleren.royalcaninmalay.databinding.LayoutToolbarPetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(com.pelleren.royalcaninmalay.databinding.LayoutToolbarPetBinding LayoutToolbar, int fieldId) {
        // Only field id 0, a whole-object change, sets flag 0 and asks for a rebind.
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
        synchronized(this) {
            // The flags are taken and cleared in one locked step, so a notice that arrives during
            // the rebind is kept for the next pass.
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
