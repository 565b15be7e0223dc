/*
 * Holds typed references to the views of the fragment_preview_transfer_points layout and provides
 * static ways to get a binding, either by inflating that layout or by wrapping a view that already
 * came from it. Every inflate and bind overload ends in the base class's inflateInternal or bind
 * with R.layout.fragment_preview_transfer_points and then casts the result to this type. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The view
 * fields are final and assigned once in the constructor, so a subclass must supply every view, in
 * the parameter order shown.
 */
package com.pelleren.royalcaninmalay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelleren.royalcaninmalay.R;
import com.pelleren.sdk.utils.widget.flow_layout.FlowLayout;

public abstract class FragmentPreviewTransferPointsBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnConfirm;
    @NonNull
    public final CardView cardView;
    /**
     * Typed as the FlowLayout class from com.pelleren.sdk, so callers reach it without a cast.
     */
    @NonNull
    public final FlowLayout statusPage;
    @NonNull
    public final TextView tvPoint;
    @NonNull
    public final TextView tvShopReceive;
    @NonNull
    public final TextView tvShopReceiveName;
    @NonNull
    public final TextView tvShopTransfer;
    @NonNull
    public final TextView tvShopTransferName;

    /**
     * _localFieldCount goes to ViewDataBinding, which sizes its table of observed data fields from
     * it. The views follow in the same order as the field declarations.
     */
    protected FragmentPreviewTransferPointsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView btnConfirm
            , CardView cardView
            , FlowLayout statusPage
            , TextView tvPoint
            , TextView tvShopReceive
            , TextView tvShopReceiveName
            , TextView tvShopTransfer
            , TextView tvShopTransferName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.cardView = cardView;
        this.statusPage = statusPage;
        this.tvPoint = tvPoint;
        this.tvShopReceive = tvShopReceive;
        this.tvShopReceiveName = tvShopReceiveName;
        this.tvShopTransfer = tvShopTransfer;
        this.tvShopTransferName = tvShopTransferName;
    }

    @NonNull
    public static FragmentPreviewTransferPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies whatever default component DataBindingUtil currently holds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPreviewTransferPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Here root is the prospective parent ViewGroup, not this layout's root view. The inflated
        // tree is added to it only when attachToRoot is true.
        return (FragmentPreviewTransferPointsBinding) inflateInternal(inflater, R.layout.fragment_preview_transfer_points, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentPreviewTransferPointsBinding inflate(@NonNull LayoutInflater inflater) {
        // Leads to the parentless overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPreviewTransferPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and no attachment, so the new tree has no parent and the XML
        // root's layout attributes are not resolved against one.
        return (FragmentPreviewTransferPointsBinding) inflateInternal(inflater, R.layout.fragment_preview_transfer_points, null, false, bindingComponent);
    }

    public static FragmentPreviewTransferPointsBinding bind(@NonNull View view) {
        // Use this for a view that was already inflated from this layout, for example by another
        // inflater.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPreviewTransferPointsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast fails if the view belongs to a layout whose binding is a different class.
        return (FragmentPreviewTransferPointsBinding)bind(bindingComponent, view, R.layout.fragment_preview_transfer_points);
    }
}
