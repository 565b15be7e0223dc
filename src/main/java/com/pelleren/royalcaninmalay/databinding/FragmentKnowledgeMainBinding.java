/*
 * Declares typed handles to the four views of the knowledge main layout, plus static entry points
 * that build or attach a binding for it. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_knowledge_main. Both bind overloads go through the superclass bind with that
 * same layout id. The non-deprecated overloads differ from the deprecated ones only by supplying
 * DataBindingUtil's default component.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelleren.royalcaninmalay.R;

public abstract class FragmentKnowledgeMainBinding extends ViewDataBinding {

    @NonNull
    public final androidx.cardview.widget.CardView cardCat;

    @NonNull
    public final androidx.cardview.widget.CardView cardDog;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

  /**
   * Protected, so a subclass passes in the views once it has located them. The fields are final,
   * so these references stay fixed for the binding's whole life.
   */
  protected FragmentKnowledgeMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardCat
        , androidx.cardview.widget.CardView cardDog
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.core.widget.NestedScrollView scrollView
        ) {
        // The superclass is initialised first, before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardCat = cardCat;
        this.cardDog = cardDog;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
  }

    @NonNull
    public static FragmentKnowledgeMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null. As with LayoutInflater, attachToRoot decides whether the inflated tree
        // is added to root, or whether root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentKnowledgeMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentKnowledgeMainBinding>inflateInternal(inflater, R.layout.fragment_knowledge_main, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentKnowledgeMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentKnowledgeMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root view gets no layout parameters
        // from a container.
        return ViewDataBinding.<FragmentKnowledgeMainBinding>inflateInternal(inflater, R.layout.fragment_knowledge_main, null, false, component);
    }

    public static FragmentKnowledgeMainBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentKnowledgeMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a fragment_knowledge_main inflation.
        return (FragmentKnowledgeMainBinding)bind(component, view, R.layout.fragment_knowledge_main);
    }
}
