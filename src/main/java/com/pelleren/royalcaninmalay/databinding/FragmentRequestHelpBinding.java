/*
 * Declares the abstract binding for fragment_request_help. It has thirteen final view fields,
 * filled by the protected constructor, and two bindable boolean variables, isCreate and isNodata.
 * The setters are abstract: FragmentRequestHelpBindingImpl stores the value, marks its dirty bit
 * and schedules a rebind that turns the values into view visibility. The getters here just return
 * the stored field. The static inflate and bind overloads pass the fragment_request_help id to
 * ViewDataBinding, using DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelleren.royalcaninmalay.R;

public abstract class FragmentRequestHelpBinding extends ViewDataBinding {
  /**
   * View fields are set once in the constructor and stay fixed for the binding's life.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout contentPost;

  @NonNull
  public final FrameLayout contentPreview;

  @NonNull
  public final EditText edtPost;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgAttach;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final ImageView imgSend;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvHelpCode;

  @NonNull
  public final TextView tvNodata;

  @Bindable
  protected boolean mIsCreate;

  /**
   * Also false by default; written only through setIsNodata.
   */
  @Bindable
  protected boolean mIsNodata;

  /**
   * FragmentRequestHelpBindingImpl calls this with a local field count of 0, since neither
   * variable is an observable object.
   */
  protected FragmentRequestHelpBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayout, LinearLayout contentPost, FrameLayout contentPreview, EditText edtPost, ImageView imgAdd, ImageView imgAttach, ImageView imgDelete, ImageView imgPreview, ImageView imgSend, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, TextView tvHelpCode, TextView tvNodata) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.contentPost = contentPost;
    this.contentPreview = contentPreview;
    this.edtPost = edtPost;
    this.imgAdd = imgAdd;
    this.imgAttach = imgAttach;
    this.imgDelete = imgDelete;
    this.imgPreview = imgPreview;
    this.imgSend = imgSend;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.tvHelpCode = tvHelpCode;
    this.tvNodata = tvNodata;
  }

  /**
   * Implementations must store the value in mIsCreate, because getIsCreate reads that field.
   */
  public abstract void setIsCreate(boolean isCreate);

  /**
   * Returns the last value set, or false before any call.
   */
  public boolean getIsCreate() {
    return mIsCreate;
  }

  public abstract void setIsNodata(boolean isNodata);

  public boolean getIsNodata() {
    return mIsNodata;
  }

  @NonNull
  public static FragmentRequestHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentRequestHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root gives layout parameters, and the view is attached only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentRequestHelpBinding>inflateInternal(inflater, R.layout.fragment_request_help, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRequestHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentRequestHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent or attachment.
    return ViewDataBinding.<FragmentRequestHelpBinding>inflateInternal(inflater, R.layout.fragment_request_help, null, false, component);
  }

  public static FragmentRequestHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static FragmentRequestHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fits only a view inflated from fragment_request_help.
    return (FragmentRequestHelpBinding)bind(component, view, R.layout.fragment_request_help);
  }
}
