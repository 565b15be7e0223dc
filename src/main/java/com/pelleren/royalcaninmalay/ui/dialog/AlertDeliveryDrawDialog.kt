/*
 * Shows a dialog for a redeemed item with the item's image and name, a message chosen by draw or
 * delivery status, and an HTML privilege message rendered in a WebView. onBind fills the views
 * from a MarketDetailModel and a RedeemModel. It wires the negative button to dismiss the dialog
 * and then run the caller's callback. It also sizes the window to a fraction of the screen width
 * and returns the dialog itself, so calls can be chained.
 */
package com.pelleren.royalcaninmalay.ui.dialog

import android.content.Context
import android.graphics.Color
import android.webkit.WebChromeClient
import android.webkit.WebSettings

import com.bumptech.glide.request.target.Target
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.extends_binding.BaseDialogBinding
import com.pelleren.royalcaninmalay.databinding.DialogAlertDeliveryOrDrawBinding
import com.pelleren.royalcaninmalay.isLargeScreen
import com.pelleren.royalcaninmalay.isXLargeScreen
import com.pelleren.royalcaninmalay.utils.GlideApp
import com.pelleren.sdk.action.model.market_place.detail.MarketDetailModel
import com.pelleren.sdk.action.model.redeem.RedeemModel
import com.pelleren.sdk.utils.emptyOrNull
import com.pelleren.sdk.utils.fullImage
import com.pelleren.sdk.utils.getDate
import com.pelleren.sdk.utils.getScreenWidth
import com.pelleren.sdk.utils.hideOrShow
import com.pelleren.sdk.utils.isConnected
import com.pelleren.sdk.utils.show
import com.pelleren.sdk.utils.string
import com.pelleren.sdk.utils.value

class AlertDeliveryDrawDialog(mContext: Context) : BaseDialogBinding<DialogAlertDeliveryOrDrawBinding>(mContext, R.layout.dialog_alert_delivery_or_draw) {

    // NOTE : ---------------------------------------------------------------------------------------------------------------------------------------------------- DECLARE FUNCTION

    fun onBind(item: MarketDetailModel, redeem: RedeemModel, callbackNegative: (() -> Unit)? = null) : AlertDeliveryDrawDialog {
        // Darkens the content behind the dialog to 75 percent.
        dialog?.window?.setDimAmount(0.75F)
        binding.apply {

            // When the dialog has no context, all content binding is skipped, but the button
            // wiring and width sizing below still run.
            mContext?.let { context ->
                GlideApp.with(context).load(fullImage("https://api.rewards.example/", value(item.fullImageUrl, "-"), value(item.id, "-"))).placeholder(R.drawable.ic_place_holder_600x400).override(Target.SIZE_ORIGINAL).into(imgCampaign)

                tvAgencyName.text = item.name.value()
                // The stored expiry is scaled by 1000 before formatting, e.g. 1500 becomes
                // 1500000; when the value is missing, 0 is used as the fallback.
                val voucherExpireDate = value(item.voucherExpireDate, 0).toLong() * 1000
                when {
                    // A type of "0" wins even if isDelivered is also true; when neither case
                    // matches, tvMsg keeps whatever text it already had.
                    item.type == "0" -> { // DRAW
                        tvMsg.text = string(context, R.string.draw_dialog_text_dialog_thank_draw_message, getDate(voucherExpireDate, 7, "dd MMM yy, HH:mm", false)).value()
                    }
                    item.isDelivered -> { // DELIVERY
                        tvMsg.setText(R.string.draw_dialog_text_dialog_thank_delivery_message)
                    }
                }
                // tvMsg's visibility then depends on the emptiness check of
                // redeem.privilegeMessage, whichever message was set above.
                tvMsg.hideOrShow(emptyOrNull(redeem.privilegeMessage))

                binding.wvDisplay.settings.apply {
                    // 5 × 1024 × 1024 gives 5,242,880 bytes of app cache, stored under the
                    // context's cache directory.
                    setAppCacheMaxSize(1024 * 1024 * 5)
                    setAppCachePath(mContext?.cacheDir?.absolutePath)
                    allowFileAccess = true
                    setAppCacheEnabled(true)
                    javaScriptEnabled = true
                    cacheMode = WebSettings.LOAD_DEFAULT
                    // When offline, cached content is used even if it is stale, and the network is
                    // tried only when nothing is cached.
                    if (!isConnected(mContext))
                        cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
                }
                binding.wvDisplay.setBackgroundColor(Color.TRANSPARENT)
                // Consuming long presses and turning off long-click and haptic feedback keeps the
                // WebView from reacting to a press-and-hold.
                binding.wvDisplay.setOnLongClickListener { true }
                binding.wvDisplay.isLongClickable = false
                binding.wvDisplay.isHapticFeedbackEnabled = false
                binding.wvDisplay.settings.apply {
                    pluginState = WebSettings.PluginState.ON
                    this.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                }
                binding.wvDisplay.webChromeClient = WebChromeClient()
                binding.wvDisplay.show()
                // Every <serial> placeholder in the HTML is replaced by the redemption serial
                // before loading, e.g. "Code: <serial>" with serial ABC1 becomes "Code: ABC1".
                binding.wvDisplay.loadDataWithBaseURL("", redeem.privilegeMessage.value().replace(Regex("<serial>"), redeem.serial.value()), "text/html", "UTF-8", "")
            }

            btnNegative.setOnClickListener {
                // The dialog is dismissed before the callback runs, so the callback sees it
                // already closing.
                dismiss()
                callbackNegative?.invoke()
            }


        }

        dialog?.window?.attributes?.apply {
            // The width is a share of the screen width set by size class, e.g. 1080 px × 0.9 = 972
            // px on a normal screen; extra-large is tested before large so that it gets the
            // narrower 0.55.
            width = (mContext.getScreenWidth() * (when {
                mContext.isXLargeScreen() -> {
                    0.55
                }
                mContext.isLargeScreen() -> {
                    0.7
                }
                else -> {
                    0.9
                }
            }
                    )).toInt()
            // Writing the attributes back to the window is what applies the new width.
            dialog?.window?.attributes = this
        }
        return this
    }

}
