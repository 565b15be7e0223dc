/*
 * Shows the signed-in user's profile and tier status, then loads the reward campaigns for the tier
 * the user holds. onBind starts a chain of calls. First the tier call answers in responseAppTier,
 * which stores the tier, fills the expiry text, requests the tier list and picks a tab through
 * setTextExpire. selectTab then asks the market-list presenter for that tab's campaigns, which
 * arrive in responseList and replace the adapter's rows. The progress dialog is assigned in
 * initView and shown or dismissed along this chain.
 */
package com.pelleren.royalcaninmalay.ui.type_user.tier.fragment

import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.analytics.trackEvent
import com.pelleren.royalcaninmalay.analytics.trackScreen
import com.pelleren.royalcaninmalay.base.CustomBaseFragmentBinding
import com.pelleren.royalcaninmalay.databinding.FragmentTierMemberBinding
import com.pelleren.royalcaninmalay.model.TierListModel
import com.pelleren.royalcaninmalay.model.TierModel
import com.pelleren.royalcaninmalay.mvp.tier.AppTierPresenter
import com.pelleren.royalcaninmalay.mvp.tier.AppTierPresenterImpl
import com.pelleren.royalcaninmalay.mvp.tier.AppTierView
import com.pelleren.royalcaninmalay.ui.dialog.AppProgressDialog
import com.pelleren.royalcaninmalay.ui.type_user.tier.adapter.TierMemberAdapter
import com.pelleren.royalcaninmalay.utils.GlideApp
import com.pelleren.royalcaninmalay.utils.widget.imageUserId
import com.pelleren.royalcaninmalay.utils.widget.value
import com.pelleren.sdk.action.model.market_place.list.MarketListModel
import com.pelleren.sdk.action.pref.profile
import com.pelleren.sdk.action.presenter.market.list.MarketListPresenter
import com.pelleren.sdk.action.presenter.market.list.MarketListPresenterImpl
import com.pelleren.sdk.action.presenter.market.list.MarketListView
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.utils.AppSubscriptionUpdate
import com.pelleren.sdk.utils.getDate

import java.util.Calendar

