/*
 * Fills the knowledge binding's nineteen view fields from one scan of the inflated tree and keeps
 * the root NestedScrollView in a private field. A single dirty-flag word feeds the base class's
 * rebind cycle. No expressions or variables are bound, so executeBindings only resets the flags.
 * The constructor maps views, clears the root's tag, links the root to this binding and
 * invalidates, scheduling one empty bind.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelleren.royalcaninmalay.R;

public class FragmentProfilePetKnowledgeBindingImpl extends FragmentProfilePetKnowledgeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is kept for the root NestedScrollView, so the nineteen id'd views take slots 1 to
        // 19, and mapBindings is sized 20.
        sViewsWithIds.put(R.id.status_page, 1);
        sViewsWithIds.put(R.id.txt_recommend_knowledge, 2);
        sViewsWithIds.put(R.id.txt_pet_knowledge, 3);
        sViewsWithIds.put(R.id.card_view, 4);
        sViewsWithIds.put(R.id.img_default, 5);
        sViewsWithIds.put(R.id.view_info, 6);
        sViewsWithIds.put(R.id.txt_breed, 7);
        sViewsWithIds.put(R.id.tv_breed, 8);
        sViewsWithIds.put(R.id.txt_age, 9);
        sViewsWithIds.put(R.id.tv_age, 10);
        sViewsWithIds.put(R.id.txt_lifestyle, 11);
        sViewsWithIds.put(R.id.tv_lifestyle, 12);
        sViewsWithIds.put(R.id.tv_pet_name, 13);
        sViewsWithIds.put(R.id.cardview_imgpet, 14);
        sViewsWithIds.put(R.id.imgpet, 15);
        sViewsWithIds.put(R.id.recommend_recycler_view, 16);
        sViewsWithIds.put(R.id.recyclerView, 17);
        sViewsWithIds.put(R.id.pet_view_pager, 18);
        sViewsWithIds.put(R.id.view_pager_tab, 19);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentProfilePetKnowledgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Example: tv_age maps to slot 10. bindings[10] is the ninth constructor argument, which
        // the parent stores in tvAge.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentProfilePetKnowledgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order. If a view in the layout has a different
        // class, the cast throws ClassCastException while the binding is built.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (com.pelleren.sdk.utils.widget.viewpager.DisableSwipeViewPager) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.pelleren.sdk.utils.widget.flow_layout.FlowLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (com.ogaclejapan.smarttablayout.SmartTabLayout) bindings[19]
            );
        // The parent has no field for the root, so it is held here; its plain tag is cleared.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with one bit, which hasPendingBindings still
                // reports as pending.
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
        // No variable fields exist, so any id is answered with true and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class no observed field changed; with a local field count
        // of 0, none are observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags are reset, because no view property depends on bound data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
