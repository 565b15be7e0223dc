/*
 * Shows pet knowledge articles as a tabbed pager for either dogs or cats. The launching intent
 * supplies the species flag and, optionally, a serialized pet. setupView picks a menu slug from
 * that flag, bind asks the menu presenter for that slug, and responseMenu receives the result. The
 * first returned menu's subcategories become the pager pages and tab headers. When a pet was
 * passed, its age category decides which tab opens first.
 */
package com.pelleren.royalcaninmalay.ui.type_user.knowledge_user

import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.CustomBaseActivityBinding
import com.pelleren.royalcaninmalay.databinding.ActivityKnowledgeListBinding
import com.pelleren.royalcaninmalay.databinding.CustomNavigationKnowladgeItemBinding
import com.pelleren.royalcaninmalay.model.Pet
import com.pelleren.royalcaninmalay.model.PetListModel
import com.pelleren.royalcaninmalay.ui.type_user.knowledge_user.pager.KnowledgeViewPager
import com.pelleren.royalcaninmalay.utils.GlideApp
import com.pelleren.royalcaninmalay.utils.RouteUtils
import com.pelleren.royalcaninmalay.utils.handler_error.error
import com.pelleren.sdk.action.model.market_place.menu.MarketMenuModel
import com.pelleren.sdk.action.presenter.market.menu.MarketMenuPresenter
import com.pelleren.sdk.action.presenter.market.menu.MarketMenuPresenterImpl
import com.pelleren.sdk.action.presenter.market.menu.MarketMenuView
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.service.utils.json
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.show
import com.pelleren.sdk.utils.sizeOf
import com.pelleren.sdk.utils.value

class KnowladgeListActivity : CustomBaseActivityBinding<ActivityKnowledgeListBinding>(), MarketMenuView {

    /**
     * Read on first use; the launching intent must carry extras, otherwise the !! throws.
     */
    private val isDog: Boolean by lazy {
        intent.extras!!.getBoolean(RouteUtils.keyDog)
    }

    private var pageAdapter: KnowledgeViewPager? = null
    private val presenterMenu: MarketMenuPresenter by lazy { MarketMenuPresenterImpl(mActivity, this) }
    /**
     * Slug sent to the menu API; the dog value is only a default until setupView overwrites it
     * from isDog, so setupView has to run before bind.
     */
    private var configMenu = "menu_royal_canin_knowledge_dog"

    /**
     * Stays null when no pet string was passed; pages then get no pet JSON and no tab is
     * preselected.
     */
    private var pet: Pet? = null

    override fun extra() {
        intent.extras?.getString(RouteUtils.keyMypet)?.let {
            pet = PetListModel.parsePet(it)
        }
    }

    override fun createLayout(state: Bundle?) {

    }

    override fun initView() {

        binding.layoutToolbar?.let { layoutToolbar ->

            initToolbar(layoutToolbar.toolbar) {
                setToolbarShowHome()
                setDisplayShowTitleDisabled()

                layoutToolbar.imageViewLogo.hide()
                layoutToolbar.title.show()
                layoutToolbar.viewNotification.hide()
                layoutToolbar.title.text = getString(R.string.knowledge_txt_pet_knowledge)
                layoutToolbar.contentPoint.hide()
            }
        }

    }

    override fun setupView() {
        // The progress indicator stays up until responseMenu dismisses it, on both success and
        // failure.
        progress.show()

        configMenu = if (isDog) "menu_royal_canin_knowledge_dog"
        else "menu_royal_canin_knowledge_cat"
    }

    override fun bind() {

        presenterMenu.callApiMenu(
                generateSlug = configMenu
        )

    }

    /**
     * Only the first menu in result is used, and its subcats become the pages; an empty or missing
     * result is reported through the response's error handling instead of building the pager.
     */
    override fun responseMenu(success: Boolean, response: BzbsResponse?, result: ArrayList<MarketMenuModel>?) {
        progress.dismiss()
        if (result.sizeOf() > 0)
            setUpPager(result?.firstOrNull()?.subcats)
        else response.error(mActivity)
    }

    private fun setUpPager(subcats: ArrayList<MarketMenuModel>?) {

        // subcats must be non-null here; the pet is handed to the pages as JSON, or null when none
        // was passed.
        pageAdapter = KnowledgeViewPager(fragmentManager, subcats!!, pet?.let { it.json() }, ArrayList())

        binding.viewPagerTab.setCustomTabView { container, position, adapter ->

            val item = DataBindingUtil.inflate<CustomNavigationKnowladgeItemBinding>(
                    LayoutInflater.from(mActivity), R.layout.custom_navigation_knowladge_item, container, false
            ).apply {

                // Every position, including else, sets the tab title from the subcategory name and
                // loads its icon from an image address built from the subcategory id followed by
                // "_royal".
                when (position) {
                    0 -> {
                        bottomNavigationItemTitle.text = subcats[position].name.value()
                        GlideApp.with(mActivity)
                                .load("https://media.example/campaigncat/${subcats[position].id.value()}_royal")
                                .into(bottomNavigationItemIcon)

                    }
                    1 -> {
                        bottomNavigationItemTitle.text = subcats[position].name.value()
                        GlideApp.with(mActivity)
                                .load("https://media.example/campaigncat/${subcats[position].id.value()}_royal")
                                .into(bottomNavigationItemIcon)
                    }
                    2 -> {
                        bottomNavigationItemTitle.text = subcats[position].name.value()
                        GlideApp.with(mActivity)
                                .load("https://media.example/campaigncat/${subcats[position].id.value()}_royal")
                                .into(bottomNavigationItemIcon)
                    }
                    else -> {
                        bottomNavigationItemTitle.text = subcats[position].name.value()
                        GlideApp.with(mActivity)
                                .load("https://media.example/campaigncat/${subcats[position].id.value()}_royal")
                                .into(bottomNavigationItemIcon)
                    }
                }
            }

            item.root
        }

        binding.viewPager.adapter = pageAdapter
        // Setting the limit to the page count keeps every page alive while swiping between tabs.
        binding.viewPager.offscreenPageLimit = subcats.sizeOf()
        binding.viewPagerTab.setViewPager(binding.viewPager)

        // Open the last tab whose id matches the pet's age category
        pet?.let { pet ->
            subcats.indexOfLast { it.id == pet.petAge?.campaignCategoryId.value() }.takeIf { it != -1 }?.let {
                // indexOfLast gives -1 when no id matches, and takeIf drops it, leaving the pager
                // on its default page; with ids [5, 7, 5] and category 5, the third tab (index 2)
                // opens.
                binding.viewPager.currentItem = it
            }
        }
    }

    override
    fun layoutId(): Int = R.layout.activity_knowledge_list

    override
    fun savedInstanceState(state: Bundle) {
    }

    override
    fun restoreInstanceState(state: Bundle) {
    }

}
