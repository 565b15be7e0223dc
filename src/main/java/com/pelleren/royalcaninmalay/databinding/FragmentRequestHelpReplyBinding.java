/*
 * Declares the abstract binding for fragment_request_help_reply: nine public final view fields and
 * no variables. FragmentRequestHelpReplyBindingImpl fills the fields once through the protected
 * constructor. Each static inflate or bind overload passes this layout id to
 * ViewDataBinding.inflateInternal or bind, using DataBindingUtil.getDefaultComponent() when no
 * component is given, and the library builds the concrete binding.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelleren.royalcaninmalay.R;

public abstract class FragmentRequestHelpReplyBinding extends ViewDataBinding {
  /**
   * constraintLayout is the layout's root view, slot 0 in FragmentRequestHelpReplyBindingImpl.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout contentPreview;

  @NonNull
  public final EditText edtPost;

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

  /**
   * The subclass passes 0 for _localFieldCount, as nothing is observed.
   */
  protected FragmentRequestHelpReplyBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayout, FrameLayout contentPreview, EditText edtPost, ImageView imgAttach, ImageView imgDelete, ImageView imgPreview, ImageView imgSend, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.contentPreview = contentPreview;
    this.edtPost = edtPost;
    this.imgAttach = imgAttach;
    this.imgDelete = imgDelete;
    this.imgPreview = imgPreview;
    this.imgSend = imgSend;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentRequestHelpReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentRequestHelpReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters, and the view is attached to it only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentRequestHelpReplyBinding>inflateInternal(inflater, R.layout.fragment_request_help_reply, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRequestHelpReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentRequestHelpReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentRequestHelpReplyBinding>inflateInternal(inflater, R.layout.fragment_request_help_reply, null, false, component);
  }

  public static FragmentRequestHelpReplyBinding bind(@NonNull View view) {
    // For a view that is already inflated, returns its binding using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static FragmentRequestHelpReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses this layout id, so the cast fits only views inflated from
    // fragment_request_help_reply.
    return (FragmentRequestHelpReplyBinding)bind(component, view, R.layout.fragment_request_help_reply);
  }
}
