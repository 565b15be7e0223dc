/*
 * Holds typed references to the views of the fragment_profile_bottom_sheet layout, three TextViews
 * and a LinearLayout, and provides static ways to get a binding. The inflate overloads pass
 * R.layout.fragment_profile_bottom_sheet to the base class's inflateInternal. The bind overloads
 * pass it to the base bind, and each result is cast to this type. Overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent().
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

import com.pelleren.royalcaninmalay.R;

public abstract class FragmentProfileBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCamera;
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnPickLibrary;
    /**
     * Set from whatever view a subclass passes in; it is declared as a LinearLayout, so callers
     * get it without a cast.
     */
    @NonNull
    public final LinearLayout content;

    /**
     * _localFieldCount sizes the base class's table of observed data fields. The four views follow
     * in field order.
     */
    protected FragmentProfileBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView btnCamera
            , TextView btnCancel
            , TextView btnPickLibrary
            , LinearLayout content
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCamera = btnCamera;
        this.btnCancel = btnCancel;
        this.btnPickLibrary = btnPickLibrary;
        this.content = content;
    }

    @NonNull
    public static FragmentProfileBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentProfileBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The sheet is added to root only when attachToRoot is true.
        return (FragmentProfileBottomSheetBinding) inflateInternal(inflater, R.layout.fragment_profile_bottom_sheet, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentProfileBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentProfileBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, leaving the caller to place the returned tree, for example as a
        // dialog's content.
        return (FragmentProfileBottomSheetBinding) inflateInternal(inflater, R.layout.fragment_profile_bottom_sheet, null, false, bindingComponent);
    }

    public static FragmentProfileBottomSheetBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_profile_bottom_sheet.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProfileBottomSheetBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast fails if the view's binding is of another class.
        return (FragmentProfileBottomSheetBinding)bind(bindingComponent, view, R.layout.fragment_profile_bottom_sheet);
    }
}
