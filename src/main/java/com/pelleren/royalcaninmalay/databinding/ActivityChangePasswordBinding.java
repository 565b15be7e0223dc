/*
 * Declares typed references to the views of the change-password layout, plus the static entry
 * points that create them. inflate builds a new view tree from R.layout.activity_change_password,
 * and bind attaches to a tree already built from it. Both paths end in ViewDataBinding, which
 * constructs the generated Impl subclass and fills these final fields through the protected
 * constructor. Every field is assigned once there, so callers can read any of them as soon as
 * inflate or bind returns.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.royalcaninmalay.R;

import com.pelleren.sdk.utils.widget.edittext.EditTextPasswordAnimation;

public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditTextPasswordAnimation edtPasswordConfirm;

  @NonNull
  public final EditTextPasswordAnimation edtPasswordNew;

  @NonNull
  public final EditTextPasswordAnimation edtPasswordOld;

  @NonNull
  public final ImageView imageViewBG;

  @NonNull
  public final ImageView imgCorrectWrong;

  /**
   * Holds the binding object of the included toolbar layout, not a View; reach the toolbar's views
   * through its own fields.
   */
  @NonNull
  public final LayoutToolbarLoginBinding layoutToolbar;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvPassDetail;

  @NonNull
  public final Button tvPositive;

  /**
   * Only the Impl subclass calls this, passing views already cast from its mapped bindings array.
   * _localFieldCount is the number of observable fields that subclass tracks.
   */
  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, EditTextPasswordAnimation edtPasswordConfirm, EditTextPasswordAnimation edtPasswordNew, EditTextPasswordAnimation edtPasswordOld, ImageView imageViewBG, ImageView imgCorrectWrong, LayoutToolbarLoginBinding layoutToolbar, View line, View line2, View line3, TextView textViewTitle, TextView tvPassDetail, Button tvPositive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtPasswordConfirm = edtPasswordConfirm;
    this.edtPasswordNew = edtPasswordNew;
    this.edtPasswordOld = edtPasswordOld;
    this.imageViewBG = imageViewBG;
    this.imgCorrectWrong = imgCorrectWrong;
    this.layoutToolbar = layoutToolbar;
    this.line = line;
    this.line2 = line2;
    this.line3 = line3;
    this.textViewTitle = textViewTitle;
    this.tvPassDetail = tvPassDetail;
    this.tvPositive = tvPositive;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the process-wide default component, which is what callers without a custom
    // component need.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, using its layout params, and attaches only when attachToRoot is true.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the tree is returned detached and gets no
    // parent layout params.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_change_password, because the
    // lookup is keyed by that layout id before the result is cast.
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}
