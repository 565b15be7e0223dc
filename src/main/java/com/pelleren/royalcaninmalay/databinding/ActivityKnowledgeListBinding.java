/*
 * Holds typed references to the views of activity_knowledge_list: a LayoutToolbarPetBinding for an
 * included layout, a ViewPager and a SmartTabLayout. The inflate overloads build a new tree from
 * that layout, and the bind overloads wrap an existing one. Each overload that lacks a component
 * forwards DataBindingUtil's default component to its deprecated twin. The subclass finds the
 * views and hands them to the protected constructor.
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

public abstract class ActivityKnowledgeListBinding extends ViewDataBinding {
  /**
   * This holds the binding of an included layout, not a view. The toolbar's own views are reached
   * through it.
   */
  @NonNull
  public final LayoutToolbarPetBinding layoutToolbar;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final SmartTabLayout viewPagerTab;

  /**
   * The parameters come in the order toolbar, pager, tab strip. The subclass must pass its slots
   * in this order, not in slot order.
   */
  protected ActivityKnowledgeListBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToolbarPetBinding layoutToolbar, ViewPager viewPager, SmartTabLayout viewPagerTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.viewPager = viewPager;
    this.viewPagerTab = viewPagerTab;
  }

  @NonNull
  public static ActivityKnowledgeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKnowledgeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only if attachToRoot is true.
    return ViewDataBinding.<ActivityKnowledgeListBinding>inflateInternal(inflater, R.layout.activity_knowledge_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKnowledgeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKnowledgeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the tree is returned detached.
    return ViewDataBinding.<ActivityKnowledgeListBinding>inflateInternal(inflater, R.layout.activity_knowledge_list, null, false, component);
  }

  public static ActivityKnowledgeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKnowledgeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_knowledge_list tree, and the result is cast to this
    // type.
    return (ActivityKnowledgeListBinding)bind(component, view, R.layout.activity_knowledge_list);
  }
}
