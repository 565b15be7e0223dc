/*
 * Typed handle onto the reply screen layout, exposing its text field, send image, list and
 * swipe-to-refresh container as public final fields. The static inflate and bind methods all end
 * in ViewDataBinding helpers that are given R.layout.fragment_comment_reply. The subclass fills
 * the fields once through the protected constructor. Unlike the comment layout, this one has no
 * included toolbar, so there is no nested binding to reach.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelleren.royalcaninmalay.R;
import com.pelleren.royalcaninmalay.utils.widget.OnlyVerticalSwipeRefreshLayout;

/**
 * Holds only view references; finding the views and rebinding are done in the implementing
 * subclass.
 */
public abstract class FragmentCommentReplyBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtPost;

  @NonNull
  public final ImageView imgSend;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final OnlyVerticalSwipeRefreshLayout swipeRefresh;

  /**
   * The subclass passes 0 local fields, because nothing in this layout is observed.
   */
  protected FragmentCommentReplyBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edtPost, ImageView imgSend, RecyclerView recyclerView, OnlyVerticalSwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtPost = edtPost;
    this.imgSend = imgSend;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * root may be null; when attachToRoot is true, the inflated view is added to root.
   */
  @NonNull
  public static FragmentCommentReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommentReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommentReplyBinding>inflateInternal(inflater, R.layout.fragment_comment_reply, root, attachToRoot, component);
  }

  /**
   * Same as inflating with a null parent and attachToRoot set to false.
   */
  @NonNull
  public static FragmentCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommentReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommentReplyBinding>inflateInternal(inflater, R.layout.fragment_comment_reply, null, false, component);
  }

  public static FragmentCommentReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of a fragment_comment_reply layout; the binding returned is cast to this
   * type.
   */
  @Deprecated
  public static FragmentCommentReplyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCommentReplyBinding)bind(component, view, R.layout.fragment_comment_reply);
  }
}
