/*
 * Holds typed references to the views of the fragment_profile_edit layout and provides static ways
 * to get a binding for it. There are 27 final view fields, each assigned once by the protected
 * constructor in declaration order. A subclass must therefore supply every view in exactly that
 * sequence. Each inflate overload passes R.layout.fragment_profile_edit to the base class's
 * inflateInternal, and each bind overload passes it to the base bind; both cast the result to this
 * type. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so most
 * callers only choose between inflating a new tree and wrapping an existing view.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.royalcaninmalay.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class FragmentProfileEditBinding extends ViewDataBinding {
    /**
     * Declared as a CardView, so card-specific methods are available without a cast.
     */
    @NonNull
    public final CardView cardView;
    /**
     * contentBirthday, contentDistrict, contentPassword and contentProvince are typed as plain
     * View, unlike the LinearLayout content fields, so only View methods such as setVisibility
     * apply without a cast.
     */
    @NonNull
    public final View contentBirthday;
    /**
     * contentCity, contentCountryCode, contentPostcode and contentState are typed as LinearLayout,
     * so layout methods apply directly.
     */
    @NonNull
    public final LinearLayout contentCity;
    @NonNull
    public final LinearLayout contentCountryCode;
    @NonNull
    public final View contentDistrict;
    @NonNull
    public final View contentPassword;
    @NonNull
    public final LinearLayout contentPostcode;
    @NonNull
    public final View contentProvince;
    @NonNull
    public final LinearLayout contentState;
    /**
     * All ten edt fields here are EditText, unlike the TextView fields with the same names in
     * FragmentProfileBinding. Code shared between the two screens can only rely on TextView
     * methods.
     */
    @NonNull
    public final EditText edtAddress;
    @NonNull
    public final EditText edtBirthday;
    @NonNull
    public final EditText edtDistrict;
    @NonNull
    public final EditText edtEmail;
    @NonNull
    public final EditText edtLastname;
    @NonNull
    public final EditText edtMobile;
    @NonNull
    public final EditText edtName;
    @NonNull
    public final EditText edtPassword;
    @NonNull
    public final EditText edtProvince;
    @NonNull
    public final EditText edtZipcode;
    /**
     * The three icProfileLock fields are ImageViews, so callers can change their image or
     * visibility directly.
     */
    @NonNull
    public final ImageView icProfileLockLastBirthDate;
    @NonNull
    public final ImageView icProfileLockLastName;
    @NonNull
    public final ImageView icProfileLockName;
    /**
     * Uses CircularImageView from the com.mikhaellopez library, the same type
     * FragmentProfileBinding declares for imgProfile.
     */
    @NonNull
    public final CircularImageView imgProfile;
    /**
     * Declared as a NestedScrollView, so scrolling methods are available without a cast.
     */
    @NonNull
    public final NestedScrollView nestedScrollview;
    /**
     * tvCountryCode, tvSave and txtState are TextViews, so their text can be set directly.
     */
    @NonNull
    public final TextView tvCountryCode;
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final TextView txtState;

    /**
     * _localFieldCount sizes the base class's table of observed data fields. Each following view
     * parameter is stored in the field of the same name, and the order must match because several
     * parameters share a type; for example, passing edtEmail and edtLastname in swapped positions
     * would compile but wire the wrong views.
     */
    protected FragmentProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardView
            , View contentBirthday
            , LinearLayout contentCity
            , LinearLayout contentCountryCode
            , View contentDistrict
            , View contentPassword
            , LinearLayout contentPostcode
            , View contentProvince
            , LinearLayout contentState
            , EditText edtAddress
            , EditText edtBirthday
            , EditText edtDistrict
            , EditText edtEmail
            , EditText edtLastname
            , EditText edtMobile
            , EditText edtName
            , EditText edtPassword
            , EditText edtProvince
            , EditText edtZipcode
            , ImageView icProfileLockLastBirthDate
            , ImageView icProfileLockLastName
            , ImageView icProfileLockName
            , CircularImageView imgProfile
            , NestedScrollView nestedScrollview
            , TextView tvCountryCode
            , TextView tvSave
            , TextView txtState
    ) {
        // The base class must be set up before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.contentBirthday = contentBirthday;
        this.contentCity = contentCity;
        this.contentCountryCode = contentCountryCode;
        this.contentDistrict = contentDistrict;
        this.contentPassword = contentPassword;
        this.contentPostcode = contentPostcode;
        this.contentProvince = contentProvince;
        this.contentState = contentState;
        this.edtAddress = edtAddress;
        this.edtBirthday = edtBirthday;
        this.edtDistrict = edtDistrict;
        this.edtEmail = edtEmail;
        this.edtLastname = edtLastname;
        this.edtMobile = edtMobile;
        this.edtName = edtName;
        this.edtPassword = edtPassword;
        this.edtProvince = edtProvince;
        this.edtZipcode = edtZipcode;
        this.icProfileLockLastBirthDate = icProfileLockLastBirthDate;
        this.icProfileLockLastName = icProfileLockLastName;
        this.icProfileLockName = icProfileLockName;
        this.imgProfile = imgProfile;
        this.nestedScrollview = nestedScrollview;
        this.tvCountryCode = tvCountryCode;
        this.tvSave = tvSave;
        this.txtState = txtState;
    }

    @NonNull
    public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Here root is the parent ViewGroup. The edit form is added to it only when attachToRoot
        // is true.
        return (FragmentProfileEditBinding) inflateInternal(inflater, R.layout.fragment_profile_edit, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Leads to the parentless overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and attachToRoot false leave the returned tree detached, so the caller
        // must add it to a container.
        return (FragmentProfileEditBinding) inflateInternal(inflater, R.layout.fragment_profile_edit, null, false, bindingComponent);
    }

    public static FragmentProfileEditBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_profile_edit.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProfileEditBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast fails if the view's binding is not a FragmentProfileEditBinding.
        return (FragmentProfileEditBinding)bind(bindingComponent, view, R.layout.fragment_profile_edit);
    }
}
