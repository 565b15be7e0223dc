/*
 * Shows one state name in an address picker list. A tap is reported with the text view, its id,
 * the position and the AppStateModel.
 */
package com.pelleren.royalcaninmalay.ui.view_holder

import android.view.View
import com.pelleren.royalcaninmalay.base.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.royalcaninmalay.databinding.ViewHolderAddressSubAndDistrictBinding
import com.pelleren.royalcaninmalay.model.AppStateModel
import com.pelleren.sdk.utils.value

class AddressStateViewHolder(itemView: View): BaseRecyclerHolderBinding<ViewHolderAddressSubAndDistrictBinding>(itemView) {
    fun onBind(position: Int, item: AppStateModel){
        binding?.apply {
            // Unlike the zipcode-based holders, this one shows the same name in every language.
            text.text = item.name.value()
            text.setOnClickListener {
                onItemAdapterClickListener?.clickItem(text,text.id,position, item)
            }
        }
    }
}
