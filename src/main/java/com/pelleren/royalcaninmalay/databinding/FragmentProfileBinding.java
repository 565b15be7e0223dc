/*
 * Holds typed references to the views of the fragment_profile layout and provides static ways to
 * get a binding, either by inflating that layout or by wrapping a view already inflated from it.
 * Each inflate overload reaches the base class's inflateInternal with R.layout.fragment_profile,
 * and each bind overload reaches the base bind with the same layout; both cast the result to this
 * type. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The
 * fifteen view fields are final and assigned once, in declaration order, by the constructor a
 * subclass must call.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.royalcaninmalay.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class FragmentProfileBinding extends ViewDataBinding {
    /**
     * The edt fields are all typed as TextView, so without a cast callers get TextView's API, not
     * EditText's.
     */
    @NonNull
    public final TextView edtAddress;
    @NonNull
    public final TextView edtBirthday;
    @NonNull
    public final TextView edtContactNo;
    @NonNull
    public final TextView edtDistrict;
    @NonNull
    public final TextView edtEmail;
    @NonNull
    public final TextView edtName;
    @NonNull
    public final TextView edtProvince;
    @NonNull
    public final TextView edtZipcode;
    /**
     * Uses CircularImageView from the com.mikhaellopez library, so the import must remain
     * available for this type to compile.
     */
    @NonNull
    public final CircularImageView imgProfile;
    @NonNull
    public final NestedScrollView nestedScrollview;
    /**
     * This root is a LinearLayout field set by a subclass. It is separate from getRoot(), which
     * returns the view the binding was built on.
     */
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView textViewDetail;
    @NonNull
    public final TextView textViewScanQr;
    @NonNull
    public final TextView textViewUnsubscribe;
    @NonNull
    public final TextView tvCountryName;

    /**
     * The parameter named root is that LinearLayout, while the layout's top view arrives as _root
     * and goes to the base class. Mixing up the two changes which view each one refers to.
     */
    protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView edtAddress
            , TextView edtBirthday
            , TextView edtContactNo
            , TextView edtDistrict
            , TextView edtEmail
            , TextView edtName
            , TextView edtProvince
            , TextView edtZipcode
            , CircularImageView imgProfile
            , NestedScrollView nestedScrollview
            , LinearLayout root
            , TextView textViewDetail
            , TextView textViewScanQr
            , TextView textViewUnsubscribe
            , TextView tvCountryName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtAddress = edtAddress;
        this.edtBirthday = edtBirthday;
        this.edtContactNo = edtContactNo;
        this.edtDistrict = edtDistrict;
        this.edtEmail = edtEmail;
        this.edtName = edtName;
        this.edtProvince = edtProvince;
        this.edtZipcode = edtZipcode;
        this.imgProfile = imgProfile;
        this.nestedScrollview = nestedScrollview;
        this.root = root;
        this.textViewDetail = textViewDetail;
        this.textViewScanQr = textViewScanQr;
        this.textViewUnsubscribe = textViewUnsubscribe;
        this.tvCountryName = tvCountryName;
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Here root is the parent ViewGroup. The profile tree is added to it only when
        // attachToRoot is true; otherwise root only supplies layout parameters.
        return (FragmentProfileBinding) inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Leads to the parentless overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the returned tree stands alone until the
        // caller adds it to a container.
        return (FragmentProfileBinding) inflateInternal(inflater, R.layout.fragment_profile, null, false, bindingComponent);
    }

    public static FragmentProfileBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from fragment_profile.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast to FragmentProfileBinding fails if the view belongs to a layout with a
        // different binding class.
        return (FragmentProfileBinding)bind(bindingComponent, view, R.layout.fragment_profile);
    }
}
