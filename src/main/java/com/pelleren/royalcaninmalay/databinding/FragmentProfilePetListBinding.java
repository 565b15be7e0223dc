/*
 * Gives typed access to four views of the fragment_profile_pet_list layout: a background
 * ImageView, a RecyclerView, a SwipeRefreshLayout and a FlowLayout. Static factories inflate the
 * layout or wrap an already inflated view. All of them route to ViewDataBinding with this layout's
 * id fixed, and the overloads without a component argument use the default binding component.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelleren.royalcaninmalay.R;
import com.pelleren.sdk.utils.widget.flow_layout.FlowLayout;

public abstract class FragmentProfilePetListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewBG;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass takes this from bindings slot 0 rather than from an id'd slot, unlike the other
   * three views.
   */
  @NonNull
  public final FlowLayout statusPage;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Views arrive already cast from the subclass, in field-name order. Adding a view means changing
   * the fields, this signature and the subclass call together.
   */
  protected FragmentProfilePetListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageViewBG, RecyclerView recyclerView,
      FlowLayout statusPage, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewBG = imageViewBG;
    this.recyclerView = recyclerView;
    this.statusPage = statusPage;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * With attachToRoot true, the inflated view is added to root. Otherwise root only lends layout
   * parameters.
   */
  @NonNull
  public static FragmentProfilePetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfilePetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfilePetListBinding>inflateInternal(inflater, R.layout.fragment_profile_pet_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static FragmentProfilePetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfilePetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfilePetListBinding>inflateInternal(inflater, R.layout.fragment_profile_pet_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static FragmentProfilePetListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfilePetListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentProfilePetListBinding)bind(component, view, R.layout.fragment_profile_pet_list);
  }
}
