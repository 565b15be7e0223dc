/*
 * Binds one pet row in the profile pet list: photo, name and a detail line built from the pet's
 * age and breed name. The breed name is looked up in the lookUp tables by pet type. The age text
 * is assembled from year and month parts, and both values fill the profile_pet_list_detail string.
 * The edit control shows only when isUpdate is true.
 */
package com.pelleren.royalcaninmalay.ui.view_holder

import android.view.View

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.royalcaninmalay.databinding.ViewHolderProfilePetListBinding
import com.pelleren.royalcaninmalay.model.Pet
import com.pelleren.royalcaninmalay.utils.GlideApp
import com.pelleren.royalcaninmalay.utils.lookUp
import com.pelleren.sdk.utils.value

class ProfilePetListViewHolder(
    itemView: View
) : BaseRecyclerHolderBinding<ViewHolderProfilePetListBinding>(itemView) {

    fun onBind(pet: Pet, isUpdate: Boolean = false) {
        binding?.apply {
            textEdit.visibility = if (isUpdate) View.VISIBLE else View.GONE
            // Stays "-" when the pet type is neither "cat" nor "dog".
            var breed = "-"
            when (pet.petType.value()) {
                "cat" -> {
                    val listCat = lookUp?.catBreed
                    // Takes the first breed whose key matches the pet's breed key and shows its
                    // englishName.
                    breed = listCat?.firstOrNull {
                        it.key.value() == pet.petBreed.value()
                    }?.englishName.value()
                }
                "dog" -> {
                    val listDog = lookUp?.dogBreed
                    breed = listDog?.firstOrNull {
                        it.key.value() == pet.petBreed.value()
                    }?.englishName.value()
                }
            }
            // Both caches are skipped, so the photo is fetched again on every bind.
            GlideApp.with(context)
                .load(pet.petPhotoUrl.value("-"))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.drawable.placeholder_profile)
                .into(imgProfile)

            val petAgeYear = pet.petAge?.currentAge?.year.value(0).toInt()
            // Each part is included only when it is above zero, and the year part ends with a
            // space so the month part follows it. For example, 2 years 3 months gives "2 <year> 3
            // <month>", 0 years 5 months gives "5 <month>", and 0 and 0 give an empty string.
            val petAgeYearText = if (petAgeYear > 0) {
                "${pet.petAge?.currentAge?.year.value(0)} ${getString(R.string.profile_pet_hint_year)} "
            } else {
                ""
            }
            val petAgeMonth = pet.petAge?.currentAge?.month.value().toInt()
            val petAgeMonthText = if (petAgeMonth > 0) {
                "${pet.petAge?.currentAge?.month.value()} ${getString(R.string.profile_pet_hint_month)}"
            } else {
                ""
            }
            val petAge = "$petAgeYearText$petAgeMonthText"
            textViewName.text = pet.petName.value()
            textViewDetail.text = itemView.context.getString(R.string.profile_pet_list_detail, petAge, breed)
            // Always reports position 0 together with the pet, so the listener must identify the
            // row by the pet object.
            root.setOnClickListener {
                onItemAdapterClickListener?.clickItem(
                    it,
                    R.id.root,
                    0,
                    pet
                )
            }
        }
    }
}
