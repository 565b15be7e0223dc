/*
 * Shows a redeemed reward's code in a dialog as plain text, a QR image or a Code 128 barcode, with
 * an optional live countdown until the code expires. Each of the three bind overloads copies
 * display text and a RedeemModel into fields and then calls onBind. onBind fills the views,
 * renders both bitmaps from the serial, picks the first code view and starts a timer thread when
 * expireIn is set. The dialog and that thread share the dismiss flag: dismissing sets it, and the
 * thread checks it once a second and stops. Once expiry is seen, isExpire makes later tab switches
 * leave the masked code alone, and the close button restores the brightness that onBind changed.
 */
package com.pelleren.royalcaninmalay.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.binaryfork.spanny.Spanny
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.extends_binding.BaseDialogBinding
import com.pelleren.royalcaninmalay.databinding.DialogShowWelcomeCodeAppBinding
import com.pelleren.royalcaninmalay.isLargeScreen
import com.pelleren.royalcaninmalay.isXLargeScreen
import com.pelleren.royalcaninmalay.utils.GlideApp
import com.pelleren.sdk.action.model.market_place.detail.MarketDetailModel
import com.pelleren.sdk.action.model.market_place.list.MarketListModel
import com.pelleren.sdk.action.model.purchase.PurchaseModel
import com.pelleren.sdk.action.model.redeem.RedeemModel
import com.pelleren.sdk.utils.Logg
import com.pelleren.sdk.utils.ScreenBrightnessUtils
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
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import java.util.Date

/**
 * Callers create it with the Activity and call one bind overload; bind returns this so further
 * calls can be chained onto it.
 */
