/*
 * Gives typed access to the views of the fragment_new_promotion layout and to two bindable
 * booleans, isNew and isNodata. Callers get an instance from the static factories, which either
 * inflate the layout or wrap a view already inflated from it. Every factory ends in
 * ViewDataBinding, which builds the concrete subclass for that layout id. Callers then read the
 * public view fields and set the two flags through the abstract setters. Each setter has a
 * matching getter that returns the stored field.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelleren.royalcaninmalay.R;
import com.pelleren.royalcaninmalay.utils.widget.OnlyVerticalSwipeRefreshLayout;

public abstract class FragmentNewPromotionBinding extends ViewDataBinding {
  /**
   * Each view field is final and is set once by the constructor, so it holds the same view for the
   * whole life of the binding.
   */
  @NonNull
  public final LinearLayout contentMenu;

  @NonNull
  public final LinearLayout contentNews;

  @NonNull
  public final LinearLayout contentPromotion;

  @NonNull
  public final ImageView line;

  @NonNull
  public final ImageView lineNew;

  @NonNull
  public final ImageView linePromotion;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewList;

  @NonNull
  public final RelativeLayout rlLine;

  /**
   * The refresh container uses the app's OnlyVerticalSwipeRefreshLayout type, so the layout must
   * declare that class for the subclass's cast to succeed.
   */
  @NonNull
  public final OnlyVerticalSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvNodata;

  @NonNull
  public final TextView tvPromotion;

  /**
   * Holds the isNew value that the subclass's setter writes. Assigning it directly bypasses
   * whatever that setter does.
   */
  @Bindable
  protected boolean mIsNew;

  /**
   * Holds the isNodata value. Like isNew, it is written by the subclass's setter and read back
   * unchanged by getIsNodata.
   */
  @Bindable
  protected boolean mIsNodata;

  /**
   * The views arrive in this parameter order. A subclass that passes them in another order would
   * assign the wrong view to a field.
   */
  protected FragmentNewPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentMenu, LinearLayout contentNews, LinearLayout contentPromotion,
      ImageView line, ImageView lineNew, ImageView linePromotion, RecyclerView recyclerView,
      RecyclerView recyclerViewList, RelativeLayout rlLine,
      OnlyVerticalSwipeRefreshLayout swipeRefresh, TextView tvNew, TextView tvNodata,
      TextView tvPromotion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentMenu = contentMenu;
    this.contentNews = contentNews;
    this.contentPromotion = contentPromotion;
    this.line = line;
    this.lineNew = lineNew;
    this.linePromotion = linePromotion;
    this.recyclerView = recyclerView;
    this.recyclerViewList = recyclerViewList;
    this.rlLine = rlLine;
    this.swipeRefresh = swipeRefresh;
    this.tvNew = tvNew;
    this.tvNodata = tvNodata;
    this.tvPromotion = tvPromotion;
  }

  /**
   * Each subclass decides what changing this value does to the views.
   */
  public abstract void setIsNew(boolean isNew);

  public boolean getIsNew() {
    return mIsNew;
  }

  /**
   * Each subclass decides how isNodata affects the views.
   */
  public abstract void setIsNodata(boolean isNodata);

  public boolean getIsNodata() {
    return mIsNodata;
  }

  @NonNull
  public static FragmentNewPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the component through to the inflate call, and supplies this layout's id so that the
    // matching subclass is built.
    return ViewDataBinding.<FragmentNewPromotionBinding>inflateInternal(inflater, R.layout.fragment_new_promotion, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewPromotionBinding>inflateInternal(inflater, R.layout.fragment_new_promotion, null, false, component);
  }

  @NonNull
  public static FragmentNewPromotionBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_new_promotion, using the default binding
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewPromotionBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding through ViewDataBinding.bind using this layout id, then narrows the
    // result to this type.
    return (FragmentNewPromotionBinding)bind(component, view, R.layout.fragment_new_promotion);
  }
}
