/*
 * Abstract binding for view_holder_comment_reply, holding a CircularImageView and three TextViews
 * as final public fields. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, either with a parent and an attach choice or detached. The bind
 * overloads wrap a view already inflated from that layout. Forms without a component argument pass
 * DataBindingUtil's default component, and the protected constructor receives views already
 * located by a subclass.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.royalcaninmalay.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class ViewHolderCommentReplyBinding extends ViewDataBinding {
  @NonNull
  public final CircularImageView imgProfile;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDisplay;

  @NonNull
  public final TextView tvMessage;

  /**
   * The four views come after the base arguments in field order: imgProfile, then tvDate,
   * tvDisplay and tvMessage. A subclass has to match this order, because three share the TextView
   * type and a swap would still compile.
   */
  protected ViewHolderCommentReplyBinding(Object _bindingComponent, View _root, int _localFieldCount, CircularImageView imgProfile, TextView tvDate, TextView tvDisplay, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProfile = imgProfile;
    this.tvDate = tvDate;
    this.tvDisplay = tvDisplay;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static ViewHolderCommentReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewHolderCommentReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root.
    return ViewDataBinding.<ViewHolderCommentReplyBinding>inflateInternal(inflater, R.layout.view_holder_comment_reply, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewHolderCommentReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderCommentReplyBinding>inflateInternal(inflater, R.layout.view_holder_comment_reply, null, false, component);
  }

  public static ViewHolderCommentReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ViewHolderCommentReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind pick the matching binding class for view.
    return (ViewHolderCommentReplyBinding)bind(component, view, R.layout.view_holder_comment_reply);
  }
}
