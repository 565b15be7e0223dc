/*
 * Fills a market item detail screen from one shared MarketDetailModel held in item. Subclasses
 * assign item and then call the protected baseSet* helpers, which read it and either write text
 * into the views they are given or hand values to callbacks. The like, share, color/size and
 * redeem helpers attach click listeners or drive callbacks that later change item, call presenters
 * or open the Facebook share dialog. The image pager helper stores the pager and its loop settings
 * in fields, which interval, onResume and onStop reuse to start and dispose a timer that turns
 * pages on the main thread.
 */
package com.pelleren.royalcaninmalay.ui.market_detail.base

import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.pelleren.royalcaninmalay.LoginType
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.CustomBaseFragmentBinding
import com.pelleren.royalcaninmalay.databinding.LayoutPopupColorSizeBinding
import com.pelleren.royalcaninmalay.interface_.ButtonType
import com.pelleren.royalcaninmalay.interface_.CampaignType
import com.pelleren.royalcaninmalay.interface_.PointType
import com.pelleren.royalcaninmalay.interface_.RedeemButtonCallback
import com.pelleren.royalcaninmalay.ui.market_detail.adapter.ColorSizeAdapter
import com.pelleren.royalcaninmalay.ui.market_detail.pager.MarketDetailImagePageAdapter
import com.pelleren.royalcaninmalay.utils.appLoginType
import com.pelleren.sdk.action.model.actions.LikeModel
import com.pelleren.sdk.action.model.actions.ShareModel
import com.pelleren.sdk.action.model.market_place.detail.MarketDetailModel
import com.pelleren.sdk.action.model.market_place.detail.Style
import com.pelleren.sdk.action.model.market_place.detail.SubItem
import com.pelleren.sdk.action.pref.getPoint
import com.pelleren.sdk.action.pref.save
import com.pelleren.sdk.action.presenter.actions.like.LikePresenterImpl
import com.pelleren.sdk.action.presenter.actions.like.LikeView
import com.pelleren.sdk.action.presenter.actions.share.SharePresenterImpl
import com.pelleren.sdk.action.presenter.actions.share.ShareView
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.utils.NFCUtils
import com.pelleren.sdk.utils.dp2px
import com.pelleren.sdk.utils.emptyOrNull
import com.pelleren.sdk.utils.getCurrentDate
import com.pelleren.sdk.utils.getDate
import com.pelleren.sdk.utils.getScreenWidth
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.locale
import com.pelleren.sdk.utils.notEmptyOrNull
import com.pelleren.sdk.utils.show
import com.pelleren.sdk.utils.sizeOf
import com.pelleren.sdk.utils.value
import com.pelleren.sdk.utils.listener.OnItemAdapterClickListener
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * B is the subclass's data binding type and is passed straight through to
 * CustomBaseFragmentBinding.
 */
@Suppress("unused")
abstract class BaseMarketDetail<B : ViewDataBinding> : CustomBaseFragmentBinding<B>() {

    /**
     * Model read by every baseSet* helper. It starts as an empty MarketDetailModel, so helpers
     * called before a subclass assigns it see default values.
     */
    protected var item: MarketDetailModel = MarketDetailModel()
        set(value) {
            field = value
        }
        get() = field

    private var pageAdapter: MarketDetailImagePageAdapter? = null
    /**
     * Set by baseSetImageCoverPager so that interval and onResume can restart the auto-scroll
     * later.
     */
    private var pager: ViewPager? = null
    /**
     * Decides whether onResume restarts the loop; secondInterval is the timer period in seconds.
     */
    private var intervalImageLoop: Boolean = false
    private var secondInterval = 3
    /**
     * Current auto-scroll timer. interval disposes and replaces it, and onStop disposes it.
     */
    private var subscription: Disposable? = null

    /**
     * Result of the last baseSetButtonRedeem run; each branch of that method's final when
     * overwrites it.
     */
    protected var buttonType = ButtonType.Pass

