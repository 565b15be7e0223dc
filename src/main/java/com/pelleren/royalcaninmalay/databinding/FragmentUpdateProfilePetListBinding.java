/*
 * Declares the binding type for the pet-list step of the profile update. It holds a RecyclerView,
 * a swipe-to-refresh container, a FlowLayout and two TextViews. Each field is set once in the
 * constructor. The overloads without a component supply DataBindingUtil's default and forward to
 * the deprecated Object-typed overloads. Those overloads call ViewDataBinding with
 * fragment_update_profile_pet_list and cast the result to this type.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelleren.sdk.utils.widget.flow_layout.FlowLayout;

public abstract class FragmentUpdateProfilePetListBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnUpdateSuccess;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Receives slot 0 in the implementation, so it is the root of the inflated page.
     */
    @NonNull
    public final FlowLayout statusPage;
    /**
     * Wraps the list in the layout; its refresh callbacks are not wired here and must be set by
     * the caller.
     */
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final TextView txtStep1Detail;
    /**
     * The argument order has to line up with how the implementation passes its slots; two TextView
     * parameters can be swapped without a compile error, which would bind the wrong views.
     */
    protected FragmentUpdateProfilePetListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnUpdateSuccess
        , RecyclerView recyclerView
        , FlowLayout statusPage
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
        , TextView txtStep1Detail
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUpdateSuccess = btnUpdateSuccess;
        this.recyclerView = recyclerView;
        this.statusPage = statusPage;
        this.swipeRefresh = swipeRefresh;
        this.txtStep1Detail = txtStep1Detail;
    }

    @NonNull
    public static FragmentUpdateProfilePetListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of 
     * type DataBindingComponent.
     */
    @Deprecated 
    @NonNull
    public static FragmentUpdateProfilePetListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root still provides layout parameters but the view is not
        // added to it.
        return (FragmentUpdateProfilePetListBinding)ViewDataBinding
            .inflateInternal(inflater, com.pelleren.royalcaninmalay.R.layout.fragment_update_profile_pet_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentUpdateProfilePetListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of 
     * type DataBindingComponent.
     */
    @Deprecated 
    @NonNull
    public static FragmentUpdateProfilePetListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the caller receives an unattached view and
        // must add it to a container itself.
        return (FragmentUpdateProfilePetListBinding)ViewDataBinding
            .inflateInternal(inflater, com.pelleren.royalcaninmalay.R.layout.fragment_update_profile_pet_list, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentUpdateProfilePetListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of 
     * type DataBindingComponent.
     */
    @Deprecated 
    public static FragmentUpdateProfilePetListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must already be inflated from fragment_update_profile_pet_list; otherwise the
        // cast to this type cannot hold.
        return (FragmentUpdateProfilePetListBinding)bind(bindingComponent, view, com.pelleren.royalcaninmalay.R.layout.fragment_update_profile_pet_list);
    }
}
