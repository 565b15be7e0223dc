/*
 * Exposes the RecyclerView of the dashboard campaign list layout and creates bindings for that
 * layout. Each overload without a component fills in DataBindingUtil's default component and
 * forwards; the two-argument inflate passes a null parent with attachToRoot false, and every path
 * ends in inflateInternal or ViewDataBinding.bind with
 * R.layout.view_holder_dashboard_campaign_list. The subclass supplies the view from its bindings
 * array.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelleren.royalcaninmalay.R;

public abstract class ViewHolderDashboardCampaignListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass passes 0 for _localFieldCount, so the base class tracks no observed fields.
   */
  protected ViewHolderDashboardCampaignListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ViewHolderDashboardCampaignListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewHolderDashboardCampaignListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The caller's parent and attachToRoot go through unchanged; with attachToRoot true the new
    // view is added to root.
    return ViewDataBinding.<ViewHolderDashboardCampaignListBinding>inflateInternal(inflater, R.layout.view_holder_dashboard_campaign_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderDashboardCampaignListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewHolderDashboardCampaignListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the view is inflated without parent layout params and returned detached.
    return ViewDataBinding.<ViewHolderDashboardCampaignListBinding>inflateInternal(inflater, R.layout.view_holder_dashboard_campaign_list, null, false, component);
  }

  public static ViewHolderDashboardCampaignListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ViewHolderDashboardCampaignListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding class to create; the cast narrows the base type it
    // returns.
    return (ViewHolderDashboardCampaignListBinding)bind(component, view, R.layout.view_holder_dashboard_campaign_list);
  }
}
