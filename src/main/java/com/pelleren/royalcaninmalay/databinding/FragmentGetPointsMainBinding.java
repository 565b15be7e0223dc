/*
 * Holds a ViewPager and a SmartTabLayout from the fragment_get_points_main layout, and offers
 * static factories that either inflate that layout or bind to a view from it. The overloads
 * without a component fetch DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * ones, which pass the layout id to the library. FragmentGetPointsMainBindingImpl supplies the
 * views.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelleren.royalcaninmalay.R;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public abstract class FragmentGetPointsMainBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final SmartTabLayout viewPagerTab;

  /**
   * Both views arrive already cast from the subclass, and as final fields they never change after
   * construction.
   */
  protected FragmentGetPointsMainBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager viewPager, SmartTabLayout viewPagerTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.viewPagerTab = viewPagerTab;
  }

  @NonNull
  public static FragmentGetPointsMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added under root. With false, root only lends
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGetPointsMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGetPointsMainBinding>inflateInternal(inflater, R.layout.fragment_get_points_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGetPointsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGetPointsMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentGetPointsMainBinding>inflateInternal(inflater, R.layout.fragment_get_points_main, null, false, component);
  }

  public static FragmentGetPointsMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGetPointsMainBinding bind(@NonNull View view, @Nullable Object component) {
    // bind expects a view inflated from this layout id, and the library's result is cast to this
    // type.
    return (FragmentGetPointsMainBinding)bind(component, view, R.layout.fragment_get_points_main);
  }
}
