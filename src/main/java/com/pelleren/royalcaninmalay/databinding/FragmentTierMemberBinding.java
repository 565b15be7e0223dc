/*
 * Gives typed access to the views of fragment_tier_member and holds three bindable boolean flags:
 * isgold, ismember and isplatinum. The seven view fields are final and filled once by the
 * constructor from arguments the concrete subclass supplies. Each flag has a getter here that
 * returns the stored field and an abstract setter. The subclass implements each setter to store
 * the value and schedule a rebind that changes view visibility. The inflate and bind overloads
 * create or wrap the layout's view tree, and the shorter forms delegate with DataBindingUtil's
 * default component.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelleren.royalcaninmalay.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class FragmentTierMemberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCrown;

  @NonNull
  public final CircularImageView imgProfile;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCrown;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPointExpire;

  @Bindable
  protected boolean mIsgold;

  @Bindable
  protected boolean mIsmember;

  @Bindable
  protected boolean mIsplatinum;

  /**
   * Views must arrive in exactly this order; _localFieldCount is the number of observed fields,
   * and the subclass passes 0.
   */
  protected FragmentTierMemberBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgCrown, CircularImageView imgProfile, RecyclerView recyclerView, TextView tvCrown, TextView tvId, TextView tvName, TextView tvPointExpire) {
    // The base class must be set up first, because it owns the root and the component.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCrown = imgCrown;
    this.imgProfile = imgProfile;
    this.recyclerView = recyclerView;
    this.tvCrown = tvCrown;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvPointExpire = tvPointExpire;
  }

  /**
   * Implemented by the subclass, which stores the value, marks a dirty bit and requests a rebind.
   */
  public abstract void setIsgold(boolean isgold);

  /**
   * Returns the stored value, which can be newer than what the views show until executeBindings
   * has run.
   */
  public boolean getIsgold() {
    return mIsgold;
  }

  public abstract void setIsmember(boolean ismember);

  public boolean getIsmember() {
    return mIsmember;
  }

  public abstract void setIsplatinum(boolean isplatinum);

  public boolean getIsplatinum() {
    return mIsplatinum;
  }

  @NonNull
  public static FragmentTierMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentTierMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_tier_member into root, attaching only when attachToRoot is true, and
    // returns the binding for the new tree.
    return ViewDataBinding.<FragmentTierMemberBinding>inflateInternal(inflater, R.layout.fragment_tier_member, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTierMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentTierMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The tree is returned with no parent, so its root layout parameters are not resolved.
    return ViewDataBinding.<FragmentTierMemberBinding>inflateInternal(inflater, R.layout.fragment_tier_member, null, false, component);
  }

  public static FragmentTierMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static FragmentTierMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from fragment_tier_member, the layout id used for the
    // lookup.
    return (FragmentTierMemberBinding)bind(component, view, R.layout.fragment_tier_member);
  }
}
