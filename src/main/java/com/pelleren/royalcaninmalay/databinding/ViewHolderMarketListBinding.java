/*
 * Declares the views of the market list row and the static ways to obtain them. The row holds a
 * CardView, a LinearLayout content area, a campaign ImageView and name and description TextViews.
 * Every inflate overload reaches inflateInternal with R.layout.view_holder_market_list, and the
 * bind overloads wrap a view already inflated from that layout. Callers that give no component get
 * DataBindingUtil's default. The concrete class hands the views to the protected constructor in
 * its parameter order.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.royalcaninmalay.R;

public abstract class ViewHolderMarketListBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final ImageView imgCampaign;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  /**
   * Parameter order matters here: tvDescription comes before tvName. A caller that swapped them
   * would show each text in the other's view.
   */
  protected ViewHolderMarketListBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, LinearLayout contentView, ImageView imgCampaign, TextView tvDescription, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.contentView = contentView;
    this.imgCampaign = imgCampaign;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
  }

  @NonNull
  public static ViewHolderMarketListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewHolderMarketListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root. Otherwise a non-null root only lends its
    // layout parameters.
    return ViewDataBinding.<ViewHolderMarketListBinding>inflateInternal(inflater, R.layout.view_holder_market_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderMarketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewHolderMarketListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with no attach leaves the row without container layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<ViewHolderMarketListBinding>inflateInternal(inflater, R.layout.view_holder_market_list, null, false, component);
  }

  public static ViewHolderMarketListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ViewHolderMarketListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view from view_holder_market_list.
    return (ViewHolderMarketListBinding)bind(component, view, R.layout.view_holder_market_list);
  }
}
