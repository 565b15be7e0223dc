/*
 * Declares the view fields for the market detail image row and the static entry points that create
 * them. The row is a ConstraintLayout root holding a CardView and two ImageViews. Every inflate
 * overload ends in inflateInternal with R.layout.view_holder_market_detail_image, and both bind
 * overloads wrap a view that is already inflated. The overloads that take no component fill in
 * DataBindingUtil's default component. The concrete class supplies the views to the protected
 * constructor in parameter order.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.royalcaninmalay.R;

public abstract class ViewHolderMarketDetailImageBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView viewVideo;

  /**
   * Each view argument is stored once in a final field. The local field count is the number of
   * observed data fields; ViewHolderMarketDetailImageBindingImpl passes 0, so nothing is observed.
   */
  protected ViewHolderMarketDetailImageBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, ConstraintLayout constraintLayout, ImageView img, ImageView viewVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.constraintLayout = constraintLayout;
    this.img = img;
    this.viewVideo = viewVideo;
  }

  @NonNull
  public static ViewHolderMarketDetailImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewHolderMarketDetailImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new row is added to root. With a non-null root and false, root
    // only supplies layout parameters and the row stays detached.
    return ViewDataBinding.<ViewHolderMarketDetailImageBinding>inflateInternal(inflater, R.layout.view_holder_market_detail_image, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderMarketDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewHolderMarketDetailImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the row takes no layout parameters from a container until one adds
    // it.
    return ViewDataBinding.<ViewHolderMarketDetailImageBinding>inflateInternal(inflater, R.layout.view_holder_market_detail_image, null, false, component);
  }

  public static ViewHolderMarketDetailImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ViewHolderMarketDetailImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build or find. The cast holds only for a
    // view inflated from view_holder_market_detail_image.
    return (ViewHolderMarketDetailImageBinding)bind(component, view, R.layout.view_holder_market_detail_image);
  }
}
