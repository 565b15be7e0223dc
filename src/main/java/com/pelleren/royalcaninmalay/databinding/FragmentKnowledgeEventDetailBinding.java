/*
 * Declares the typed view fields and one bindable boolean for the fragment_knowledge_event_detail
 * layout. The layout has two cards, image views, a list and three text views. The static inflate
 * and bind overloads create the binding. Those without a component argument use DataBindingUtil's
 * default component and forward to the deprecated overloads, which pass the layout id to
 * ViewDataBinding. The isRelate value is stored in mIsRelate and read through getIsRelate. Writing
 * it is left to a concrete subclass through the abstract setter.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelleren.royalcaninmalay.R;

public abstract class FragmentKnowledgeEventDetailBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardViewImg;

  /**
   * A ConstraintLayout container grouped with the second image view.
   */
  @NonNull
  public final ConstraintLayout contentImg2;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  /**
   * The list view; its adapter and data are set by the caller, not here.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCampaignCondition;

  @NonNull
  public final TextView tvCampaignDetail;

  @NonNull
  public final TextView tvCampaignName;

  /**
   * Layout variable that a concrete subclass writes through setIsRelate, and that the layout's
   * expressions can read.
   */
  @Bindable
  protected boolean mIsRelate;

  /**
   * The parameter order matches the field order, so a subclass must pass views in exactly this
   * sequence.
   */
  protected FragmentKnowledgeEventDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, CardView cardViewImg, ConstraintLayout contentImg2, ImageView img1, ImageView img2, RecyclerView recyclerView, TextView tvCampaignCondition, TextView tvCampaignDetail, TextView tvCampaignName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.cardViewImg = cardViewImg;
    this.contentImg2 = contentImg2;
    this.img1 = img1;
    this.img2 = img2;
    this.recyclerView = recyclerView;
    this.tvCampaignCondition = tvCampaignCondition;
    this.tvCampaignDetail = tvCampaignDetail;
    this.tvCampaignName = tvCampaignName;
  }

  /**
   * Abstract so the concrete binding can store the value and also schedule a rebind of the views
   * that depend on it.
   */
  public abstract void setIsRelate(boolean isRelate);

  public boolean getIsRelate() {
    // Returns the last stored value, which is false until a setter has run.
    return mIsRelate;
  }

  @NonNull
  public static FragmentKnowledgeEventDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKnowledgeEventDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component argument is forwarded untouched; the non-deprecated overload supplies
    // DataBindingUtil's default.
    return ViewDataBinding.<FragmentKnowledgeEventDetailBinding>inflateInternal(inflater, R.layout.fragment_knowledge_event_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKnowledgeEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKnowledgeEventDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root view itself.
    return ViewDataBinding.<FragmentKnowledgeEventDetailBinding>inflateInternal(inflater, R.layout.fragment_knowledge_event_detail, null, false, component);
  }

  public static FragmentKnowledgeEventDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKnowledgeEventDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of fragment_knowledge_event_detail for the cast to
    // match.
    return (FragmentKnowledgeEventDetailBinding)bind(component, view, R.layout.fragment_knowledge_event_detail);
  }
}