    //region Init base function
    protected fun baseSetCampaignName(tv: TextView?) {
        tv?.text = item.name.value()
    }

    /**
     * Formats originalPrice with value(0, true), wraps it in the prefixes and, by default, ORs
     * strike-through into the view's existing paint flags.
     */
    protected fun baseSetOriginalPrice(tv: TextView?, prefixStart: String = "", prefixEnd: String = "", strike: Boolean = true) {
        tv?.text = "$prefixStart${item.originalPrice.value(0, true)}$prefixEnd"
        if (strike)
            tv?.let { it.paintFlags = it.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG }
    }

    /**
     * Same formatting as the original price, applied to pointPerUnit, with strike-through on by
     * default.
     */
    protected fun baseSetPoint(tv: TextView?, prefixStart: String = "", prefixEnd: String = "", strike: Boolean = true) {
        tv?.text = "$prefixStart${item.pointPerUnit.value(0, true)}$prefixEnd"
        if (strike)
            tv?.let { it.paintFlags = it.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG }
    }

    protected fun baseSetDiscountPrice(tv: TextView?, prefixStart: String = "", prefixEnd: String = "") {
        tv?.text = "$prefixStart${item.pricePerUnit.value(0, true)}$prefixEnd"
    }

    protected fun baseSetDiscountPercentage(tv: TextView?, prefixStart: String = "", prefixEnd: String = "") {
        tv?.text = "$prefixStart${item.discount.value(0, true)}$prefixEnd"
    }

    /**
     * Both dates go through parseLong, so a non-numeric string from value(0) throws
     * NumberFormatException. A difference below 1 counts as expired: expireDate 1000 with
     * currentDate 1000 gives 0, so callbackExpire runs.
     */
    protected fun baseSetRemainingDate(formatRemaining: String = "dd MMM yy, HH:mm", callbackExpire: (() -> Unit)? = null, callbackRemaining: ((Int, String) -> Unit)? = null) {
        if ((java.lang.Long.parseLong(item.expireDate.value(0)) - java.lang.Long.parseLong(item.currentDate.value(0))) < 1) {
            callbackExpire?.invoke()
        } else {
            // expireDate is taken as seconds and scaled to milliseconds before getDate formats it
            // with formatRemaining.
            val time = java.lang.Long.parseLong(item.expireDate.value(0)) * 1000
            callbackRemaining?.invoke(item.dayRemain.value(0).toInt(), time.getDate(0, formatRemaining, false))
        }
    }

    protected fun baseSetDescription(tv: TextView?, seemore: View? = null, minLine: Int = 3) {
        tv?.text = item.detail.value()
    }

    protected fun baseSetCondition(tv: TextView?) {
        tv?.text = item.condition.value()
    }

    protected fun baseSetLocation(tv: TextView?) {
        tv?.text = item.location.value()
    }

    /**
     * Passes buzz to the callback after value(0) converts it; no view is written here.
     */
    protected fun baseSetComment(callback: ((String) -> Unit)? = null) {
        callback?.invoke(item.buzz.value(0))
    }

    /**
     * Shows a like count and toggles it on each click. The count comes from values captured at
     * setup, so repeated clicks alternate between two numbers instead of accumulating.
     */
    protected fun baseSetLike(view: View, callback: ((String, Boolean) -> Unit)? = null, callbackService: ((Boolean) -> Unit)? = null) {
        val defaultMyLike = item.isLike
        // Adds one when the item is already liked: peopleLike 10 with isLike true shows 11 at
        // first.
        val myLike = if (item.isLike) item.peopleLike + 1 else item.peopleLike
        callback?.invoke(myLike.value(0), item.isLike)

        // Built lazily on the first click, so mActivity must be non-null by then. The presenter's
        // result only reaches callbackService and never reverts item.isLike.
        val likePresenter by lazy { LikePresenterImpl(mActivity!!, object : LikeView {
            override fun responseLike(success: Boolean, response: BzbsResponse, like: LikeModel) {
                callbackService?.invoke(success)
            }
        }) }

        view.setOnClickListener {
            item.isLike = !item.isLike
            // The number shown depends on the state at setup. Starting unliked with peopleLike 10
            // gives 11 when liked and 10 when unliked; starting liked (myLike 11) gives 11 when
            // liked and 10 when unliked.
            callback?.invoke(if (defaultMyLike) if (item.isLike) myLike.value(0) else (myLike - 1).value(0) else if (item.isLike) (myLike + 1).value(0) else myLike.value(0), item.isLike)
            // The API is called after the UI change, with the already toggled state.
            likePresenter.callApiLike(id = item.id, isLike = item.isLike)
        }
    }

