/*
 * Binding for the fragment_collect_points layout, exposing a Button and a RecyclerView as final
 * fields filled by the subclass constructor. Callers get an instance from inflate, which builds
 * the view tree, or from bind, which wraps a root view that already exists. Both pass the layout
 * id to ViewDataBinding, with DataBindingUtil's default component unless one is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pelleren.royalcaninmalay.R;

public abstract class FragmentCollectPointsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStartCollect;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * btnStartCollect comes before recyclerView because the parameters follow the field names
   * alphabetically, and subclasses pass views in that order.
   */
  protected FragmentCollectPointsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnStartCollect, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartCollect = btnStartCollect;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentCollectPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the root is returned unattached, and root is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectPointsBinding>inflateInternal(inflater, R.layout.fragment_collect_points, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCollectPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectPointsBinding>inflateInternal(inflater, R.layout.fragment_collect_points, null, false, component);
  }

  public static FragmentCollectPointsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollectPointsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_collect_points layout, because the base class
    // resolves the binding by that layout id.
    return (FragmentCollectPointsBinding)bind(component, view, R.layout.fragment_collect_points);
  }
}
