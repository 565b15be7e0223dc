/*
 * Loads one marketplace item by the id in the launching intent and shows it in a detail fragment
 * chosen from the item's category and type. bind calls loadCampaign, the presenter answers through
 * responseDetail, and that stores the model in market and calls setupView to set the toolbar title
 * and swap in the fragment. Separately, each onResume with a token refreshes the point balance and
 * cart count, and responseMyPoint writes the stored balance into the toolbar.
 */
package com.pelleren.royalcaninmalay.ui.market_detail

import android.os.Bundle
import com.pelleren.royalcaninmalay.LoginType
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.CustomBaseActivityBinding
import com.pelleren.royalcaninmalay.databinding.ActivityRouteContainerBinding
import com.pelleren.royalcaninmalay.utils.RouteUtils
import com.pelleren.royalcaninmalay.utils.appLoginType
import com.pelleren.royalcaninmalay.utils.fragmentKnowledgeDetail
import com.pelleren.royalcaninmalay.utils.fragmentMarketDetail
import com.pelleren.royalcaninmalay.utils.fragmentNewDetail
import com.pelleren.royalcaninmalay.utils.fragmentUserEventDetail
import com.pelleren.sdk.action.model.cart.CartModel
import com.pelleren.sdk.action.model.market_place.detail.MarketDetailModel
import com.pelleren.sdk.action.model.point.PointModel
import com.pelleren.sdk.action.pref.point
import com.pelleren.sdk.action.pref.save
import com.pelleren.sdk.action.pref.token
import com.pelleren.sdk.action.presenter.market.detail.MarketDetailPresenter
import com.pelleren.sdk.action.presenter.market.detail.MarketDetailPresenterImpl
import com.pelleren.sdk.action.presenter.market.detail.MarketDetailView
import com.pelleren.sdk.action.presenter.resume.ResumePresenter
import com.pelleren.sdk.action.presenter.resume.ResumePresenterImpl
import com.pelleren.sdk.action.presenter.resume.ResumeView
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.service.model.MarketDetailParams
import com.pelleren.sdk.utils.notEmptyOrNull
import com.pelleren.sdk.utils.show
import com.pelleren.sdk.utils.value

class MarketDetailActivity : CustomBaseActivityBinding<ActivityRouteContainerBinding>(), MarketDetailView, ResumeView {

    /**
     * Stays null until responseDetail gets a successful, non-null result, so before that setupView
     * only shows the point area.
     */
    private var market: MarketDetailModel? = null

    /**
     * Read once, on first use, and sent as relateConfig in the detail request; falls back to an
     * empty string when the extra is absent.
     */
    private val configRelate by lazy { intent.extras?.getString(RouteUtils.keyRelate) ?: "" }

    /**
     * Read lazily from the intent extras and used as the campaign id for both the params object
     * and the presenter call.
     */
    private val id by lazy { intent?.extras?.getString(RouteUtils.keyId).value() }

    private val presenterDetail: MarketDetailPresenter by lazy { MarketDetailPresenterImpl(mActivity, this) }

    private val resumePresenter: ResumePresenter by lazy { ResumePresenterImpl(this, this) }

    override fun layoutId(): Int {
        return R.layout.activity_route_container
    }

    override fun createLayout(savedInstanceState: Bundle?) {
        useStatusFlagDark()
        setStatusBarColor(R.color.material_white)
    }

    override fun restoreInstanceState(savedInstanceState: Bundle) {
    }

    override fun savedInstanceState(outState: Bundle) {
    }

    override fun extra() {
    }

    override fun initView() {
        binding.layoutToolbar?.let {
            initToolbar(it.toolbar) {
                setToolbarShowHome()
                setDisplayShowTitleDisabled()
            }
        }
    }

