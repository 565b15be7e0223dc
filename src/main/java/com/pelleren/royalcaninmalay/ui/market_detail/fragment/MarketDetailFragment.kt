/*
 * Shows one marketplace campaign and runs its redeem flow: extra() parses the campaign passed in
 * the arguments into item, and setupView() binds pictures, texts, color and size pickers, tabs and
 * the redeem button from it. onResume() refetches the detail, and responseDetail() replaces item
 * and runs setupView() again. A redeem-button click checks the color and size choice and hands the
 * campaign to the redeem presenter. The presenter's callbacks (alerts, openShippingAddress,
 * openConditionDialog, openWebsite, responseRedeem) land in this class because each presenter is
 * built with `this` as its view. Shipping name, address and zipcode are kept in fields and copied
 * into every redeem request; isUpdateShipping links a saved address to the next profile response.
 */
package com.pelleren.royalcaninmalay.ui.market_detail.fragment

import android.text.style.RelativeSizeSpan
import android.view.View

import com.binaryfork.spanny.Spanny
import com.pelleren.royalcaninmalay.LoginType
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.databinding.FragmentMarketDetailBinding
import com.pelleren.royalcaninmalay.interface_.ButtonType
import com.pelleren.royalcaninmalay.interface_.CampaignType
import com.pelleren.royalcaninmalay.interface_.PointType
import com.pelleren.royalcaninmalay.interface_.RedeemButtonCallback
import com.pelleren.royalcaninmalay.ui.dialog.AlertDeliveryDrawDialog
import com.pelleren.royalcaninmalay.ui.dialog.AppAlertDialog
import com.pelleren.royalcaninmalay.ui.dialog.AppConditionDialog
import com.pelleren.royalcaninmalay.ui.dialog.AppProgressDialog
import com.pelleren.royalcaninmalay.ui.dialog.AppShippingDialog
import com.pelleren.royalcaninmalay.ui.dialog.AppShowWelcomeCodeDialog
import com.pelleren.royalcaninmalay.ui.dialog.OnShippingAddrPositive
import com.pelleren.royalcaninmalay.ui.market_detail.MarketDetailActivity
import com.pelleren.royalcaninmalay.ui.market_detail.base.BaseMarketDetail
import com.pelleren.royalcaninmalay.utils.RouteUtils
import com.pelleren.royalcaninmalay.utils.appLoginType
import com.pelleren.royalcaninmalay.utils.convertMobileFromWithPrefix
import com.pelleren.royalcaninmalay.utils.handler_error.error
import com.pelleren.royalcaninmalay.utils.intentWebView
import com.pelleren.royalcaninmalay.utils.isBruneiMobile
import com.pelleren.royalcaninmalay.utils.isMalayMobile
import com.pelleren.sdk.action.model.market_place.detail.MarketDetailModel
import com.pelleren.sdk.action.model.market_place.detail.Picture
import com.pelleren.sdk.action.model.market_place.detail.Style
import com.pelleren.sdk.action.model.market_place.detail.SubItem
import com.pelleren.sdk.action.model.profile.ProfileModel
import com.pelleren.sdk.action.model.redeem.RedeemModel
import com.pelleren.sdk.action.pref.getLogin
import com.pelleren.sdk.action.pref.getPoint
import com.pelleren.sdk.action.pref.getProfile
import com.pelleren.sdk.action.pref.save
import com.pelleren.sdk.action.presenter.address.AddressPresenter
import com.pelleren.sdk.action.presenter.address.AddressPresenterImpl
import com.pelleren.sdk.action.presenter.address.AddressView
import com.pelleren.sdk.action.presenter.market.detail.MarketDetailPresenter
import com.pelleren.sdk.action.presenter.market.detail.MarketDetailPresenterImpl
import com.pelleren.sdk.action.presenter.market.detail.MarketDetailView
import com.pelleren.sdk.action.presenter.profile.ProfilePresenter
import com.pelleren.sdk.action.presenter.profile.ProfilePresenterImpl
import com.pelleren.sdk.action.presenter.profile.ProfileView
import com.pelleren.sdk.action.presenter.profile.ProfileViewActionType
import com.pelleren.sdk.action.presenter.redeem.OpenWebType
import com.pelleren.sdk.action.presenter.redeem.RedeemPresenter
import com.pelleren.sdk.action.presenter.redeem.RedeemPresenterImpl
import com.pelleren.sdk.action.presenter.redeem.RedeemView
import com.pelleren.sdk.action.presenter.redeem.ResponseRedeemType
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.service.model.ProfileParams
import com.pelleren.sdk.service.model.RedeemParams
import com.pelleren.sdk.service.model.ShippingAddressParams
import com.pelleren.sdk.utils.DelayUtils
import com.pelleren.sdk.utils.emptyOrNull
import com.pelleren.sdk.utils.fullImage
import com.pelleren.sdk.utils.getAndroidId
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.listener.OnItemAdapterClickListener
import com.pelleren.sdk.utils.locale
import com.pelleren.sdk.utils.notEmptyOrNull
import com.pelleren.sdk.utils.show
import com.pelleren.sdk.utils.string
import com.pelleren.sdk.utils.toast
import com.pelleren.sdk.utils.value
import com.google.android.material.tabs.TabLayout
import com.stfalcon.frescoimageviewer.ImageViewer

