/*
 * Binds one avatar cell in a pet profile list, either for a real pet or for a slot that holds no
 * pet. The adapter chooses the overload. onBind(pet, position) enlarges and highlights the pet at
 * position 1 and dims every other pet. onBind(position) draws a blank placeholder at position 0
 * and an add-pet tile at any other position. A holder is reused across positions, so each branch
 * sets the size, opacity, visibility and click listener it needs. Clicks go to
 * onItemAdapterClickListener tagged with a view id, the position and the pet.
 */
package com.pelleren.royalcaninmalay.ui.view_holder

import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.royalcaninmalay.databinding.ViewHolderProfilePetKnowledgeBinding
import com.pelleren.royalcaninmalay.model.Pet
import com.pelleren.royalcaninmalay.utils.GlideApp
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.invisible
import com.pelleren.sdk.utils.show
import com.pelleren.sdk.utils.value

class ProfilePetKnowledgeViewHolder(
    itemView: View
) : BaseRecyclerHolderBinding<ViewHolderProfilePetKnowledgeBinding>(itemView) {

    /**
     * Margin in whole pixels, read once per holder. getDimension returns a float pixel size and
     * toInt drops the fraction; every branch applies this value to all four sides.
     */
    val imageMargin = context.resources.getDimension(R.dimen.default_padding_margin).toInt()

    fun onBind(pet: Pet, position: Int) {
        binding?.apply {
            // The add badge is hidden first because a recycled holder may last have been bound as
            // the add tile, where onBind(position) shows it.
            imgAdd.hide()

            when (position) {
                // Position 1 is the highlighted pet, with an xlarge image at full opacity; any
                // other position falls to the dimmed branch below.
                1 -> {
                    // New layout params are built on each bind because the same holder may come
                    // back at a position that needs the other size.
                    val params = FrameLayout.LayoutParams(
                        context.resources.getDimension(R.dimen.view_size_xlarge)
                            .toInt(),
                        context.resources.getDimension(R.dimen.view_size_xlarge)
                            .toInt()
                    )
                    params.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
                    imgProfile.layoutParams = params
                    imgProfile.alpha = 1f
                    textViewName.alpha = 1f
                    textViewName.show()
                }
                else -> {
                    val params = FrameLayout.LayoutParams(
                        context.resources.getDimension(R.dimen.view_size_large)
                            .toInt(),
                        context.resources.getDimension(R.dimen.view_size_large)
                            .toInt()
                    )
                    params.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
                    imgProfile.layoutParams = params
                    // Pets that are not highlighted draw both image and name at half opacity.
                    imgProfile.alpha = 0.5f
                    textViewName.alpha = 0.5f
                    textViewName.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.colorEditText
                        )
                    )
                    textViewName.show()
                }
            }

            // Both Glide caches are skipped, so each bind fetches the photo again instead of
            // showing a cached copy for the same URL.
            GlideApp.with(context)
                .load(pet.petPhotoUrl.value("-"))
                .placeholder(R.drawable.placeholder_profile)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(imgProfile)

            textViewName.text = pet.petName.value()
            // Reports R.id.root with the pet, which lets the listener tell a pet tap from the add
            // tile's R.id.imgAdd tap.
            root.setOnClickListener {
                onItemAdapterClickListener?.clickItem(
                    it,
                    R.id.root,
                    position,
                    pet
                )
            }
        }
    }

    fun onBind(position: Int) {
        binding?.apply {
            // Position 0 is an inert placeholder; every other position here becomes an add-pet
            // tile.
            when (position) {
                0 -> {
                    val params = FrameLayout.LayoutParams(
                        context.resources.getDimension(R.dimen.view_size_large)
                            .toInt(),
                        context.resources.getDimension(R.dimen.view_size_large)
                            .toInt()
                    )
                    params.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
                    imgProfile.layoutParams = params
                    GlideApp.with(context)
                        .load(R.drawable.placeholder_profile)
                        .into(imgProfile)
                    imgAdd.hide()
                    imgProfile.alpha = 1f
                    textViewName.invisible()
                    // An empty listener replaces any listener left from a previous bind, so
                    // tapping this slot does nothing.
                    root.setOnClickListener { }
                }
                else -> {
                    val params = FrameLayout.LayoutParams(
                        context.resources.getDimension(R.dimen.view_size_large)
                            .toInt(),
                        context.resources.getDimension(R.dimen.view_size_large)
                            .toInt()
                    )
                    params.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
                    imgProfile.layoutParams = params
                    imgAdd.show()
                    imgProfile.alpha = 1f
                    textViewName.alpha = 1f
                    textViewName.show()
                    GlideApp.with(context)
                        .load(R.drawable.bg_grey)
                        .into(imgProfile)
                    textViewName.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.colorEditText
                        )
                    )
                    textViewName.text = getString(R.string.profile_pet_txt_add_pet)
                    // The add tile reports R.id.imgAdd with a null pet, so the listener must
                    // branch on the id before using the pet.
                    root.setOnClickListener {
                        onItemAdapterClickListener?.clickItem(
                            it,
                            R.id.imgAdd,
                            position,
                            null
                        )
                    }
                }
            }
        }
    }
}
