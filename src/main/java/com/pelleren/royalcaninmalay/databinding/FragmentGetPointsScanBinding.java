/*
 * Exposes the single Button of the fragment_get_points_scan layout and the static factories that
 * create or attach a binding for that layout. Non-deprecated overloads fill in
 * DataBindingUtil.getDefaultComponent() and forward. The deprecated ones give the layout id to the
 * library, whose concrete subclass passes the button in.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.royalcaninmalay.R;

public abstract class FragmentGetPointsScanBinding extends ViewDataBinding {
  @NonNull
  public final Button btnScanNow;

  /**
   * _localFieldCount tells the parent how many observable fields to track; the subclass passes 0.
   */
  protected FragmentGetPointsScanBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnScanNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnScanNow = btnScanNow;
  }

  @NonNull
  public static FragmentGetPointsScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGetPointsScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGetPointsScanBinding>inflateInternal(inflater, R.layout.fragment_get_points_scan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGetPointsScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGetPointsScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentGetPointsScanBinding>inflateInternal(inflater, R.layout.fragment_get_points_scan, null, false, component);
  }

  public static FragmentGetPointsScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGetPointsScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout id for the library to build a matching binding, and the
    // cast narrows the result.
    return (FragmentGetPointsScanBinding)bind(component, view, R.layout.fragment_get_points_scan);
  }
}
