package com.pelleren.royalcaninmalay.ui.view_holder

import android.view.View
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.royalcaninmalay.databinding.ViewHolderNotificationBinding
import com.pelleren.royalcaninmalay.utils.GlideApp
import com.pelleren.sdk.action.model.notification.NotificationModel
import com.pelleren.sdk.utils.fullImage
import com.pelleren.sdk.utils.getDate
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.hideOrShow
import com.pelleren.sdk.utils.show
import com.pelleren.sdk.utils.value

class NotificationViewHolder(itemView: View) : BaseRecyclerHolderBinding<ViewHolderNotificationBinding>(itemView) {
    fun onBind(item: NotificationModel?, position: Int) {
        binding?.run {
            if (item != null) {
                // Lower-cased so type matching ignores case; any type not listed falls to else and
                // clears both name and message.
                val notificationType = item.objectType.value().toLowerCase()
                var imgUrl: String? = ""
                var name: String? = null
                var message: String? = null

                item.`object`?.run {
                    when (notificationType) {
                        "cat" -> {
                            name = getString(R.string.app_name)
                            message = nName.value()
                        }

                        "message" -> {
                            name = getString(R.string.app_name)
                            message = this.message.value()
                        }

                        "marketplace" -> {
                            name = getString(R.string.app_name)
                            message = this.message.value()
                        }

                        "badge" -> {
                            name = this.name.value()
                            message = this.description.value()
                        }

                        "dashboard" -> {
                            name = getString(R.string.app_name)
                            message = this.message.value()
                        }

                        "event", "ads", "campaign" -> {
                            // The event, ads and campaign types share this branch and show the
                            // item image, agencyName and nName.
                            imgUrl = fullImage("https://api.rewards-service.example/", fullImageUrl, IID)

                            name = agencyName.value()
                            message = nName.value()
                        }

                        "campaign_ads" -> {
                            imgUrl = fullImage("https://api.rewards-service.example/", fullImageUrl, IID)
                            name = agencyName.value()
                            message = nName.value()
                        }

                        "bzbs_cat" -> {
                            name = getString(R.string.app_name)
                            message = nName.value()
                        }

                        "link" -> {
                            name = getString(R.string.app_name)
                            message = this.message.value()
                        }

                        "media" -> {
                            imgUrl = fullImage("https://api.rewards-service.example/", fullImageUrl, IID)

                            name = agencyName.value()
                            message = nName.value()
                        }

                        "comment" -> {
                            name = agencyName.value()
                            message = this.mMessage.value()
                        }

                        "cart" -> {
                            name = getString(R.string.app_name)
                            message = this.message.value()
                        }

                        "redeem" -> {
                            message = this.nName.value()
                        }

                        else -> {
                            // Both stay null for an unknown type, so neither tvName nor tvMessage
                            // is set below.
                            name = null
                            message = null
                        }
                    }

                    imgUrl?.run {
                        image.show()

                        GlideApp.with(context)
                            .load(this)
                            .placeholder(R.drawable.ic_default_noti)
                            .into(image) ?: image.hide()
                    } ?: image.hide()

                    // Runs after the image load so that comment notifications show the admin icon
                    // in place of the loaded image.
                    when (notificationType) {
                        "comment" -> {
                            image.show()
                            image.setImageResource(R.drawable.ic_default_admin)
                        }
                    }

                    name?.run { tvName.text = this }
                    message?.run {

                        // Known server messages are replaced by localized texts
                        tvMessage.text = when {
                            // Matching is on lower-cased text with contains, so case and any text
                            // around the phrase do not matter.
                            this.value().toLowerCase().contains("you have successfully used the code") -> getString(R.string.notification_txt_used_privilege)
                            this.value().toLowerCase().contains("admin commented on your post") -> getString(R.string.text_default_app_txt_admin_comment)
                            else -> this
                        }
                    }
                }

                // createTime is scaled by 1000 to turn seconds into milliseconds, e.g. 90 becomes
                // 90000.
                tvDateTime.text = (item.createTime * 1000).getDate(7, "dd MMM yyyy, HH:mm", false)

                // The unread marker is shown only while isIsRead is false.
                viewUnread.hideOrShow(!item.isIsRead)

                // The position is passed along with the item so the listener knows which row was
                // tapped.
                contentView.setOnClickListener { view ->
                    onItemAdapterClickListener?.clickItem(
                        view,
                        R.id.content_view,
                        position,
                        item
                    )
                }
            }
        }
    }
}
