/*
 * Shows one province name in an address picker list. A tap is reported with the text view, its id,
 * the list position and the ZipcodeModel.
 */
package com.pelleren.royalcaninmalay.ui.view_holder

import android.view.View
import com.pelleren.royalcaninmalay.base.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.royalcaninmalay.databinding.ViewHolderAddressSubAndDistrictBinding
import com.pelleren.sdk.action.model.zipcode.ZipcodeModel
import com.pelleren.sdk.utils.isThai
import com.pelleren.sdk.utils.value

class AddressProvinceViewHolder(itemView: View):BaseRecyclerHolderBinding<ViewHolderAddressSubAndDistrictBinding>(itemView) {
    fun onBind(position: Int, item: ZipcodeModel){
        binding?.apply {
            // The Thai name is used when isThai() holds. Otherwise the English name is shown.
            text.text = if (isThai()) item.provinceName.value() else item.provinceNameEN.value()
            text.setOnClickListener {
                onItemAdapterClickListener?.clickItem(text,text.id,position, item)
            }
        }
    }
}