class AppShowWelcomeCodeDialog(val mActivity: Activity) :
    BaseDialogBinding<DialogShowWelcomeCodeAppBinding>(
        mActivity, R.layout.dialog_show_welcome_code_app,
        false,
        false
    ) {
    /**
     * Date pattern passed to getDate for the redeem line: two-digit day, short month name,
     * two-digit year and 24-hour time.
     */
    private val formatDate = "dd MMM yy, HH:mm"
    /**
     * Its serial, expireIn and privilegeMessage drive onBind; it stays an empty RedeemModel until
     * a bind call replaces it.
     */
    private var used: RedeemModel = RedeemModel()
    /**
     * When true, the redeem's privilegeMessage is not used and the web view stays hidden.
     */
    private var ignorePrivilegeMessage = true
    /**
     * Brightness level read just before onBind changes it; the close button writes it back.
     */
    private var brightness = 0
    /**
     * Stop flag for the countdown thread. The dismiss listeners and the thread itself (on expiry)
     * set it, and the thread's loop reads it on every pass.
     */
    private var dismiss = false
    /**
     * Set only by the PurchaseModel overload; the close button runs it and then clears it, so the
     * dismiss listener from that overload does not run it a second time.
     */
    private var callback: (() -> Unit)? = null
    private var txtPoint: String? = null
    private var codeType: String? = null
    private var campaignName: String? = null
    private var imgUrl: String? = null
    /**
     * Finished redeem line, written to tvRedeemOn in onBind.
     */
    private var redeemOn: String? = null
    /**
     * Set only by the MarketListModel overload; when it is non-empty it replaces the serial in the
     * text views.
     */
    private var campaignId: String? = null
    /**
     * onBind builds both bitmaps from the serial through getBitmapCode; showQRCode and showBarcode
     * swap them into imgShowcode.
     */
    private var bitmapQRCode: Bitmap? = null
    private var bitmapBarcode: Bitmap? = null
    private var animation1: Animation? = null
    /**
     * Replayed on the code views each time the shown code changes.
     */
    private var animation2: Animation? = null

    /**
     * Becomes true once the code is known to be expired. After that, showCode, showQRCode and
     * showBarcode only move the tab selection and leave the masked views as they are.
     */
    private var isExpire = false


    /**
     * Binds a marketplace detail item. The redeem line shows the current time, and the QR view
     * comes up first.
     */
    fun bind(
        item: MarketDetailModel,
        confirmRedeem: RedeemModel,
        ignorePrivilegeMessage: Boolean = true
    ): AppShowWelcomeCodeDialog {

        used = confirmRedeem
        this.codeType = "qr_code"
        this.campaignName = item.name
        this.imgUrl = fullImage("https://api.rewards.example/", item.fullImageUrl.value(), item.id.value())
        this.txtPoint =
            getString(R.string.dialog_show_code_txt_used_point, item.pointPerUnit.toString())
        this.redeemOn =
            getString(
                R.string.dialog_show_code_txt_redeem_on,
                getDate(getCurrentTime() * 1000L, 8, formatDate, false)
            )
        this.ignorePrivilegeMessage = ignorePrivilegeMessage

        // Must come after the assignments above, because onBind reads these fields.
        onBind()

        return this
    }

    /**
     * Like the detail overload, but it also takes campaignId, which replaces the serial in the
     * text views. Afterwards it narrows the dialog to the QR image only.
     */
    fun bind(
        item: MarketListModel,
        confirmRedeem: RedeemModel,
        campaignId: String,
        ignorePrivilegeMessage: Boolean = true
    ): AppShowWelcomeCodeDialog {
        used = confirmRedeem
        this.codeType = "qr_code"
        this.campaignName = item.name
        this.campaignId = campaignId
        this.imgUrl = fullImage("https://api.rewards.example/", item.fullImageUrl, item.getID().value())
        this.txtPoint =
            getString(R.string.dialog_show_code_txt_used_point, item.pointPerUnit.toString())
        this.redeemOn =
            getString(
                R.string.dialog_show_code_txt_redeem_on,
                getDate(getCurrentTime() * 1000L, 0, formatDate, false)
            )
        this.ignorePrivilegeMessage = ignorePrivilegeMessage

        onBind()

        // Runs after onBind so the tab row is hidden and the image keeps its 96dp sizing once
        // onBind has picked the code view.
        showqrOnly()

        return this
    }

    /**
     * Binds a purchase. The redeem line uses the purchase's redeemDate, and callbackDissmiss runs
     * when the dialog goes away.
     */
    fun bind(
        item: PurchaseModel,
        used: RedeemModel,
        callbackDissmiss: (() -> Unit)? = null,
        ignorePrivilegeMessage: Boolean = true
    ): AppShowWelcomeCodeDialog {
        this.used = used
        this.codeType = "qr_code"
        this.campaignName = item.name
        this.imgUrl = fullImage("https://api.rewards.example/", item.fullImageUrl.value(), item.id.value())
        this.txtPoint =
            getString(R.string.dialog_show_code_txt_used_point, item.pointPerUnit.toString())
        this.redeemOn =
            getString(
                R.string.dialog_show_code_txt_redeem_when,
                getDate((item.redeemDate ?: 0L) * 1000L, 0, formatDate, false)
            )
        this.callback = callbackDissmiss
        this.ignorePrivilegeMessage = ignorePrivilegeMessage

        onBind()
        // This replaces the listener set in onBind, so for this overload dismissing runs the
        // callback and also sets the dismiss flag.
        dialog?.setOnDismissListener {
            dismiss = true
            callback?.invoke()
        }
        return this
    }

    /**
     * Fills the views from the fields set by bind and wires every handler. Each bind calls it
     * once, after setting the fields it reads.
     */
    private fun onBind() {

        this.animation1 = AnimationUtils.loadAnimation(mActivity, R.anim.to_middle)
        this.animation2 = AnimationUtils.loadAnimation(mActivity, R.anim.from_middle)

        // The current level is saved before it is changed, so the close button can restore it.
        this.brightness = ScreenBrightnessUtils.getBrightnessLevel(mActivity)
        ScreenBrightnessUtils.setBrightness(mActivity, 229, 255)

        // With the default ignorePrivilegeMessage = true, qrMessage is null, so the HTML branch
        // below is skipped.
        val qrMessage = if (ignorePrivilegeMessage) null else used.privilegeMessage
        val serial = used.serial.value()
        val expireIn = used.expireIn
        // Device clock in whole seconds, read once. date keeps it as the fixed start of the
        // countdown, so expireIn counts from when onBind runs.
        val timeServer = Date().time / 1000
        val date = timeServer

        // Looked up here and captured by the countdown thread, which shows it once its loop ends.
        val txtServiceExpire = getString(R.string.action_serial_expire)

        // If the activity is closing, it returns before touching any view; the brightness change
        // above has already been made by then.
        if (mActivity.isFinishing) {
            return
        }

        val imgCampaignImageView = binding.imgCampaign
        val imgShowcodeImageView = binding.imgShowcode
        val imgShowcodeUsedImageView = binding.imgShowcodeUsed
        val tvTimerTextView = binding.tvTimer
        val webView = binding.webView
        val tvDescriptionTextView = binding.tvDescription
        val btnCloseButton = binding.btnClose
        val imgCloseView = binding.imgClose
        val tvRedeemOnTextView = binding.tvRedeemOn
        val tvBarcodeTextView = binding.tvBarcode
        val tvCodeTextView = binding.tvCode
        val tvQrCodeTextView = binding.tvQrCode
        val tvShowcodeTextView = binding.tvShowcode
        val tvShowcode2TextView = binding.tvShowcode2
        val layoutTimerLinearLayout = binding.layoutTimer

        // Glide loads the campaign image asynchronously, and no load is started when imgUrl is
        // null.
        imgUrl?.run {
            GlideApp.with(mActivity).load(this).into(imgCampaignImageView)
        }

        tvRedeemOnTextView.text = this.redeemOn

        // The message is HTML, and every "<serial>" in it is replaced by the serial before it is
        // loaded.
        if (qrMessage != null) {
            webView.show()
            tvDescriptionTextView.hide()
            webView.loadDataWithBaseURL(
                "",
                qrMessage.replace("<serial>", serial),
                "text/html",
                "UTF-8",
                ""
            )
        } else {
            hideWebView()

        }


        // The text views show campaignId when one was given, and otherwise the serial; the bitmaps
        // are always built from the serial.
        if (this.campaignId.notEmptyOrNull()) {
            tvShowcodeTextView.text = this.campaignId
            tvShowcode2TextView.text = this.campaignId
        } else {
            tvShowcodeTextView.text = serial
            tvShowcode2TextView.text = serial
        }
        // Builds both bitmaps before the switch below, because showQRCode and showBarcode put them
        // into imgShowcode.
        getBitmapCode(serial)

        // Every bind sets codeType to "qr_code", so this lands on showQRCode. "none" with an HTML
        // message hides every code view, tab and underline, leaving the web view alone. An empty
        // or unknown type falls back to the text code.
        when (this.codeType?.toLowerCase()) {
            "none" -> {
                if (qrMessage != null) {
                    tvCodeTextView.hide()
                    tvQrCodeTextView.hide()
                    tvBarcodeTextView.hide()
                    imgShowcodeImageView.hide()
                    tvShowcodeTextView.hide()
                    tvShowcode2TextView.hide()
                    binding.lineDefault.hide()
                    binding.lineCode.hide()
                    binding.lineBarcode.hide()
                    binding.lineQrCode.hide()
                } else {
                    showCode()
                }
            }
            "" -> showCode()
            "qr_code" -> showQRCode()
            "code_128" -> showBarcode()
            else -> showCode()
        }

        // Without expireIn there is no countdown: the timer row is hidden and the code stays
        // visible.
        if (expireIn == null) {
            layoutTimerLinearLayout.hide()
        } else {
            // A non-negative expireIn starts a background thread that redraws the time left once a
            // second. Its view changes go through runOnUiThread, because Android views may only be
            // changed on the main thread.
            if (expireIn >= 0) {
                object : Thread() {
                    override fun run() {

                        // Absolute expiry in device seconds; for example, date 1000 with expireIn
                        // 90 gives 1090.
                        val expireAt = date + expireIn

                        while (!dismiss) {

                            //ยังไม่ยกเลิก dialog และ ไม่หมดอายุ
                            try {

                                // Seconds since date, so timeServer + date is the current device
                                // time.
                                val timeServer = (Date().time / 1000) - date

                                // The test is strictly greater, so with expireIn 0 the first pass
                                // still shows 00 seconds and a later pass masks the code.
                                if ((timeServer + date) > expireAt) {
                                    //หมดอายุ
                                    mActivity.runOnUiThread {
                                        // Replaces the code text with X's and leaves only
                                        // tvShowcode2 visible, the same masking the block after
                                        // the loop applies.
                                        tvShowcodeTextView.text = " XXXXXXX "
                                        tvShowcode2TextView.text = " XXXXXXX "
                                        tvShowcodeTextView.hide()
                                        tvShowcode2TextView.show()
                                        imgShowcodeImageView.hide()
                                    }
                                    // Setting the flag and breaking leads into the block after the
                                    // loop, which also sets isExpire and shows the expired label.
                                    dismiss = true
                                    break
                                }

                                // บวก ส่วนต่างเข้าไป ด้วยเพื่อดูเวลาแบบ realtime @see[timeServer]
                                val expire = expireAt - (date + timeServer)

                                // Splits the seconds left into days, hours, minutes and seconds.
                                // For example, 90061 gives 1, 1, 1, 1, and 3599 gives 0, 0, 59,
                                // 59.
                                val expireDate = expire / 86400
                                val expireTimeHour =
                                    (expire % 86400) / 3600
                                val expireTimeMinutes =
                                    ((expire % 86400) % 3600) / 60
                                val expireTimeSeconds =
                                    expire % 60

                                // Hours get a leading zero below 10, and so do minutes and seconds
                                // below.
                                var txtExpireTimeHour =
                                    if (expireTimeHour < 10) {
                                        " 0$expireTimeHour ${getString(R.string.dialog_show_code_txt_hour)} : "
                                    } else {
                                        " $expireTimeHour ${getString(R.string.dialog_show_code_txt_hour)} : "
                                    }

                                var txtExpireTimeMinutes =
                                    if (expireTimeMinutes < 10) {
                                        "0$expireTimeMinutes ${getString(R.string.dialog_show_code_txt_minite)} : "
                                    } else {
                                        "$expireTimeMinutes ${getString(R.string.dialog_show_code_txt_minite)} : "
                                    }

                                val txtExpireTimeSecond =
                                    if (expireTimeSeconds < 10) {
                                        "0$expireTimeSeconds ${getString(R.string.dialog_show_code_txt_sec)}"
                                    } else {
                                        "$expireTimeSeconds ${getString(R.string.dialog_show_code_txt_sec)}"
                                    }

                                // The day part appears only from one full day upward and has no
                                // zero padding.
                                val expireDateSeconds: String = (
                                        if (expireDate >= 1) {
                                            "$expireDate ${getString(R.string.dialog_show_code_txt_date)} :"
                                        } else {
                                            ""
                                        })

                                // A zero hour or minute part is dropped, so 3599 reads as 59
                                // minutes and 59 seconds and 45 reads as 45 seconds alone. The
                                // seconds part is always shown.
                                txtExpireTimeHour = if (expireTimeHour < 1) "" else txtExpireTimeHour
                                txtExpireTimeMinutes = if (expireTimeMinutes < 1) "" else txtExpireTimeMinutes

                                // The expire label, a line break, then the day, hour, minute and
                                // second parts in that order.
                                val timerText =
                                    "${getString(R.string.dialog_show_code_txt_expire)}\n$expireDateSeconds$txtExpireTimeHour$txtExpireTimeMinutes$txtExpireTimeSecond"
                                // imgShowcodeUsed is hidden on every tick while the countdown
                                // runs.
                                mActivity.runOnUiThread {
                                    imgShowcodeUsedImageView.hide()
                                    // The whole timer text is drawn bold in colorPrimary.
                                    tvTimerTextView.text = Spanny(
                                        timerText,
                                        StyleSpan(Typeface.BOLD),
                                        ForegroundColorSpan(
                                            ContextCompat.getColor(mContext!!, R.color.colorPrimary)
                                        )
                                    )
                                }
                            } catch (e: Exception) {
                                // A failure on one pass is logged and the loop goes on after the
                                // sleep, so one bad pass does not end the countdown.
                                Logg.e("DialogUtil (Exception|showDialogSerial):" + e.message)
                            }
                            try {
                                // A one-second pause between redraws, so the thread stops within
                                // about a second of a dismissal.
                                Thread.sleep(1000)
                            } catch (e: InterruptedException) {
                                Logg.e("DialogUtil (InterruptedException|showDialogSerial):" + e.message)
                            }

                        }

                        // The loop only ends with dismiss true, from expiry or from a dismissal,
                        // so this block runs on both exits. It marks the dialog expired, masks the
                        // code views and shows the expired label.
                        if (dismiss) {
                            mActivity.runOnUiThread {
                                isExpire = true
                                tvShowcodeTextView.text = " XXXXXXX "
                                tvShowcode2TextView.text = " XXXXXXX "
                                tvShowcodeTextView.hide()
                                tvShowcode2TextView.show()
                                imgShowcodeImageView.hide()
                            }
                            dismiss = true
                            mActivity.runOnUiThread {
                                tvTimerTextView.text = (txtServiceExpire)
                            }
                        }
                    }
                }.start()
            } else if (expireIn < 0) {
                // A negative expireIn means the code has already expired when the dialog opens.
                // The views are masked at once on the calling thread, and no thread starts.
                isExpire = true
                tvShowcodeTextView.text = " XXXXXXX "
                tvShowcode2TextView.text = " XXXXXXX "
                tvShowcodeTextView.hide()
                tvShowcode2TextView.show()
                imgShowcodeImageView.hide()
            }

        }

        // Tab handlers switch the code view; each switch returns early when its tab is already
        // selected.
        binding.tvBarcode.setOnClickListener {
            showBarcode()
        }

        binding.tvCode.setOnClickListener {
            showCode()
        }

        binding.tvQrCode.setOnClickListener {
            showQRCode()
        }

        // The close icon reuses the close button's handler.
        imgCloseView.setOnClickListener {
            btnCloseButton.performClick()
        }

        // Runs the callback at most once by clearing it before dismiss(), restores the saved
        // brightness, then closes. Neither dismiss listener restores brightness, so only this path
        // does.
        btnCloseButton.setOnClickListener {
            callback?.invoke()
            callback = null
            ScreenBrightnessUtils.setBrightness(mActivity, this.brightness, 255)
            dismiss()
        }

        // Any dismissal stops the countdown thread at its next check. The PurchaseModel overload
        // replaces this listener with one that also runs the callback.
        dialog?.setOnDismissListener {
            dismiss = true
        }
        val lp = dialog?.window?.attributes

        // Width is a share of screen width by size class: 55% on xlarge, 70% on large and 90%
        // otherwise; for example, a 1080 px phone gets 972 px.
        lp?.width = (getScreenWidth(mContext) * (when {
            mContext.isXLargeScreen() -> {
                .55
            }
            mContext.isLargeScreen() -> {
                .7
            }
            else -> {
                .9
            }
        })).toInt()

        // Writing the attributes back applies the new width to the window.
        dialog?.window?.attributes = lp

    }

    /**
     * Shows the serial as plain text. It selects the Code tab and its underline, then, unless the
     * code has expired, shows only tvShowcode2 and plays animation2 on it.
     */
    private fun showCode() {
        if (binding.tvCode.isSelected) {
            return
        }
        binding.lineBarcode.hide()
        binding.lineCode.show()
        binding.lineQrCode.hide()

        binding.tvBarcode.isSelected = false
        binding.tvCode.isSelected = true
        binding.tvQrCode.isSelected = false


        // The tab selection still changes after expiry, but the masked views are left as the timer
        // set them.
        if (this.isExpire) {
            return
        }
        binding.tvShowcode2.show()
        binding.imgShowcode.hide()
        binding.tvShowcode.hide()


        binding.tvDescription.text = getString(R.string.dialog_show_code_txt_show_for_privilege)

        // Clearing first lets the animation start again from the beginning on every switch.
        binding.tvShowcode2.clearAnimation()
        binding.tvShowcode2.animation = animation2
        binding.tvShowcode2.startAnimation(animation2)
    }

    /**
     * Shows the QR bitmap with the code text. The image band is full width and 84dp tall, and
     * FIT_CENTER keeps the whole QR image inside it.
     */
    private fun showQRCode() {
        if (binding.tvQrCode.isSelected) {
            return
        }
        binding.lineBarcode.hide()
        binding.lineCode.hide()
        binding.lineQrCode.show()
        binding.tvBarcode.isSelected = false
        binding.tvCode.isSelected = false
        binding.tvQrCode.isSelected = true

        if (this.isExpire) {
            return
        }

        binding.tvShowcode2.hide()
        binding.imgShowcode.show()
        binding.tvShowcode.show()
        binding.tvDescription.text = getString(R.string.dialog_show_code_txt_show_qr_for_privilege)
        binding.imgShowcode.setImageBitmap(this.bitmapQRCode)
        binding.imgShowcode.scaleType = ImageView.ScaleType.FIT_CENTER

        val lp = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            dp2px(mContext, 84f)
        )
        binding.imgShowcode.layoutParams = lp
        // imgShowcodeUsed gets the same params as the code image.
        binding.imgShowcodeUsed.layoutParams = lp
        binding.imgShowcode.clearAnimation()
        binding.imgShowcode.animation = animation2
        binding.imgShowcode.startAnimation(animation2)

        binding.tvShowcode.clearAnimation()
        binding.tvShowcode.animation = animation2
        binding.tvShowcode.startAnimation(animation2)
    }

    /**
     * Shows the Code 128 bitmap in a full-width 56dp band. CENTER_CROP fills the band and crops
     * whatever part of the bitmap runs past it.
     */
    fun showBarcode() {
        if (binding.tvBarcode.isSelected) {
            return
        }
        binding.lineBarcode.show()
        binding.lineCode.hide()
        binding.lineQrCode.hide()
        binding.tvBarcode.isSelected = true
        binding.tvCode.isSelected = false
        binding.tvQrCode.isSelected = false

        if (this.isExpire) {
            return
        }
        binding.tvShowcode2.hide()
        binding.imgShowcode.show()
        binding.tvShowcode.show()
        binding.imgShowcode.setImageBitmap(this.bitmapBarcode)

        binding.imgShowcode.scaleType = ImageView.ScaleType.CENTER_CROP

        val lp = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            dp2px(mContext, 56f)
        )
        binding.tvDescription.text = getString(R.string.dialog_show_code_txt_show_bar_for_privilege)

        binding.imgShowcode.layoutParams = lp
        binding.imgShowcodeUsed.layoutParams = lp
        binding.imgShowcode.clearAnimation()
        binding.imgShowcode.animation = animation2
        binding.imgShowcode.startAnimation(animation2)

        binding.tvShowcode.clearAnimation()
        binding.tvShowcode.animation = animation2
        binding.tvShowcode.startAnimation(animation2)

    }

    private fun hideWebView() {
        binding.webView.hide()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        binding.webView.run {
            val webSetting = settings
            webSetting.setAppCacheMaxSize((5 * 1024 * 1024).toLong()) // 5MB
            val appCachePath = mActivity.cacheDir
            webSetting.setAppCachePath(appCachePath.absolutePath)
            webSetting.allowFileAccess = true
            webSetting.setAppCacheEnabled(true)
            webSetting.javaScriptEnabled = true
            webSetting.cacheMode = WebSettings.LOAD_DEFAULT
            if (isConnected(mActivity)) {
                webSetting.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            }

            setBackgroundColor(Color.TRANSPARENT)

            setOnLongClickListener {
                true
            }

            isLongClickable = false
            isHapticFeedbackEnabled = false

            webSetting.pluginState = WebSettings.PluginState.ON
            webChromeClient = WebChromeClient()
            webSetting.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN

        }
    }

    /**
     * Renders the serial twice through QRCodeEncoder: once as CODE_128 into bitmapBarcode and once
     * as QR_CODE into bitmapQRCode. Each attempt has its own try, so a failure in one is logged,
     * leaves that field unchanged and does not stop the other.
     */
    private fun getBitmapCode(serial: String) {

        try {
            val type = "CODE_128"
            val intent = genIntentForXZing(type, serial)
            val qrCodeEncoder =
                QRCodeEncoder(mActivity, intent, 500, false)
            try {
                bitmapBarcode = qrCodeEncoder.encodeAsBitmap()
            } catch (e: WriterException) {
                Logg.e("ZXING (WriterException):" + e.message)
            }

        } catch (e: Exception) {
            Logg.e("ZXING (Exception):" + e.message)
        }

        try {
            val type = "QR_CODE"
            val intent = genIntentForXZing(type, serial)
            val qrCodeEncoder =
                QRCodeEncoder(mActivity, intent, 500, false)
            try {
                bitmapQRCode = qrCodeEncoder.encodeAsBitmap()
            } catch (e: WriterException) {
                Logg.e("ZXING (WriterException):" + e.message)
            }
        } catch (e: Exception) {
            Logg.e("ZXING (Exception):" + e.message)
        }
    }

    /**
     * Packs the format and the text into an Intent shaped like the ZXing encode action, which is
     * then handed to QRCodeEncoder as its input. The type is upper-cased and mapped to a
     * BarcodeFormat name, and any unknown name falls back to CODE_128.
     */
    private fun genIntentForXZing(barcode_type: String, data: String): Intent {
        val intent = Intent()
        intent.action = "com.google.zxing.client.android.ENCODE"
        when (barcode_type.toUpperCase()) {
            "AZTEC" -> intent.putExtra(
                "ENCODE_FORMAT",
                BarcodeFormat.AZTEC.toString()
            )
            "CODABAR" -> intent.putExtra(
                "ENCODE_FORMAT",
                BarcodeFormat.CODABAR.toString()
            )
            "CODE_39" -> intent.putExtra(
                "ENCODE_FORMAT",
                BarcodeFormat.CODE_39.toString()
            )
            "CODE_93" -> intent.putExtra(
                "ENCODE_FORMAT",
                BarcodeFormat.CODE_93.toString()
            )
            "CODE_128" -> intent.putExtra(
                "ENCODE_FORMAT",
                BarcodeFormat.CODE_128.toString()
            )
            "DATA_MATRIX" -> intent.putExtra(
                "ENCODE_FORMAT",
                BarcodeFormat.DATA_MATRIX.toString()
            )
            "EAN_8" -> intent.putExtra("ENCODE_FORMAT", BarcodeFormat.EAN_8.toString())
            "EAN_13" -> intent.putExtra("ENCODE_FORMAT", BarcodeFormat.EAN_13.toString())
            "ITF" -> intent.putExtra("ENCODE_FORMAT", BarcodeFormat.ITF.toString())
            "MAXICODE" -> intent.putExtra(
                "ENCODE_FORMAT",
                BarcodeFormat.MAXICODE.toString()
            )
            "PDF_417" -> intent.putExtra(
                "ENCODE_FORMAT",
                BarcodeFormat.PDF_417.toString()
            )
            "QR_CODE" -> intent.putExtra(
                "ENCODE_FORMAT",
                BarcodeFormat.QR_CODE.toString()
            )
            "RSS_14" -> intent.putExtra("ENCODE_FORMAT", BarcodeFormat.RSS_14.toString())
            "RSS_EXPANDED" -> intent.putExtra(
                "ENCODE_FORMAT",
                BarcodeFormat.RSS_EXPANDED.toString()
            )
            "UPC_A" -> intent.putExtra("ENCODE_FORMAT", BarcodeFormat.UPC_A.toString())
            "UPC_E" -> intent.putExtra("ENCODE_FORMAT", BarcodeFormat.UPC_E.toString())
            "UPC_EAN_EXTENSION" -> intent.putExtra(
                "ENCODE_FORMAT",
                BarcodeFormat.UPC_EAN_EXTENSION.toString()
            )
            else -> intent.putExtra("ENCODE_FORMAT", BarcodeFormat.CODE_128.toString())
        }
        // The data is always sent as plain text.
        intent.putExtra("ENCODE_TYPE", "TEXT_TYPE")
        intent.putExtra("ENCODE_DATA", data)
        return intent
    }

    /**
     * Turns the dialog into a QR-only view: it hides all three tabs and every underline, sets the
     * QR description, and resizes imgShowcode to content width and 96dp tall, 8dp below
     * tv_description.
     */
    private fun showqrOnly() {
        binding.tvBarcode.hide()
        binding.tvQrCode.hide()
        binding.tvCode.hide()
        binding.lineDefault.hide()
        binding.lineQrCode.hide()
        binding.lineBarcode.hide()
        binding.lineCode.hide()
        binding.tvDescription.text = (getString(R.string.dialog_show_code_txt_show_qr_for_privilege))
        val params = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            dp2px(mContext, 96f)
        )
        // 0 is ConstraintLayout's parent id, so pinning both start and end to it centres the image
        // horizontally.
        params.endToEnd = 0
        params.startToStart = 0
        params.topToBottom = R.id.tv_description
        params.topMargin = dp2px(mContext, 8f)
        binding.imgShowcode.layoutParams = params
    }

}
