/*
 * Holds the add image, the circular profile image and the name text of the
 * view_holder_profile_pet_knowledge layout, with static factories for the binding. Each inflate
 * and bind overload without a component adds DataBindingUtil's default and calls its counterpart.
 * Those counterparts hand R.layout.view_holder_profile_pet_knowledge to inflateInternal or bind.
 * The subclass maps the views and calls the protected constructor.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.royalcaninmalay.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class ViewHolderProfilePetKnowledgeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAdd;

  /**
   * Typed as CircularImageView rather than a plain ImageView, so the subclass casts slot 1 to that
   * type.
   */
  @NonNull
  public final CircularImageView imgProfile;

  @NonNull
  public final TextView textViewName;

  /**
   * The parameter order imgAdd, imgProfile, textViewName differs from the slot order, so the
   * subclass passes slot 2 first.
   */
  protected ViewHolderProfilePetKnowledgeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgAdd, CircularImageView imgProfile, TextView textViewName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAdd = imgAdd;
    this.imgProfile = imgProfile;
    this.textViewName = textViewName;
  }

  @NonNull
  public static ViewHolderProfilePetKnowledgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewHolderProfilePetKnowledgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderProfilePetKnowledgeBinding>inflateInternal(inflater, R.layout.view_holder_profile_pet_knowledge, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderProfilePetKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewHolderProfilePetKnowledgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned row is not attached anywhere.
    return ViewDataBinding.<ViewHolderProfilePetKnowledgeBinding>inflateInternal(inflater, R.layout.view_holder_profile_pet_knowledge, null, false, component);
  }

  public static ViewHolderProfilePetKnowledgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ViewHolderProfilePetKnowledgeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast assumes it comes from
    // view_holder_profile_pet_knowledge.
    return (ViewHolderProfilePetKnowledgeBinding)bind(component, view, R.layout.view_holder_profile_pet_knowledge);
  }
}
