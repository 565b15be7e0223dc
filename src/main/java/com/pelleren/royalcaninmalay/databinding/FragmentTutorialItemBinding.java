/*
 * Declares the binding type for the tutorial item layout, which exposes one ImageView and static
 * factories. Each inflate or bind overload without a component fills in DataBindingUtil's default
 * component. It then delegates to the deprecated Object-typed overload, which calls
 * ViewDataBinding with the fragment_tutorial_item layout id and casts the result to this type.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTutorialItemBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor and never changed, so callers may keep the reference for
     * the binding's lifetime.
     */
    @NonNull
    public final ImageView imgTutorial;
    protected FragmentTutorialItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgTutorial
        ) {
        // The field count tells ViewDataBinding how many observable fields the subclass will
        // track; the item implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgTutorial = imgTutorial;
    }

    @NonNull
    public static FragmentTutorialItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of 
     * type DataBindingComponent.
     */
    @Deprecated 
    @NonNull
    public static FragmentTutorialItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout parameters and the caller adds the view later.
        return (FragmentTutorialItemBinding)ViewDataBinding
            .inflateInternal(inflater, com.pelleren.royalcaninmalay.R.layout.fragment_tutorial_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentTutorialItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of 
     * type DataBindingComponent.
     */
    @Deprecated 
    @NonNull
    public static FragmentTutorialItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false leaves the returned root unattached and without
        // parent-derived layout parameters.
        return (FragmentTutorialItemBinding)ViewDataBinding
            .inflateInternal(inflater, com.pelleren.royalcaninmalay.R.layout.fragment_tutorial_item, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentTutorialItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of 
     * type DataBindingComponent.
     */
    @Deprecated 
    public static FragmentTutorialItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must already come from fragment_tutorial_item; the cast assumes the binding
        // found for it is this type.
        return (FragmentTutorialItemBinding)bind(bindingComponent, view, com.pelleren.royalcaninmalay.R.layout.fragment_tutorial_item);
    }
}
