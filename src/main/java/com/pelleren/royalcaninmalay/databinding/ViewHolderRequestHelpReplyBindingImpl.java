/*
 * Binds the reply row: the constructor collects the seven views of the layout into an array, hands
 * them to the base class, clears the tags used to find them and marks everything dirty, so the
 * first pass sets the avatar visibility. mDirtyFlags is a bitmask guarded by synchronized(this):
 * setIsAdmin sets 0x1, invalidateAll sets 0x2, and executeBindings takes and clears the mask. When
 * either bit was set, it shows imgAdmin for an admin and hides it otherwise. hasPendingBindings
 * reports whether any bit is set.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelleren.royalcaninmalay.R;

public class ViewHolderRequestHelpReplyBindingImpl extends ViewHolderRequestHelpReplyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array; slots 0 and 1, the root and imgAdmin, are
        // not listed because they are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_date, 2);
        sViewsWithIds.put(R.id.tv_date, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.image, 5);
        sViewsWithIds.put(R.id.tv_message, 6);
    }

    public ViewHolderRequestHelpReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, one slot for each index from 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewHolderRequestHelpReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array order differs from the parameter order, so each cast picks its slot by index;
        // for example, imgAdmin is slot 1 and content is slot 4.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Tags that were used to locate these views are cleared once the views are held in fields.
        this.constraintLayout.setTag(null);
        this.imgAdmin.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 bit is replaced; nothing is lost,
                // because executeBindings treats 0x2 and 0x1 the same way.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is isAdmin; the cast unboxes the value, so a null variable throws
        // NullPointerException and a non-Boolean throws ClassCastException. Any other id returns
        // false.
        if (1 == variableId) {
            setIsAdmin((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsAdmin(boolean IsAdmin) {
        this.mIsAdmin = IsAdmin;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 1 before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setIsAdmin that arrives during this pass
            // sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isAdmin = mIsAdmin;
        int isAdminViewGone = 0;

        // Example: right after construction the mask is 0x2 and isAdmin is false, so 0x2 & 0x3 is
        // nonzero and imgAdmin becomes GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                if (isAdmin) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            // the admin avatar is only shown for admin replies
            isAdminViewGone = ((isAdmin) ? (View.VISIBLE) : (View.GONE));
        }
        // With no bit set, the visibility is left untouched, so an unchanged row costs no view
        // call.
        if ((dirtyFlags & 0x3L) != 0) {
            imgAdmin.setVisibility(isAdminViewGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isAdmin
        flag 1 (0x2L): null
        flag 2 (0x4L): isAdmin ? View.VISIBLE : View.GONE
        flag 3 (0x8L): isAdmin ? View.VISIBLE : View.GONE
    flag mapping end*/
}