import java.util.ArrayList
import java.util.Date

/**
 * Implements the four presenter view interfaces and the tab listener, so each presenter below and
 * the TabLayout report back to this one instance; binding and item come from BaseMarketDetail.
 */
class MarketDetailFragment : BaseMarketDetail<FragmentMarketDetailBinding>(),
    RedeemView, AddressView, MarketDetailView, ProfileView, TabLayout.OnTabSelectedListener {

    /**
     * The current picker choice. Picking a color sets size back to null, so a non-null size was
     * always chosen after the latest color. Both survive a detail reload, so setupView() reuses
     * them for the remaining-quota text.
     */
    private var size: SubItem? = null
    private var color: Style? = null
    /**
     * True only between a successful shipping-address update and the profile response that follows
     * it; responseProfile() uses it to continue into openConditionDialog() and then clears it.
     */
    private var isUpdateShipping = false

    private val configRelate: String by lazy {
        arguments?.getString(RouteUtils.keyRelate).value()
    }

    /**
     * Each presenter is built on first access rather than at construction, and gets this fragment
     * as its view so its responses call back here.
     */
    private val presenterActionRedeem: RedeemPresenter by lazy {
        RedeemPresenterImpl(mActivity, this)
    }

    private val presenterDetail: MarketDetailPresenter by lazy {
        MarketDetailPresenterImpl(mActivity, this)
    }

    private val presenterAddress: AddressPresenter by lazy {
        AddressPresenterImpl(mActivity, this)
    }

    private val presenterProfile: ProfilePresenter by lazy {
        ProfilePresenterImpl(mActivity, this)
    }

    /**
     * The shipping fields stay empty strings until the shipping dialog or
     * responseUpdateShippingAddress() fills them; all three redeem calls in openConditionDialog()
     * copy them into RedeemParams as they stand.
     */
    private var appShippingAddress = ""
    private var appShippingZipcode = ""
    private var appShippingFirstName = ""
    private var appShippingLastName = ""
    /**
     * Points text shown in the confirm dialog for non-"get" campaigns. It is set from the
     * campaign's pointPerUnit when the button label is built, and overwritten by a size's own
     * points when a size is picked.
     */
    private var pointsPerUnit = ""

    /**
     * Every other method reads item as set here, until responseDetail() replaces it with a fresh
     * copy from the server.
     */
    override fun extra() {
        val marketStr = arguments?.getString(RouteUtils.keyMarket).value()
        val model = MarketDetailModel.parseObj(marketStr)
        item = model
    }

    /**
     * The progress dialog is shown before each redeem or update call and dismissed in the matching
     * response or openWebsite().
     */
    override fun initView() {
        progress = AppProgressDialog(mActivity)
    }

    /**
     * Runs again after every successful detail response, so each step must be safe to repeat; the
     * tab setup clears old tabs and listeners for that reason.
     */
    override fun setupView() {
        baseSetImageCoverPager(
            binding.viewPager,
            true,
            0,
            {
                // Swiping is enabled only when the value passed to this callback is above 1; with
                // exactly one picture the pager stays fixed.
                binding.viewPager.setPagingEnabled(it > 1)
            }, object : OnItemAdapterClickListener {
                override fun clickItem(v: View?, resId: Int, pos: Int, item: Any?) {
                    // Clicks without a view, or on anything that is not a Picture, are ignored.
                    if (v == null || item !is Picture) return
                    val pictures = this@MarketDetailFragment.item.pictures
                    if (pictures != null) {
                        // Builds the full-image address of every campaign picture in order and
                        // opens the full-screen viewer at the clicked position, so pos must index
                        // the same order as item.pictures.
                        var paths = ArrayList<String>()
                        paths.clear()
                        pictures.map {
                            paths.add(
                                "https://api.rewards.example/".fullImage(
                                    it.fullImageUrl,
                                    it.id.value()
                                )
                            )
                        }
                        ImageViewer.Builder<String>(mActivity, paths).setStartPosition(pos).show()
                    }
                }
            }
        )
        baseSetCampaignName(binding.tvCampaignName)
        baseSetDescription(binding.tvCampaignDetail)
        baseSetCondition(binding.tvCampaignCondition)
        baseSetButtonRedeem(callback = object : RedeemButtonCallback {
            // validateButton() runs first. When it fails it has already set the grey background
            // and the reason text, so this only disables the button and keeps that message.
            override fun buttonText(text: String?) {
                if (!validateButton()) {
                    binding.btnRedeem.isEnabled = false
                    return
                }

                binding.btnRedeem.isEnabled = true
                // A non-empty text from the base class is shown on a grey background, yet the
                // button stays enabled.
                if (text.notEmptyOrNull()) {
                    binding.btnRedeem.setBackgroundResource(R.drawable.round_grey)
                    binding.btnRedeem.text = text
                } else {
                    // With no text given, the label depends on pointType: "get" campaigns show the
                    // earn-points label, and every other type shows the spend-points label and
                    // records pointsPerUnit for the confirm dialog.
                    when (item.pointType.value().lowercase()) {
                        "get" -> {
                            binding.btnRedeem.setBackgroundResource(R.drawable.round_primary)
                            val point = getString(
                                R.string.campaign_detail_txt_get_point,
                                item.pointPerUnit.value(0, true, "###,###")
                            )
                            // The label is the redeem word followed by " - ", with the points text
                            // appended at 70% of the normal text size.
                            val button = Spanny(
                                "${getString(R.string.campaign_detail_txt_redeem_get)} - "
                            )
                                .append(point, RelativeSizeSpan(0.7f))
                            binding.btnRedeem.text = button
                        }
                        else -> {
                            binding.btnRedeem.setBackgroundResource(R.drawable.round_primary)
                            pointsPerUnit = item.pointPerUnit.value()
                            val point = getString(
                                R.string.campaign_detail_txt_use_point,
                                item.pointPerUnit.value(0, true, "###,###")
                            )
                            val button = Spanny(
                                "${getString(R.string.campaign_detail_txt_redeem_use)} - "
                            )
                                .append(point, RelativeSizeSpan(0.7f))
                            binding.btnRedeem.text = button
                        }
                    }
                }
            }

            override fun buttonType(type: ButtonType) {
                // Only ButtonType.Pass switches to the primary background; other types keep
                // whatever the text callback set.
                if (type == ButtonType.Pass)
                    binding.btnRedeem.setBackgroundResource(R.drawable.round_primary)
            }

            override fun showPoint(pointType: PointType, campaignType: CampaignType) {
            }

            override fun showCalculatePoint() {
            }
        })
        baseSetColorSize(tvColor = binding.tvCampaignItemColor,
            tvSize = binding.tvCampaignItemSize,
            hintColor = getString(R.string.campaign_detail_select_color),
            hintSize = getString(R.string.campaign_detail_select_size),
            onClickColor = { style, size ->
                this.color = style
                this.size = null
                binding.tvCampaignItemColor.text = style.name
                binding.tvCampaignItemSize.text = size
            }, onClickSize = {
                this.size = it
                binding.tvCampaignItemSize.text = it.name
                val campaignRemainingQuota: Number = if (size != null) {
                    size!!.quantity - size!!.itemCountSold
                } else if (color != null) {
                    color!!.quantity - color!!.itemCountSold
                } else {
                    item.qty
                }
                binding.tvRemaining.text =
                    getString(R.string.campaign_detail_txt_quota, campaignRemainingQuota.value("0", true, "#,###"))
                if (validateButton()) {
                    pointsPerUnit = it.points.value(0)
                    val point = getString(
                        R.string.campaign_detail_txt_use_point,
                        it.points.value(0, true, "###,###")
                    )
                    val button = Spanny("${getString(R.string.campaign_detail_txt_redeem_use)} - ")
                        .append(point, RelativeSizeSpan(0.7f))
                    binding.btnRedeem.text = button
                }
            }, onViewShowBuyCallback = {
                if (!it) {
                    binding.contentColor.hide()
                    binding.tvCampaignItemColor.hide()
                    binding.tvCampaignItemSize.hide()
                }
            })
        binding.btnRedeem.setOnClickListener {
            // Color and size are required only while the color row is visible and the campaign has
            // styles. Each missing choice shows its own alert and stops the click.
            if (binding.contentColor.visibility == View.VISIBLE) {
                if (item.subCampaignStyle?.styles != null) {
                    if (color == null) {
                        AppAlertDialog(mActivity).onBind(
                            title = "",
                            content = getString(R.string.campaign_detail_invalid_color)
                        ).show()
                        return@setOnClickListener
                    }
                    if (size == null) {
                        AppAlertDialog(mActivity).onBind(
                            title = "",
                            content = getString(R.string.campaign_detail_invalid_size)
                        ).show()
                        return@setOnClickListener
                    }
                    // Blocks the redeem when the chosen size's quantity minus its sold count is
                    // below 1.
                    if (size!!.quantity - size!!.itemCountSold < 1) {
                        AppAlertDialog(mActivity).onBind(
                            title = "",
                            content = getString(R.string.campaign_detail_out_of_stock)
                        ).show()
                        return@setOnClickListener
                    }
                }
            }

            // Only ButtonType.Pass starts a redeem. The saved profile's name and address and the
            // current points (0 when none are saved) go to beforeRedeemCondition; other button
            // types do nothing on click.
            when (buttonType) {
                ButtonType.Pass -> {
                    presenterActionRedeem.beforeRedeemCondition(
                        item,
                        getProfile()?.firstName,
                        getProfile()?.lastName,
                        getProfile()?.address,
                        getPoint()?.points.value(0).toInt()
                    )
                }
                else -> {
                }
            }
        }
        binding.tvBranches.text = item.location.value()
        // Same priority as in the size callback. On the first bind both choices are null, so
        // item.qty is shown; after a reload a previous choice still applies.
        val campaignRemainingQuota: Number = if (size != null) {
            size!!.quantity - size!!.itemCountSold
        } else if (color != null) {
            color!!.quantity - color!!.itemCountSold
        } else {
            item.qty
        }
        binding.tvRemaining.text =
            getString(R.string.campaign_detail_txt_quota, campaignRemainingQuota.value("0", true, "#,###"))

        val tab = binding.tab
        // Tabs appear only for campaign types "1", "2" and "8". removeAllTabs() stops a repeated
        // setupView() from adding duplicate tabs.
        val arrayType = arrayOf("1", "2", "8")

        if (item.type in arrayType) {
            tab.show()
            tab.removeAllTabs()

            tab.apply {
                newTab().apply {
                    text = getString(R.string.campaign_detail_txt_detail_condition)
                    tag = "detail"
                    tab.addTab(this)
                }
                newTab().apply {
                    text = getString(R.string.campaign_detail_txt_branch)
                    tag = "branch"
                    tab.addTab(this)
                }
                // Removing before adding leaves exactly one registration of this fragment, however
                // often setupView() runs.
                removeOnTabSelectedListener(this@MarketDetailFragment)
                addOnTabSelectedListener(this@MarketDetailFragment)
            }
        } else {
            tab.hide()
        }
        // The remaining-quota row is always hidden here. Tabs are also hidden for any login type
        // other than Customer, even when the campaign type allows them.
        binding.contentRemaining.hide()
        if (appLoginType != LoginType.Customer) {
            binding.tab.hide()
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // The "detail" tab shows the detail block and hides the branch list, and "branch" does the
        // reverse; a tab without one of these tags changes nothing.
        when(tab?.tag) {
            "detail" -> {
                binding.contentDetail.show()
                binding.tvBranches.hide()
            }
            "branch" -> {
                binding.contentDetail.hide()
                binding.tvBranches.show()
            }
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    /**
     * Checks run in a fixed order, and the first failure sets the grey background and its own
     * message and returns false. Order decides which message wins: an expired campaign that is
     * also sold out shows the remaining-date message.
     */
    private fun validateButton(): Boolean {
        // Blocks once the gap between expireDate and currentDate is below 1.
        if ((item.expireDate - item.currentDate) < 1) {
            binding.btnRedeem.setBackgroundResource(R.drawable.round_grey)
            binding.btnRedeem.text = getString(R.string.campaign_detail_remaining_date)
            return false
        }
        if (item.conditionAlertId == "2") {
            binding.btnRedeem.setBackgroundResource(R.drawable.round_grey)
            binding.btnRedeem.text = getString(R.string.campaign_detail_max_person)
            return false
        }

        // Redeem dates are in seconds and shifted back by seven hours
        val date = Date()
        // Only a positive nextRedeemDate is checked. For example, 100000 becomes (100000 − 25200)
        // × 1000 = 74,800,000 ms, and redeeming stays blocked until the current time is after that
        // instant.
        item.nextRedeemDate?.let {
            val millisInSec = it.toLong()
            if (millisInSec > 0) {
                if (!date.after(Date((millisInSec - 25200) * 1000))) {
                    binding.btnRedeem.setBackgroundResource(R.drawable.round_grey)
                    binding.btnRedeem.text = getString(R.string.campaign_detail_next_redeem_date)
                    return false
                }
            }
        }
        // The per-card date uses the same conversion and is checked whenever it is present.
        item.nextRedeemDatePerCard?.let {
            val millisInSec = it.toLong()
            if (!date.after(Date((millisInSec - 25200) * 1000))) {
                binding.btnRedeem.setBackgroundResource(R.drawable.round_grey)
                binding.btnRedeem.text = getString(R.string.campaign_detail_next_redeem_date)
                return false
            }
        }
        // A redeemMostPerPerson of 0 or less means no per-person limit. With a limit of 2 and
        // redeemCount 2, the button is blocked.
        if (item.redeemMostPerPerson > 0) {
            if (item.redeemCount >= item.redeemMostPerPerson) {
                binding.btnRedeem.setBackgroundResource(R.drawable.round_grey)
                binding.btnRedeem.text = getString(R.string.campaign_detail_max_person)
                return false
            }
        }
        // The balance is checked only for campaigns that spend points and cost more than 0. With
        // 300 saved points and a cost of 500, the button shows the not-enough-points message.
        if (item.pointType.value().lowercase() != "get" && item.pointPerUnit > 0) {
            val currentPoint = getPoint()?.points.value(0).toInt()
            if (currentPoint < item.pointPerUnit) {
                binding.btnRedeem.setBackgroundResource(R.drawable.round_grey)
                binding.btnRedeem.text = getString(R.string.campaign_detail_point_not_enoung)
                return false
            }
        }
        // The campaign counts as sold out once itemCountSold reaches quantity; for example, 50
        // sold of 50 blocks the button.
        if (item.itemCountSold.toDouble() >= item.quantity) {
            binding.btnRedeem.setBackgroundResource(R.drawable.round_grey)
            binding.btnRedeem.text = getString(R.string.campaign_detail_sold_out)
            return false
        }
        return true
    }

    override fun onBind() {
        // The profile response is saved in responseProfile(); isUpdateShipping is false here, so
        // no redeem step follows.
        presenterProfile.callApiProfile()
    }

    /**
     * The alert callbacks only show a toast with the callback's name; they do not change the
     * button or the progress dialog.
     */
    override fun alertPointNotEnough() {
        toast(mActivity, "alertPointNotEnough: ")
    }

    override fun alertRemainingDate() {
        toast(mActivity, "alertRemainingDate: ")
    }

    override fun alertSoldOut() {
        toast(mActivity, "alertSoldOut: ")
    }

    override fun alertMaxPerPerson() {
        toast(mActivity, "alertMaxPerPerson: ")
    }

    override fun alertNextRedeemDate(date: Long) {
        toast(mActivity, "alertNextRedeemDate: $date")
    }

    override fun alertConditionPass() {
        toast(mActivity, "alertConditionPass: ")
    }

    /**
     * With the checkbox ticked, the address is saved to both the profile and the shipping address,
     * and the flow continues in responseUpdateShippingAddress(). Without it, the address is used
     * for this redeem only and the flow goes straight to openConditionDialog().
     */
    override fun openShippingAddress() {
        AppShippingDialog(mActivity).onBind(
            title = getString(R.string.dialog_shipping_txt_title),
            negative = getString(R.string.action_cancel),
            positive = getString(R.string.dialog_shipping_txt_confirm),
            callbackNegative = {},
            callbackPositive = object : OnShippingAddrPositive {
                override fun onSuccess(
                    isCheckBox: Boolean,
                    firstName: String,
                    lastName: String,
                    simpleAddress: String,
                    fullAddress: String,
                    zipcode: String,
                    provinceNme: String,
                    provinceId: String,
                    districtNme: String,
                    districtId: String,
                    subDistrictNme: String,
                    subDistrictId: String
                ) {
                    if (isCheckBox) {
                        progress.show()
                        presenterProfile.callApiUpdateProfile(
                            params = ProfileParams().apply {
                                address = simpleAddress
                                this.zipcode = zipcode
                                provinceCode = provinceId
                                provinceName = provinceNme
                                districtCode = districtId
                                districtName = districtNme
                                subDistrictCode = subDistrictId
                                subDistrictName = subDistrictNme
                            }
                        )
                        presenterAddress.callApiUpdateShippingAddress(
                            params = ShippingAddressParams().apply {
                                shippingFirstName = firstName
                                shippingLastName = lastName
                                shippingAddress = fullAddress
                                shippingZipcode = zipcode
                                shippingProvinceCode = provinceId
                                shippingProvinceName = provinceNme
                                shippingDistrictCode = districtId
                                shippingDistrictName = districtNme
                                shippingSubDistrictCode = subDistrictId
                                shippingSubDistrictName = subDistrictNme
                            }
                        )
                    } else {
                        // The address text depends on the saved contact number with dashes
                        // removed: isBruneiMobile adds the province, isMalayMobile adds province
                        // and district, and any other number keeps the plain address.
                        appShippingAddress = if (getProfile()?.contact_Number
                                ?.replace("-", "")?.convertMobileFromWithPrefix().isBruneiMobile()
                        ) {
                            "$simpleAddress, $provinceNme"
                        } else {
                            if (getProfile()?.contact_Number
                                    ?.replace("-", "")?.convertMobileFromWithPrefix().isMalayMobile()
                            ) {
                                "$simpleAddress, $provinceNme, $districtNme"
                            } else {
                                simpleAddress
                            }
                        }
                        appShippingFirstName = firstName
                        appShippingLastName = lastName
                        appShippingZipcode = zipcode
                        openConditionDialog()
                    }
                }
            }
        ).show()
    }

    /**
     * Three paths: type "8" with "get" redeems at once with no priority, other "get" campaigns
     * redeem at once, and spend-point campaigns ask for confirmation first.
     */
    override fun openConditionDialog() {
        if (item.type.value() == "8" && item.pointType.value().lowercase() == "get") {
            progress.show()
            binding.run {
                // With no logged-in user ID, the elvis return leaves openConditionDialog() before
                // redeem is called.
                presenterActionRedeem.redeem(
                    acceptLanguage = locale,
                    customerID = getLogin()?.userId ?: return,
                    item = item,
                    deliveryName = if(item.type == "3") tvCampaignItemSize.string().value("")
                        .lowercase() else null,
                    deliveryColor = if(item.type == "3") tvCampaignItemColor.string().value("")
                        .lowercase() else null,
                    priority = null,
                    clientId = mActivity.getAndroidId(),
                    xHeaderKey = "YOUR_X_HEADER_KEY",
                    redirectUri = "loyaltyapp://",
                    params = RedeemParams().apply {
                        campaignId = item.id
                        shippingAddress = appShippingAddress
                        shippingZipcode = appShippingZipcode
                        shippingFirstName = appShippingFirstName
                        shippingLastName = appShippingLastName
                    }
                )
            }
            return
        }
        when (item.pointType.value().lowercase()) {
            "get" -> {
                progress.show()
                binding.run {
                    presenterActionRedeem.redeem(
                        acceptLanguage = locale,
                        customerID = getLogin()?.userId ?: return,
                        item = item,
                        deliveryName = if(item.type == "3") tvCampaignItemSize.string().value("")
                            .lowercase() else null,
                        deliveryColor = if(item.type == "3") tvCampaignItemColor.string().value("")
                            .lowercase() else null,
                        priority = if(item.type == "3") "1" else null,
                        clientId = mActivity.getAndroidId(),
                        xHeaderKey = "YOUR_X_HEADER_KEY",
                        redirectUri = "loyaltyapp://",
                        params = RedeemParams().apply {
                            campaignId = item.id
                            shippingAddress = appShippingAddress
                            shippingZipcode = appShippingZipcode
                            shippingFirstName = appShippingFirstName
                            shippingLastName = appShippingLastName
                        }
                    )
                }
            }
            else -> {
                // The confirm text shows pointsPerUnit, which is either the campaign's cost or the
                // picked size's points, whichever was set last.
                AppConditionDialog(mActivity).onBind(
                    title = "",
                    content = getString(R.string.campaign_detail_txt_confirm_redeem, pointsPerUnit.value(showCurrency = true, format = "###,###")),
                    positive = getString(R.string.action_confirm),
                    callbackPositive = {
                        progress.show()
                        getLogin()?.userId?.let {
                            presenterActionRedeem.redeem(
                                acceptLanguage = locale,
                                customerID = it,
                                item = item,
                                deliveryName = if(item.type == "3") binding.tvCampaignItemSize.string().value("")
                                    .lowercase() else null,
                                deliveryColor = if(item.type == "3") binding.tvCampaignItemColor.string().value("")
                                    .lowercase() else null,
                                priority = if(item.type == "3") "1" else null,
                                clientId = mActivity.getAndroidId(),
                                xHeaderKey = "YOUR_X_HEADER_KEY",
                                redirectUri = "loyaltyapp://",
                                params = RedeemParams().apply {
                                    campaignId = item.id
                                    shippingAddress = appShippingAddress
                                    shippingZipcode = appShippingZipcode
                                    shippingFirstName = appShippingFirstName
                                    shippingLastName = appShippingLastName
                                }
                            )
                        }
                    }
                ).show()
            }
        }
    }

    override fun openWebsite(
        url: String,
        item: MarketDetailModel,
        openWebType: OpenWebType
    ) {
        // The progress dialog is closed before leaving for the web view. Category IDs "23" and
        // "27" get the marketplace header title, and any other category gets an empty title.
        progress.dismiss()
        mActivity.intentWebView(
            title = when (item.categoryID.value()) {
                "23" -> getString(R.string.campaign_list_mkp_header)
                "27" -> getString(R.string.campaign_list_mkp_header)
                else -> ""
            },
            url = url,
            market = item
        )
    }

    override fun responseRedeem(
        success: Boolean,
        response: BzbsResponse?,
        result: RedeemModel?,
        responseRedeemType: ResponseRedeemType
    ) {
        // A failure goes to response.error(). A success with a null result only closes the
        // progress dialog.
        progress.dismiss()
        if (success) {
            if (result != null) {
                // The detail reload is delayed by 1.0 (in DelayUtils' unit), and responseDetail()
                // then rebinds the screen with updated counts and redeem dates.
                DelayUtils.DeleyUtils.handler({
                    presenterDetail.callApiDetail(
                        id = item.id
                    )
                }, 1.0)
                when(responseRedeemType) {
                    // Delivery or draw redeems show a dialog built from the campaign and the
                    // redeem result.
                    ResponseRedeemType.DeliveryOrDraw -> {
                        AlertDeliveryDrawDialog(
                            mActivity
                        ).onBind(
                            item = item,
                            redeem = result
                        ).show()
                    }
                    ResponseRedeemType.ShowCode -> {
                        if (item.type.value() == "8" && item.pointType.value().lowercase() == "get") {
                            // When the result has no privilegeMessage, the message shows the
                            // points earned; otherwise it shows the campaign's
                            // defaultPrivilegeMessage. Both dialog buttons ask the activity to
                            // reload points, but only when it is a MarketDetailActivity.
                            val msg = if (result.privilegeMessage.emptyOrNull()) {
                                getString(
                                    R.string.campaign_detail_txt_redeem_success_type8_get,
                                    item.pointPerUnit.value(0, true, "###,###,###")
                                )
                            } else {
                                getString(
                                    R.string.campaign_detail_txt_redeem_success_type8_get_priv,
                                    item.defaultPrivilegeMessage.value()
                                )
                            }
                            AppAlertDialog(mActivity).onBind(
                                title = "",
                                content = msg,
                                positive = getString(R.string.action_close),
                                negative = getString(R.string.action_ok),
                                callbackNegative = {
                                    (mActivity as? MarketDetailActivity)?.callApiPoints()
                                },
                                callbackPositive = {
                                    (mActivity as? MarketDetailActivity)?.callApiPoints()
                                }
                            ).show()
                        } else {
                            // Other "get" campaigns show the same points message. Spend-point
                            // campaigns reload points and the detail at once, on top of the
                            // delayed reload, and show the code dialog.
                            if (item.pointType.value().lowercase() == "get") {
                                AppAlertDialog(mActivity).onBind(
                                    title = "",
                                    content = getString(
                                        R.string.campaign_detail_txt_redeem_success_type8_get,
                                        item.pointPerUnit.value(0, true, "###,###,###")
                                    ),
                                    positive = getString(R.string.action_close),
                                    negative = getString(R.string.action_ok),
                                    callbackNegative = {
                                        (mActivity as? MarketDetailActivity)?.callApiPoints()
                                    },
                                    callbackPositive = {
                                        (mActivity as? MarketDetailActivity)?.callApiPoints()
                                    }
                                ).show()
                            } else {
                                (mActivity as? MarketDetailActivity)?.callApiPoints()
                                presenterDetail.callApiDetail(
                                    id = item.id
                                )
                                AppShowWelcomeCodeDialog(
                                    mActivity
                                ).bind(
                                    item = item,
                                    confirmRedeem = result
                                ).show()
                            }
                        }
                    }
                    else -> {
                    }
                }
            }
        } else {
            response.error(mActivity)
        }
    }

    /**
     * The detail is fetched again on every resume, so returning from the web view or another
     * screen refreshes the campaign. A null id skips the call.
     */
    override fun onResume() {
        super.onResume()
        presenterDetail.callApiDetail(
            id = item.id ?: return
        )
    }

    override fun responseDetail(
        success: Boolean,
        response: BzbsResponse?,
        result: MarketDetailModel?
    ) {
        // Only a successful response with a result replaces item and rebinds the screen; failures
        // leave the current data on screen.
        if (success) {
            if (result != null) {
                item = result
                setupView()
            }
        }
    }

    override fun responseUpdateShippingAddress(
        success: Boolean,
        response: BzbsResponse?,
        result: ProfileModel?
    ) {
        // The server's returned shipping fields override what was typed, and the address is built
        // with the same mobile-prefix rule as the unsaved path. The flag and profile reload then
        // lead to openConditionDialog() in responseProfile().
        if (result != null) {
            appShippingFirstName = result.shippingFirstName.value()
            appShippingLastName = result.shippingLastName.value()
            appShippingZipcode = result.shippingZipcode.value()
            appShippingAddress = if (getProfile()?.contact_Number
                    ?.replace("-", "")?.convertMobileFromWithPrefix().isBruneiMobile()
            ) {
                "${result.shippingAddress.value()}, ${result.shippingProvinceName.value()}"
            } else {
                if (getProfile()?.contact_Number
                        ?.replace("-", "")?.convertMobileFromWithPrefix().isMalayMobile()
                ) {
                    "${result.shippingAddress.value()}, ${result.shippingProvinceName.value()}, ${result.shippingDistrictName.value()}"
                } else {
                    result.shippingAddress.value()
                }
            }
            isUpdateShipping = true
            presenterProfile.callApiProfile()
        } else {
            // A null result closes the progress dialog and ends the flow without a redeem.
            progress.dismiss()
        }
    }

    override fun responseProfile(
        success: Boolean,
        response: BzbsResponse?,
        result: ProfileModel?,
        actionType: ProfileViewActionType
    ) {
        // Every profile response is saved to preferences. openConditionDialog() runs only when a
        // shipping update set the flag, and the flag is cleared right after, so later profile
        // loads do not redeem again.
        progress.dismiss()
        save(result)
        if (isUpdateShipping) {
            openConditionDialog()
            isUpdateShipping = false
        }
    }

    /**
     * Layout that supplies FragmentMarketDetailBinding for this fragment.
     */
    override fun layoutId(): Int = R.layout.fragment_market_detail
}
