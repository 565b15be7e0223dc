/*
 * Gives typed access to the views of fragment_shop_register: two TextViews, a row of animated edit
 * fields, three ImageViews, a NestedScrollView, a FlowLayout and two LinearLayouts, all as final
 * public fields. The constructor fills each field exactly once, from arguments supplied by the
 * concrete subclass FragmentShopRegisterBindingImpl. The static inflate overloads create a new
 * view tree from the layout, and the bind overloads attach to a tree that already exists. The
 * two-argument inflate, the one-argument inflate and the one-argument bind each delegate to the
 * matching overload with DataBindingUtil's default component.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.royalcaninmalay.R;
import com.pelleren.royalcaninmalay.utils.widget.AppEditTextAnimation;
import com.pelleren.royalcaninmalay.utils.widget.AppEditTextPhoneAnimation;
import com.pelleren.sdk.utils.widget.flow_layout.FlowLayout;

public abstract class FragmentShopRegisterBinding extends ViewDataBinding {
  /**
   * Marked non-null and final; after construction it always points at the view the subclass passed
   * in, and it is never reassigned.
   */
  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final LinearLayout contentBirthDate;

  @NonNull
  public final LinearLayout contentCountryCode;

  @NonNull
  public final AppEditTextAnimation edtConfirmPassword;

  @NonNull
  public final AppEditTextAnimation edtLastName;

  @NonNull
  public final AppEditTextPhoneAnimation edtMobileNo;

  @NonNull
  public final AppEditTextAnimation edtName;

  @NonNull
  public final AppEditTextAnimation edtPassword;

  @NonNull
  public final AppEditTextAnimation edtWork;

  @NonNull
  public final AppEditTextAnimation edtWorkCode;

  @NonNull
  public final ImageView imgCorrectWrong;

  @NonNull
  public final ImageView imgSeeConfirmPass;

  @NonNull
  public final ImageView imgSeePass;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The subclass passes slot 0 of its mapped array here, which is the layout's root view.
   */
  @NonNull
  public final FlowLayout statusPage;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final AppEditTextAnimation tvDate;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvPassDetail;

  /**
   * Arguments arrive in this fixed order, which the subclass's super call must follow exactly;
   * _localFieldCount is the number of observed fields, and the subclass passes 0.
   */
  protected FragmentShopRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnContinue, LinearLayout contentBirthDate, LinearLayout contentCountryCode, AppEditTextAnimation edtConfirmPassword, AppEditTextAnimation edtLastName, AppEditTextPhoneAnimation edtMobileNo, AppEditTextAnimation edtName, AppEditTextAnimation edtPassword, AppEditTextAnimation edtWork, AppEditTextAnimation edtWorkCode, ImageView imgCorrectWrong, ImageView imgSeeConfirmPass, ImageView imgSeePass, NestedScrollView scrollView, FlowLayout statusPage, TextView tvCountryCode, AppEditTextAnimation tvDate, TextView tvHeader, TextView tvMore, TextView tvPassDetail) {
    // The base class must be set up before the view fields are stored, because the base
    // constructor takes the root and the component.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.contentBirthDate = contentBirthDate;
    this.contentCountryCode = contentCountryCode;
    this.edtConfirmPassword = edtConfirmPassword;
    this.edtLastName = edtLastName;
    this.edtMobileNo = edtMobileNo;
    this.edtName = edtName;
    this.edtPassword = edtPassword;
    this.edtWork = edtWork;
    this.edtWorkCode = edtWorkCode;
    this.imgCorrectWrong = imgCorrectWrong;
    this.imgSeeConfirmPass = imgSeeConfirmPass;
    this.imgSeePass = imgSeePass;
    this.scrollView = scrollView;
    this.statusPage = statusPage;
    this.tvCountryCode = tvCountryCode;
    this.tvDate = tvDate;
    this.tvHeader = tvHeader;
    this.tvMore = tvMore;
    this.tvPassDetail = tvPassDetail;
  }

  @NonNull
  public static FragmentShopRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component so callers that set none get the same result as the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentShopRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fragment_shop_register layout into root, attaching it only when
    // attachToRoot is true, and returns the binding created for the new tree.
    return ViewDataBinding.<FragmentShopRegisterBinding>inflateInternal(inflater, R.layout.fragment_shop_register, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the inflated tree is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentShopRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the new tree is returned unattached, and the
    // root's layout parameters are not resolved against any parent.
    return ViewDataBinding.<FragmentShopRegisterBinding>inflateInternal(inflater, R.layout.fragment_shop_register, null, false, component);
  }

  /**
   * Binds to a view that already exists instead of inflating a new one, using the default
   * component.
   */
  public static FragmentShopRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static FragmentShopRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_shop_register, the layout id passed to
    // the lookup.
    return (FragmentShopRegisterBinding)bind(component, view, R.layout.fragment_shop_register);
  }
}
