/*
 * Typed handle onto the drawer layout. It exposes a circular profile image, a name text, a tier
 * block, a list and a version text as public final fields. The static inflate and bind methods
 * each reach a ViewDataBinding helper with R.layout.fragment_drawer. The implementing subclass
 * supplies the views once through the protected constructor.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelleren.royalcaninmalay.R;

import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Abstract because only the subclass knows how the views are found.
 */
public abstract class FragmentDrawerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentMyTier;

  /**
   * A circular image view type from an external library. The view in that slot must be of this
   * type, or the subclass's cast throws.
   */
  @NonNull
  public final CircularImageView imgProfile;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewVersion;

  /**
   * Parameters follow field-name order; the subclass maps array slots onto them.
   */
  protected FragmentDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentMyTier, CircularImageView imgProfile, RecyclerView recyclerView, TextView textViewName, TextView textViewVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentMyTier = contentMyTier;
    this.imgProfile = imgProfile;
    this.recyclerView = recyclerView;
    this.textViewName = textViewName;
    this.textViewVersion = textViewVersion;
  }

  /**
   * Uses the default binding component; root may be null.
   */
  @NonNull
  public static FragmentDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDrawerBinding>inflateInternal(inflater, R.layout.fragment_drawer, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and leaves the view unattached.
   */
  @NonNull
  public static FragmentDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDrawerBinding>inflateInternal(inflater, R.layout.fragment_drawer, null, false, component);
  }

  public static FragmentDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of a fragment_drawer layout; the binding returned is cast to this type.
   */
  @Deprecated
  public static FragmentDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDrawerBinding)bind(component, view, R.layout.fragment_drawer);
  }
}
