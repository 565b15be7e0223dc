/*
 * Shows a dashboard section header, using cat_header_th when the context reports Thai and
 * cat_header_en in every other case.
 */
package com.pelleren.royalcaninmalay.ui.view_holder

import android.view.View

import com.pelleren.royalcaninmalay.base.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.royalcaninmalay.databinding.ViewHolderDashboardHeaderBinding
import com.pelleren.sdk.action.model.dashboard.DashboardModel
import com.pelleren.sdk.utils.isThai

class DashboardHeaderViewHolder(itemView: View) : BaseRecyclerHolderBinding<ViewHolderDashboardHeaderBinding>(itemView) {

    fun onBind(item: DashboardModel) {
        // When binding is null nothing is set, so the header keeps whatever text the reused view
        // last had.
        binding?.apply {
            tvName.text = item.run {
                if (itemView.context.isThai())
                    cat_header_th
                else
                    cat_header_en

            }
        }
    }

}
