/*
 * Shows one dog breed as a single text row with its English name. A tap on the text reports the
 * breed to the adapter listener under the tv_name id, always with position 0.
 */
package com.pelleren.royalcaninmalay.ui.view_holder

import android.view.View

import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.royalcaninmalay.databinding.ViewHolderLookupTextBinding
import com.pelleren.royalcaninmalay.model.LookUpAllModel
import com.pelleren.sdk.utils.value

class LookUpDogBreedViewHolder(itemView: View) : BaseRecyclerHolderBinding<ViewHolderLookupTextBinding>(itemView) {
    fun onBind(item: LookUpAllModel.DogBreed) {
        binding?.run {
            tvName.text = item.englishName.value()
            tvName.setOnClickListener {
                onItemAdapterClickListener?.clickItem(it, R.id.tv_name, 0, item)
            }
        }
    }
}
