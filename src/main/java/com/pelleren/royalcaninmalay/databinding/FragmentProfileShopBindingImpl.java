/*
 * Builds the view holder for a profile screen layout that has no bound expressions. mapBindings
 * walks the inflated tree into a 24-slot array, with the root scroll view in slot 0 and slots 1 to
 * 23 filled by view id through the static table. The private constructor casts each slot, hands it
 * to the superclass and then marks the whole binding dirty. Because the layout declares no
 * variables and observes no fields, the dirty-flag cycle of invalidateAll, hasPendingBindings and
 * executeBindings only sets and clears one bit and never writes to a view.
 */
package com.pelleren.royalcaninmalay.databinding;
import com.pelleren.royalcaninmalay.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentProfileShopBindingImpl extends FragmentProfileShopBinding  {

    /**
     * Null because the layout contains no included layouts that need their own binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its fixed index in the bindings array; index 0 is not listed
        // because mapBindings places the root there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_image, 1);
        sViewsWithIds.put(R.id.image_view_BG, 2);
        sViewsWithIds.put(R.id.img_profile, 3);
        sViewsWithIds.put(R.id.btn_upload_img, 4);
        sViewsWithIds.put(R.id.text_view_shop_name, 5);
        sViewsWithIds.put(R.id.text_view_shop_number, 6);
        sViewsWithIds.put(R.id.edt_name, 7);
        sViewsWithIds.put(R.id.arrow_name, 8);
        sViewsWithIds.put(R.id.content_birthday, 9);
        sViewsWithIds.put(R.id.edt_birthday, 10);
        sViewsWithIds.put(R.id.arrow_birth, 11);
        sViewsWithIds.put(R.id.tv_country_name, 12);
        sViewsWithIds.put(R.id.edt_contact_no, 13);
        sViewsWithIds.put(R.id.edt_notification, 14);
        sViewsWithIds.put(R.id.img_notification, 15);
        sViewsWithIds.put(R.id.text_view_shop_qr, 16);
        sViewsWithIds.put(R.id.text_view_about_us, 17);
        sViewsWithIds.put(R.id.text_view_contact_us, 18);
        sViewsWithIds.put(R.id.text_view_faq, 19);
        sViewsWithIds.put(R.id.text_view_terms, 20);
        sViewsWithIds.put(R.id.text_view_report_system, 21);
        sViewsWithIds.put(R.id.text_view_logout, 22);
        sViewsWithIds.put(R.id.text_view_version, 23);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentProfileShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array size: the 23 ids in the table plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentProfileShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. Slots are passed in the superclass
        // parameter order, not in index order, and each cast must match the view's class in the
        // layout. For example, slot 3 (img_profile) is cast as CircularImageView; a mismatch makes
        // construction fail with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the root's tag, which mapping no longer needs, and setRootTag then links this
        // binding to the root view.
        this.nestedScrollview.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is flag 0, the only flag, and stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        // Schedules a later call to executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value is an invalidation not yet consumed by executeBindings; the
            // constructor's invalidateAll makes this true until the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so the id and value are not read and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no change notification arrives here that could require a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and resets them in one locked step, so an invalidation made during
            // the pass is kept for the next one; with no expressions, nothing further is done.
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
