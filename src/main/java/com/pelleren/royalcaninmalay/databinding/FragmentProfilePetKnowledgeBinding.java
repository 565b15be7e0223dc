/*
 * Gives typed access to the views of the fragment_profile_pet_knowledge layout. These include two
 * separate RecyclerViews, a DisableSwipeViewPager with a SmartTabLayout, a FlowLayout, two
 * CardViews, two ImageViews, a LinearLayout and nine TextViews, among them txt/tv pairs for breed,
 * age and lifestyle. Static factories inflate the layout or wrap an already inflated view, and all
 * of them route through ViewDataBinding with this layout's id fixed. The concrete subclass hands
 * the views it finds to the protected constructor in that constructor's parameter order.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelleren.royalcaninmalay.R;
import com.pelleren.sdk.utils.widget.flow_layout.FlowLayout;
import com.pelleren.sdk.utils.widget.viewpager.DisableSwipeViewPager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public abstract class FragmentProfilePetKnowledgeBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardviewImgpet;

  @NonNull
  public final ImageView imgDefault;

  @NonNull
  public final ImageView imgpet;

  /**
   * Typed as DisableSwipeViewPager rather than a plain ViewPager, so its own methods are reachable
   * without a cast.
   */
  @NonNull
  public final DisableSwipeViewPager petViewPager;

  /**
   * This is a different view from recyclerView below, and each is matched to its own id. Attaching
   * an adapter to the wrong one fills the other list.
   */
  @NonNull
  public final RecyclerView recommendRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as the FlowLayout from the shared widget package, not an Android layout class.
   */
  @NonNull
  public final FlowLayout statusPage;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvBreed;

  @NonNull
  public final TextView tvLifestyle;

  @NonNull
  public final TextView tvPetName;

  @NonNull
  public final TextView txtAge;

  @NonNull
  public final TextView txtBreed;

  @NonNull
  public final TextView txtLifestyle;

  /**
   * txtPetKnowledge and txtRecommendKnowledge have no tv partner, unlike the breed, age and
   * lifestyle pairs.
   */
  @NonNull
  public final TextView txtPetKnowledge;

  @NonNull
  public final TextView txtRecommendKnowledge;

  @NonNull
  public final LinearLayout viewInfo;

  @NonNull
  public final SmartTabLayout viewPagerTab;

  /**
   * Parameters follow field-name order, not layout order. The subclass must pass its bindings
   * slots in exactly this order, so adding a view means changing the fields, this signature and
   * the subclass call together.
   */
  protected FragmentProfilePetKnowledgeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, CardView cardviewImgpet, ImageView imgDefault,
      ImageView imgpet, DisableSwipeViewPager petViewPager, RecyclerView recommendRecyclerView,
      RecyclerView recyclerView, FlowLayout statusPage, TextView tvAge, TextView tvBreed,
      TextView tvLifestyle, TextView tvPetName, TextView txtAge, TextView txtBreed,
      TextView txtLifestyle, TextView txtPetKnowledge, TextView txtRecommendKnowledge,
      LinearLayout viewInfo, SmartTabLayout viewPagerTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.cardviewImgpet = cardviewImgpet;
    this.imgDefault = imgDefault;
    this.imgpet = imgpet;
    this.petViewPager = petViewPager;
    this.recommendRecyclerView = recommendRecyclerView;
    this.recyclerView = recyclerView;
    this.statusPage = statusPage;
    this.tvAge = tvAge;
    this.tvBreed = tvBreed;
    this.tvLifestyle = tvLifestyle;
    this.tvPetName = tvPetName;
    this.txtAge = txtAge;
    this.txtBreed = txtBreed;
    this.txtLifestyle = txtLifestyle;
    this.txtPetKnowledge = txtPetKnowledge;
    this.txtRecommendKnowledge = txtRecommendKnowledge;
    this.viewInfo = viewInfo;
    this.viewPagerTab = viewPagerTab;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentProfilePetKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfilePetKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfilePetKnowledgeBinding>inflateInternal(inflater, R.layout.fragment_profile_pet_knowledge, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller attaches getRoot() itself.
   */
  @NonNull
  public static FragmentProfilePetKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfilePetKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfilePetKnowledgeBinding>inflateInternal(inflater, R.layout.fragment_profile_pet_knowledge, null, false, component);
  }

  /**
   * Wraps an existing view of this layout with the default component instead of inflating.
   */
  public static FragmentProfilePetKnowledgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfilePetKnowledgeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the base bind returns this layout's binding type for the view.
    return (FragmentProfilePetKnowledgeBinding)bind(component, view, R.layout.fragment_profile_pet_knowledge);
  }
}
