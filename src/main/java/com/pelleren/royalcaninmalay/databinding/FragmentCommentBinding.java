/*
 * Typed handle onto the views of the comment screen layout: a text field, a row of image views, an
 * included toolbar, a list and a swipe-to-refresh container. Callers get an instance from one of
 * the static inflate or bind methods and then reach the views through the public final fields.
 * Each of those methods ends in a ViewDataBinding helper that is given R.layout.fragment_comment.
 * The concrete subclass hands the views to the protected constructor, so each field is set once
 * and never reassigned.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelleren.royalcaninmalay.R;
import com.pelleren.royalcaninmalay.utils.widget.OnlyVerticalSwipeRefreshLayout;

/**
 * Abstract, so that the subclass can find the views by id and handle rebinding; this class only
 * holds the view references and the entry points.
 */
public abstract class FragmentCommentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText edtPost;

  @NonNull
  public final ImageView imgAttach;

  @NonNull
  public final ImageView imgCapture;

  @NonNull
  public final ImageView imgPickGallery;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final ImageView imgSend;

  /**
   * This is the binding of the included toolbar layout, not a plain view, so the toolbar's own
   * views are reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final OnlyVerticalSwipeRefreshLayout swipeRefresh;

  /**
   * Parameters arrive in field-name order. _localFieldCount goes straight to ViewDataBinding; the
   * subclass passes 1, for the toolbar binding it observes.
   */
  protected FragmentCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayout, EditText edtPost, ImageView imgAttach, ImageView imgCapture, ImageView imgPickGallery, ImageView imgPreview, ImageView imgSend, LayoutToolbarBinding layoutToolbar, RecyclerView recyclerView, OnlyVerticalSwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.edtPost = edtPost;
    this.imgAttach = imgAttach;
    this.imgCapture = imgCapture;
    this.imgPickGallery = imgPickGallery;
    this.imgPreview = imgPreview;
    this.imgSend = imgSend;
    this.layoutToolbar = layoutToolbar;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * Uses the default binding component. root may be null, and attachToRoot has its usual
   * LayoutInflater meaning.
   */
  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommentBinding>inflateInternal(inflater, R.layout.fragment_comment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the view, so the parent's layout parameters are
   * not applied to the root.
   */
  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommentBinding>inflateInternal(inflater, R.layout.fragment_comment, null, false, component);
  }

  public static FragmentCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of a fragment_comment layout; the binding returned is cast to this type.
   */
  @Deprecated
  public static FragmentCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCommentBinding)bind(component, view, R.layout.fragment_comment);
  }
}
