/*
 * Declares typed handles to the pet profile layout's twenty-three views, plus the static entry
 * points that inflate or attach that layout. All inflate overloads end in inflateInternal with
 * R.layout.fragment_main_profile_pet. Both bind overloads pass the same layout id to the
 * superclass bind. A concrete subclass locates the views and hands them to the protected
 * constructor, which stores each in a final field. The overloads without a component argument fill
 * in DataBindingUtil's default component.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelleren.royalcaninmalay.R;

public abstract class FragmentMainProfilePetBinding extends ViewDataBinding {

    /**
     * Every handle below is final and annotated non-null. Once the constructor has run, each field
     * refers to the same view for the binding's whole life.
     */
    @NonNull
    public final androidx.cardview.widget.CardView cardviewImgpet;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout content;

    /**
     * dummy1 and dummy2 are typed only as View, so only View methods are available on them without
     * a cast.
     */
    @NonNull
    public final android.view.View dummy1;

    @NonNull
    public final android.view.View dummy2;

    @NonNull
    public final android.widget.ImageView img;

    /**
     * Typed as ImageView, so image setters can be called on it directly.
     */
    @NonNull
    public final android.widget.ImageView line;

    /**
     * The status page is a FlowLayout from com.pelleren.sdk, not a platform widget.
     */
    @NonNull
    public final com.pelleren.sdk.utils.widget.flow_layout.FlowLayout statusPage;

    /**
     * Each tv field has a txt field with a similar name. They are separate TextView objects,
     * filled from different slots, so writing text to one never changes the other.
     */
    @NonNull
    public final android.widget.TextView tvBrand;

    @NonNull
    public final android.widget.TextView tvEditProfile;

    @NonNull
    public final android.widget.TextView tvLifestyle;

    @NonNull
    public final android.widget.TextView tvMostFood;

    @NonNull
    public final android.widget.TextView tvPetAge;

    @NonNull
    public final android.widget.TextView tvPetBreed;

    @NonNull
    public final android.widget.TextView tvSpecialCare;

    @NonNull
    public final android.widget.TextView tvVetVisit;

    @NonNull
    public final android.widget.TextView txtAge;

    @NonNull
    public final android.widget.TextView txtBrand;

    @NonNull
    public final android.widget.TextView txtBreed;

    @NonNull
    public final android.widget.TextView txtLifestyle;

    @NonNull
    public final android.widget.TextView txtMostFood;

    @NonNull
    public final android.widget.TextView txtSpecialCare;

    @NonNull
    public final android.widget.TextView txtVetVisit;

    /**
     * viewInfo is a LinearLayout, unlike content, which is a ConstraintLayout.
     */
    @NonNull
    public final android.widget.LinearLayout viewInfo;

  /**
   * The twenty-three view parameters arrive in field declaration order, alphabetical by field
   * name. A subclass must pass them in exactly this order, because several share the TextView type
   * and a swap would still compile.
   */
  protected FragmentMainProfilePetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardviewImgpet
        , androidx.constraintlayout.widget.ConstraintLayout content
        , android.view.View dummy1
        , android.view.View dummy2
        , android.widget.ImageView img
        , android.widget.ImageView line
        , com.pelleren.sdk.utils.widget.flow_layout.FlowLayout statusPage
        , android.widget.TextView tvBrand
        , android.widget.TextView tvEditProfile
        , android.widget.TextView tvLifestyle
        , android.widget.TextView tvMostFood
        , android.widget.TextView tvPetAge
        , android.widget.TextView tvPetBreed
        , android.widget.TextView tvSpecialCare
        , android.widget.TextView tvVetVisit
        , android.widget.TextView txtAge
        , android.widget.TextView txtBrand
        , android.widget.TextView txtBreed
        , android.widget.TextView txtLifestyle
        , android.widget.TextView txtMostFood
        , android.widget.TextView txtSpecialCare
        , android.widget.TextView txtVetVisit
        , android.widget.LinearLayout viewInfo
        ) {
        // The superclass is initialised before any handle is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardviewImgpet = cardviewImgpet;
        this.content = content;
        this.dummy1 = dummy1;
        this.dummy2 = dummy2;
        this.img = img;
        this.line = line;
        this.statusPage = statusPage;
        this.tvBrand = tvBrand;
        this.tvEditProfile = tvEditProfile;
        this.tvLifestyle = tvLifestyle;
        this.tvMostFood = tvMostFood;
        this.tvPetAge = tvPetAge;
        this.tvPetBreed = tvPetBreed;
        this.tvSpecialCare = tvSpecialCare;
        this.tvVetVisit = tvVetVisit;
        this.txtAge = txtAge;
        this.txtBrand = txtBrand;
        this.txtBreed = txtBreed;
        this.txtLifestyle = txtLifestyle;
        this.txtMostFood = txtMostFood;
        this.txtSpecialCare = txtSpecialCare;
        this.txtVetVisit = txtVetVisit;
        this.viewInfo = viewInfo;
  }

    @NonNull
    public static FragmentMainProfilePetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default component filled in.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMainProfilePetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null. As with LayoutInflater, attachToRoot decides whether the tree joins
        // root, or whether root only lends layout parameters.
        return ViewDataBinding.<FragmentMainProfilePetBinding>inflateInternal(inflater, R.layout.fragment_main_profile_pet, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMainProfilePetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, through the two-argument overload with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMainProfilePetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the returned root carries no container layout
        // parameters.
        return ViewDataBinding.<FragmentMainProfilePetBinding>inflateInternal(inflater, R.layout.fragment_main_profile_pet, null, false, component);
    }

    public static FragmentMainProfilePetBinding bind(@NonNull View view) {
        // Attaches to a view that is already inflated instead of creating one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMainProfilePetBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a fragment_main_profile_pet inflation.
        return (FragmentMainProfilePetBinding)bind(component, view, R.layout.fragment_main_profile_pet);
    }
}