    /**
     * Runs after each successful detail response, so every repeat response resets the title and
     * replaces the fragment again.
     */
    override fun setupView() {
        binding.layoutToolbar.contentPoint.show()
        market?.let {
            binding.layoutToolbar.run {
                // Categories that match none of these codes get a blank title; for example "44"
                // shows the news title and "23" the marketplace header.
                title.text = when (it.categoryID.value()) {
                    "45",
                    "44",
                    "46" -> getString(R.string.main_owner_tab_news)
                    "67",
                    "65",
                    "66" -> getString(R.string.promotion_new_txt_promotion)
                    "72",
                    "76",
                    "71" -> getString(R.string.campaign_list_title_privilege)
                    "27",
                    "23" -> getString(R.string.campaign_list_mkp_header)
                    "83",
                    "84",
                    "85",
                    "86",
                    "81",
                    "82",
                    "79",
                    "80" -> getString(R.string.text_default_app_header_knowladge)
                    else -> ""
                }
            }
            // The knowledge check comes first, so a knowledge-category item opens the knowledge
            // screen whatever its type or the login type.
            val fragment = when {
                // Knowledge categories open the knowledge detail screen
                it.categoryID.value() in listOf(
                    "83",
                    "84",
                    "85",
                    "86",
                    "81",
                    "82",
                    "79",
                    "80") -> {
                    fragmentKnowledgeDetail(it.id)
                }
                // Because && binds tighter than ||, this reads as Customer, or Shelter, or a type
                // other than "9", "16" and "10". A Customer viewing type "16" lands here; another
                // login type viewing type "9" falls to the else branch.
                appLoginType == LoginType.Customer
                        || appLoginType == LoginType.Shelter
                        || it.type != "9"
                        && it.type != "16"
                        && it.type != "10" -> {
                    // Only Customer or Shelter users can reach this check with type "9", "16" or
                    // "10", and they get the user event detail.
                    if (it.type != "9" && it.type != "16" && it.type != "10") {
                        binding.layoutToolbar.contentPoint.show()
                        fragmentMarketDetail(it)
                    } else {
                        binding.layoutToolbar.contentPoint.show()
                        fragmentUserEventDetail(it)
                    }
                }
                else -> {
                    binding.layoutToolbar.contentPoint.show()
                    fragmentNewDetail(it)
                }
            }
            // Places the chosen fragment in the container view, replacing any fragment that was
            // already there.
            replaceFragment(R.id.container, fragment)
        }
    }

    override fun bind() {
        loadCampaign()
    }

    fun loadCampaign() {
        val params = MarketDetailParams().apply {
            campaignId = id
            // The related flag is set on the params and also passed to the presenter as its own
            // argument.
            isRelate = true
            relateConfig = configRelate
        }
        presenterDetail.callApiDetail(
            campaignId = id,
            isRelate = true,
            params = params
        )
    }

    override fun onResume() {
        super.onResume()
        // Without a token, neither the point call nor the cart call is made, so the toolbar keeps
        // whatever it last showed.
        if (notEmptyOrNull(token)) {
            callApiPoints()
            resumePresenter.callApiCart()
        }
    }

    fun callApiPoints() {
        resumePresenter.callApiPoint()
    }

    override fun responseDetail(success: Boolean, response: BzbsResponse?, result: MarketDetailModel?) {
        if (success) {
            result?.let {
                market = it
                setupView()
            }
        }
    }

    override fun responseMyPoint(success: Boolean, response: BzbsResponse?, result: PointModel?, balance: Long) {
        // The result is saved before success is checked, and the shown balance is then read back
        // from the stored point, not from result.
        result.save()
        if (success && point!!.points > 0L) {
            binding.layoutToolbar.textViewPoint.text = point!!.points.value(0, true, "#,###,###")
        } else {
            // A failed call or a balance of zero or less both show "0".
            binding.layoutToolbar.textViewPoint.text = "0"
        }
    }

    override fun responseCartCount(success: Boolean, response: BzbsResponse?, result: CartModel?, count: Long) {
        run outside@{
            // return@outside leaves only the run block, so a failed call or an empty result ends
            // the method with nothing done.
            if (!success) return@outside
            if (!notEmptyOrNull(result)) return@outside
            val cartCount = result?.cartCount.value(0).toLong()
            when {
                cartCount < 0 -> {
                }
                cartCount == 0L -> {
                }
                else -> {
                }
            }
        }
    }
}
