/*
 * Binds one drawer menu row. It resets the optional views, then shows either a subtitle-only row
 * or an icon row with a title. Rows with the notification title or the language title also get a
 * notification-status icon or the two language images. Taps on the row go to the adapter listener.
 * setNotification chooses the on or off notification image from the stored profile, and it is
 * called only for the notification row.
 */
package com.pelleren.royalcaninmalay.ui.view_holder

import android.view.View
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.royalcaninmalay.databinding.ViewHolderDrawerMenuItemBinding
import com.pelleren.royalcaninmalay.model.DrawerModel
import com.pelleren.sdk.action.pref.profile
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.show

class DrawerMenuItemViewHolder(itemView: View) : BaseRecyclerHolderBinding<ViewHolderDrawerMenuItemBinding>(itemView) {
    fun onBind(item: DrawerModel) {
        binding?.let { binding ->
            binding.imageEng.hide()
            binding.imageThai.hide()
            binding.imgNotification.hide()
            binding.text.hide()
            binding.textSub.hide()
            binding.imageMenu.setImageResource(item.icon)

            // An icon of 0 marks a row that shows its title only in textSub, with no menu image. A
            // row with a nonzero title and an icon shows the image plus the main text.
            if (item.icon == 0 && item.title != 0) {
                binding.imageMenu.hide()
                binding.textSub.show()
                binding.textSub.setText(item.title)
            }
            else if (item.title != 0) {
                binding.imageMenu.show()
                binding.text.show()
                binding.text.setText(item.title)
            }

            if (item.title == R.string.drawer_owner_menu_notification) {
                binding.imgNotification.show()
                setNotification()
            } else if (item.title == R.string.drawer_owner_menu_language) {
                binding.imageEng.show()
                binding.imageThai.show()
            }

            binding.contentMenu.setOnClickListener {
                // R.id.text is passed as the code for every row, so the listener must tell rows
                // apart by the DrawerModel, not by the code.
                onItemAdapterClickListener?.clickItem(it, R.id.text, 0, item)
            }
        }
    }

    /**
     * Set icon notification from user profile
     */
    private fun setNotification() {
        // When there is no profile, the icon falls back to the "on" image. Otherwise
        // isNotificationEnable picks the on or off image.
        profile?.let { profile ->
            profile.isNotificationEnable.let { enable ->
                if (enable) {
                    binding?.imgNotification?.let{
                        binding -> binding.setImageResource(R.drawable.ic_profile_notification_on)
                    }
                } else {
                    binding?.imgNotification?.let{
                            binding ->  binding.setImageResource(R.drawable.ic_profile_notification_off)
                    }
                }
            } ?: kotlin.run {
                binding?.imgNotification?.let{
                        binding ->  binding.setImageResource(R.drawable.ic_profile_notification_on)
                }
            }
        } ?: kotlin.run {
            binding?.imgNotification?.let{
                    binding ->  binding.setImageResource(R.drawable.ic_profile_notification_on)
            }
        }
    }
}
