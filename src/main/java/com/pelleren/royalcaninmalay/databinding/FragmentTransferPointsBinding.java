/*
 * Holds typed references to the six views of the fragment_transfer_points layout: a next button, a
 * phone-style points field, a reference-code field and three text views. It also offers static
 * methods that either inflate that layout or attach to a view that is already inflated. Each
 * overload without a component argument passes DataBindingUtil's default component to its
 * deprecated counterpart, and that counterpart does the work through ViewDataBinding. The fields
 * are final and are set once by the protected constructor, so a concrete subclass must supply
 * every view when it is built.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.royalcaninmalay.R;
import com.pelleren.royalcaninmalay.utils.widget.AppEditTextAnimation;
import com.pelleren.royalcaninmalay.utils.widget.AppEditTextPhoneAnimation;

public abstract class FragmentTransferPointsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final AppEditTextPhoneAnimation edtPoints;

  @NonNull
  public final AppEditTextAnimation edtRefcode;

  @NonNull
  public final TextView textViewPoints;

  @NonNull
  public final TextView textViewShopName;

  @NonNull
  public final TextView textViewShopNumber;

  /**
   * Stores the views a subclass has already located. The local field count goes to ViewDataBinding
   * unchanged and tells it how many observable fields the subclass watches.
   */
  protected FragmentTransferPointsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnNext, AppEditTextPhoneAnimation edtPoints, AppEditTextAnimation edtRefcode, TextView textViewPoints, TextView textViewShopName, TextView textViewShopNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.edtPoints = edtPoints;
    this.edtRefcode = edtRefcode;
    this.textViewPoints = textViewPoints;
    this.textViewShopName = textViewShopName;
    this.textViewShopNumber = textViewShopNumber;
  }

  @NonNull
  public static FragmentTransferPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentTransferPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by resource id. When root is given, it supplies layout parameters for
    // the inflated root view, and attachToRoot decides whether the new hierarchy is also added to
    // it.
    return ViewDataBinding.<FragmentTransferPointsBinding>inflateInternal(inflater, R.layout.fragment_transfer_points, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransferPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentTransferPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned hierarchy gets no container layout
    // parameters and is not attached anywhere; the caller must add it.
    return ViewDataBinding.<FragmentTransferPointsBinding>inflateInternal(inflater, R.layout.fragment_transfer_points, null, false, component);
  }

  public static FragmentTransferPointsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static FragmentTransferPointsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view expected to be the root of
    // fragment_transfer_points, then narrows it to this type.
    return (FragmentTransferPointsBinding)bind(component, view, R.layout.fragment_transfer_points);
  }
}