    protected fun baseSetShare(view: View, prefix: String, defaultUrl: String, from: String? = null, callbackSuccessOrFailure: ((String?) -> Unit)? = null, callbackService: ((Boolean) -> Unit)? = null, callServiceType: String? = null) {
        view.setOnClickListener {
            // Uses defaultUrl when the item has no id. Otherwise it builds a landing URL from
            // prefix, id, locale and categoryId, and adds the from parameter only when from is
            // non-empty.
            val url = if (item.id.emptyOrNull()) defaultUrl else "https://share.loyalty-host.example/$prefix/landing.aspx?id=${item.id.value()}&locale=$locale&categoryId=${item.categoryID.value()}${if (from.notEmptyOrNull()) "&from=$from" else ""}"
            // Each click stores a fresh CallbackManager in callbackManager, and every outcome
            // below sets it back to null.
            callbackManager = CallbackManager.Factory.create()
            val dialog = ShareDialog(this@BaseMarketDetail)
            val content = ShareLinkContent.Builder().setContentUrl(Uri.parse(url)).build()
            dialog.registerCallback(callbackManager, object : FacebookCallback<Sharer.Result> {
                override fun onSuccess(result: Sharer.Result?) {
                    callbackManager = null
                    callbackSuccessOrFailure?.invoke(result?.postId)

                    // The share service is called only when a postId, callServiceType and
                    // callbackService are all present. The Facebook postId, not item.id, is sent
                    // as the id.
                    result?.postId?.let { postId ->
                        callServiceType?.let { type ->
                            callbackService?.let {
                                val sharePresenter by lazy { SharePresenterImpl(mActivity!!, object : ShareView {
                                    override fun responseShare(success: Boolean, response: BzbsResponse, model: ShareModel) {
                                        it.invoke(success)
                                    }
                                }) }
                                sharePresenter.callApiShare(id = postId, type = type)
                            }
                        }
                    }
                }

                // An error reports null to the caller, while a cancel clears the manager without
                // invoking any callback.
                override fun onError(error: FacebookException?) {
                    callbackManager = null
                    callbackSuccessOrFailure?.invoke(null)
                }

                override fun onCancel() {
                    callbackManager = null
                }
            })

            // AUTOMATIC lets the Facebook SDK choose between the native and web share dialogs.
            dialog.show(content, ShareDialog.Mode.AUTOMATIC)
        }
    }

    /**
     * Selection state shared by both popups: selectColorPos picks which style's sub items the size
     * popup lists.
     */
    private var selectColorPos = 0
    private var hintColor: String? = null

    private var selectSizePos = 0
    private var hintSize: String? = null

    /**
     * Lists the popup adapters hold by reference; they are cleared and refilled rather than
     * replaced.
     */
    private val styles = arrayListOf<Style>()
    private val subItems = arrayListOf<SubItem>()

