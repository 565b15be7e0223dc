/*
 * Gives typed, non-null access to the views of the activity_main_profile_pet layout: a pet image,
 * a SmartTabLayout tab strip, a ViewPager, a plain view named disable, and an included toolbar.
 * The static inflate and bind methods pass that layout id to ViewDataBinding, which creates the
 * concrete binding and sets these final fields once through the protected constructor. The
 * overloads without a component argument fetch DataBindingUtil's default component and delegate to
 * the deprecated overloads.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelleren.royalcaninmalay.R;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public abstract class ActivityMainProfilePetBinding extends ViewDataBinding {
  @NonNull
  public final View disable;

  @NonNull
  public final ImageView imgPet;

  /**
   * This is the binding of the included toolbar layout, not a view, so toolbar views are reached
   * through this object.
   */
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final SmartTabLayout viewPagerTab;

  /**
   * _localFieldCount is the number of observed members the subclass tracks. Each view is stored as
   * given and never reassigned.
   */
  protected ActivityMainProfilePetBinding(Object _bindingComponent, View _root, int _localFieldCount, View disable, ImageView imgPet, LayoutToolbarBinding layoutToolbar, ViewPager viewPager, SmartTabLayout viewPagerTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.disable = disable;
    this.imgPet = imgPet;
    this.layoutToolbar = layoutToolbar;
    this.viewPager = viewPager;
    this.viewPagerTab = viewPagerTab;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root. When false, root only supplies
   * layout parameters; a null root supplies none.
   */
  @NonNull
  public static ActivityMainProfilePetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainProfilePetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainProfilePetBinding>inflateInternal(inflater, R.layout.activity_main_profile_pet, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters and stays detached.
   */
  @NonNull
  public static ActivityMainProfilePetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainProfilePetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainProfilePetBinding>inflateInternal(inflater, R.layout.activity_main_profile_pet, null, false, component);
  }

  /**
   * The view must be the root of an already inflated activity_main_profile_pet layout.
   */
  public static ActivityMainProfilePetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainProfilePetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainProfilePetBinding)bind(component, view, R.layout.activity_main_profile_pet);
  }
}
