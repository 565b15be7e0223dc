/*
 * Implements the event detail binding. mapBindings fills nine slots: the root NestedScrollView at
 * 0 and eight mapped ids at 1–8. The constructor hands them to the parent in its parameter order,
 * keeps the scroll view, clears its tag and marks the binding dirty. The one variable, isRelate,
 * arrives through setVariable or setIsRelate and is only stored. executeBindings resets the dirty
 * mask and updates no views.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelleren.royalcaninmalay.R;
import com.pelleren.sdk.utils.widget.viewpager.LoopViewPager;

public class FragmentUserEventDetailBindingImpl extends FragmentUserEventDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.card_view, 2);
        sViewsWithIds.put(R.id.tv_campaign_name, 3);
        sViewsWithIds.put(R.id.tv_campaign_date, 4);
        sViewsWithIds.put(R.id.tv_share, 5);
        sViewsWithIds.put(R.id.img_share, 6);
        sViewsWithIds.put(R.id.line1, 7);
        // Eight ids fill slots 1 to 8; the constructor relies on these exact numbers in its casts.
        sViewsWithIds.put(R.id.tv_campaign_detail, 8);
    }

    /**
     * Taken from slot 0, the root of the inflated tree.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;

    private long mDirtyFlags = -1L;

    public FragmentUserEventDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentUserEventDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, slot 2 becomes cardView and slot 1 becomes viewPager, regardless of their
        // order in this call.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (ImageView) bindings[6]
            , (View) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (LoopViewPager) bindings[1]
            );
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero mask counts as pending, because hasPendingBindings only tests for
                // nonzero.
                mDirtyFlags = 0x2L;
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
        // Only variable id 5 is accepted; every other id returns false. The cast unboxes the
        // value, so a null throws NullPointerException and a non-Boolean throws
        // ClassCastException.
        if (5 == variableId) {
            setIsRelate((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsRelate(boolean IsRelate) {
        // Stores the flag only: no dirty bit is set and no rebind is requested, and
        // executeBindings does not read it, so views do not change when it is set.
        this.mIsRelate = IsRelate;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
