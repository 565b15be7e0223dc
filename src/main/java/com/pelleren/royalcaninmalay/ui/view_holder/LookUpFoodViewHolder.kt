/*
 * Binds one food type into a checkbox row with a label, an icon chosen by the item key, and the
 * checked state read from the item. A tap flips the item's isChecked flag before the adapter
 * listener gets the row position, so the selection lives in the model and survives rebinding.
 */
package com.pelleren.royalcaninmalay.ui.view_holder

import android.util.Log
import android.view.View

import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.royalcaninmalay.databinding.ViewHolderLookupCheckboxBinding
import com.pelleren.royalcaninmalay.model.LookUpAllModel
import com.pelleren.sdk.utils.value

class LookUpFoodViewHolder(itemView: View) : BaseRecyclerHolderBinding<ViewHolderLookupCheckboxBinding>(itemView) {
    fun onBind(
        item: LookUpAllModel.FoodType,
        position: Int = 0,
    ) {
        binding?.run {
            cbText.text = "  ${item.englishName.value()}"

            // Keys 00001 and 00002 each pick their own drawable, and every other key, unknown ones
            // included, falls back to the home-cook icon.
            val toCompound = when (item.key) {
                "00001" -> getDrawable(R.drawable.ic_pet_profile_dry)
                "00002" -> getDrawable(R.drawable.ic_pet_profile_wet)
                else -> getDrawable(R.drawable.ic_pet_profile_home_cook)
            }

            cbText.setCompoundDrawablesWithIntrinsicBounds(toCompound, null, null, null)
            cbText.isChecked = item.isChecked
            Log.e("it_food${position.value()}", item.isChecked.value())
            cbText.setOnClickListener {
                item.isChecked = !item.isChecked
                onItemAdapterClickListener?.clickItem(it, R.id.tv_name, position, item)
            }
        }
    }
}
