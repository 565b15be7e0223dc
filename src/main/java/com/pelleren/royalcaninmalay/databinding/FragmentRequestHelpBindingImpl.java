/*
 * Binds FragmentRequestHelpBinding's two booleans to view visibility: isCreate shows or hides
 * contentPost, and isNodata shows or hides tvNodata. Each setter stores its value, sets its dirty
 * bit and requests a rebind. executeBindings later takes and clears the bits under the lock and
 * updates only the views whose masks match. Bit 0x4 stands for a full rebind, so invalidateAll,
 * called from the constructor, makes the first pass set both views. mapBindings fills 13 slots,
 * with the root in slot 0.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelleren.royalcaninmalay.R;

public class FragmentRequestHelpBindingImpl extends FragmentRequestHelpBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 are absent because tvNodata and contentPost carry binding expressions, and
        // mapBindings finds such views by their tags rather than by id.
        sViewsWithIds.put(R.id.swipe_refresh, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.tv_help_code, 5);
        sViewsWithIds.put(R.id.content_preview, 6);
        sViewsWithIds.put(R.id.img_delete, 7);
        sViewsWithIds.put(R.id.img_preview, 8);
        sViewsWithIds.put(R.id.edt_post, 9);
        sViewsWithIds.put(R.id.img_attach, 10);
        sViewsWithIds.put(R.id.img_send, 11);
        sViewsWithIds.put(R.id.img_add, 12);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentRequestHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 covers the table's slots 3 to 12 plus slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentRequestHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, so tvNodata is slot 1 and contentPost is slot 2.
        // Each cast must match the layout's view class, or ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the mapping tags on the three views found by tag.
        this.constraintLayout.setTag(null);
        this.tvNodata.setTag(null);
        this.contentPost.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 2 alone. Both masks, 0x5 and 0x6, in executeBindings cover it, so both
                // views are updated.
                mDirtyFlags = 0x4L;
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
        // Ids 2 and 4 match the ones the setters pass to notifyPropertyChanged. The cast unboxes,
        // so a null value throws NullPointerException and a non-Boolean value throws
        // ClassCastException.
        if (2 == variableId) {
            setIsCreate((boolean) variable);
        }
        else if (4 == variableId) {
            setIsNodata((boolean) variable);
        }
        else {
            // False tells the caller the id is not a variable of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsCreate(boolean IsCreate) {
        // Stored before the bit is set, so a pass that sees flag 0x1 reads this value.
        this.mIsCreate = IsCreate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 2 are told first, then a pass is scheduled. Several setter calls
        // made before the pass runs OR their bits together and are applied in one pass.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setIsNodata(boolean IsNodata) {
        this.mIsNodata = IsNodata;
        synchronized(this) {
            // Flag 1 (0x2) belongs to isNodata.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isCreate = mIsCreate;
        boolean isNodata = mIsNodata;
        // Both ints start at 0, but each is applied below only when its mask matched, and in that
        // case it was already overwritten.
        int isCreateViewVISIBLEViewGONE = 0;
        int isNodataViewGONEViewVISIBLE = 0;

        // 0x5 joins flag 0 (isCreate) and flag 2 (full rebind). Example: after setIsCreate(true)
        // the flags are 0x1; 0x1 & 0x5 is nonzero, so contentPost becomes VISIBLE, while 0x1 & 0x6
        // is 0 and tvNodata is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
                if((dirtyFlags & 0x5L) != 0) {
                    if(isCreate) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read isCreate ? View.VISIBLE : View.GONE
                isCreateViewVISIBLEViewGONE = ((isCreate) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x6 joins flag 1 (isNodata) and flag 2. Here a true isNodata yields GONE and a false one
        // yields VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {
                if((dirtyFlags & 0x6L) != 0) {
                    if(isNodata) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read isNodata ? View.GONE : View.VISIBLE
                isNodataViewGONEViewVISIBLE = ((isNodata) ? (View.GONE) : (View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.contentPost.setVisibility(isCreateViewVISIBLEViewGONE);
        }
        // After the constructor's invalidateAll, both masks match 0x4. With the default false
        // values, contentPost starts GONE and tvNodata starts VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.tvNodata.setVisibility(isNodataViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isCreate
        flag 1 (0x2L): isNodata
        flag 2 (0x4L): null
        flag 3 (0x8L): isCreate ? View.VISIBLE : View.GONE
        flag 4 (0x10L): isCreate ? View.VISIBLE : View.GONE
        flag 5 (0x20L): isNodata ? View.GONE : View.VISIBLE
        flag 6 (0x40L): isNodata ? View.GONE : View.VISIBLE
    flag mapping end*/
    //end
}
