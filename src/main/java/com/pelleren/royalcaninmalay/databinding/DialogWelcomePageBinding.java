/*
 * Binding for the dialog_welcome_page layout with three exposed views: a PageIndicatorView, a
 * TextView and a LoopViewPager, each stored once by the subclass constructor. inflate builds the
 * layout's view tree and bind wraps one already built. Both go through ViewDataBinding with the
 * layout id and, unless a component is given, DataBindingUtil's default component.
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

import com.pelleren.sdk.utils.widget.viewpager.LoopViewPager;
import com.rd.PageIndicatorView;

public abstract class DialogWelcomePageBinding extends ViewDataBinding {
  @NonNull
  public final PageIndicatorView indicator;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final LoopViewPager viewPager;

  /**
   * Views arrive as indicator, tvNegative, viewPager, which is the alphabetical order of the field
   * names, and subclasses must follow it.
   */
  protected DialogWelcomePageBinding(Object _bindingComponent, View _root, int _localFieldCount, PageIndicatorView indicator, TextView tvNegative, LoopViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.tvNegative = tvNegative;
    this.viewPager = viewPager;
  }

  @NonNull
  public static DialogWelcomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the root view is returned detached, with root lending only layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWelcomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWelcomePageBinding>inflateInternal(inflater, R.layout.dialog_welcome_page, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWelcomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWelcomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root has no container layout parameters until it is added to one.
    return ViewDataBinding.<DialogWelcomePageBinding>inflateInternal(inflater, R.layout.dialog_welcome_page, null, false, component);
  }

  public static DialogWelcomePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWelcomePageBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a dialog_welcome_page layout, because the base class resolves the
    // binding by that layout id.
    return (DialogWelcomePageBinding)bind(component, view, R.layout.dialog_welcome_page);
  }
}
