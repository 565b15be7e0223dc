/*
 * Exposes the five views of the dialog_alert_delivery_or_draw layout: an ImageView, two TextViews,
 * a WebView and a Button. Instances are made by inflating the layout or by wrapping a view already
 * inflated from it. Factories without a component argument use
 * DataBindingUtil.getDefaultComponent() and forward to deprecated factories that pass
 * R.layout.dialog_alert_delivery_or_draw to ViewDataBinding.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.royalcaninmalay.R;

public abstract class DialogAlertDeliveryOrDrawBinding extends ViewDataBinding {
  /**
   * Only one Button is exposed in this layout; this binding sets no listener on it.
   */
  @NonNull
  public final Button btnNegative;

  @NonNull
  public final ImageView imgCampaign;

  @NonNull
  public final TextView tvAgencyName;

  @NonNull
  public final TextView tvMsg;

  /**
   * WebView from the layout; this binding neither loads content into it nor configures it.
   */
  @NonNull
  public final WebView wvDisplay;

  /**
   * Parameters follow field order, which differs from slot order, so the subclass chooses the
   * right slot for each view.
   */
  protected DialogAlertDeliveryOrDrawBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnNegative, ImageView imgCampaign, TextView tvAgencyName, TextView tvMsg, WebView wvDisplay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNegative = btnNegative;
    this.imgCampaign = imgCampaign;
    this.tvAgencyName = tvAgencyName;
    this.tvMsg = tvMsg;
    this.wvDisplay = wvDisplay;
  }

  /**
   * With attachToRoot true the view joins root; with false, root lends layout parameters only.
   */
  @NonNull
  public static DialogAlertDeliveryOrDrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlertDeliveryOrDrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAlertDeliveryOrDrawBinding>inflateInternal(inflater, R.layout.dialog_alert_delivery_or_draw, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned view is detached.
   */
  @NonNull
  public static DialogAlertDeliveryOrDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlertDeliveryOrDrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogAlertDeliveryOrDrawBinding>inflateInternal(inflater, R.layout.dialog_alert_delivery_or_draw, null, false, component);
  }

  /**
   * Binds an existing view from this layout instead of inflating another.
   */
  public static DialogAlertDeliveryOrDrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAlertDeliveryOrDrawBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAlertDeliveryOrDrawBinding)bind(component, view, R.layout.dialog_alert_delivery_or_draw);
  }
}
