/*
 * Exposes seven views of the dashboard medium owner layout, a LinearLayout, an ImageView and five
 * TextViews, and creates bindings for that layout. Overloads without a component use
 * DataBindingUtil's default one; inflate paths end in inflateInternal with
 * R.layout.view_holder_dashboard_medium_owner and bind paths in ViewDataBinding.bind with the same
 * id. The subclass fills all seven fields from its bindings array.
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

public abstract class ViewHolderDashboardMediumOwnerBinding extends ViewDataBinding {
  /**
   * Receives slot 0 of the subclass's bindings array, the slot that has no entry in its id map.
   */
  @NonNull
  public final LinearLayout imageBigAd;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDiscountStore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWelcome2;

  /**
   * Parameters run in field-name order, not slot order: the subclass passes slot 6 as tvCondition
   * and slot 2 as tvWelcome2, so swapping two TextView arguments there would still compile and
   * bind the wrong view.
   */
  protected ViewHolderDashboardMediumOwnerBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout imageBigAd, ImageView img, TextView tvCondition, TextView tvDescription, TextView tvDiscountStore, TextView tvName, TextView tvWelcome2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBigAd = imageBigAd;
    this.img = img;
    this.tvCondition = tvCondition;
    this.tvDescription = tvDescription;
    this.tvDiscountStore = tvDiscountStore;
    this.tvName = tvName;
    this.tvWelcome2 = tvWelcome2;
  }

  @NonNull
  public static ViewHolderDashboardMediumOwnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewHolderDashboardMediumOwnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Parent and attachToRoot go through untouched; attachToRoot true adds the new view to root.
    return ViewDataBinding.<ViewHolderDashboardMediumOwnerBinding>inflateInternal(inflater, R.layout.view_holder_dashboard_medium_owner, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderDashboardMediumOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewHolderDashboardMediumOwnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, leaving the view detached.
    return ViewDataBinding.<ViewHolderDashboardMediumOwnerBinding>inflateInternal(inflater, R.layout.view_holder_dashboard_medium_owner, null, false, component);
  }

  public static ViewHolderDashboardMediumOwnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ViewHolderDashboardMediumOwnerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewHolderDashboardMediumOwnerBinding)bind(component, view, R.layout.view_holder_dashboard_medium_owner);
  }
}
