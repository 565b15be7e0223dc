/*
 * Binds the standalone add-pet row, whose only behaviour is a click forwarded with the id
 * R.id.imgAdd.
 */
package com.pelleren.royalcaninmalay.ui.view_holder

import android.view.View

import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.royalcaninmalay.databinding.ViewHolderProfilePetListAddBinding

class ProfilePetListAddPetViewHolder(
    itemView: View
) : BaseRecyclerHolderBinding<ViewHolderProfilePetListAddBinding>(itemView){

    fun onBind() {
        binding?.apply {
            root.setOnClickListener {
                // The position is always reported as 0 and the pet as null, whatever the adapter
                // position, so the listener relies on the id alone.
                onItemAdapterClickListener?.clickItem(
                    it,
                    R.id.imgAdd,
                    0,
                    null
                )
            }
        }
    }

}
