/*
 * Gives typed access to the two views of fragment_store_list_main: a ViewPager and a
 * SmartTabLayout used as its tab strip. Both are final public fields, set once by the constructor
 * from arguments the concrete subclass maps out of the inflated tree. The inflate overloads create
 * a new tree from the layout, and the bind overloads wrap a tree that already exists. The shorter
 * overloads delegate to the longer ones with DataBindingUtil's default component.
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

public abstract class FragmentStoreListMainBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager viewPager;

  /**
   * Held only as a view reference; any link between these tabs and viewPager is made outside this
   * binding.
   */
  @NonNull
  public final SmartTabLayout viewPagerTab;

  /**
   * The subclass must pass viewPager before viewPagerTab; _localFieldCount is the number of
   * observed fields, and the subclass passes 0.
   */
  protected FragmentStoreListMainBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager viewPager, SmartTabLayout viewPagerTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.viewPagerTab = viewPagerTab;
  }

  @NonNull
  public static FragmentStoreListMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and forwards the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentStoreListMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_store_list_main into root, attaching only when attachToRoot is true, and
    // returns the new binding.
    return ViewDataBinding.<FragmentStoreListMainBinding>inflateInternal(inflater, R.layout.fragment_store_list_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreListMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentStoreListMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the tree is returned unattached and its root layout parameters
    // are not resolved against a parent.
    return ViewDataBinding.<FragmentStoreListMainBinding>inflateInternal(inflater, R.layout.fragment_store_list_main, null, false, component);
  }

  public static FragmentStoreListMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static FragmentStoreListMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_store_list_main, the layout id handed to the
    // lookup.
    return (FragmentStoreListMainBinding)bind(component, view, R.layout.fragment_store_list_main);
  }
}
