/*
 * Gives typed access to each identified view of the pet detail edit screen and offers static
 * inflate and bind entry points tied to the fragment_profile_pet_detail_edit layout. The inflate
 * overloads build a new tree through inflateInternal, while the bind overloads wrap a tree that is
 * already inflated. In both cases a concrete subclass fills the final fields through the protected
 * constructor. Overloads without a component use DataBindingUtil's default component, while the
 * deprecated ones take the component as a plain Object.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelleren.royalcaninmalay.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class FragmentProfilePetDetailEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowBreed;

  @NonNull
  public final ImageView arrowMonth;

  @NonNull
  public final ImageView arrowYear;

  @NonNull
  public final ImageView btnUploadImg;

  /**
   * This and contentVetFrequency are containers, typed as ConstraintLayout and LinearLayout
   * respectively. Code that adds or finds children must use the matching layout type.
   */
  @NonNull
  public final ConstraintLayout contentProfile;

  @NonNull
  public final LinearLayout contentVetFrequency;

  /**
   * Typed as TextView, as are edtBreed, edtMonth, edtSize, edtSpecial and edtYear. edtName is the
   * only EditText field, so it alone offers EditText methods without a cast.
   */
  @NonNull
  public final TextView edtBrands;

  @NonNull
  public final TextView edtBreed;

  @NonNull
  public final TextView edtMonth;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final TextView edtSize;

  @NonNull
  public final TextView edtSpecial;

  @NonNull
  public final TextView edtYear;

  /**
   * frequency1 to frequency4 are four separate ImageView fields. Code that updates them as a group
   * must address each one by name.
   */
  @NonNull
  public final ImageView frequency1;

  @NonNull
  public final ImageView frequency2;

  @NonNull
  public final ImageView frequency3;

  @NonNull
  public final ImageView frequency4;

  @NonNull
  public final ImageView icLockBirthdate;

  @NonNull
  public final ImageView icLockBreed;

  @NonNull
  public final ImageView icLockGender;

  @NonNull
  public final CircularImageView imgProfile;

  @NonNull
  public final NestedScrollView nestedScrollview;

  /**
   * Five RadioGroup fields and ten RadioButton fields follow. This type does not record which
   * button belongs to which group; the layout fixes that.
   */
  @NonNull
  public final RadioGroup radioGender;

  @NonNull
  public final RadioGroup radioLifeStyle;

  @NonNull
  public final RadioGroup radioNeutered;

  @NonNull
  public final RadioGroup radioPetType;

  @NonNull
  public final RadioGroup radioVetFrequency;

  @NonNull
  public final RadioButton rbCat;

  @NonNull
  public final RadioButton rbDog;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbIndoor;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbOutdoor;

  @NonNull
  public final RadioButton rbVetNo;

  @NonNull
  public final RadioButton rbVetYes;

  @NonNull
  public final RadioButton rbYes;

  /**
   * This type sets no adapter or layout manager on the RecyclerView, so the caller must supply
   * both before it can show items.
   */
  @NonNull
  public final RecyclerView recyclerViewFood;

  @NonNull
  public final TextView textViewDelete;

  @NonNull
  public final TextView tvFrequency;

  @NonNull
  public final TextView txtNeutered;

  /**
   * Passes _bindingComponent, _root and _localFieldCount to ViewDataBinding, then stores each view
   * argument in the field of the same name. The subclass must supply its casts in exactly this
   * parameter order.
   */
  protected FragmentProfilePetDetailEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowBreed, ImageView arrowMonth, ImageView arrowYear,
      ImageView btnUploadImg, ConstraintLayout contentProfile, LinearLayout contentVetFrequency,
      TextView edtBrands, TextView edtBreed, TextView edtMonth, EditText edtName, TextView edtSize,
      TextView edtSpecial, TextView edtYear, ImageView frequency1, ImageView frequency2,
      ImageView frequency3, ImageView frequency4, ImageView icLockBirthdate,
      ImageView icLockBreed, ImageView icLockGender, CircularImageView imgProfile,
      NestedScrollView nestedScrollview, RadioGroup radioGender, RadioGroup radioLifeStyle,
      RadioGroup radioNeutered, RadioGroup radioPetType, RadioGroup radioVetFrequency,
      RadioButton rbCat, RadioButton rbDog, RadioButton rbFemale, RadioButton rbIndoor,
      RadioButton rbMale, RadioButton rbNo, RadioButton rbOutdoor, RadioButton rbVetNo,
      RadioButton rbVetYes, RadioButton rbYes, RecyclerView recyclerViewFood,
      TextView textViewDelete, TextView tvFrequency, TextView txtNeutered) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowBreed = arrowBreed;
    this.arrowMonth = arrowMonth;
    this.arrowYear = arrowYear;
    this.btnUploadImg = btnUploadImg;
    this.contentProfile = contentProfile;
    this.contentVetFrequency = contentVetFrequency;
    this.edtBrands = edtBrands;
    this.edtBreed = edtBreed;
    this.edtMonth = edtMonth;
    this.edtName = edtName;
    this.edtSize = edtSize;
    this.edtSpecial = edtSpecial;
    this.edtYear = edtYear;
    this.frequency1 = frequency1;
    this.frequency2 = frequency2;
    this.frequency3 = frequency3;
    this.frequency4 = frequency4;
    this.icLockBirthdate = icLockBirthdate;
    this.icLockBreed = icLockBreed;
    this.icLockGender = icLockGender;
    this.imgProfile = imgProfile;
    this.nestedScrollview = nestedScrollview;
    this.radioGender = radioGender;
    this.radioLifeStyle = radioLifeStyle;
    this.radioNeutered = radioNeutered;
    this.radioPetType = radioPetType;
    this.radioVetFrequency = radioVetFrequency;
    this.rbCat = rbCat;
    this.rbDog = rbDog;
    this.rbFemale = rbFemale;
    this.rbIndoor = rbIndoor;
    this.rbMale = rbMale;
    this.rbNo = rbNo;
    this.rbOutdoor = rbOutdoor;
    this.rbVetNo = rbVetNo;
    this.rbVetYes = rbVetYes;
    this.rbYes = rbYes;
    this.recyclerViewFood = recyclerViewFood;
    this.textViewDelete = textViewDelete;
    this.tvFrequency = tvFrequency;
    this.txtNeutered = txtNeutered;
  }

  @NonNull
  public static FragmentProfilePetDetailEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. If attachToRoot is true the new tree is added to root;
    // otherwise root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfilePetDetailEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the tree from fragment_profile_pet_detail_edit and returns its binding. The component
    // is passed untyped for inflateInternal to use.
    return ViewDataBinding.<FragmentProfilePetDetailEditBinding>inflateInternal(inflater, R.layout.fragment_profile_pet_detail_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfilePetDetailEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfilePetDetailEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the tree is returned detached, with no parent
    // layout parameters applied.
    return ViewDataBinding.<FragmentProfilePetDetailEditBinding>inflateInternal(inflater, R.layout.fragment_profile_pet_detail_edit, null, false, component);
  }

  @NonNull
  public static FragmentProfilePetDetailEditBinding bind(@NonNull View view) {
    // Wraps an already inflated tree using the default component. The view should be the root of a
    // fragment_profile_pet_detail_edit tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfilePetDetailEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned by the base bind to this screen's
    // type.
    return (FragmentProfilePetDetailEditBinding)bind(component, view, R.layout.fragment_profile_pet_detail_edit);
  }
}
