/*
 * Typed handle onto the edit-profile layout. It holds EditText fields for name, last name,
 * birthday, mobile, edtRefcode and shop, a country code text inside its own container, a shop
 * container, a circular profile image and a next button. The static inflate and bind methods
 * resolve to ViewDataBinding helpers given R.layout.fragment_edit_profile. The protected
 * constructor sets each public final field once, from views that the implementing subclass
 * supplies.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.royalcaninmalay.R;

import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Holds only view references; finding the views and any rebinding are left to the subclass.
 */
public abstract class FragmentEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  /**
   * The LinearLayout that wraps tvCountryCode, held separately from the text itself.
   */
  @NonNull
  public final LinearLayout contentCountryCode;

  @NonNull
  public final LinearLayout contentShop;

  @NonNull
  public final EditText edtBirthday;

  @NonNull
  public final EditText edtLastName;

  @NonNull
  public final EditText edtMobile;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtRefcode;

  @NonNull
  public final EditText edtShop;

  /**
   * A circular image view type from an external library; the view passed in must be of this type.
   */
  @NonNull
  public final CircularImageView imgProfile;

  @NonNull
  public final TextView tvCountryCode;

  /**
   * Eleven views arrive in field-name order; _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnNext, LinearLayout contentCountryCode, LinearLayout contentShop, EditText edtBirthday, EditText edtLastName, EditText edtMobile, EditText edtName, EditText edtRefcode, EditText edtShop, CircularImageView imgProfile, TextView tvCountryCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.contentCountryCode = contentCountryCode;
    this.contentShop = contentShop;
    this.edtBirthday = edtBirthday;
    this.edtLastName = edtLastName;
    this.edtMobile = edtMobile;
    this.edtName = edtName;
    this.edtRefcode = edtRefcode;
    this.edtShop = edtShop;
    this.imgProfile = imgProfile;
    this.tvCountryCode = tvCountryCode;
  }

  /**
   * Uses the default binding component; root may be null, and attachToRoot has its usual
   * LayoutInflater meaning.
   */
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the view, so the parent's layout parameters are
   * not applied.
   */
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, null, false, component);
  }

  public static FragmentEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of a fragment_edit_profile layout; the binding returned is cast to this
   * type.
   */
  @Deprecated
  public static FragmentEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEditProfileBinding)bind(component, view, R.layout.fragment_edit_profile);
  }
}
