/*
 * Gives typed access to the views of the fragment_market_detail layout and to one bindable
 * boolean, isRelate. Callers get an instance from the static factories, which either inflate the
 * layout or wrap a view already inflated from it. Every factory ends in ViewDataBinding, which
 * builds the concrete subclass for that layout id. The caller then reads the public view fields
 * directly and calls setIsRelate to drive the bound expressions. The overloads without a component
 * pass DataBindingUtil's default component to the overloads that take one.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.royalcaninmalay.R;
import com.pelleren.sdk.utils.widget.viewpager.LoopViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentMarketDetailBinding extends ViewDataBinding {
  /**
   * Each view field is final and is set once by the constructor, so it holds the same view for the
   * whole life of the binding. The subclass passes these views in, already cast from its mapped
   * view array.
   */
  @NonNull
  public final TextView btnRedeem;

  @NonNull
  public final LinearLayout contentColor;

  @NonNull
  public final LinearLayout contentDetail;

  @NonNull
  public final LinearLayout contentRedeem;

  @NonNull
  public final LinearLayout contentRemaining;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView tvBranches;

  @NonNull
  public final TextView tvCampaignCondition;

  @NonNull
  public final TextView tvCampaignDetail;

  @NonNull
  public final TextView tvCampaignItemColor;

  @NonNull
  public final TextView tvCampaignItemSize;

  @NonNull
  public final TextView tvCampaignName;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvHeaderDetail;

  @NonNull
  public final TextView tvRemaining;

  @NonNull
  public final LoopViewPager viewPager;

  /**
   * Holds the current isRelate value. The subclass's setter writes it and marks the binding dirty,
   * while getIsRelate only reads it. Assigning the field directly therefore changes the value
   * without scheduling a rebind.
   */
  @Bindable
  protected boolean mIsRelate;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
   * The subclass passes 0 because this layout observes no observable objects.
   */
  protected FragmentMarketDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnRedeem, LinearLayout contentColor, LinearLayout contentDetail,
      LinearLayout contentRedeem, LinearLayout contentRemaining, View line1, View line2, View line3,
      NestedScrollView nestedScrollView, TabLayout tab, TextView tvBranches,
      TextView tvCampaignCondition, TextView tvCampaignDetail, TextView tvCampaignItemColor,
      TextView tvCampaignItemSize, TextView tvCampaignName, TextView tvCondition,
      TextView tvHeaderDetail, TextView tvRemaining, LoopViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRedeem = btnRedeem;
    this.contentColor = contentColor;
    this.contentDetail = contentDetail;
    this.contentRedeem = contentRedeem;
    this.contentRemaining = contentRemaining;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.nestedScrollView = nestedScrollView;
    this.tab = tab;
    this.tvBranches = tvBranches;
    this.tvCampaignCondition = tvCampaignCondition;
    this.tvCampaignDetail = tvCampaignDetail;
    this.tvCampaignItemColor = tvCampaignItemColor;
    this.tvCampaignItemSize = tvCampaignItemSize;
    this.tvCampaignName = tvCampaignName;
    this.tvCondition = tvCondition;
    this.tvHeaderDetail = tvHeaderDetail;
    this.tvRemaining = tvRemaining;
    this.viewPager = viewPager;
  }

  /**
   * The subclass stores the value and requests a rebind, so line3's visibility follows it.
   */
  public abstract void setIsRelate(boolean isRelate);

  public boolean getIsRelate() {
    return mIsRelate;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters for the inflated view,
   * following LayoutInflater's rules.
   */
  @NonNull
  public static FragmentMarketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMarketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMarketDetailBinding>inflateInternal(inflater, R.layout.fragment_market_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the returned root view to
   * a hierarchy itself.
   */
  @NonNull
  public static FragmentMarketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMarketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMarketDetailBinding>inflateInternal(inflater, R.layout.fragment_market_detail, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_market_detail instead of inflating a new
   * one.
   */
  @NonNull
  public static FragmentMarketDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding through ViewDataBinding.bind using this layout id, then narrows the
   * result to this type.
   */
  @Deprecated
  @NonNull
  public static FragmentMarketDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMarketDetailBinding)bind(component, view, R.layout.fragment_market_detail);
  }
}
