/*
 * Declares the typed view handles of the pet detail profile screen, along with the static entry
 * points that produce its binding. Every inflate overload ends in inflateInternal with the
 * fragment_profile_pet_detail layout. Every bind overload asks the base class to wrap an existing
 * view against that same layout. A concrete subclass then fills the final fields through the
 * protected constructor. The overloads without a component argument supply DataBindingUtil's
 * default component.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.royalcaninmalay.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class FragmentProfilePetDetailBinding extends ViewDataBinding {
  @NonNull
  public final CircularImageView imgProfile;

  @NonNull
  public final NestedScrollView nestedScrollview;

  /**
   * This is the LinearLayout whose view id is root. It is not the view returned by getRoot(),
   * which is the outer NestedScrollView held in slot 0.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView textViewBrand;

  @NonNull
  public final TextView textViewBrandHeader;

  @NonNull
  public final TextView textViewDetail;

  @NonNull
  public final TextView textViewFood;

  @NonNull
  public final TextView textViewFoodHeader;

  @NonNull
  public final TextView textViewGender;

  @NonNull
  public final TextView textViewLifestyle;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewNeutered;

  @NonNull
  public final TextView textViewSpecial;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. Each view arrives already cast and is
   * stored once in its final field, so the handles never change for this binding's life.
   */
  protected FragmentProfilePetDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircularImageView imgProfile, NestedScrollView nestedScrollview,
      LinearLayout root, TextView textViewBrand, TextView textViewBrandHeader,
      TextView textViewDetail, TextView textViewFood, TextView textViewFoodHeader,
      TextView textViewGender, TextView textViewLifestyle, TextView textViewName,
      TextView textViewNeutered, TextView textViewSpecial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProfile = imgProfile;
    this.nestedScrollview = nestedScrollview;
    this.root = root;
    this.textViewBrand = textViewBrand;
    this.textViewBrandHeader = textViewBrandHeader;
    this.textViewDetail = textViewDetail;
    this.textViewFood = textViewFood;
    this.textViewFoodHeader = textViewFoodHeader;
    this.textViewGender = textViewGender;
    this.textViewLifestyle = textViewLifestyle;
    this.textViewName = textViewName;
    this.textViewNeutered = textViewNeutered;
    this.textViewSpecial = textViewSpecial;
  }

  @NonNull
  public static FragmentProfilePetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. As with LayoutInflater, a true attachToRoot adds the new tree to
    // root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfilePetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed as a plain Object, and inflateInternal uses it while building the
    // binding for this layout id.
    return ViewDataBinding.<FragmentProfilePetDetailBinding>inflateInternal(inflater, R.layout.fragment_profile_pet_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfilePetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout parameters are applied and the tree comes back
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfilePetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfilePetDetailBinding>inflateInternal(inflater, R.layout.fragment_profile_pet_detail, null, false, component);
  }

  @NonNull
  public static FragmentProfilePetDetailBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfilePetDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns the general ViewDataBinding type.
    return (FragmentProfilePetDetailBinding)bind(component, view, R.layout.fragment_profile_pet_detail);
  }
}
