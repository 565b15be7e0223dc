/*
 * Gives typed access to the views of the fragment_scanner_collect_point layout, including the
 * custom AppEditTextAnimation field, and creates bindings for it. All inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout id, while bind attaches to an already inflated
 * view through ViewDataBinding.bind. Overloads lacking a component use
 * DataBindingUtil.getDefaultComponent(). The six view fields are assigned only in the constructor.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.royalcaninmalay.R;
import com.pelleren.royalcaninmalay.utils.widget.AppEditTextAnimation;

/**
 * Abstract, so code holds this type while the Impl subclass finds the views and drives binding.
 */
public abstract class FragmentScannerCollectPointBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppEditTextAnimation edtCode;

  @NonNull
  public final ImageView imgHowto;

  @NonNull
  public final TextView txtStep;

  @NonNull
  public final TextView txtStepDetail;

  /**
   * Views are passed in already found; their order must match the parameter list, since the
   * subclass fills it positionally from its bindings array.
   */
  protected FragmentScannerCollectPointBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnNext, FrameLayout container, AppEditTextAnimation edtCode, ImageView imgHowto, TextView txtStep, TextView txtStepDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.container = container;
    this.edtCode = edtCode;
    this.imgHowto = imgHowto;
    this.txtStep = txtStep;
    this.txtStepDetail = txtStepDetail;
  }

  @NonNull
  public static FragmentScannerCollectPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the new views take root's layout params but are not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentScannerCollectPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScannerCollectPointBinding>inflateInternal(inflater, R.layout.fragment_scanner_collect_point, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScannerCollectPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the layout root's own layout params are ignored and the result stays
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentScannerCollectPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument overload with root null and attachToRoot false.
    return ViewDataBinding.<FragmentScannerCollectPointBinding>inflateInternal(inflater, R.layout.fragment_scanner_collect_point, null, false, component);
  }

  public static FragmentScannerCollectPointBinding bind(@NonNull View view) {
    // Expects the root view of an inflated fragment_scanner_collect_point layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static FragmentScannerCollectPointBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows ViewDataBinding to this layout's binding type.
    return (FragmentScannerCollectPointBinding)bind(component, view, R.layout.fragment_scanner_collect_point);
  }
}
