/*
 * Holds typed references to the views of the dialog_shipping_app layout and the static ways to
 * inflate or wrap it. The fields are all final and set once in the constructor. They cover a card
 * root, several linear and relative layouts, custom animated edit-text widgets, two arrow images,
 * a check box and two text views. Inflate overloads end in ViewDataBinding.inflateInternal and
 * bind overloads in ViewDataBinding.bind with this layout id, and the concrete subclass supplies
 * the views.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.royalcaninmalay.R;
import com.pelleren.royalcaninmalay.utils.widget.AppEditTextAnimation;
import com.pelleren.royalcaninmalay.utils.widget.AppEditTextPhoneAnimation;
import com.pelleren.sdk.utils.widget.edittext.EditTextAnimation;

public abstract class DialogShippingAppBinding extends ViewDataBinding {
  /**
   * The layout's outermost view; the implementation takes it from slot 0 of the mapped views.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CheckBox cbSave;

  @NonNull
  public final LinearLayout contentButton;

  @NonNull
  public final LinearLayout contentClose;

  @NonNull
  public final RelativeLayout contentDistrict;

  @NonNull
  public final RelativeLayout contentProvince;

  @NonNull
  public final RelativeLayout contentSelcetProvince;

  @NonNull
  public final RelativeLayout contentSelectDistrict;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final LinearLayout contentZipcode;

  @NonNull
  public final AppEditTextAnimation edtAddress;

  @NonNull
  public final AppEditTextAnimation edtFirstName;

  /**
   * Typed as EditTextAnimation from the sdk package, unlike edtFirstName and edtAddress, so
   * callers see only that class's API.
   */
  @NonNull
  public final EditTextAnimation edtLastName;

  /**
   * Typed as AppEditTextPhoneAnimation, a separate class from the other inputs.
   */
  @NonNull
  public final AppEditTextPhoneAnimation edtZipcode;

  @NonNull
  public final ImageView imgArrowDistrict;

  @NonNull
  public final ImageView imgArrowProvince;

  /**
   * Despite the tv prefix this field, like tvProvince, holds an AppEditTextAnimation.
   */
  @NonNull
  public final AppEditTextAnimation tvDistrict;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final AppEditTextAnimation tvProvince;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters come in alphabetical field order, and the implementation must pass its casts in
   * exactly this order; _localFieldCount goes to ViewDataBinding.
   */
  protected DialogShippingAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, CheckBox cbSave, LinearLayout contentButton, LinearLayout contentClose,
      RelativeLayout contentDistrict, RelativeLayout contentProvince,
      RelativeLayout contentSelcetProvince, RelativeLayout contentSelectDistrict,
      LinearLayout contentView, LinearLayout contentZipcode, AppEditTextAnimation edtAddress,
      AppEditTextAnimation edtFirstName, EditTextAnimation edtLastName,
      AppEditTextPhoneAnimation edtZipcode, ImageView imgArrowDistrict, ImageView imgArrowProvince,
      AppEditTextAnimation tvDistrict, TextView tvPositive, AppEditTextAnimation tvProvince,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.cbSave = cbSave;
    this.contentButton = contentButton;
    this.contentClose = contentClose;
    this.contentDistrict = contentDistrict;
    this.contentProvince = contentProvince;
    this.contentSelcetProvince = contentSelcetProvince;
    this.contentSelectDistrict = contentSelectDistrict;
    this.contentView = contentView;
    this.contentZipcode = contentZipcode;
    this.edtAddress = edtAddress;
    this.edtFirstName = edtFirstName;
    this.edtLastName = edtLastName;
    this.edtZipcode = edtZipcode;
    this.imgArrowDistrict = imgArrowDistrict;
    this.imgArrowProvince = imgArrowProvince;
    this.tvDistrict = tvDistrict;
    this.tvPositive = tvPositive;
    this.tvProvince = tvProvince;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogShippingAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; passes an explicit component together with this layout id to the library
   * inflater.
   */
  @NonNull
  @Deprecated
  public static DialogShippingAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShippingAppBinding>inflateInternal(inflater, R.layout.dialog_shipping_app, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the card root has no parent layout parameters until added.
   */
  @NonNull
  public static DialogShippingAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShippingAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogShippingAppBinding>inflateInternal(inflater, R.layout.dialog_shipping_app, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout using the default component.
   */
  public static DialogShippingAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast narrows ViewDataBinding.bind's base-type result to this class.
   */
  @Deprecated
  public static DialogShippingAppBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogShippingAppBinding)bind(component, view, R.layout.dialog_shipping_app);
  }
}
