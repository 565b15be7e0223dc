/*
 * Gives typed access to the views of the fragment_new_detail layout and to one bindable boolean,
 * isRelate. Callers get an instance from the static factories, which either inflate the layout or
 * wrap a view already inflated from it. Every factory ends in ViewDataBinding, which builds the
 * concrete subclass for that layout id. Callers then read the view fields and may set isRelate.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.royalcaninmalay.R;
import com.pelleren.sdk.utils.widget.viewpager.LoopViewPager;

public abstract class FragmentNewDetailBinding extends ViewDataBinding {
  /**
   * Each view field is final and is set once by the constructor, from views the subclass has
   * already cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView tvCampaignDate;

  @NonNull
  public final TextView tvCampaignDetail;

  @NonNull
  public final TextView tvCampaignName;

  @NonNull
  public final LoopViewPager viewPager;

  /**
   * Holds the isRelate value. The subclass's setter only assigns it, so getIsRelate returns
   * whatever was last set, and no view update follows.
   */
  @Bindable
  protected boolean mIsRelate;

  /**
   * The subclass passes 0 for _localFieldCount, because nothing in this layout is observed.
   */
  protected FragmentNewDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line1, NestedScrollView nestedScrollView, TextView tvCampaignDate,
      TextView tvCampaignDetail, TextView tvCampaignName, LoopViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line1 = line1;
    this.nestedScrollView = nestedScrollView;
    this.tvCampaignDate = tvCampaignDate;
    this.tvCampaignDetail = tvCampaignDetail;
    this.tvCampaignName = tvCampaignName;
    this.viewPager = viewPager;
  }

  /**
   * The subclass stores the value. See its setter for what follows, since no rebind is requested.
   */
  public abstract void setIsRelate(boolean isRelate);

  public boolean getIsRelate() {
    return mIsRelate;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters for the inflated view.
   */
  @NonNull
  public static FragmentNewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewDetailBinding>inflateInternal(inflater, R.layout.fragment_new_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view to a hierarchy itself.
   */
  @NonNull
  public static FragmentNewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewDetailBinding>inflateInternal(inflater, R.layout.fragment_new_detail, null, false, component);
  }

  /**
   * Wraps an existing view from fragment_new_detail instead of inflating a new one.
   */
  @NonNull
  public static FragmentNewDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewDetailBinding)bind(component, view, R.layout.fragment_new_detail);
  }
}