class TierMemberFragment : CustomBaseFragmentBinding<FragmentTierMemberBinding>(),
    MarketListView, AppTierView {
    /**
     * No extra work is done here.
     */
    override fun extra() {
    }

    /**
     * Created on the first selectTab call, with this fragment as the view that receives
     * responseList.
     */
    private val listPresenter: MarketListPresenter by lazy {
        MarketListPresenterImpl(mActivity, this)
    }

    /**
     * Holds 0 for Member, 1 for Gold and 2 for Platinum, set both in setTextExpire and again in
     * selectTab.
     */
    private var CurrentTier: Int = 0
    /**
     * These four positions in tiers are filled only in responseAppTierList.
     */
    private var indexHight: Int = 0
    private var indexPlatinum: Int = 0
    private var indexGold: Int = 0
    private var indexMember: Int = 0
    /**
     * Starts null, is first set to the userLevel of the tier entry matching myTier, and is then
     * replaced by that value plus 64.
     */
    private var level: Int? = null
    /**
     * Campaign config key of the last selected tab, passed to callApiList.
     */
    private var config: String = ""
    private var adapter: TierMemberAdapter = TierMemberAdapter()

    override fun layoutId(): Int = R.layout.fragment_tier_member

    override fun initView() {
        // Must exist before onBind calls progress.show().
        progress = AppProgressDialog(mActivity)
        // Keeps the soft keyboard hidden while this screen is shown.
        mActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        binding.recyclerView.layoutManager = LinearLayoutManager(mActivity)
        binding.recyclerView.adapter = adapter
    }

    override fun setupView() {
        binding.apply {
            // Memory and disk caching are both off, so the picture is loaded again each time; the
            // placeholder covers loading and failure, and "-" is passed as the fallback when
            // userId is null.
            GlideApp.with(mActivity)
                .load(imageUserId("https://api.loyalty.example/",
                    profile?.userId.value("-")))
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.drawable.ic_place_holder_600x400)
                .error(R.drawable.ic_place_holder_600x400)
                .into(binding.imgProfile)
            tvId.text =
                getString(R.string.tier_txt_my_id, profile?.contact_Number.value())
            tvName.text = profile?.name.value()
        }
    }

    /**
     * Only the tier is requested here, because the tier list and the campaign list follow from its
     * response.
     */
    override fun onBind() {
        progress.show()
        tierPresenter.callApiTier()
    }

    override fun onResume() {
        super.onResume()
        trackScreen("tier_membership")
    }

    override fun responseList(
        success: Boolean,
        response: BzbsResponse?,
        result: ArrayList<MarketListModel>?
    ) {
        // Dismissed on every response; a null result leaves the current rows, otherwise the old
        // list is cleared and the new one assigned.
        progress.dismiss()
        result?.let {
            adapter.items.clear()
            adapter.items = it
        }
    }

    override fun responseAppTier(
        success: Boolean,
        response: BzbsResponse?,
        result: TierModel?
    ) {
        // With a null result no further request follows, so the dialog closes here; otherwise it
        // stays up for the tab's list request.
        if (result == null) progress.dismiss()
        result?.let {
            myTier = it
            setTextExpire(it)
            tierPresenter.callApiTierList()
            AppSubscriptionUpdate(it)
        }
    }

    private val tierPresenter: AppTierPresenter by lazy {
        AppTierPresenterImpl(mActivity, this)
    }

    private var myTier: TierModel = TierModel()
    private var tiers: ArrayList<TierListModel> = ArrayList()
    /**
     * end is in epoch seconds, so end 1700000000 becomes 1700000000000 ms, and after the shift
     * 1699974799000 ms, before it is formatted as dd MMM yyyy.
     */
    private fun setTextExpire(tier: TierModel) {
        val end = tier.end
        if (end != null) {
            val cal: Calendar = Calendar.getInstance()
            cal.timeInMillis = end.toLong() * 1000L
            // shift the end time back 7 hours and 1 second before showing it
            cal.add(Calendar.HOUR, -7)
            cal.add(Calendar.SECOND, -1)
            binding.tvPointExpire.text =
                getString(R.string.tier_txt_point_expire, cal.timeInMillis.getDate(0, "dd MMM yyyy", false))
        } else {
            binding.tvPointExpire.text = getString(R.string.tier_txt_point_expire, "-")
        }

        // Tier names are matched exactly; any other name selects no tab and only closes the
        // dialog.
        when (tier.tier) {
            "Member" -> {
                CurrentTier = 0
                selectTab(0)
            }
            "Gold" -> {
                CurrentTier = 1
                selectTab(1)
            }
            "Platinum" -> {
                CurrentTier = 2
                selectTab(2)
            }
            else -> progress.dismiss()
        }
    }

    /**
     * Shows the dialog, records the tab, requests that tab's campaigns and restyles the crown;
     * only tab 0 logs a click event.
     */
    private fun selectTab(tab: Int) {
        progress.show()
        CurrentTier = tab
        when (tab) {
            0 -> {
                trackEvent("tier_membership", "click_member_tab")
                config = "campaign_royal_canin_member_tier"
                listPresenter.callApiList(config = config)
                // Exactly one of the three binding flags is true for each tab.
                binding.ismember = true
                binding.isgold = false
                binding.isplatinum = false
                binding.imgCrown.setImageResource(R.drawable.ic_tier_crown_member)
                binding.tvCrown.setTextColor(ContextCompat.getColor(mActivity, R.color.colorPrimary))
                binding.tvCrown.text = getString(R.string.tier_txt_member_reward)
            }
            1 -> {
                config = "campaign_royal_canin_gold_tier"
                listPresenter.callApiList(config = config)
                binding.ismember = false
                binding.isgold = true
                binding.isplatinum = false
                binding.imgCrown.setImageResource(R.drawable.ic_tier_crown_gold)
                binding.tvCrown.setTextColor(ContextCompat.getColor(mActivity, R.color.colorGold))
                binding.tvCrown.text = getString(R.string.tier_txt_gold_reward)
            }
            2 -> {
                config = "campaign_royal_canin_platinum_tier"
                listPresenter.callApiList(config = config)
                binding.ismember = false
                binding.isgold = false
                binding.isplatinum = true
                binding.imgCrown.setImageResource(R.drawable.ic_tier_crown_pm)
                binding.tvCrown.setTextColor(ContextCompat.getColor(mActivity, R.color.colorPlatinum))
                binding.tvCrown.text = getString(R.string.tier_txt_platinum_reward)
            }
        }
    }

    /**
     * Does not touch the progress dialog, and when several entries share the user's partitionKey,
     * the last one's userLevel wins.
     */
    override fun responseAppTierList(
        success: Boolean,
        response: BzbsResponse?,
        result: ArrayList<TierListModel>?
    ) {
        result?.let {
            tiers = it
            for (i in tiers) {
                if (myTier.tier == i.partitionKey) {
                    level = i.userLevel
                }
            }
            // If no entry matched on the first call, level is still null and this block is
            // skipped.
            level?.let { level ->
                this@TierMemberFragment.level = level.value(0).toInt() + 64
                for (i in tiers.withIndex()) {
                    if (this@TierMemberFragment.level == i.value.userLevel) {
                        indexHight = i.index
                    }
                    when {
                        // Any key other than Platinum or Gold counts as Member, and the last
                        // position per key is kept.
                        i.value.partitionKey == "Platinum" -> indexPlatinum = i.index
                        i.value.partitionKey == "Gold" -> indexGold = i.index
                        else -> indexMember = i.index
                    }
                }
                // If no userLevel equalled the shifted level, indexHight keeps its earlier value,
                // 0 at first, so the first entry's min is read.
                val min = it[indexHight].min.value(0).toInt()
                val points = myTier.points.value(0).toInt()
            }
        }
    }
}
