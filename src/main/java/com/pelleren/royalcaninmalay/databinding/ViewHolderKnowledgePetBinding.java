/*
 * Holds the four views of the knowledge pet row and the static factories that inflate or bind that
 * layout. The four views are a content container, a campaign image, and the name and description
 * text. Overloads without a component use DataBindingUtil's default one. The others do the work
 * through inflateInternal or bind.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.royalcaninmalay.R;

public abstract class ViewHolderKnowledgePetBinding extends ViewDataBinding {
  /**
   * A LinearLayout inside the row, distinct from the row's own root view.
   */
  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final ImageView imgCampaign;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  /**
   * Takes the views in field-name order. A subclass passing them by slot number must reorder,
   * because tv_description and tv_name sit in slots 4 and 3.
   */
  protected ViewHolderKnowledgePetBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentView, ImageView imgCampaign, TextView tvDescription, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.imgCampaign = imgCampaign;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
  }

  @NonNull
  public static ViewHolderKnowledgePetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component. attachToRoot decides whether the new view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewHolderKnowledgePetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderKnowledgePetBinding>inflateInternal(inflater, R.layout.view_holder_knowledge_pet, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderKnowledgePetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewHolderKnowledgePetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the returned view unattached.
    return ViewDataBinding.<ViewHolderKnowledgePetBinding>inflateInternal(inflater, R.layout.view_holder_knowledge_pet, null, false, component);
  }

  public static ViewHolderKnowledgePetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ViewHolderKnowledgePetBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for an already inflated view of this layout and casts it.
    return (ViewHolderKnowledgePetBinding)bind(component, view, R.layout.view_holder_knowledge_pet);
  }
}
