/*
 * Binding for the dialog_show_welcome_code_app layout that exposes nineteen of its views as public
 * final fields, set once in the constructor. A caller gets an instance through inflate, which
 * creates the view tree, or through bind, which wraps a root view already inflated from this
 * layout. Both defer to ViewDataBinding with the layout id. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.royalcaninmalay.R;

public abstract class DialogShowWelcomeCodeAppBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final ImageView imgCampaign;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgShowcode;

  @NonNull
  public final ImageView imgShowcodeUsed;

  @NonNull
  public final LinearLayout layoutTimer;

  /**
   * Typed as plain View, so only View methods apply without a cast; lineCode, lineDefault and
   * lineQrCode are the same.
   */
  @NonNull
  public final View lineBarcode;

  @NonNull
  public final View lineCode;

  @NonNull
  public final View lineDefault;

  @NonNull
  public final View lineQrCode;

  @NonNull
  public final TextView tvBarcode;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvQrCode;

  @NonNull
  public final TextView tvRedeemOn;

  @NonNull
  public final TextView tvShowcode;

  @NonNull
  public final TextView tvShowcode2;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final WebView webView;

  /**
   * Views arrive in alphabetical order of field name, not in the layout's mapping order; the
   * subclass reorders its binding array to fit.
   */
  protected DialogShowWelcomeCodeAppBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnClose, ImageView imgCampaign, ImageView imgClose, ImageView imgShowcode, ImageView imgShowcodeUsed, LinearLayout layoutTimer, View lineBarcode, View lineCode, View lineDefault, View lineQrCode, TextView tvBarcode, TextView tvCode, TextView tvDescription, TextView tvQrCode, TextView tvRedeemOn, TextView tvShowcode, TextView tvShowcode2, TextView tvTimer, WebView webView) {
    // The local field count tells the base class how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.imgCampaign = imgCampaign;
    this.imgClose = imgClose;
    this.imgShowcode = imgShowcode;
    this.imgShowcodeUsed = imgShowcodeUsed;
    this.layoutTimer = layoutTimer;
    this.lineBarcode = lineBarcode;
    this.lineCode = lineCode;
    this.lineDefault = lineDefault;
    this.lineQrCode = lineQrCode;
    this.tvBarcode = tvBarcode;
    this.tvCode = tvCode;
    this.tvDescription = tvDescription;
    this.tvQrCode = tvQrCode;
    this.tvRedeemOn = tvRedeemOn;
    this.tvShowcode = tvShowcode;
    this.tvShowcode2 = tvShowcode2;
    this.tvTimer = tvTimer;
    this.webView = webView;
  }

  @NonNull
  public static DialogShowWelcomeCodeAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the new view tree stays detached and root lends only layout
    // parameters; with true the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowWelcomeCodeAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShowWelcomeCodeAppBinding>inflateInternal(inflater, R.layout.dialog_show_welcome_code_app, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShowWelcomeCodeAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowWelcomeCodeAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root gets no container layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<DialogShowWelcomeCodeAppBinding>inflateInternal(inflater, R.layout.dialog_show_welcome_code_app, null, false, component);
  }

  public static DialogShowWelcomeCodeAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShowWelcomeCodeAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class resolves the binding for this layout id from the view, so the view must be
    // the root of dialog_show_welcome_code_app.
    return (DialogShowWelcomeCodeAppBinding)bind(component, view, R.layout.dialog_show_welcome_code_app);
  }
}
