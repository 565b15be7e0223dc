/*
 * Declares the binding type for the event detail page. It holds a card, a share icon and label, a
 * divider, three campaign text views and a looping pager, plus one bindable flag, isRelate. Views
 * are fixed in the constructor. The flag is read through getIsRelate and written through the
 * abstract setIsRelate that the implementation supplies. Factory overloads without a component
 * pass DataBindingUtil's default to the deprecated Object-typed versions. Those versions inflate
 * or bind fragment_user_event_detail through ViewDataBinding.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelleren.sdk.utils.widget.viewpager.LoopViewPager;

public abstract class FragmentUserEventDetailBinding extends ViewDataBinding {
    /**
     * Defaults to false; protected so the implementation's setter can write it directly.
     */
    @Bindable
    protected boolean mIsRelate;

    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final ImageView imgShare;
    /**
     * A plain View used as a divider, so no text or image methods are available on it.
     */
    @NonNull
    public final View line1;
    @NonNull
    public final TextView tvCampaignDate;
    @NonNull
    public final TextView tvCampaignDetail;
    @NonNull
    public final TextView tvCampaignName;
    @NonNull
    public final TextView tvShare;
    /**
     * A pager type from the project's own widget library rather than the standard ViewPager.
     */
    @NonNull
    public final LoopViewPager viewPager;
    /**
     * The order of these parameters must match the order in which the implementation passes its
     * slots; several TextView parameters in a row can be swapped silently.
     */
    protected FragmentUserEventDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView
        , ImageView imgShare
        , View line1
        , TextView tvCampaignDate
        , TextView tvCampaignDetail
        , TextView tvCampaignName
        , TextView tvShare
        , LoopViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imgShare = imgShare;
        this.line1 = line1;
        this.tvCampaignDate = tvCampaignDate;
        this.tvCampaignDetail = tvCampaignDetail;
        this.tvCampaignName = tvCampaignName;
        this.tvShare = tvShare;
        this.viewPager = viewPager;
    }
    /**
     * What setting the flag does is left to the implementation; the one shown only stores it.
     */
    public abstract void setIsRelate(boolean isRelate);

    public boolean getIsRelate() {
        return mIsRelate;
    }

    @NonNull
    public static FragmentUserEventDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of 
     * type DataBindingComponent.
     */
    @Deprecated 
    @NonNull
    public static FragmentUserEventDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the new view is added to root or root only lends layout
        // parameters.
        return (FragmentUserEventDetailBinding)ViewDataBinding
            .inflateInternal(inflater, com.pelleren.royalcaninmalay.R.layout.fragment_user_event_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentUserEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of 
     * type DataBindingComponent.
     */
    @Deprecated 
    @NonNull
    public static FragmentUserEventDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent and attachToRoot false yield a detached view for the caller to place.
        return (FragmentUserEventDetailBinding)ViewDataBinding
            .inflateInternal(inflater, com.pelleren.royalcaninmalay.R.layout.fragment_user_event_detail, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentUserEventDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of 
     * type DataBindingComponent.
     */
    @Deprecated 
    public static FragmentUserEventDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Only valid for a view inflated from fragment_user_event_detail, since the result is cast
        // to this type.
        return (FragmentUserEventDetailBinding)bind(bindingComponent, view, com.pelleren.royalcaninmalay.R.layout.fragment_user_event_detail);
    }
}
