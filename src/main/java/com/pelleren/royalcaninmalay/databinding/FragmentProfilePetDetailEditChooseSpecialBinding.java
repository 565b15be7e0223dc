/*
 * Gives typed access to four views of the fragment_profile_pet_detail_edit_choose_special layout:
 * two TextViews, a RecyclerView and a NestedScrollView. Static factories either inflate that
 * layout or wrap a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or the base bind with this layout's id fixed, so callers choose
 * only the parent, the attach flag and the binding component. The concrete subclass scans the view
 * tree and passes the views it finds to the protected constructor.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelleren.royalcaninmalay.R;

public abstract class FragmentProfilePetDetailEditChooseSpecialBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvEditProfile;

  /**
   * Only subclasses call this. _localFieldCount tells the base class how many observable fields to
   * watch. The views arrive already cast and are stored in final fields, so they cannot be swapped
   * later.
   */
  protected FragmentProfilePetDetailEditChooseSpecialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnConfirm, RecyclerView recyclerView,
      NestedScrollView scrollView, TextView tvEditProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.tvEditProfile = tvEditProfile;
  }

  /**
   * Forwards to the four-argument overload with the process-wide default component. With
   * attachToRoot true, the new view is added to root. Otherwise root only lends its layout
   * parameters.
   */
  @NonNull
  public static FragmentProfilePetDetailEditChooseSpecialBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfilePetDetailEditChooseSpecialBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfilePetDetailEditChooseSpecialBinding>inflateInternal(inflater, R.layout.fragment_profile_pet_detail_edit_choose_special, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentProfilePetDetailEditChooseSpecialBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfilePetDetailEditChooseSpecialBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfilePetDetailEditChooseSpecialBinding>inflateInternal(inflater, R.layout.fragment_profile_pet_detail_edit_choose_special, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating one, using the default
   * component.
   */
  public static FragmentProfilePetDetailEditChooseSpecialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the base bind returns this layout's binding for the given view.
   */
  @Deprecated
  public static FragmentProfilePetDetailEditChooseSpecialBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentProfilePetDetailEditChooseSpecialBinding)bind(component, view, R.layout.fragment_profile_pet_detail_edit_choose_special);
  }
}
