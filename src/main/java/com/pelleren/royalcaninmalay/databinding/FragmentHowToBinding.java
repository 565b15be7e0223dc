/*
 * Gives typed access to the views of the fragment_how_to layout, which here is a single ViewPager.
 * It also supplies the static factories that build the binding, either by inflating that layout or
 * by wrapping a view that is already inflated. The inflate and bind overloads that take no
 * component fetch DataBindingUtil's default component. They then forward to the deprecated
 * overloads, which pass the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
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

public abstract class FragmentHowToBinding extends ViewDataBinding {
  /**
   * The pager from the layout, set once in the constructor by the concrete subclass after it has
   * located the view.
   */
  @NonNull
  public final ViewPager viewPager;

  protected FragmentHowToBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentHowToBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A null root with attachToRoot true cannot attach anything, so pass a parent whenever
    // attaching is wanted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHowToBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHowToBinding>inflateInternal(inflater, R.layout.fragment_how_to, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHowToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHowToBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<FragmentHowToBinding>inflateInternal(inflater, R.layout.fragment_how_to, null, false, component);
  }

  public static FragmentHowToBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHowToBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of fragment_how_to, so that the binding returned for
    // this layout id has this type.
    return (FragmentHowToBinding)bind(component, view, R.layout.fragment_how_to);
  }
}
