/*
 * Binds a dashboard menu cell with an icon and a label. For the "my_profile" menu the icon is the
 * user's profile picture, built from the stored profile's user id, cropped to a circle and
 * replaced by a fallback drawable if the load fails. Other menus load image_url with a
 * placeholder. The holder also subscribes to the app-wide monitorView stream, so an "img_profile"
 * string event reloads the profile picture later, as long as the activity is not finishing.
 */
package com.pelleren.royalcaninmalay.ui.view_holder

import android.app.Activity
import android.view.View

import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.royalcaninmalay.databinding.ViewHolderDashboardMenuBinding
import com.pelleren.royalcaninmalay.utils.GlideApp
import com.pelleren.royalcaninmalay.utils.widget.imageUserId
import com.pelleren.royalcaninmalay.utils.widget.value
import com.pelleren.sdk.action.model.dashboard.DashboardModel
import com.pelleren.sdk.action.pref.getProfile
import com.pelleren.sdk.utils.AppSubscription
import com.pelleren.sdk.utils.subscribeThread
import io.reactivex.disposables.Disposable

class DashboardMenuItemViewHolder(itemView: View, mActivcity: Activity) : BaseRecyclerHolderBinding<ViewHolderDashboardMenuBinding>(itemView) {
    /**
     * Kept only so the event handler can skip loading once the activity is finishing.
     */
    var mActivcity: Activity = mActivcity
    /**
     * Holds this holder's one live subscription; onBind disposes the old one before subscribing
     * again, so a reused holder does not keep reacting for an item it no longer shows.
     */
    private var profileEvent: Disposable? = null

    fun onBind(item: DashboardModel) {
        binding?.apply {
            // Reload the profile picture when an "img_profile" event is published
            profileEvent?.dispose()
            profileEvent = AppSubscription.instance.monitorView.subscribeThread().subscribe {
                (it as? String)?.run {
                    // The load is skipped once the activity is finishing, because the event can
                    // arrive after the screen starts to close.
                    if (mActivcity.isFinishing) {
                        return@subscribe
                    }
                    // Both conditions must hold: the event must be "img_profile" and the bound
                    // item must be the profile menu, so other menu cells ignore the event.
                    if (this == "img_profile" && item.menu.value() == "my_profile") {
                        GlideApp.with(itemView.context)
                                .load(imageUserId("https://api.rewards-platform.example/", getProfile()?.userId.value("-")))
                                .circleCrop()
                                .error(R.drawable.img_shop_icon_profile)
                                .into(imageView)
                    }
                }
            }
            // The first load happens here at bind time; the subscription above only covers later
            // changes.
            if (item.menu.value() == "my_profile") {
                GlideApp.with(itemView.context)
                        .load(imageUserId("https://api.rewards-platform.example/", getProfile()?.userId.value("-")))
                        .circleCrop()
                        .error(R.drawable.img_shop_icon_profile)
                        .into(imageView)
            } else {
                // Other menus keep the placeholder until the image arrives and set no error image.
                GlideApp.with(context)
                        .load(item.image_url.value("-"))
                        .placeholder(R.drawable.ic_place_holder_600x400)
                        .into(imageView)
            }
            tvMenu.text = item.line1.value()

            // Position is sent as 0, like the other dashboard cells.
            itemView.setOnClickListener { onItemAdapterClickListener?.clickItem(it, R.id.image_big_ad, 0, item) }
        }
    }
}
