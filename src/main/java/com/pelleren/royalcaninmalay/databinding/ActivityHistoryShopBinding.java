/*
 * Holds typed references to the views of the activity_history_shop layout: the binding of an
 * included toolbar layout, a TabLayout and a DisableSwipeViewPager. The inflate overloads build a
 * new view tree from that layout, and the bind overloads wrap a tree that is already inflated.
 * Each overload without a component passes DataBindingUtil's default component to its
 * component-taking twin. The subclass finds the views and hands them to the protected constructor,
 * which only stores them.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.royalcaninmalay.R;

import com.google.android.material.tabs.TabLayout;
import com.pelleren.sdk.utils.widget.viewpager.DisableSwipeViewPager;

public abstract class ActivityHistoryShopBinding extends ViewDataBinding {
  /**
   * This holds the binding of the included toolbar layout, not a view. The toolbar's own views are
   * reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final DisableSwipeViewPager viewpager;

  /**
   * The subclass calls this with views it has already found. The local field count tells the base
   * class how many observed slots to track, and the subclass passes one for the included binding.
   */
  protected ActivityHistoryShopBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToolbarBinding layoutToolbar, TabLayout tab, DisableSwipeViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.tab = tab;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityHistoryShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id under root and attaches the result only when
    // attachToRoot is true. It returns the binding typed as this class.
    return ViewDataBinding.<ActivityHistoryShopBinding>inflateInternal(inflater, R.layout.activity_history_shop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHistoryShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned tree is not attached to any view
    // group.
    return ViewDataBinding.<ActivityHistoryShopBinding>inflateInternal(inflater, R.layout.activity_history_shop, null, false, component);
  }

  public static ActivityHistoryShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistoryShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an activity_history_shop tree, and the result is cast
    // to this type.
    return (ActivityHistoryShopBinding)bind(component, view, R.layout.activity_history_shop);
  }
}
