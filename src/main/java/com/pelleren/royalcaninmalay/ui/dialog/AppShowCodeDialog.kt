/*
 * Shows a redeemed reward's serial to the user as plain text, a barcode or a QR code, together
 * with the campaign image and, when the redeem result carries an expiry, a live countdown. Each
 * bind overload copies fields from its own model into the dialog's state and then calls onBind.
 * onBind loads the image, encodes the serial into both bitmaps, picks the starting view mode, and
 * then does one of three things: hides the timer, masks the serial at once, or starts a background
 * thread that updates the countdown once per second. The dismiss flag is shared by that thread,
 * the dismiss listener and the expiry path, and it is what ends the loop. The isExpire flag stops
 * the show methods from revealing the serial again once it has been masked.
 */
package com.pelleren.royalcaninmalay.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.extends_binding.BaseDialogBinding
import com.pelleren.royalcaninmalay.databinding.DialogShowCodeAppBinding
import com.pelleren.royalcaninmalay.isLargeScreen
import com.pelleren.royalcaninmalay.isXLargeScreen
import com.pelleren.royalcaninmalay.utils.GlideApp
import com.pelleren.sdk.action.model.market_place.detail.MarketDetailModel
import com.pelleren.sdk.action.model.market_place.list.MarketListModel
import com.pelleren.sdk.action.model.purchase.PurchaseModel
import com.pelleren.sdk.action.model.redeem.RedeemModel
import com.pelleren.sdk.utils.Logg
import com.pelleren.sdk.utils.dp2px
import com.pelleren.sdk.utils.fullImage
import com.pelleren.sdk.utils.getCurrentTime
import com.pelleren.sdk.utils.getDate
import com.pelleren.sdk.utils.getScreenWidth
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.isConnected
import com.pelleren.sdk.utils.notEmptyOrNull
import com.pelleren.sdk.utils.show
import com.pelleren.sdk.utils.value
import com.pelleren.sdk.utils.zxing.QRCodeEncoder
import com.binaryfork.spanny.Spanny
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import java.util.Date

/**
 * mActivity is used to load animations, to post countdown updates through runOnUiThread and as the
 * context for the barcode encoder.
 */
class AppShowCodeDialog(val mActivity: Activity) : BaseDialogBinding<DialogShowCodeAppBinding>(mActivity, R.layout.dialog_show_code_app, flag = false, cancel = false) {
    /**
     * The pattern gives day, abbreviated month and two-digit year, followed by 24-hour time, and
     * is used for every redeemOn label.
     */
    private val formatDate: String = "dd MMM yy, HH:mm"
    private var imgUrl: String? = null
    private var campaignName: String? = null
    private var campaignId: String? = null
    private var txtPoint: String? = null
    private var redeemOn: String? = null
    private var bitmapBarcode: Bitmap? = null
    private var bitmapQRCode: Bitmap? = null
    /**
     * Selects the starting view in onBind. "none" and "code_128" are handled, "qr_code" shows the
     * QR image, and any other value falls back to plain text. Each bind overload sets "qr_code".
     */
    private var codeType: String? = null
    /**
     * Holds the redeem result that supplies the serial, the expiry seconds and the privilege
     * message. It stays an empty RedeemModel until a bind call replaces it.
     */
    private var used: RedeemModel = RedeemModel()
    private lateinit var animation1: Animation
    private lateinit var animation2: Animation
    /**
     * The countdown loop checks this flag on every pass. It becomes true when the dialog is
     * dismissed or the serial expires, and the thread then exits within about one sleep interval.
     */
    var dismiss = false
    /**
     * Once this is true, showCode, showQRCode and showBarcode still move the tab selection but
     * return before they show the serial or a bitmap.
     */
    private var isExpire = false
    private var ignorePrivilegeMessage = true

