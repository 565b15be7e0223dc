/*
 * Builds the tier-member binding from a tree whose root is a LinearLayout. mapBindings fills 11
 * slots. Slot 0 is the root, slots 1 to 3 are three plain Views with no id entry, and slots 4 to
 * 10 come from sViewsWithIds. Three booleans control visibility: ismember drives mboundView1,
 * isgold drives mboundView2 and isplatinum drives mboundView3. Each setter stores its value, sets
 * its own dirty bit and requests a rebind. executeBindings then copies and clears the bits under
 * the lock and updates only the views whose masks match. invalidateAll sets a bit that every mask
 * contains, so all three views are recomputed.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelleren.royalcaninmalay.R;

public class FragmentTierMemberBindingImpl extends FragmentTierMemberBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids start at slot 4 because slots 0 to 3 are taken by the root and the three plain
        // Views, which are found without an id.
        sViewsWithIds.put(R.id.img_profile, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_id, 6);
        sViewsWithIds.put(R.id.tv_point_expire, 7);
        sViewsWithIds.put(R.id.img_crown, 8);
        sViewsWithIds.put(R.id.tv_crown, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shown only when ismember is true and hidden as GONE otherwise; mboundView2 follows isgold
     * and mboundView3 follows isplatinum.
     */
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentTierMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is four untracked-by-id slots plus seven id'd views; slot 10, recycler_view, is the
        // highest index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentTierMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each of the four privately held views has its tag cleared after mapping has read it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        // Records this binding on the root view so it can later be found from the view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, and it appears in all three masks (0x9, 0xa and 0xc), so every
                // visibility is recomputed. The fields start false, so the first pass sets all
                // three views to GONE.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including the one invalidateAll sets, until executeBindings resets
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 6, 7 and 8 route to the three setters, and any other id returns false. The cast
        // unboxes a Boolean, so a null value throws NullPointerException and a non-Boolean value
        // throws ClassCastException.
        if (6 == variableId) {
            setIsgold((boolean) variable);
        }
        else if (7 == variableId) {
            setIsmember((boolean) variable);
        }
        else if (8 == variableId) {
            setIsplatinum((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the dirty bit is set, so the rebind that follows reads the new
     * value. notifyPropertyChanged(6) tells property listeners on this binding about the change.
     */
    public void setIsgold(boolean Isgold) {
        this.mIsgold = Isgold;
        synchronized(this) {
            // Bit 0x1 sits only in mask 0x9, so setting isgold alone, with dirty flags equal to
            // 0x1, updates only mboundView2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public void setIsmember(boolean Ismember) {
        this.mIsmember = Ismember;
        synchronized(this) {
            // Bit 0x2 sits only in mask 0xa, so this setter by itself updates only mboundView1.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public void setIsplatinum(boolean Isplatinum) {
        this.mIsplatinum = Isplatinum;
        synchronized(this) {
            // Bit 0x4 sits only in mask 0xc, so this setter by itself updates only mboundView3.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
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
            // Taking and clearing the flags under the lock means a setter running during this pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so every view in this pass uses the same values.
        boolean isgold = mIsgold;
        boolean ismember = mIsmember;
        boolean isplatinum = mIsplatinum;
        // The default 0 is only written to a view when its mask matched, and in that case it has
        // already been replaced by the computed value.
        int isgoldViewVISIBLEViewGONE = 0;
        int ismemberViewVISIBLEViewGONE = 0;
        int isplatinumViewVISIBLEViewGONE = 0;

        // Mask 0x9 matches either a change to isgold (0x1) or a full invalidate (0x8). For
        // example, flags 0x8 give 0x8 & 0x9 = 0x8, so this branch runs.
        if ((dirtyFlags & 0x9L) != 0) {
                if((dirtyFlags & 0x9L) != 0) {
                    if(isgold) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read isgold ? View.VISIBLE : View.GONE
                isgoldViewVISIBLEViewGONE = ((isgold) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0xa matches either a change to ismember (0x2) or a full invalidate.
        if ((dirtyFlags & 0xaL) != 0) {
                if((dirtyFlags & 0xaL) != 0) {
                    if(ismember) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read ismember ? View.VISIBLE : View.GONE
                ismemberViewVISIBLEViewGONE = ((ismember) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0xc matches either a change to isplatinum (0x4) or a full invalidate.
        if ((dirtyFlags & 0xcL) != 0) {
                if((dirtyFlags & 0xcL) != 0) {
                    if(isplatinum) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read isplatinum ? View.VISIBLE : View.GONE
                isplatinumViewVISIBLEViewGONE = ((isplatinum) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            this.mboundView2.setVisibility(isgoldViewVISIBLEViewGONE);
        }
        // ismember drives mboundView1, so a true value shows slot 1 and false hides it as GONE.
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            this.mboundView1.setVisibility(ismemberViewVISIBLEViewGONE);
        }
        // isplatinum drives mboundView3, the last of the three plain Views.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.mboundView3.setVisibility(isplatinumViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isgold
        flag 1 (0x2L): ismember
        flag 2 (0x4L): isplatinum
        flag 3 (0x8L): null
        flag 4 (0x10L): isgold ? View.VISIBLE : View.GONE
        flag 5 (0x20L): isgold ? View.VISIBLE : View.GONE
        flag 6 (0x40L): ismember ? View.VISIBLE : View.GONE
        flag 7 (0x80L): ismember ? View.VISIBLE : View.GONE
        flag 8 (0x100L): isplatinum ? View.VISIBLE : View.GONE
        flag 9 (0x200L): isplatinum ? View.VISIBLE : View.GONE
    flag mapping end*/
    //end
}
