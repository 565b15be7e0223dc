/*
 * Gives typed access to the views of fragment_store_list: a RecyclerView inside a
 * SwipeRefreshLayout, a LinearLayout named contentEmpty, two AppEditTextAnimation fields, and two
 * plain Views beside them. The fields are final and set once by the constructor, from arguments
 * the concrete subclass maps out of the inflated tree. The inflate overloads create a new tree
 * from the layout and return its binding. The bind overloads wrap a tree that already exists. The
 * shorter overloads of each delegate to a longer one with DataBindingUtil's default component.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelleren.royalcaninmalay.R;
import com.pelleren.royalcaninmalay.utils.widget.AppEditTextAnimation;

public abstract class FragmentStoreListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppEditTextAnimation tvSelected;

  @NonNull
  public final AppEditTextAnimation tvTypeSelected;

  /**
   * Typed only as View, so only the base View methods are available without a cast.
   */
  @NonNull
  public final View viewSelected;

  @NonNull
  public final View viewTypeSelected;

  /**
   * The subclass must pass the views in exactly this order; _localFieldCount is the number of
   * observed fields, and the subclass passes 0.
   */
  protected FragmentStoreListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentEmpty, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, AppEditTextAnimation tvSelected, AppEditTextAnimation tvTypeSelected, View viewSelected, View viewTypeSelected) {
    // The base class must be set up first, because it owns the root and the component.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEmpty = contentEmpty;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.tvSelected = tvSelected;
    this.tvTypeSelected = tvTypeSelected;
    this.viewSelected = viewSelected;
    this.viewTypeSelected = viewTypeSelected;
  }

  @NonNull
  public static FragmentStoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentStoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_store_list into root, attaching only when attachToRoot is true, and
    // returns the binding created for the new tree.
    return ViewDataBinding.<FragmentStoreListBinding>inflateInternal(inflater, R.layout.fragment_store_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentStoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The tree is returned unattached; because there is no parent, the root's layout parameters
    // are not resolved.
    return ViewDataBinding.<FragmentStoreListBinding>inflateInternal(inflater, R.layout.fragment_store_list, null, false, component);
  }

  public static FragmentStoreListBinding bind(@NonNull View view) {
    // Wraps an existing view instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static FragmentStoreListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view coming from fragment_store_list, the layout id passed to the
    // lookup.
    return (FragmentStoreListBinding)bind(component, view, R.layout.fragment_store_list);
  }
}
