/*
 * Concrete binding for fragment_new_promotion that looks up its thirteen id'd views once and keeps
 * two boolean variables, isNew and isNodata. Each setter stores its value, sets its own dirty bit
 * (0x1 or 0x2), notifies listeners and requests a rebind. executeBindings then takes the flags
 * under the lock and updates only the views whose mask overlaps those bits. Bit 0x4 is the
 * "everything" bit set by invalidateAll. Because it falls inside both masks, the first rebind
 * after construction applies both variables.
 */
package com.pelleren.royalcaninmalay.databinding;
import com.pelleren.royalcaninmalay.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentNewPromotionBindingImpl extends FragmentNewPromotionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a slot from 1 to 13, and slot 0 is the root LinearLayout. The constructor
        // reads the slots by these numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_menu, 1);
        sViewsWithIds.put(R.id.content_news, 2);
        sViewsWithIds.put(R.id.tv_new, 3);
        sViewsWithIds.put(R.id.line_new, 4);
        sViewsWithIds.put(R.id.content_promotion, 5);
        sViewsWithIds.put(R.id.tv_promotion, 6);
        sViewsWithIds.put(R.id.line_promotion, 7);
        sViewsWithIds.put(R.id.rl_line, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.swipe_refresh, 10);
        sViewsWithIds.put(R.id.recycler_view, 11);
        sViewsWithIds.put(R.id.recycler_view_list, 12);
        sViewsWithIds.put(R.id.tv_nodata, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentNewPromotionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 equals the 13 mapped views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentNewPromotionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field order, not slot order; for example the
        // swipe-refresh layout comes from slot 10 and tvNodata from slot 13.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.pelleren.royalcaninmalay.utils.widget.OnlyVerticalSwipeRefreshLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, yet both masks below contain it (0x5 and 0x6), so the next
                // rebind refreshes every bound view with the current field values.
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
        // Ids 3 and 4 are the same ones the setters pass to notifyPropertyChanged. Unboxing a null
        // variable throws NullPointerException, and any other id returns false.
        if (3 == variableId) {
            setIsNew((boolean) variable);
        }
        else if (4 == variableId) {
            setIsNodata((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsNew(boolean IsNew) {
        // The field is written before the flag, so executeBindings, which reads the fields after
        // taking the flags, sees the new value.
        this.mIsNew = IsNew;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property listeners that variable 3 changed; the view update itself
        // waits for the rebind requested next.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setIsNodata(boolean IsNodata) {
        this.mIsNodata = IsNodata;
        synchronized(this) {
            // ORed so a pending isNew change (0x1) is kept; both bits then survive until the next
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read outside the lock; a setter running concurrently has already set its
        // bit again, so a later rebind applies its value.
        boolean isNew = mIsNew;
        boolean isNodata = mIsNodata;

        // Mask 0x5 is isNew or invalidate-all. With isNew true, lineNew is VISIBLE and
        // linePromotion INVISIBLE; with false the two swap, so exactly one underline shows while
        // both keep their space.
        if ((dirtyFlags & 0x5L) != 0) {
            // read isNew
            this.lineNew.setVisibility(isNew ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
            // read isNew
            this.linePromotion.setVisibility(isNew ? android.view.View.INVISIBLE : android.view.View.VISIBLE);
        }

        // Mask 0x6 is isNodata or invalidate-all. A call to setIsNodata(false) alone gives flags
        // 0x2, which skips the block above and hides tvNodata with GONE, freeing its space.
        if ((dirtyFlags & 0x6L) != 0) {
            // read isNodata
            this.tvNodata.setVisibility(isNodata ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isNew
        flag 1 (0x2L): isNodata
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
