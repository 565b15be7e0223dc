package com.pelleren.royalcaninmalay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Declares the binding type for the video player page, which exposes its single YouTubePlayerView
 * and static factories. Overloads without a component fill in DataBindingUtil's default and
 * forward to deprecated Object-typed overloads. Those overloads call ViewDataBinding with
 * fragment_youtube_player and cast the result to this type.
 */
public abstract class FragmentYoutubePlayerBinding extends ViewDataBinding {

    /**
     * Assigned once from the constructor argument. The player's lifecycle and listeners are not
     * managed here and are left to the code that owns the binding.
     */
    @NonNull
    public final YouTubePlayerView youtubePlayerView;
    /**
     * The local field count is passed straight to ViewDataBinding, which uses it to size its table
     * of observed fields.
     */
    protected FragmentYoutubePlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , YouTubePlayerView youtubePlayerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.youtubePlayerView = youtubePlayerView;
    }

    @NonNull
    public static FragmentYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of 
     * type DataBindingComponent.
     */
    @Deprecated 
    @NonNull
    public static FragmentYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the view joins root immediately; with false, root is used only
        // for layout parameters.
        return (FragmentYoutubePlayerBinding)ViewDataBinding
            .inflateInternal(inflater, com.pelleren.royalcaninmalay.R.layout.fragment_youtube_player, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of 
     * type DataBindingComponent.
     */
    @Deprecated 
    @NonNull
    public static FragmentYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and attachToRoot false return an unattached view the caller must insert.
        return (FragmentYoutubePlayerBinding)ViewDataBinding
            .inflateInternal(inflater, com.pelleren.royalcaninmalay.R.layout.fragment_youtube_player, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentYoutubePlayerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of 
     * type DataBindingComponent.
     */
    @Deprecated 
    public static FragmentYoutubePlayerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Requires a view already inflated from fragment_youtube_player; the cast assumes the
        // binding resolved for that view is this type.
        return (FragmentYoutubePlayerBinding)bind(bindingComponent, view, com.pelleren.royalcaninmalay.R.layout.fragment_youtube_player);
    }
}