    /**
     * Fills the dialog from a market detail item. The redeemOn text uses getCurrentTime()
     * multiplied by 1000, so it shows the moment of binding and not a stored redeem time.
     */
    fun bind(item: MarketDetailModel, confirmRedeem: RedeemModel, ignorePrivilegeMessage: Boolean = true): AppShowCodeDialog {
        this.used = confirmRedeem
        this.codeType = "qr_code"
        this.campaignName = item.name
        this.imgUrl = fullImage("https://api.rewards-platform.example/", item.fullImageUrl.value(), item.id.value())
        this.txtPoint = this.getString(R.string.dialog_show_code_txt_used_point, item.pointPerUnit.toString())
        this.redeemOn = this.getString(R.string.dialog_show_code_txt_redeem_on, getDate(getCurrentTime() * 1000, 8, formatDate, false))

        onBind()

        return this
    }

    /**
     * Like the detail overload, but it also stores campaignId, which onBind shows in place of the
     * serial text. It calls showqrOnly before onBind so the tab row is already hidden when the
     * views are filled.
     */
    fun bind(item: MarketListModel, confirmRedeem: RedeemModel, campaignId: String, ignorePrivilegeMessage: Boolean = true): AppShowCodeDialog {
        this.used = confirmRedeem
        this.codeType = "qr_code"
        this.campaignName = item.name
        this.campaignId = campaignId
        this.imgUrl = fullImage("https://api.rewards-platform.example/", item.fullImageUrl, item.ID.value())
        this.txtPoint = this.getString(R.string.dialog_show_code_txt_used_point, item.pointPerUnit.toString())
        this.redeemOn = this.getString(R.string.dialog_show_code_txt_redeem_on, getDate(getCurrentTime() * 1000, 0, formatDate, false))

        showqrOnly()
        onBind()
        return this
    }

    /**
     * Fills the dialog from a purchase. redeemOn comes from the purchase's own redeemDate in
     * seconds, scaled to milliseconds.
     */
    fun bind(item: PurchaseModel, used: RedeemModel, ignorePrivilegeMessage: Boolean = true): AppShowCodeDialog {
        this.used = used
        this.codeType = "qr_code"
        this.campaignName = item.name
        this.imgUrl = fullImage("https://api.rewards-platform.example/", item.fullImageUrl.value(), item.id.value())
        this.txtPoint = this.getString(R.string.dialog_show_code_txt_used_point, item.pointPerUnit.toString())
        // A null redeemDate becomes 0, so the label formats time zero instead of failing.
        this.redeemOn = getString(R.string.dialog_show_code_txt_redeem_on, getDate((item.redeemDate
                ?: 0L) * 1000L, 0, formatDate, false))

        onBind()
        return this
    }

