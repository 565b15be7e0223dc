/*
 * Declares the views of the market rewards row and the static entry points that create or wrap
 * them. The row holds a LinearLayout content area, a campaign ImageView, a name TextView and a
 * points TextView. All inflate overloads call inflateInternal with
 * R.layout.view_holder_market_list_rewards. Both bind overloads expect a view inflated from that
 * layout. Overloads without a component use DataBindingUtil's default.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.royalcaninmalay.R;

public abstract class ViewHolderMarketListRewardsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final ImageView imgCampaign;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPoints;

  /**
   * Stores the four views in declaration order. Unlike the market list row there is no CardView,
   * and tvPoints takes the place of a description.
   */
  protected ViewHolderMarketListRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentView, ImageView imgCampaign, TextView tvName, TextView tvPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.imgCampaign = imgCampaign;
    this.tvName = tvName;
    this.tvPoints = tvPoints;
  }

  @NonNull
  public static ViewHolderMarketListRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewHolderMarketListRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root. With false, a non-null root only provides layout
    // parameters.
    return ViewDataBinding.<ViewHolderMarketListRewardsBinding>inflateInternal(inflater, R.layout.view_holder_market_list_rewards, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderMarketListRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewHolderMarketListRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the row has no container layout parameters until it is attached.
    return ViewDataBinding.<ViewHolderMarketListRewardsBinding>inflateInternal(inflater, R.layout.view_holder_market_list_rewards, null, false, component);
  }

  public static ViewHolderMarketListRewardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ViewHolderMarketListRewardsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from view_holder_market_list_rewards.
    return (ViewHolderMarketListRewardsBinding)bind(component, view, R.layout.view_holder_market_list_rewards);
  }
}
