/*
 * Holds typed references to the twenty-six views of the dialog_show_code_app layout and the static
 * ways to inflate or wrap it. The fields are all final and set once in the constructor. They
 * include two constraint layouts, a card, a nested scroll view, images, text views, five plain
 * Views and a WebView. Inflate overloads end in ViewDataBinding.inflateInternal and bind overloads
 * in ViewDataBinding.bind with this layout id, and the concrete subclass supplies the views.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.royalcaninmalay.R;

public abstract class DialogShowCodeAppBinding extends ViewDataBinding {
  /**
   * A TextView rather than a button class, separate from the imgClose image.
   */
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout contentCode;

  @NonNull
  public final ImageView imgCampaign;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgPowerby;

  @NonNull
  public final ImageView imgShowcode;

  @NonNull
  public final ConstraintLayout layoutCard;

  /**
   * The layout's outermost view; the implementation fills it from slot 0.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final LinearLayout layoutTimer;

  /**
   * The line fields are typed as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View lineBarcode;

  @NonNull
  public final View lineCode;

  @NonNull
  public final View lineDefault;

  @NonNull
  public final View linePowerby;

  @NonNull
  public final View lineQrCode;

  /**
   * A NestedScrollView held under the name scrollView2, matching its layout id.
   */
  @NonNull
  public final NestedScrollView scrollView2;

  @NonNull
  public final TextView tvBarcode;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPoint;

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

  /**
   * The only WebView in the layout.
   */
  @NonNull
  public final WebView webView;

  /**
   * Parameters follow alphabetical field order, which the implementation's twenty-six casts must
   * match one for one; _localFieldCount goes to ViewDataBinding.
   */
  protected DialogShowCodeAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnClose, CardView cardView, LinearLayout contentCode, ImageView imgCampaign,
      ImageView imgClose, ImageView imgPowerby, ImageView imgShowcode,
      ConstraintLayout layoutCard, ConstraintLayout layoutRoot, LinearLayout layoutTimer,
      View lineBarcode, View lineCode, View lineDefault, View linePowerby, View lineQrCode,
      NestedScrollView scrollView2, TextView tvBarcode, TextView tvCode, TextView tvDescription,
      TextView tvPoint, TextView tvQrCode, TextView tvRedeemOn, TextView tvShowcode,
      TextView tvShowcode2, TextView tvTimer, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.cardView = cardView;
    this.contentCode = contentCode;
    this.imgCampaign = imgCampaign;
    this.imgClose = imgClose;
    this.imgPowerby = imgPowerby;
    this.imgShowcode = imgShowcode;
    this.layoutCard = layoutCard;
    this.layoutRoot = layoutRoot;
    this.layoutTimer = layoutTimer;
    this.lineBarcode = lineBarcode;
    this.lineCode = lineCode;
    this.lineDefault = lineDefault;
    this.linePowerby = linePowerby;
    this.lineQrCode = lineQrCode;
    this.scrollView2 = scrollView2;
    this.tvBarcode = tvBarcode;
    this.tvCode = tvCode;
    this.tvDescription = tvDescription;
    this.tvPoint = tvPoint;
    this.tvQrCode = tvQrCode;
    this.tvRedeemOn = tvRedeemOn;
    this.tvShowcode = tvShowcode;
    this.tvShowcode2 = tvShowcode2;
    this.tvTimer = tvTimer;
    this.webView = webView;
  }

  /**
   * Uses the library's default component; with attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static DialogShowCodeAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; passes an explicit component with this layout id to the library inflater.
   */
  @NonNull
  @Deprecated
  public static DialogShowCodeAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShowCodeAppBinding>inflateInternal(inflater, R.layout.dialog_show_code_app, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no parent layout parameters until added.
   */
  @NonNull
  public static DialogShowCodeAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowCodeAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogShowCodeAppBinding>inflateInternal(inflater, R.layout.dialog_show_code_app, null, false, component);
  }

  public static DialogShowCodeAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the cast narrows ViewDataBinding.bind's base-type result to this class.
   */
  @Deprecated
  public static DialogShowCodeAppBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogShowCodeAppBinding)bind(component, view, R.layout.dialog_show_code_app);
  }
}