    protected fun baseSetColorSize(tvColor: TextView? = null, tvSize: TextView? = null, hintColor: String? = null, hintSize: String? = null, onClickColor: ((Style, String) -> Unit)? = null, onClickSize: ((SubItem) -> Unit)? = null, onViewShowBuyCallback: ((Boolean) -> Unit)? = null) {
        tvColor?.text = hintColor.value()
        tvSize?.text = hintSize.value()
        // Only hintSize is kept in a field. The hintColor parameter hides the field and is used
        // only by the size-click guard below.
        this.hintSize = hintSize

        // Copies the styles and reports true to onViewShowBuyCallback only when subCampaignStyle
        // exists and isHasStyle is set. A null subCampaignStyle reports false through the elvis
        // branch.
        item.subCampaignStyle?.run {
            this@BaseMarketDetail.styles.clear()
            this@BaseMarketDetail.styles.addAll(styles as ArrayList<Style>)

            if (isHasStyle)
                onViewShowBuyCallback?.invoke(true)
            else
                onViewShowBuyCallback?.invoke(false)
        } ?: onViewShowBuyCallback?.invoke(false)

        tvColor?.setOnClickListener {
            selectColorSize(it, true, onClickColor, onClickSize)
        }
        tvSize?.setOnClickListener {
            // Blocks the size popup while the color view still shows the color hint, so a color
            // must be picked first.
            if (tvColor?.text.value() == hintColor) return@setOnClickListener

            selectColorSize(it, false, onClickColor, onClickSize)
        }
    }

    /**
     * Inflates the popup, sizes a PopupWindow to the clicked view's measured width and lists
     * either the styles (color true) or the sub items of the style at selectColorPos.
     */
    private fun selectColorSize(selectView: View, color: Boolean = true, onClickColor: ((Style, String) -> Unit)? = null, onClickSize: ((SubItem) -> Unit)? = null) {
        var layout: View? = null

        val binding: LayoutPopupColorSizeBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.layout_popup_color_size, null, false)
        layout = binding.root

