/*
 * Holds the concrete binding for fragment_market_detail. It finds the layout's views once, through
 * an id-to-slot table, and hands them to the parent's fields. It then keeps a dirty-flag word that
 * records whether isRelate or everything needs rebinding. setIsRelate and invalidateAll set bits
 * and request a rebind. executeBindings later takes and clears the bits under the same lock, then
 * sets line3's visibility from isRelate. That visibility update is the only work it does on any
 * view.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelleren.royalcaninmalay.R;
import com.pelleren.sdk.utils.widget.viewpager.LoopViewPager;
import com.google.android.material.tabs.TabLayout;

public class FragmentMarketDetailBindingImpl extends FragmentMarketDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array so that mapBindings can place views
        // by id. Slot 0 (the root) and slot 1 (line3) are not listed here. They are the two views
        // whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_redeem, 2);
        sViewsWithIds.put(R.id.btn_redeem, 3);
        sViewsWithIds.put(R.id.nested_scroll_view, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
        sViewsWithIds.put(R.id.tv_campaign_name, 6);
        sViewsWithIds.put(R.id.line1, 7);
        sViewsWithIds.put(R.id.content_color, 8);
        sViewsWithIds.put(R.id.tv_campaign_item_color, 9);
        sViewsWithIds.put(R.id.tv_campaign_item_size, 10);
        sViewsWithIds.put(R.id.tab, 11);
        sViewsWithIds.put(R.id.content_detail, 12);
        sViewsWithIds.put(R.id.content_remaining, 13);
        sViewsWithIds.put(R.id.tv_remaining, 14);
        sViewsWithIds.put(R.id.tv_header_detail, 15);
        sViewsWithIds.put(R.id.tv_campaign_detail, 16);
        sViewsWithIds.put(R.id.line2, 17);
        sViewsWithIds.put(R.id.tv_condition, 18);
        sViewsWithIds.put(R.id.tv_campaign_condition, 19);
        sViewsWithIds.put(R.id.tv_branches, 20);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentMarketDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the length of the bindings array, covering slots 0 through 20, one slot per mapped
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the parent constructor expects, in the parent's parameter
     * order rather than slot order. Changing the order on either side would assign the wrong view
     * to a field, or fail the cast.
     */
    private FragmentMarketDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[13]
            , (View) bindings[7]
            , (View) bindings[17]
            , (View) bindings[1]
            , (NestedScrollView) bindings[4]
            , (TabLayout) bindings[11]
            , (TextView) bindings[20]
            , (TextView) bindings[19]
            , (TextView) bindings[16]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[18]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (LoopViewPager) bindings[5]
            );
        // line3 and the root are the views mapped by tag rather than by id, so their tags are
        // reset to null once mapping is done.
        this.line3.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding as a tag on root, so a later lookup of the binding from that view
        // finds it.
        setRootTag(root);
        // Schedules the first executeBindings, so line3 gets its visibility even if setIsRelate is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all flag. executeBindings tests against 0x3, so this bit alone
                // triggers the visibility update just as the isRelate bit 0x1 does.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the same id that setIsRelate passes to notifyPropertyChanged. Any other id
        // leaves state untouched and returns false. A null or non-Boolean variable makes the
        // unboxing cast throw.
        if (5 == variableId) {
            setIsRelate((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsRelate(boolean IsRelate) {
        this.mIsRelate = IsRelate;
        synchronized(this) {
            // The bit is set under the lock because executeBindings reads and clears the flags
            // under that same lock. Setting it before requestRebind ensures the scheduled pass
            // finds work to do.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the local field count is 0, so no field change can require a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot of the flags and clearing them together means a setter call made
        // during this pass sets a fresh bit. That bit then triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: setIsRelate(true) sets 0x1, so dirtyFlags & 0x3 is nonzero and line3 becomes
        // VISIBLE. setIsRelate(false) gives GONE, which also takes line3 out of the layout.
        boolean isRelate = mIsRelate;
        int isRelateViewGone = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if((dirtyFlags & 0x3L) != 0) {
                if(isRelate) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read isRelate ? View.VISIBLE : View.GONE
                isRelateViewGone = ((isRelate) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.line3.setVisibility(isRelateViewGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isRelate
        flag 1 (0x2L): null
        flag 2 (0x4L): isRelate ? View.VISIBLE : View.GONE
        flag 3 (0x8L): isRelate ? View.VISIBLE : View.GONE
    flag mapping end*/
}
