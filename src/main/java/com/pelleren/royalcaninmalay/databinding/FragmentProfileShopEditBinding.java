/*
 * Declares the abstract binding for the fragment_profile_shop_edit layout. Seven public final
 * fields hold its views, and a protected constructor, called by
 * FragmentProfileShopEditBindingImpl, fills them once. The static inflate and bind methods all end
 * in ViewDataBinding.inflateInternal or bind with this layout id, so the library builds the
 * concrete binding. Overloads without a component pass DataBindingUtil.getDefaultComponent(). No
 * variables are declared, so the fields only give access to views and feed no expressions.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.royalcaninmalay.R;
import com.pelleren.royalcaninmalay.utils.widget.AppEditTextAnimation;
import com.pelleren.royalcaninmalay.utils.widget.AppEditTextPhoneAnimation;

public abstract class FragmentProfileShopEditBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never reassigned, so callers can keep
   * the reference for the binding's lifetime.
   */
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final LinearLayout contentCountryCode;

  @NonNull
  public final AppEditTextPhoneAnimation edtContactNo;

  @NonNull
  public final AppEditTextAnimation edtLastName;

  @NonNull
  public final AppEditTextAnimation edtName;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvCountryCode;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track;
   * FragmentProfileShopEditBindingImpl passes 0.
   */
  protected FragmentProfileShopEditBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnSave, LinearLayout contentCountryCode, AppEditTextPhoneAnimation edtContactNo, AppEditTextAnimation edtLastName, AppEditTextAnimation edtName, View line, TextView tvCountryCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.contentCountryCode = contentCountryCode;
    this.edtContactNo = edtContactNo;
    this.edtLastName = edtLastName;
    this.edtName = edtName;
    this.line = line;
    this.tvCountryCode = tvCountryCode;
  }

  @NonNull
  public static FragmentProfileShopEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentProfileShopEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root supplies layout parameters, and the view is added to it only
    // when attachToRoot is true.
    return ViewDataBinding.<FragmentProfileShopEditBinding>inflateInternal(inflater, R.layout.fragment_profile_shop_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileShopEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentProfileShopEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<FragmentProfileShopEditBinding>inflateInternal(inflater, R.layout.fragment_profile_shop_edit, null, false, component);
  }

  public static FragmentProfileShopEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static FragmentProfileShopEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_profile_shop_edit, since the lookup is
    // by that layout id.
    return (FragmentProfileShopEditBinding)bind(component, view, R.layout.fragment_profile_shop_edit);
  }
}
