/*
 * Holds the image view of the knowledge image row layout and the static ways to get a binding for
 * it: inflate a new view tree or bind an existing one. Overloads without a component take
 * DataBindingUtil's default component and forward to the overload that does the work.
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

public abstract class ViewHolderKnowledgeImageBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the subclass's mapped views.
   */
  @NonNull
  public final ImageView img;

  /**
   * The component and field count are passed on to ViewDataBinding unchanged.
   */
  protected ViewHolderKnowledgeImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
  }

  @NonNull
  public static ViewHolderKnowledgeImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the new view is added to root. With false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewHolderKnowledgeImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderKnowledgeImageBinding>inflateInternal(inflater, R.layout.view_holder_knowledge_image, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderKnowledgeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ViewHolderKnowledgeImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned view is not attached anywhere.
    return ViewDataBinding.<ViewHolderKnowledgeImageBinding>inflateInternal(inflater, R.layout.view_holder_knowledge_image, null, false, component);
  }

  public static ViewHolderKnowledgeImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ViewHolderKnowledgeImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this view against the knowledge image layout and casts
    // it.
    return (ViewHolderKnowledgeImageBinding)bind(component, view, R.layout.view_holder_knowledge_image);
  }
}
