/*
 * Exposes the redeem button, image and name view of the view_holder_samping layout as public final
 * fields; its root view is not one of them and stays inside the subclass. There are no bindable
 * variables, so callers set content and click handling on these fields directly. The inflate
 * overloads inflate the layout and bind wraps an existing view; the overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to those that take one, which call into
 * ViewDataBinding with R.layout.view_holder_samping.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.royalcaninmalay.R;

public abstract class ViewHolderSampingBinding extends ViewDataBinding {
  /**
   * Typed as TextView, so the redeem button is a text view that takes a click listener rather than
   * a Button.
   */
  @NonNull
  public final TextView btnRedeem;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvName;

  /**
   * The subclass hands over the views already cast, so these fields are fixed after construction.
   */
  protected ViewHolderSampingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnRedeem, ImageView img, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRedeem = btnRedeem;
    this.img = img;
    this.tvName = tvName;
  }

  @NonNull
  public static ViewHolderSampingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root at once; RecyclerView adapters pass false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewHolderSampingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderSampingBinding>inflateInternal(inflater, R.layout.view_holder_samping, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderSampingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewHolderSampingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the root gets no parent layout params.
    return ViewDataBinding.<ViewHolderSampingBinding>inflateInternal(inflater, R.layout.view_holder_samping, null, false, component);
  }

  public static ViewHolderSampingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ViewHolderSampingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view by layout id; the cast assumes the view came from this layout.
    return (ViewHolderSampingBinding)bind(component, view, R.layout.view_holder_samping);
  }
}
