/*
 * Holds a loading row for a RecyclerView, and onBind sets nothing, so the row looks exactly as
 * inflated.
 */
package com.pelleren.royalcaninmalay.ui.view_holder

import android.view.View

import com.pelleren.royalcaninmalay.base.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.royalcaninmalay.databinding.ViewHolderLoadingBinding

class LoadingViewHolder(
    itemView: View,
) : BaseRecyclerHolderBinding<ViewHolderLoadingBinding>(itemView) {
    fun onBind() {
        binding?.run {
        }
    }
}
