/*
 * Holds typed references to the views of the fragment_preview_collect_points layout and supplies
 * the static factories that build the binding. The views are a submit text view, an invite-code
 * EditText, two images, a divider View, a list, a NestedScrollView and four text views. The
 * inflate overloads without a component argument use DataBindingUtil's default component and
 * forward to the deprecated overloads. Those call ViewDataBinding.inflateInternal with this layout
 * id, and the bind overloads take an inflated view through ViewDataBinding.bind the same way.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelleren.royalcaninmalay.R;

public abstract class FragmentPreviewCollectPointsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmit;

  /**
   * A plain EditText, unlike the animated input widgets used in other layouts.
   */
  @NonNull
  public final EditText edtInviteCode;

  @NonNull
  public final ImageView imgCapture;

  @NonNull
  public final ImageView imgHowto;

  /**
   * Typed only as View, so just the base View API is reachable through this field.
   */
  @NonNull
  public final View line;

  /**
   * The list whose adapter and items are supplied by the caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The scroll container, exposed so callers can scroll it from code.
   */
  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView tvCollectPoint;

  @NonNull
  public final TextView txtScanMore;

  @NonNull
  public final TextView txtShop;

  @NonNull
  public final TextView txtStep;

  @NonNull
  public final TextView txtStepDetail;

  /**
   * The parameters follow the field order; a subclass must supply all twelve views in this
   * sequence.
   */
  protected FragmentPreviewCollectPointsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnSubmit, EditText edtInviteCode, ImageView imgCapture, ImageView imgHowto, View line, RecyclerView recyclerView, NestedScrollView scroll, TextView tvCollectPoint, TextView txtScanMore, TextView txtShop, TextView txtStep, TextView txtStepDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.edtInviteCode = edtInviteCode;
    this.imgCapture = imgCapture;
    this.imgHowto = imgHowto;
    this.line = line;
    this.recyclerView = recyclerView;
    this.scroll = scroll;
    this.tvCollectPoint = tvCollectPoint;
    this.txtScanMore = txtScanMore;
    this.txtShop = txtShop;
    this.txtStep = txtStep;
    this.txtStepDetail = txtStepDetail;
  }

  @NonNull
  public static FragmentPreviewCollectPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviewCollectPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPreviewCollectPointsBinding>inflateInternal(inflater, R.layout.fragment_preview_collect_points, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreviewCollectPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviewCollectPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach; the caller adds the returned root view to its hierarchy.
    return ViewDataBinding.<FragmentPreviewCollectPointsBinding>inflateInternal(inflater, R.layout.fragment_preview_collect_points, null, false, component);
  }

  public static FragmentPreviewCollectPointsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreviewCollectPointsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of fragment_preview_collect_points.
    return (FragmentPreviewCollectPointsBinding)bind(component, view, R.layout.fragment_preview_collect_points);
  }
}