        binding?.let { bind ->
            val window = PopupWindow(mActivity)
            window.contentView = layout
            window.height = LinearLayout.LayoutParams.WRAP_CONTENT
            window.width = selectView.measuredWidth
            // Outside touches together with focus let a tap elsewhere close the popup.
            window.isOutsideTouchable = true
            window.isFocusable = true

            val adapter = ColorSizeAdapter(color)
            bind.recyclerView.layoutManager = LinearLayoutManager(mActivity)
            bind.recyclerView.adapter = adapter
            if (color) {
                adapter.multiColor = styles
                adapter.onItemAdapterClickListener = object : OnItemAdapterClickListener {
                    override fun clickItem(view: View, viewId: Int, position: Int, obj: Any?) {
                        window.dismiss()
                        // Choosing a color resets the size selection to the new style's first
                        // entry.
                        selectColorPos = position
                        selectSizePos = 0

                        if (viewId == R.id.text && obj is Style) {
                            // When a size hint exists, onClickColor gets the hint and clickItem
                            // returns without choosing a size. Otherwise it gets the first sub
                            // item's name and that sub item goes to onClickSize; a null or empty
                            // subitems list reports nothing.
                            hintSize?.let {
                                onClickColor?.invoke(obj, it)
                                return
                            }
                            styles[selectColorPos].subitems.run {
                                if (!isNullOrEmpty()) {
                                    onClickColor?.invoke(obj, get(0).name)
                                    styles[selectColorPos].subitems?.run {
                                        onClickSize?.invoke(get(0))
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                adapter.onItemAdapterClickListener = object : OnItemAdapterClickListener {
                    override fun clickItem(view: View, viewId: Int, position: Int, obj: Any?) {
                        window.dismiss()
                        selectSizePos = position

                        if (viewId == R.id.text && obj is SubItem) {
                            onClickSize?.invoke(obj)
                        }
                    }
                }

                // Refills from the last chosen style. If no color was chosen yet, selectColorPos
                // is still 0, so the first style's sub items appear.
                subItems.clear()
                subItems.addAll(styles[selectColorPos].subitems as ArrayList<SubItem>)
                adapter.multiSize = subItems
            }

            // Gives the PopupWindow a background drawable so that outside touches can close it.
            window.setBackgroundDrawable(BitmapDrawable())
            window.showAsDropDown(selectView, 0, 0)
        }
    }

    protected fun baseSetImageCoverPager(pager: ViewPager?, intervalImageLoop: Boolean = false, secondInterval: Int = 3, callback: ((Int) -> Unit)? = null, onItemAdapterClickListener: OnItemAdapterClickListener? = null) {
        // Stored before any early return, so onResume later reads these values even when no
        // pictures exist.
        this.pager = pager
        this.intervalImageLoop = intervalImageLoop
        this.secondInterval = secondInterval

        // With no pictures the pager is hidden and callback is not invoked on this path.
        if (item.pictures.sizeOf() == 0) {
            pager.hide()
            return
        }
        item.pictures?.let { pictures ->
            save(pictures)

            if (pager != null) {
                pager.show()
                // Height follows screen width. Type "3" uses 2/3; types "9", "10" and "16" for
                // customers use 9/16 plus 32dp; all others use 9/16. Width 1080 gives 720, 607 +
                // 32dp or 607, because of integer division.
                val windowHeight = if (item.type == "3")
                    mActivity!!.getScreenWidth() * 2 / 3
                else if ((item.type == "9" || item.type == "10" || item.type == "16") && appLoginType == LoginType.Customer)
                    (mActivity!!.getScreenWidth() * 9 / 16) + mActivity!!.dp2px(32f)
                else mActivity!!.getScreenWidth() * 9 / 16
                val layoutParams = ConstraintLayout.LayoutParams(mActivity!!.getScreenWidth(), windowHeight)
                pager.layoutParams = layoutParams
                // The boolean argument is true when website contains "youtube" or "youtu.be".
                pageAdapter = MarketDetailImagePageAdapter(mActivity!!, pictures, onItemAdapterClickListener, item.website.value().contains("youtube") || item.website.value().contains("youtu.be"), item)
                // Keeps every page alive, so the pager does not recreate page views while looping.
                pager.offscreenPageLimit = pictures.size
                pager.adapter = pageAdapter

                // Auto-scroll starts only when requested; interval itself skips lists with fewer
                // than two pictures.
                if (intervalImageLoop)
                    interval()

                callback?.invoke(pictures.size)
                return
            }
        }
        // Reached when pictures or the pager is null; callback then receives 0.
        pager.hide()
        callback?.invoke(0)
    }

    /**
     * Drives the callback in three passes: type-based text and point display, an optional custom
     * caption, and one prioritized when that sets buttonType and often the text.
     * buttonType(buttonType) is reported last.
     */
    protected fun baseSetButtonRedeem(cardId: String? = null, callback: RedeemButtonCallback? = null) {
        val ob = item
        callback?.buttonType()
        if (ob.pointType.equals("get", true))
            callback?.showCalculatePoint()

        // When the saved balance is below pointPerUnit, the point calculator is shown and types
        // "0", "1" and "2" get "add to cart". The type switch below then sends "" for those same
        // types.
        getPoint()?.let {
            if (it.points < ob.pointPerUnit) {
                callback?.showCalculatePoint()

                when(ob.type.value()) {
                    "0", "1", "2" -> {
                        callback?.buttonText("add to cart")
                    }
                }
            }
        }

        // Maps the type code to a CampaignType. "4" makes no calls, and unlisted codes, "16"
        // included, get CampaignType.None.
        when (ob.type.value()) {
            "3" -> {
                callback?.buttonText("")
                callback?.showPoint(PointType.Point, CampaignType.Buy)
            }
            "2" -> {
                callback?.buttonText("")
                callback?.showPoint(PointType.Point, CampaignType.Deal)
            }
            "1" -> {
                callback?.buttonText("")
                callback?.showPoint(PointType.Point, CampaignType.Free)
            }
            "5" -> {
                callback?.buttonText("")
                callback?.showPoint(PointType.Point, CampaignType.Survey)
            }
            "7" -> {
                callback?.buttonText("")
                callback?.showPoint(PointType.Point, CampaignType.Booking)
            }
            "6" -> {
                callback?.buttonText("")
                callback?.showPoint(PointType.Point, CampaignType.Install)
            }
            "0" -> {
                callback?.buttonText("")
                callback?.showPoint(PointType.Point, CampaignType.Draw)
            }
            "8" -> {
                callback?.buttonText("")
                callback?.showPoint(PointType.Point, CampaignType.Interface)
            }
            "9" -> {
                callback?.buttonText("")
                callback?.showPoint(PointType.Point, CampaignType.Event)
            }
            "10" -> {
                callback?.buttonText("")
                callback?.showPoint(PointType.Point, CampaignType.Media)
            }
            // type "4" leaves the button text and point display untouched
            "4" -> {
            }
            else -> {
                callback?.buttonText("")
                callback?.showPoint(PointType.Point, CampaignType.None)
            }
        }

        // A non-empty customCaption replaces the type-based text and resets the point display to
        // CampaignType.None.
        if (ob.customCaption.notEmptyOrNull()) {
            callback?.buttonText(ob.customCaption)
            callback?.showPoint(PointType.Point, CampaignType.None)
        }


        when {
            ((ob.expireDate - ob.currentDate) < 1) -> {
                buttonType = ButtonType.RemainingDate
                callback?.buttonText("Expire")
            }
            ob.conditionAlertId.value() == "2" -> {
                buttonType = ButtonType.MAX_PER_PERSON
                callback?.buttonText(getString(R.string.campaign_detail_max_redeem_person))
            }
            // nextRedeemDate is in seconds; 7 * 3600 (25200) is subtracted before converting to
            // milliseconds, and the button stays blocked while now is before that instant.
            // Afterwards only isConditionPass decides, so later branches such as sold out are not
            // reached.
            ob.nextRedeemDate.notEmptyOrNull() && ob.nextRedeemDate!! > 0 -> {
                if (getCurrentDate().before(Date((ob.nextRedeemDate!! - 7 * 3600) * 1000))) {
                    buttonType = ButtonType.NEXT_REDEEM_DATE
                    callback?.buttonText("Next Redeem Date on %s")
                } else {
                    if (ob.isConditionPass) {
                        buttonType = ButtonType.Pass
                    } else {
                        buttonType = ButtonType.NoConditionPass
                        callback?.buttonText(ob.conditionAlert.value())
                    }
                }
            }
            // Applies the same rule to the per-card date and is reached only when nextRedeemDate
            // is empty or not positive.
            ob.nextRedeemDatePerCard.notEmptyOrNull() && ob.nextRedeemDatePerCard!! > 0 -> {
                if (getCurrentDate().before(Date((ob.nextRedeemDatePerCard!! - 7 * 3600) * 1000))) {
                    buttonType = ButtonType.NEXT_REDEEM_DATE
                    callback?.buttonText("Next Redeem Date on %s")
                } else {
                    if (ob.isConditionPass) {
                        buttonType = ButtonType.Pass
                    } else {
                        buttonType = ButtonType.NoConditionPass
                        callback?.buttonText(ob.conditionAlert.value())
                    }
                }
            }
            // A limit of 0 turns the check off. A limit of 3 with redeemCount 3 gives
            // MAX_PER_PERSON.
            ob.redeemMostPerPerson > 0 && ob.redeemCount >= ob.redeemMostPerPerson -> {
                buttonType = ButtonType.MAX_PER_PERSON
                callback?.buttonText(getString(R.string.campaign_detail_max_redeem_person))
            }
            // The per-card limit reuses MAX_PER_PERSON and the same string.
            ob.redeemMostPerCard > 0 && ob.redeemCount >= ob.redeemMostPerCard -> {
                buttonType = ButtonType.MAX_PER_PERSON
                callback?.buttonText(getString(R.string.campaign_detail_max_redeem_person))
            }
            // For redeemMedia "2" all three outcomes set NFC; only the text tells whether the
            // reader is missing, off or ready.
            ob.redeemMedia == "2" -> {
                if (!NFCUtils.isNfcOnDevice(mActivity!!)) {
                    buttonType = ButtonType.NFC
                    callback?.buttonText("NFC Not Found")
                } else if (!NFCUtils.isNfcEnable(mActivity!!)) {
                    buttonType = ButtonType.NFC
                    callback?.buttonText("NFC Not Open")
                } else {
                    buttonType = ButtonType.NFC
                    callback?.buttonText("NFC Already")
                }
            }
            ob.redeemMedia == "4" -> {
                buttonType = ButtonType.SCAN_CODE
                callback?.buttonText("Scan Code")
            }
            // For "6", a missing reader gives NFC, while a reader that is off or ready gives
            // NFC_SCAN_CODE.
            ob.redeemMedia == "6" -> {
                if (!NFCUtils.isNfcOnDevice(mActivity!!)) {
                    buttonType = ButtonType.NFC
                    callback?.buttonText("NFC Not Found")
                } else if (!NFCUtils.isNfcEnable(mActivity!!)) {
                    buttonType = ButtonType.NFC_SCAN_CODE
                    callback?.buttonText("NFC Scan Code Not Open")
                } else {
                    buttonType = ButtonType.NFC_SCAN_CODE
                    callback?.buttonText("NFC Scan Code")
                }
            }
            // Needs a non-empty cardId; without one, evaluation falls through to the sold-out
            // check.
            ob.redeemMedia == "128" && cardId.notEmptyOrNull() -> {
                buttonType = ButtonType.MEMBER_CARD
                callback?.buttonText("Remember Card")
            }
            // itemCountSold is parsed as a Double and compared with quantity: 100 sold against a
            // quantity of 100 is sold out.
            ob.itemCountSold.notEmptyOrNull() && ob.quantity.notEmptyOrNull() && ob.itemCountSold.value("0").toDouble() >= ob.quantity -> {
                buttonType = ButtonType.SOLD_OUT
                callback?.buttonText("Sold Out")
            }
            // "1403" shows a localized string; any other id shows conditionAlert as received.
            !ob.isConditionPass -> {
                if (ob.conditionAlertId == "1403") {
                    buttonType = ButtonType.NoConditionPass
                    callback?.buttonText(getString(R.string.campaign_detail_birth_month_expire))
                } else {
                    buttonType = ButtonType.NoConditionPass
                    callback?.buttonText(ob.conditionAlert)
                }
            }
            else -> {
                buttonType = ButtonType.Pass
            }
        }
        callback?.buttonType(buttonType)
    }
    //endregion

    internal fun interval() {
        //for image loop
        item.pictures?.let { pic ->
            if (pic.size < 2)
                // A single picture, or none, needs no loop.
                return@interval
            pager?.let { mPager ->
                subscription?.run {
                    // Disposes a running timer before starting another, so only one subscription
                    // turns pages.
                    dispose()
                    subscription = null
                }

                // The first tick comes after secondInterval seconds and runs on the main thread.
                // Each tick turns the page and calls interval() again, which replaces this
                // subscription, so every page change restarts the full delay.
                subscription = Observable.interval(secondInterval.toLong(), TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // Compute the next page when the timer fires: the last page wraps to 0.
                        // With 3 pictures, page 2 goes to 0 and page 0 goes to 1.
                        val index = if (mPager.currentItem != (mPager.adapter!!.count - 1)) mPager.currentItem + 1 else 0
                        mPager.setCurrentItem(index)
                        interval()
                    }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Restarts the loop only if baseSetImageCoverPager enabled it and stored a pager.
        if (intervalImageLoop && pager != null)
            interval()
    }

    override fun onStop() {
        super.onStop()
        // Stops page turning while the fragment is stopped. The disposed instance stays in
        // subscription until interval replaces it.
        subscription?.dispose()
    }
}
