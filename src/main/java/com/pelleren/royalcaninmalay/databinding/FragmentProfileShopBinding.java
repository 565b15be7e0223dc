/*
 * Gives typed access to the views of the fragment_profile_shop layout. These include image views,
 * text rows for various entries and a version label, a CircularImageView, a NestedScrollView and
 * two container layouts. Static factories inflate the layout or wrap an already inflated view. All
 * of them route to ViewDataBinding with this layout's id fixed, and the overloads without a
 * component argument use the process-wide default binding component. A subclass locates the views
 * and passes them to the protected constructor, which stores each in a final field.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.royalcaninmalay.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class FragmentProfileShopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowBirth;

  @NonNull
  public final ImageView arrowName;

  @NonNull
  public final ImageView btnUploadImg;

  /**
   * contentBirthday and contentImage are containers; they are typed LinearLayout and
   * RelativeLayout, so layout-specific parameters must match those classes.
   */
  @NonNull
  public final LinearLayout contentBirthday;

  @NonNull
  public final RelativeLayout contentImage;

  /**
   * Typed as TextView, like the other edt fields, so no EditText methods are available through
   * this binding.
   */
  @NonNull
  public final TextView edtBirthday;

  @NonNull
  public final TextView edtContactNo;

  @NonNull
  public final TextView edtName;

  @NonNull
  public final TextView edtNotification;

  @NonNull
  public final ImageView imageViewBG;

  @NonNull
  public final ImageView imgNotification;

  /**
   * Typed as the CircularImageView class from its image library, so its own methods are reachable
   * without a cast.
   */
  @NonNull
  public final CircularImageView imgProfile;

  /**
   * The scroll container is a plain field here, not the binding's root; getRoot() gives the
   * outermost view.
   */
  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final TextView textViewAboutUs;

  @NonNull
  public final TextView textViewContactUs;

  @NonNull
  public final TextView textViewFaq;

  @NonNull
  public final TextView textViewLogout;

  @NonNull
  public final TextView textViewReportSystem;

  @NonNull
  public final TextView textViewShopName;

  @NonNull
  public final TextView textViewShopNumber;

  /**
   * textViewShopQr is a TextView, not an ImageView, so any image must be set on it as a drawable
   * or shown elsewhere.
   */
  @NonNull
  public final TextView textViewShopQr;

  @NonNull
  public final TextView textViewTerms;

  @NonNull
  public final TextView textViewVersion;

  @NonNull
  public final TextView tvCountryName;

  /**
   * Parameters are in field-name order, not the order of views in the layout. The subclass must
   * pass views in exactly this order. A mismatch of two views with the same type, such as two
   * TextViews, compiles but puts each view in the wrong field, so changes here need matching
   * changes in the subclass call.
   */
  protected FragmentProfileShopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowBirth, ImageView arrowName, ImageView btnUploadImg,
      LinearLayout contentBirthday, RelativeLayout contentImage, TextView edtBirthday,
      TextView edtContactNo, TextView edtName, TextView edtNotification, ImageView imageViewBG,
      ImageView imgNotification, CircularImageView imgProfile, NestedScrollView nestedScrollview,
      TextView textViewAboutUs, TextView textViewContactUs, TextView textViewFaq,
      TextView textViewLogout, TextView textViewReportSystem, TextView textViewShopName,
      TextView textViewShopNumber, TextView textViewShopQr, TextView textViewTerms,
      TextView textViewVersion, TextView tvCountryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowBirth = arrowBirth;
    this.arrowName = arrowName;
    this.btnUploadImg = btnUploadImg;
    this.contentBirthday = contentBirthday;
    this.contentImage = contentImage;
    this.edtBirthday = edtBirthday;
    this.edtContactNo = edtContactNo;
    this.edtName = edtName;
    this.edtNotification = edtNotification;
    this.imageViewBG = imageViewBG;
    this.imgNotification = imgNotification;
    this.imgProfile = imgProfile;
    this.nestedScrollview = nestedScrollview;
    this.textViewAboutUs = textViewAboutUs;
    this.textViewContactUs = textViewContactUs;
    this.textViewFaq = textViewFaq;
    this.textViewLogout = textViewLogout;
    this.textViewReportSystem = textViewReportSystem;
    this.textViewShopName = textViewShopName;
    this.textViewShopNumber = textViewShopNumber;
    this.textViewShopQr = textViewShopQr;
    this.textViewTerms = textViewTerms;
    this.textViewVersion = textViewVersion;
    this.tvCountryName = tvCountryName;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the new view is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentProfileShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component explicitly; inflateInternal does the inflation with this layout's fixed
   * resource id.
   */
  @NonNull
  @Deprecated
  public static FragmentProfileShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileShopBinding>inflateInternal(inflater, R.layout.fragment_profile_shop, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
   * hierarchy.
   */
  @NonNull
  public static FragmentProfileShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileShopBinding>inflateInternal(inflater, R.layout.fragment_profile_shop, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static FragmentProfileShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the base bind yields this layout's binding for the given view.
   */
  @Deprecated
  public static FragmentProfileShopBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProfileShopBinding)bind(component, view, R.layout.fragment_profile_shop);
  }
}
