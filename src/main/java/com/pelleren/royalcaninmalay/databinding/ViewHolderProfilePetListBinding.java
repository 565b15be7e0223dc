/*
 * Gives typed access to the four views of the view_holder_profile_pet_list layout, a
 * CircularImageView and three TextViews, after the layout is inflated or an existing view is
 * bound. Each static inflate or bind overload either fills in DataBindingUtil's default component
 * or hands the call to ViewDataBinding, which creates the concrete subclass. The protected
 * constructor only stores the views that subclass passes in. Callers then read the public final
 * fields, which keep pointing at the same views for the binding's whole life.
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

/**
 * Abstract, so callers get instances only from inflate or bind, never by constructing this type
 * themselves.
 */
public abstract class ViewHolderProfilePetListBinding extends ViewDataBinding {
  @NonNull
  public final CircularImageView imgProfile;

  @NonNull
  public final TextView textEdit;

  @NonNull
  public final TextView textViewDetail;

  @NonNull
  public final TextView textViewName;

  /**
   * The superclass gets the component, root and observed-field count first. Each view is then
   * stored, so a subclass must supply views in this parameter order rather than in layout order.
   */
  protected ViewHolderProfilePetListBinding(Object _bindingComponent, View _root, int _localFieldCount, CircularImageView imgProfile, TextView textEdit, TextView textViewDetail, TextView textViewName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProfile = imgProfile;
    this.textEdit = textEdit;
    this.textViewDetail = textViewDetail;
    this.textViewName = textViewName;
  }

  @NonNull
  public static ViewHolderProfilePetListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form called with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewHolderProfilePetListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderProfilePetListBinding>inflateInternal(inflater, R.layout.view_holder_profile_pet_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderProfilePetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewHolderProfilePetListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // to a view hierarchy itself.
    return ViewDataBinding.<ViewHolderProfilePetListBinding>inflateInternal(inflater, R.layout.view_holder_profile_pet_list, null, false, component);
  }

  public static ViewHolderProfilePetListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ViewHolderProfilePetListBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so ViewDataBinding.bind can choose the binding class for it. The
    // result is then cast to this type.
    return (ViewHolderProfilePetListBinding)bind(component, view, R.layout.view_holder_profile_pet_list);
  }
}