    /**
     * Must run after a bind overload has set used, codeType and imgUrl, because every view
     * decision below reads those fields.
     */
    private fun onBind() {
        // Both animations are lateinit and are read by the show methods, so they are loaded before
        // the codeType switch calls any of those methods.
        animation1 = AnimationUtils.loadAnimation(mActivity, R.anim.to_middle)
        animation2 = AnimationUtils.loadAnimation(mActivity, R.anim.from_middle)
        // With ignorePrivilegeMessage true, privilegeMessage is null, which hides the web view and
        // keeps the normal code tabs.
        val privilegeMessage = if (ignorePrivilegeMessage) {
            null
        } else {
            this.used.privilegeMessage
        }
        val serial = this.used.serial.value()
        val expireIn = this.used.expireIn
        // both reference points start from the local clock
        val serverTime = Date().time / 1000L
        val localTime = serverTime
        val textExpire = getString(R.string.action_serial_expire)

        this.binding.apply {

            val imgUrl = this@AppShowCodeDialog.imgUrl
            if (imgUrl != null) GlideApp
                .with(mContext!!)
                .load(imgUrl)
                .into(this.imgCampaign)
            if (privilegeMessage != null) {
                this.webView.show()
                this.tvDescription.hide()
                // Every "<serial>" placeholder in the HTML is replaced with the actual serial
                // before loading.
                val html = privilegeMessage.replace("<serial>", serial)
                this.webView.loadDataWithBaseURL("", html, "text/html", "UTF-8", "")
            } else {
                hideWebView()
            }
            // A non-empty campaignId replaces the serial in both text views. The barcode and QR
            // bitmaps are still built from the serial.
            if (notEmptyOrNull(this@AppShowCodeDialog.campaignId)) {
                this.tvShowcode.text = this@AppShowCodeDialog.campaignId
                this.tvShowcode2.text = this@AppShowCodeDialog.campaignId
            } else {
                this.tvShowcode.text = serial
                this.tvShowcode2.text = serial
            }
            // Both bitmaps are built before the switch below, because showQRCode and showBarcode
            // put them straight into imgShowcode.
            this@AppShowCodeDialog.getBitmapCode(serial)
            when (this@AppShowCodeDialog.codeType?.toLowerCase()) {
                "none" -> if (privilegeMessage == null) {
                    showCode()
                } else {
                    this.tvCode.hide()
                    this.tvQrCode.hide()
                    this.tvBarcode.hide()
                    this.imgShowcode.hide()
                    this.tvShowcode.hide()
                    this.tvShowcode2.hide()
                    this.lineDefault.hide()
                    this.lineCode.hide()
                    this.lineBarcode.hide()
                    this.lineQrCode.hide()
                }
                "code_128" -> showBarcode()
                "qr_code" -> showQRCode()
                else -> showCode()
            }

            // This check runs after the switch, so a negative expireIn masks the serial even
            // though showQRCode has already shown the image.
            if (expireIn == null) {
                this.layoutTimer.hide()
            } else if (expireIn < 0) {
                isExpire = true
                val serialDisplay = " XXXXXXX "
                this.tvShowcode.text = serialDisplay
                this.tvShowcode2.text = serialDisplay
                this.tvShowcode.hide()
                this.tvShowcode2.show()
                this.imgShowcode.hide()
            } else {
                // Runs off the UI thread and touches views only through runOnUiThread. It stops
                // when dismiss is set, either by the dialog closing or by the expiry branch below.
                val timer = Thread {
                    while (!dismiss) {
                        try {
                            // Example: with expireIn 90, after 30 seconds have elapsed currentTime
                            // is serverTime+30, and sum gives 60 seconds left. When currentTime
                            // exceeds serverTime+90 the serial is masked.
                            val finalTime = serverTime + expireIn
                            val diffTime = Date().time / 1000 - localTime
                            val currentTime = serverTime + diffTime
                            if (currentTime > finalTime) {
                                this@AppShowCodeDialog.mActivity.runOnUiThread {
                                    this@AppShowCodeDialog.binding.apply {
                                        val serialDisplay = " XXXXXXX "
                                        this.tvShowcode.text = serialDisplay
                                        this.tvShowcode2.text = serialDisplay
                                        this.tvShowcode.hide()
                                        this.tvShowcode2.show()
                                        this.imgShowcode.hide()
                                    }
                                }
                                this@AppShowCodeDialog.dismiss = true
                                break
                            }
                            val sum = finalTime - currentTime
                            // Worked split: sum 3725 gives hou 1, min 125/60 = 2 and sec 5, shown
                            // as "01 : 02 : 05". Hours are not capped at 24.
                            val hou: Long = sum / 3600
                            val min: Long = sum % 3600 / 60
                            val sec: Long = sum % 60
                            val strHH = (if (hou < 10) "0$hou" else "$hou") + " : "
                            // Each part below 10 gets a leading zero, so all three fields are at
                            // least two digits wide.
                            val strMM = (if (min < 10) "0$min" else "" + min) + " : "
                            val strSS: String = if (sec < 10) "0$sec" else "" + sec
                            val strTextFinal: String = strHH + strMM + strSS
                            // The label text is followed by the remaining time in bold primary
                            // colour and is rebuilt on every tick.
                            this@AppShowCodeDialog.mActivity.runOnUiThread {
                                this@AppShowCodeDialog.binding.tvTimer.text = Spanny(this@AppShowCodeDialog.getString(R.string.dialog_show_code_txt_time_left)).append(
                                        " $strTextFinal ",
                                        StyleSpan(Typeface.BOLD),
                                        ForegroundColorSpan(ContextCompat.getColor(this@AppShowCodeDialog.mContext!!, R.color.colorPrimary))
                                )
                            }
                        } catch (ex: Exception) {
                            // Any exception in one tick is logged and the loop carries on to the
                            // next sleep, so a single failed update does not stop the countdown.
                            Logg.e("DialogUtil (Exception|showDialogSerial):" + ex.message)
                        }
                        try {
                            Thread.sleep(1000) //1000 = 1sec
                        } catch (ex: InterruptedException) {
                            Logg.e("DialogUtil (InterruptedException|showDialogSerial):" + ex.message)
                        }
                    }
                    // dismiss is true on every normal loop exit, so this runs both after expiry
                    // and after the dialog closes. It masks the serial, sets isExpire and replaces
                    // the timer text with the expired message.
                    if (dismiss) {
                        this@AppShowCodeDialog.mActivity.runOnUiThread {
                            isExpire = true
                            this@AppShowCodeDialog.binding.apply {
                                val serialDisplay = " XXXXXXX "
                                this.tvShowcode.text = serialDisplay
                                this.tvShowcode2.text = serialDisplay
                                this.tvShowcode.hide()
                                this.tvShowcode2.show()
                                this.imgShowcode.hide()
                            }
                        }
                        dismiss = true
                        this@AppShowCodeDialog.mActivity.runOnUiThread {
                            this@AppShowCodeDialog.binding.tvTimer.text = textExpire
                        }
                    }
                }
                timer.start()
            }

            this.tvBarcode.setOnClickListener {
                showBarcode()
            }

            this.tvCode.setOnClickListener {
                showCode()
            }

            this.tvQrCode.setOnClickListener {
                showQRCode()
            }

            this.imgClose.setOnClickListener {
                this.btnClose.performClick()
            }

            this.btnClose.setOnClickListener {
                dismiss()
            }

            // Closing the dialog by any route sets the flag that ends the countdown thread.
            dialog?.setOnDismissListener { dismiss = true }

            // Dialog width is a share of the screen width: 55% on extra-large screens, 70% on
            // large screens and 90% otherwise. For example, 1080 px times 0.90 gives 972 px.
            val attributes = this@AppShowCodeDialog.dialog?.window?.attributes
            attributes?.width =
                    ((getScreenWidth(mContext) * if (mContext.isXLargeScreen()) {
                        0.55
                    } else if (mContext.isLargeScreen()) {
                        0.70
                    } else {
                        0.90
                    }).toInt())
            this@AppShowCodeDialog.dialog?.window?.attributes = attributes
        }
    }

