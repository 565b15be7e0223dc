/*
 * Exposes the views of the view_holder_request_help_reply layout as public final fields and holds
 * one bindable value, mIsAdmin, which the subclass uses to show or hide imgAdmin. Instances come
 * from the inflate overloads, which inflate the layout, or from bind, which attaches to a view
 * already inflated from it. Every overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() on to the overload that takes one. setIsAdmin is abstract
 * so the subclass can record the change and schedule a rebind, while getIsAdmin only returns the
 * stored field.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.royalcaninmalay.R;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * The subclass constructor resolves the views and passes them in, so these fields are fixed once
 * construction ends.
 */
public abstract class ViewHolderRequestHelpReplyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout constraintLayout;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout contentDate;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CircularImageView imgAdmin;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMessage;

  /**
   * Starts false, so a row is laid out as a non-admin reply until setIsAdmin(true) is called.
   */
  @Bindable
  protected boolean mIsAdmin;

  protected ViewHolderRequestHelpReplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout constraintLayout, LinearLayout content,
      LinearLayout contentDate, ImageView image, CircularImageView imgAdmin, TextView tvDate,
      TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.content = content;
    this.contentDate = contentDate;
    this.image = image;
    this.imgAdmin = imgAdmin;
    this.tvDate = tvDate;
    this.tvMessage = tvMessage;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind, so the visibility
   * change takes effect on the next binding pass rather than at once.
   */
  public abstract void setIsAdmin(boolean isAdmin);

  public boolean getIsAdmin() {
    return mIsAdmin;
  }

  @NonNull
  public static ViewHolderRequestHelpReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewHolderRequestHelpReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id; with attachToRoot true the row is added to root immediately, which a
    // RecyclerView adapter must avoid because the RecyclerView attaches rows itself.
    return ViewDataBinding.<ViewHolderRequestHelpReplyBinding>inflateInternal(inflater, R.layout.view_holder_request_help_reply, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderRequestHelpReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewHolderRequestHelpReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root gets no layout params from any parent.
    return ViewDataBinding.<ViewHolderRequestHelpReplyBinding>inflateInternal(inflater, R.layout.view_holder_request_help_reply, null, false, component);
  }

  public static ViewHolderRequestHelpReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ViewHolderRequestHelpReplyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the layout id to attach a binding to a view that is already inflated instead of
    // creating a new one; the cast assumes the view came from this layout.
    return (ViewHolderRequestHelpReplyBinding)bind(component, view, R.layout.view_holder_request_help_reply);
  }
}
