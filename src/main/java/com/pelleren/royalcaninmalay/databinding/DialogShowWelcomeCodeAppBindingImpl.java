/*
 * Concrete binding for the welcome code dialog. It maps nineteen ids to fixed slots, walks the
 * view tree once to fill a twenty-slot array, and hands each slot to the parent constructor as a
 * typed view. It binds no variables and observes nothing, so its rebind pass only clears the dirty
 * flags. invalidateAll and hasPendingBindings read and write those flags under a lock on this
 * binding.
 */
package com.pelleren.royalcaninmalay.databinding;
import com.pelleren.royalcaninmalay.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class DialogShowWelcomeCodeAppBindingImpl extends DialogShowWelcomeCodeAppBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot. Slot 0 is kept for the root, so the ids take 1 through 19
        // and the array needs 20 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_close, 1);
        sViewsWithIds.put(R.id.img_campaign, 2);
        sViewsWithIds.put(R.id.tv_redeem_on, 3);
        sViewsWithIds.put(R.id.tv_code, 4);
        sViewsWithIds.put(R.id.tv_barcode, 5);
        sViewsWithIds.put(R.id.tv_qr_code, 6);
        sViewsWithIds.put(R.id.line_default, 7);
        sViewsWithIds.put(R.id.line_code, 8);
        sViewsWithIds.put(R.id.line_barcode, 9);
        sViewsWithIds.put(R.id.line_qr_code, 10);
        sViewsWithIds.put(R.id.img_showcode, 11);
        sViewsWithIds.put(R.id.img_showcode_used, 12);
        sViewsWithIds.put(R.id.tv_showcode, 13);
        sViewsWithIds.put(R.id.tv_showcode2, 14);
        sViewsWithIds.put(R.id.layout_timer, 15);
        sViewsWithIds.put(R.id.tv_timer, 16);
        sViewsWithIds.put(R.id.tv_description, 17);
        sViewsWithIds.put(R.id.web_view, 18);
        sViewsWithIds.put(R.id.btn_close, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogShowWelcomeCodeAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings looks up each view found in the tree in sViewsWithIds and stores it at the
        // matching slot of the 20-entry array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DialogShowWelcomeCodeAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical field order, so slots are picked out of
        // order. btn_close maps to 19, so bindings[19] comes first as btnClose, and img_close at
        // slot 1 becomes the third argument, imgClose. Each cast must match the view's class in
        // the layout, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.webkit.WebView) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the plain root tag read during mapping; setRootTag below keeps this binding on the
        // root for later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single defined flag and drops any others, including the all-ones start
                // value.
                mDirtyFlags = 0x1L;
        }
        // Queues a pass that calls executeBindings later instead of running it now;
        // executePendingBindings can force it.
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
