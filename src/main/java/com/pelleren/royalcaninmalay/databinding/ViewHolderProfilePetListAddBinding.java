/*
 * Declares the single add-pet button view of the view_holder_profile_pet_list_add layout and the
 * static factories for the binding. Overloads without a component fetch DataBindingUtil's default
 * one and delegate. The inflate paths end in inflateInternal with this layout id, and the bind
 * paths wrap an existing view.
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

import com.pelleren.royalcaninmalay.R;

public abstract class ViewHolderProfilePetListAddBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnAddPet;

  /**
   * The add button is the only view handed in; the root is kept by the parent class.
   */
  protected ViewHolderProfilePetListAddBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnAddPet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddPet = btnAddPet;
  }

  @NonNull
  public static ViewHolderProfilePetListAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot are forwarded unchanged, so a non-null root supplies layout params
    // even when the row is not attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewHolderProfilePetListAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderProfilePetListAddBinding>inflateInternal(inflater, R.layout.view_holder_profile_pet_list_add, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderProfilePetListAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewHolderProfilePetListAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach, so the caller gets a detached row.
    return ViewDataBinding.<ViewHolderProfilePetListAddBinding>inflateInternal(inflater, R.layout.view_holder_profile_pet_list_add, null, false, component);
  }

  public static ViewHolderProfilePetListAddBinding bind(@NonNull View view) {
    // Uses whichever default component DataBindingUtil holds at call time.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ViewHolderProfilePetListAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so the view must come from view_holder_profile_pet_list_add.
    return (ViewHolderProfilePetListAddBinding)bind(component, view, R.layout.view_holder_profile_pet_list_add);
  }
}
