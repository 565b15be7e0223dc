/*
 * Holds typed references to every id'd view of the fragment_owner_register layout. These include
 * two pet checkboxes, name, phone, password and invite-code inputs, eye and status images, a
 * scroll container and a FlowLayout status view. It also offers the static factories for the
 * binding. The overloads without a component argument look up DataBindingUtil's default and
 * forward to the deprecated ones. Those pass this layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The binding keeps no variables.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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

import com.pelleren.sdk.utils.widget.edittext.EditTextPasswordAnimation;
import com.pelleren.sdk.utils.widget.flow_layout.FlowLayout;

public abstract class FragmentOwnerRegisterBinding extends ViewDataBinding {
  /**
   * The continue button; its click handling is attached by the caller.
   */
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final CheckBox cbCat;

  @NonNull
  public final CheckBox cbDog;

  /**
   * A LinearLayout container that holds the country-code text view.
   */
  @NonNull
  public final LinearLayout contentCountryCode;

  /**
   * The confirmation input uses the same password widget type as edtPassword, so both expose the
   * same API.
   */
  @NonNull
  public final EditTextPasswordAnimation edtConfirmPassword;

  @NonNull
  public final AppEditTextAnimation edtInviteCode;

  @NonNull
  public final AppEditTextAnimation edtLastName;

  /**
   * The phone input uses the project's phone-specific animated field, unlike the name inputs.
   */
  @NonNull
  public final AppEditTextPhoneAnimation edtMobileNo;

  @NonNull
  public final AppEditTextAnimation edtName;

  @NonNull
  public final EditTextPasswordAnimation edtPassword;

  /**
   * One of four ImageView fields; they differ only by the view they were mapped from in the
   * layout.
   */
  @NonNull
  public final ImageView imgCapture;

  @NonNull
  public final ImageView imgCorrectWrong;

  @NonNull
  public final ImageView imgSeeConfirmPass;

  @NonNull
  public final ImageView imgSeePass;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The FlowLayout from the shared widget library; the concrete binding fills it from slot 0, the
   * layout's root.
   */
  @NonNull
  public final FlowLayout statusPage;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvPassDetail;

  /**
   * The parameter order is alphabetical by field name, and a subclass must pass views in that
   * order; the slot each one comes from is decided elsewhere.
   */
  protected FragmentOwnerRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnContinue, CheckBox cbCat, CheckBox cbDog, LinearLayout contentCountryCode, EditTextPasswordAnimation edtConfirmPassword, AppEditTextAnimation edtInviteCode, AppEditTextAnimation edtLastName, AppEditTextPhoneAnimation edtMobileNo, AppEditTextAnimation edtName, EditTextPasswordAnimation edtPassword, ImageView imgCapture, ImageView imgCorrectWrong, ImageView imgSeeConfirmPass, ImageView imgSeePass, NestedScrollView scrollView, FlowLayout statusPage, TextView tvCountryCode, TextView tvMore, TextView tvPassDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.cbCat = cbCat;
    this.cbDog = cbDog;
    this.contentCountryCode = contentCountryCode;
    this.edtConfirmPassword = edtConfirmPassword;
    this.edtInviteCode = edtInviteCode;
    this.edtLastName = edtLastName;
    this.edtMobileNo = edtMobileNo;
    this.edtName = edtName;
    this.edtPassword = edtPassword;
    this.imgCapture = imgCapture;
    this.imgCorrectWrong = imgCorrectWrong;
    this.imgSeeConfirmPass = imgSeeConfirmPass;
    this.imgSeePass = imgSeePass;
    this.scrollView = scrollView;
    this.statusPage = statusPage;
    this.tvCountryCode = tvCountryCode;
    this.tvMore = tvMore;
    this.tvPassDetail = tvPassDetail;
  }

  @NonNull
  public static FragmentOwnerRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component comes from DataBindingUtil whenever the caller passes none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOwnerRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is forwarded unchanged, so a null here means inflateInternal works without
    // one.
    return ViewDataBinding.<FragmentOwnerRegisterBinding>inflateInternal(inflater, R.layout.fragment_owner_register, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOwnerRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOwnerRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with a null parent and never attached, so layout params from a parent are not
    // applied.
    return ViewDataBinding.<FragmentOwnerRegisterBinding>inflateInternal(inflater, R.layout.fragment_owner_register, null, false, component);
  }

  public static FragmentOwnerRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOwnerRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of fragment_owner_register.
    return (FragmentOwnerRegisterBinding)bind(component, view, R.layout.fragment_owner_register);
  }
}