    /**
     * Switches to plain text mode. The early return on an already selected tab stops a repeated
     * tap from restarting the animation.
     */
    private fun showCode() {
        this.binding.apply {
            if (tvCode.isSelected) return
            lineBarcode.hide()
            lineCode.show()
            lineQrCode.hide()
            tvBarcode.isSelected = false
            tvCode.isSelected = true
            tvQrCode.isSelected = false
            // The tab state changes before this check, so after expiry the masked tvShowcode2
            // stays visible in every mode.
            if (isExpire) return
            tvShowcode2.show()
            imgShowcode.hide()
            tvShowcode.hide()
            this@AppShowCodeDialog.binding.tvDescription.text = this@AppShowCodeDialog.getString(R.string.dialog_show_code_txt_show_for_privilege)


            // The animation is cleared and reassigned so the fade-in replays each time the mode
            // changes.
            tvShowcode2.clearAnimation()
            tvShowcode2.animation = animation2
            tvShowcode2.startAnimation(animation2)

        }
    }

    /**
     * Shows the QR bitmap at full width and 84 dp high. If encoding failed, bitmapQRCode is null
     * and the image view is set to null.
     */
    private fun showQRCode() {
        this.binding.apply {
            if (tvQrCode.isSelected) return
            lineBarcode.hide()
            lineCode.hide()
            lineQrCode.show()
            tvBarcode.isSelected = false
            tvCode.isSelected = false
            tvQrCode.isSelected = true
            if (isExpire) return
            tvShowcode2.hide()
            imgShowcode.show()
            tvShowcode.show()
            this.imgShowcode.setImageBitmap(bitmapQRCode)
            imgShowcode.scaleType = ImageView.ScaleType.FIT_CENTER
            imgShowcode.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    dp2px(mContext, 84f)
            )
            this@AppShowCodeDialog.binding.tvDescription.text = this@AppShowCodeDialog.getString(R.string.dialog_show_code_txt_show_qr_for_privilege)


            imgShowcode.clearAnimation()
            imgShowcode.animation = animation2
            imgShowcode.startAnimation(animation2)

            tvShowcode.clearAnimation()
            tvShowcode.animation = animation2
            tvShowcode.startAnimation(animation2)
        }
    }

    /**
     * The barcode mode is the only public show method. It uses CENTER_CROP at 56 dp so the wide
     * barcode fills the strip.
     */
    fun showBarcode() {
        this.binding.apply {
            if (tvBarcode.isSelected) return
            lineBarcode.show()
            lineCode.hide()
            lineQrCode.hide()
            tvBarcode.isSelected = true
            tvCode.isSelected = false
            tvQrCode.isSelected = false
            if (isExpire) return
            tvShowcode2.hide()
            imgShowcode.show()
            tvShowcode.show()
            this.imgShowcode.setImageBitmap(bitmapBarcode)
            imgShowcode.scaleType = ImageView.ScaleType.CENTER_CROP
            imgShowcode.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    dp2px(mContext, 56f)
            )
            this@AppShowCodeDialog.binding.tvDescription.text = this@AppShowCodeDialog.getString(R.string.dialog_show_code_txt_show_bar_for_privilege)


            imgShowcode.clearAnimation()
            imgShowcode.animation = animation2
            imgShowcode.startAnimation(animation2)

            tvShowcode.clearAnimation()
            tvShowcode.animation = animation2
            tvShowcode.startAnimation(animation2)
        }
    }

    private fun hideWebView() {
        this.binding.apply {
            webView.hide()
        }
    }

    @SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility")
    private fun initWebView() {
        this.binding.apply {
            val settings = webView.settings
            settings.setAppCacheMaxSize(5 * 1024 * 1024.toLong()) // 5MB
            settings.setAppCachePath(mActivity.cacheDir.absolutePath)
            settings.allowFileAccess = true
            settings.setAppCacheEnabled(true)
            settings.javaScriptEnabled = true
            settings.cacheMode = WebSettings.LOAD_DEFAULT
            if (isConnected(mActivity)) {
                settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            }

            webView.setBackgroundColor(Color.TRANSPARENT)

            webView.setOnLongClickListener { true }
            webView.isLongClickable = false
            webView.isHapticFeedbackEnabled = false
            settings.pluginState = WebSettings.PluginState.ON
            webView.webChromeClient = WebChromeClient()
            settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        }
    }

    /**
     * Encodes the serial twice, as CODE_128 and as QR_CODE, each through QRCodeEncoder with 500
     * and false. Each format has its own try blocks, so a failure in one is logged and leaves only
     * that bitmap unset.
     */
    private fun getBitmapCode(serial: String) {
        try {
            val intentCode128 = genIntentForXZing("CODE_128", serial)
            val qrCodeEncoder128 = QRCodeEncoder(mActivity, intentCode128, 500, false)
            try {
                this.bitmapBarcode = qrCodeEncoder128.encodeAsBitmap()
            } catch (e: WriterException) {
                Logg.e("ZXING (WriterException):" + e.message)
            }
        } catch (e: Exception) {
            Logg.e("ZXING (Exception):" + e.message)
        }
        try {
            val intentQRCode = genIntentForXZing("QR_CODE", serial)
            val qrCodeEncoderQR = QRCodeEncoder(mActivity, intentQRCode, 500, false)
            try {
                bitmapQRCode = qrCodeEncoderQR.encodeAsBitmap()
            } catch (e: WriterException) {
                Logg.e("ZXING (WriterException):" + e.message)
            }
        } catch (e: Exception) {
            Logg.e("ZXING (Exception):" + e.message)
        }
    }

    /**
     * Builds the ZXing encode intent that QRCodeEncoder reads: the format name, a text type and
     * the data.
     */
    private fun genIntentForXZing(barcodeType: String, data: String): Intent {
        val intent = Intent()
        intent.action = "com.google.zxing.client.android.ENCODE"
        // Matching ignores case: "qr_code" upper-cases to "QR_CODE", which equals
        // BarcodeFormat.QR_CODE.toString(). Each matched branch writes that same name back.
        when (barcodeType.toUpperCase()) {
            BarcodeFormat.AZTEC.toString() -> intent.putExtra("ENCODE_FORMAT", BarcodeFormat.AZTEC.toString())
            BarcodeFormat.CODABAR.toString() -> intent.putExtra("ENCODE_FORMAT", BarcodeFormat.CODABAR.toString())
            BarcodeFormat.CODE_39.toString() -> intent.putExtra("ENCODE_FORMAT", BarcodeFormat.CODE_39.toString())
            BarcodeFormat.CODE_93.toString() -> intent.putExtra("ENCODE_FORMAT", BarcodeFormat.CODE_93.toString())
            BarcodeFormat.CODE_128.toString() -> intent.putExtra("ENCODE_FORMAT", BarcodeFormat.CODE_128.toString())
            BarcodeFormat.DATA_MATRIX.toString() -> intent.putExtra("ENCODE_FORMAT", BarcodeFormat.DATA_MATRIX.toString())
            BarcodeFormat.EAN_8.toString() -> intent.putExtra("ENCODE_FORMAT", BarcodeFormat.EAN_8.toString())
            BarcodeFormat.EAN_13.toString() -> intent.putExtra("ENCODE_FORMAT", BarcodeFormat.EAN_13.toString())
            BarcodeFormat.ITF.toString() -> intent.putExtra("ENCODE_FORMAT", BarcodeFormat.ITF.toString())
            BarcodeFormat.MAXICODE.toString() -> intent.putExtra("ENCODE_FORMAT", BarcodeFormat.MAXICODE.toString())
            BarcodeFormat.PDF_417.toString() -> intent.putExtra("ENCODE_FORMAT", BarcodeFormat.PDF_417.toString())
            BarcodeFormat.QR_CODE.toString() -> intent.putExtra("ENCODE_FORMAT", BarcodeFormat.QR_CODE.toString())
            BarcodeFormat.RSS_14.toString() -> intent.putExtra("ENCODE_FORMAT", BarcodeFormat.RSS_14.toString())
            BarcodeFormat.RSS_EXPANDED.toString() -> intent.putExtra("ENCODE_FORMAT", BarcodeFormat.RSS_EXPANDED.toString())
            BarcodeFormat.UPC_A.toString() -> intent.putExtra("ENCODE_FORMAT", BarcodeFormat.UPC_A.toString())
            BarcodeFormat.UPC_E.toString() -> intent.putExtra("ENCODE_FORMAT", BarcodeFormat.UPC_E.toString())
            BarcodeFormat.UPC_EAN_EXTENSION.toString() -> intent.putExtra("ENCODE_FORMAT", BarcodeFormat.UPC_EAN_EXTENSION.toString())
            else -> {
                // Any unrecognised type name falls back to CODE_128, so the intent always carries
                // a format.
                intent.putExtra("ENCODE_FORMAT", BarcodeFormat.CODE_128.toString())
            }
        }
        intent.putExtra("ENCODE_TYPE", "TEXT_TYPE")
        intent.putExtra("ENCODE_DATA", data)
        return intent
    }

    /**
     * Used only by the list overload. It hides the three tabs and all underline lines so only the
     * QR presentation remains.
     */
    private fun showqrOnly() {
        this.binding.apply {
            tvBarcode.hide()
            tvQrCode.hide()
            tvCode.hide()
            lineDefault.hide()
            lineQrCode.hide()
            lineBarcode.hide()
            lineCode.hide()

            this@AppShowCodeDialog.binding.tvDescription.text = this@AppShowCodeDialog.getString(R.string.dialog_show_code_txt_show_qr_for_privilege)
            // Gives imgShowcode ConstraintLayout params: wrap width, 96 dp high, centred
            // horizontally and placed 8 dp below tv_description.
            imgShowcode.layoutParams = ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, dp2px(mContext, 96f)
            ).apply {
                this.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                this.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                this.topToBottom = R.id.tv_description
                this.topMargin = dp2px(mContext, 8f)
            }
        }
    }
}
