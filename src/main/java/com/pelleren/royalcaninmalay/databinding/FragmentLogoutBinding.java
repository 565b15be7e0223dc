/*
 * Declares typed handles to the logout layout's seven buttons and one text view, plus the static
 * factories that inflate or attach that layout. Inflation goes through inflateInternal, and
 * attaching goes through the superclass bind. Both always use R.layout.fragment_logout, and a
 * concrete subclass supplies the actual views to the protected constructor. The overloads without
 * a component argument fill in DataBindingUtil's default component.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelleren.royalcaninmalay.R;

public abstract class FragmentLogoutBinding extends ViewDataBinding {

    /**
     * All eight handles are final and annotated non-null. They are set once in the constructor and
     * never replaced.
     */
    @NonNull
    public final android.widget.Button btnCamera;

    @NonNull
    public final android.widget.Button btnChangeEn;

    @NonNull
    public final android.widget.Button btnChangeLo;

    @NonNull
    public final android.widget.Button btnChangeTh;

    @NonNull
    public final android.widget.Button btnGallery;

    @NonNull
    public final android.widget.Button btnLogout;

    @NonNull
    public final android.widget.Button btnShowConflict;

    @NonNull
    public final android.widget.TextView tvShowText;

  /**
   * The parameters arrive in field declaration order, and each is stored unchanged in the field of
   * the same name.
   */
  protected FragmentLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnCamera
        , android.widget.Button btnChangeEn
        , android.widget.Button btnChangeLo
        , android.widget.Button btnChangeTh
        , android.widget.Button btnGallery
        , android.widget.Button btnLogout
        , android.widget.Button btnShowConflict
        , android.widget.TextView tvShowText
        ) {
        // The superclass is initialised before any handle is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCamera = btnCamera;
        this.btnChangeEn = btnChangeEn;
        this.btnChangeLo = btnChangeLo;
        this.btnChangeTh = btnChangeTh;
        this.btnGallery = btnGallery;
        this.btnLogout = btnLogout;
        this.btnShowConflict = btnShowConflict;
        this.tvShowText = tvShowText;
  }

    @NonNull
    public static FragmentLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default component filled in.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null. attachToRoot decides whether the inflated tree is added to root, or
        // whether root only provides layout parameters.
        return ViewDataBinding.<FragmentLogoutBinding>inflateInternal(inflater, R.layout.fragment_logout, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLogoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the returned root has no container layout parameters.
        return ViewDataBinding.<FragmentLogoutBinding>inflateInternal(inflater, R.layout.fragment_logout, null, false, component);
    }

    public static FragmentLogoutBinding bind(@NonNull View view) {
        // Attaches to an already inflated view instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLogoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a fragment_logout inflation.
        return (FragmentLogoutBinding)bind(component, view, R.layout.fragment_logout);
    }
}
