/*
 * Shows a pet-profile screen where the user picks one of their pets from a three-slot row, sees
 * that pet's details, and browses knowledge content chosen for it. Loading runs as a chain of
 * callbacks. onResume calls loadList, and the pet list response arranges the slots and requests a
 * menu for the pet's type. The menu response fills categories and requests a campaign list, and
 * the list response filters recommendations by special care before building the category pager.
 * The selected pet is held in pet and mirrored at index 1 of items, and each later step reads one
 * or the other.
 */
package com.pelleren.royalcaninmalay.ui.type_user.profile_pet.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.analytics.trackEvent
import com.pelleren.royalcaninmalay.analytics.trackEventLabel
import com.pelleren.royalcaninmalay.base.CustomBaseFragmentBinding
import com.pelleren.royalcaninmalay.databinding.CustomNavigationKnowladgeItemBinding
import com.pelleren.royalcaninmalay.databinding.FragmentProfilePetKnowledgeBinding
import com.pelleren.royalcaninmalay.model.AppScancodeProcessModel
import com.pelleren.royalcaninmalay.model.Pet
import com.pelleren.royalcaninmalay.model.PetModel
import com.pelleren.royalcaninmalay.mvp.profile_pet.PetListPresenter
import com.pelleren.royalcaninmalay.mvp.profile_pet.PetListPresenterImpl
import com.pelleren.royalcaninmalay.mvp.profile_pet.ProfilePetView
import com.pelleren.royalcaninmalay.ui.dialog.AppAlertCondition2Dialog
import com.pelleren.royalcaninmalay.ui.dialog.AppAlertDialog
import com.pelleren.royalcaninmalay.ui.type_user.knowledge_user.adapter.KnowledgePetAdapter
import com.pelleren.royalcaninmalay.ui.type_user.knowledge_user.pager.KnowledgeViewPager
import com.pelleren.royalcaninmalay.ui.type_user.profile_pet.adapter.ProfilePetKnowledgeAdapter
import com.pelleren.royalcaninmalay.utils.GlideApp
import com.pelleren.royalcaninmalay.utils.handler_error.error
import com.pelleren.royalcaninmalay.utils.intentKnowledgeDetail
import com.pelleren.royalcaninmalay.utils.intentMainProfilePet
import com.pelleren.royalcaninmalay.utils.intentProfilePetDetailEdit
import com.pelleren.royalcaninmalay.utils.lookUp
import com.pelleren.royalcaninmalay.utils.savePet
import com.pelleren.sdk.action.model.market_place.list.MarketListModel
import com.pelleren.sdk.action.model.market_place.menu.MarketMenuModel
import com.pelleren.sdk.action.presenter.market.list.MarketListPresenter
import com.pelleren.sdk.action.presenter.market.list.MarketListPresenterImpl
import com.pelleren.sdk.action.presenter.market.list.MarketListView
import com.pelleren.sdk.action.presenter.market.menu.MarketMenuPresenter
import com.pelleren.sdk.action.presenter.market.menu.MarketMenuPresenterImpl
import com.pelleren.sdk.action.presenter.market.menu.MarketMenuView
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.service.model.MarketListParams
import com.pelleren.sdk.service.utils.json
import com.pelleren.sdk.utils.AppSubscription
import com.pelleren.sdk.utils.CountdownTimerUtil
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.listener.OnItemAdapterClickListener
import com.pelleren.sdk.utils.notEmptyOrNull
import com.pelleren.sdk.utils.show
import com.pelleren.sdk.utils.sizeOf
import com.pelleren.sdk.utils.subscribeThread
import com.pelleren.sdk.utils.value
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ogaclejapan.smarttablayout.SmartTabLayout
import io.reactivex.disposables.Disposable

/**
 * Acts as the view for three presenters at once, so the pet list, market menu and market list
 * callbacks all land in this fragment.
 */
class ProfilePetKnowledgeFragment() : CustomBaseFragmentBinding<FragmentProfilePetKnowledgeBinding>(),
        MarketMenuView, ProfilePetView, MarketListView {

    override fun layoutId(): Int = R.layout.fragment_profile_pet_knowledge

    private val adapter by lazy { ProfilePetKnowledgeAdapter() }
    private var pageAdapter: KnowledgeViewPager? = null
    private val recommendAdapter by lazy { KnowledgePetAdapter() }
    /**
     * Pet slots shown in the top row; the selected pet sits at index 1 and empty Pet objects fill
     * unused slots. addPet may replace this reference with the response's own list.
     */
    private var items: ArrayList<Pet> = ArrayList()
    /**
     * Campaign items that passed the special-care filter; getDuplicateKey reads them again after
     * each list response.
     */
    private val recommendKnowledges: ArrayList<MarketListModel> = ArrayList()
    /**
     * Subcategories of the first entry in the last network menu response; each becomes a pager
     * tab, and tab positions index into this list.
     */
    private val categories: ArrayList<MarketMenuModel> = ArrayList()
    /**
     * Currently selected pet; responsePetList finds it again by id after a reload, so a refresh
     * keeps the same selection.
     */
    var pet : Pet? = null

    internal val presenter: PetListPresenter by lazy { PetListPresenterImpl(mActivity, this) }
    private val presenterMenu: MarketMenuPresenter by lazy { MarketMenuPresenterImpl(mActivity, this) }
    private val listPresenter: MarketListPresenter by lazy { MarketListPresenterImpl(mActivity, this) }

    private var timer = CountdownTimerUtil(10000L)
    private var monitorDisposable: Disposable? = null

    override fun onBind() {
    }

    override fun extra() {

    }
    /**
     * Menu config chosen from the pet type in items[1]: dog uses the dog menu and every other type
     * uses the cat menu.
     */
    private var configMenu = "menu_royal_canin_knowledge_dog"
    /**
     * Attaches both adapters and puts the status view into its content state.
     */
    override fun initView() {
        binding.recyclerView.run {
            setHasFixedSize(true)
            adapter = this@ProfilePetKnowledgeFragment.adapter
        }
        binding.recommendRecyclerView.adapter = recommendAdapter
        binding.statusPage.content()
    }

    override fun setupView() {
        // Disposing the earlier subscription first stops repeated setupView calls from stacking
        // listeners on the shared monitor stream.
        monitorDisposable?.dispose()
        monitorDisposable = AppSubscription.instance.monitorView.subscribeThread().subscribe {
            // Events that arrive while the activity is finishing are dropped.
            if (mActivity.isFinishing) return@subscribe

            // Both the flag-update event and the new-pet event are routed to onBind.
            if (it as? String == "action_update_flag_success") {
                onBind()
            }
            if (it == "action_add_new_pet") {
                onBind()
            }
        }

        adapter.onItemAdapterClickListener = object : OnItemAdapterClickListener {
            override fun clickItem(view: View, id: Int, pos: Int, globalPosition: Any?) {
                when (id) {
                    R.id.root -> {
                        // Only the side slots move; tapping the middle slot (pos 1) returns
                        // without any request. Example: with items [A,B,C], tapping pos 0 removes
                        // A to give [B,C], then inserts it at 1 to give [B,A,C]; tapping pos 2
                        // gives [A,C,B].
                        when (pos) {
                            0 -> {
                                this@ProfilePetKnowledgeFragment.pet = items[0]
                                items.removeAt(0)
                                items.add(1,this@ProfilePetKnowledgeFragment.pet!!)

                                adapter.items = items
                            }
                            2 -> {
                                this@ProfilePetKnowledgeFragment.pet = items[2]
                                items.removeAt(2)
                                items.add(1,this@ProfilePetKnowledgeFragment.pet!!)

                                adapter.items = items
                            }
                            else -> return
                        }
                        // The pet type is read from the new middle slot, which now holds the
                        // tapped pet.
                        configMenu = if (items[1].petType == "dog") "menu_royal_canin_knowledge_dog"
                        else "menu_royal_canin_knowledge_cat"

                        progress.show()
                        // Requests the knowledge menu for the new type; responseMenu then
                        // continues the chain to the campaign list and the pager.
                        presenterMenu.callApiMenu(null, configMenu, null, false, null, false)
                        setSelectPet()
                    }
                    R.id.imgAdd -> {
                        trackEvent("pet_profile_knowledge", "click_add_pet")

                        mActivity.intentProfilePetDetailEdit()
                    }
                }
            }
        }
        binding.cardView.setOnClickListener {
            trackEvent("pet_profile_knowledge","click_pet_profile")
            mActivity.intentMainProfilePet(pet?.id.value())
        }
        binding.imgDefault.setOnClickListener {

            trackEvent("pet_profile_knowledge","click_set_pet_favorite")

            pet?.let {
                // A pet already marked as default only gets an information alert; any other pet
                // needs the user's confirmation before the save request runs.
                if (it.setDefault == true) {
                    AppAlertDialog(mActivity).onBind("",
                            getString(R.string.profile_pet_txt_alert_already_tracking),
                            getString(R.string.action_close)).show()
                } else {
                    AppAlertCondition2Dialog(mActivity).onBind("",
                            getString(R.string.profile_pet_txt_alert_confirm_tracking),
                            getString(R.string.action_cancel),
                            getString(R.string.action_continue),null,{
                        trackEvent("pet_knowledge_popup_pet_favorite","click_confirm_pet_favorite")
                        progress.show()
                        // Resends the selected pet's current fields and passes true as the last
                        // argument, the only value not taken from the pet.
                        presenter.callApiSavePetProfile(it.id, it.petName.value(), it.petType.value(), it.petBreed.value(), it.birthdate, it.lifeStyle.value(), it.specialCare.value(), it.isNeutered, it.useMostFoodType.value(), it.useMostBrand.value(), it.gender.value(), it.vetFrequency.value(), true)
                    }).apply { show() }

                }
            }
        }

        recommendAdapter.onItemAdapterClickListener = object : OnItemAdapterClickListener{
            override fun clickItem(view: View, id: Int, pos: Int, globalPosition: Any?) {
                (globalPosition as? MarketListModel)?.let {
                    trackEventLabel("pet_profile_campaign_pet_knowledge","click_campaign_pet_knowledge",it.ID.value(),it.name.value())
                    mActivity.intentKnowledgeDetail(it.ID.value())
                }
            }

            // Records an impression with the item's ID and name when a recommended item is
            // reported as viewed.
            override fun viewItem(view: View?, id: Int, pos: Int, globalPosition: Any?) {
                (globalPosition as? MarketListModel)?.let {
                    trackEventLabel("pet_profile_campaign_pet_knowledge", "view_campaign_pet_knowledge", it.ID.value(), it.name.value())
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume restarts the whole load chain from the pet list.
        loadList()
    }

    override fun onDestroyView() {
        // Releases the monitor subscription together with the view, so events no longer reach a
        // destroyed binding.
        monitorDisposable?.dispose()
        monitorDisposable = null
        super.onDestroyView()
    }

    override fun responsePetList(success: Boolean, response: BzbsResponse?, result: PetModel?) {
        progress.dismiss()
        // The slots are cleared on every response, failures included, before being rebuilt.
        items.clear()
        if (success && notEmptyOrNull(result)) {
            result?.pets.sizeOf().savePet()
            addPet(result!!.pets)
            adapter.items = items

            // With no pets the slots stay as four empty Pets and no menu is requested.
            if (result.pets.sizeOf() > 0){

                var index = -1

                // The pet flagged as default is swapped into the middle slot first. Example: with
                // [A,B,C] and C as default, indices 1 and 2 swap to give [A,C,B].
                index = items.indexOfFirst { it.setDefault == true }
                if (index != -1 && index != 1){
                    val item = items[1]
                    items[1] = items[index]
                    items[index] = item
                }

                var selectIndex:Pet? = null
                // A pet selected before the reload is then found by id and swapped into the
                // middle, overriding the default placement.
                if (pet != null) {
                    selectIndex = items.find {
                        it.id == pet?.id
                    }
                }

                var selectedIndex: Int? = null
                if (selectIndex != null) {
                    selectedIndex = items.indexOf(selectIndex)

                    if (selectedIndex != -1 && selectedIndex != 1){
                        val item = items[1]
                        items[1] = items[selectedIndex]
                        items[selectedIndex] = item
                    }
                }

                // With no earlier selection, or one no longer in the list, the pet now in the
                // middle slot becomes the selected pet.
                if (selectedIndex == null){
                    selectIndex = items[1]
                }
                pet = selectIndex

                setSelectPet()
                configMenu = if (items[1].petType == "dog") "menu_royal_canin_knowledge_dog"
                else "menu_royal_canin_knowledge_cat"

                // Continues the chain with the menu request for the middle pet's type.
                presenterMenu.callApiMenu(null, configMenu, null, false, null, false)
                return
            }

        } else {
            // On failure the error is reported and items stays empty; the adapter is not given the
            // cleared list.
            response.error(mActivity)
        }
    }

    /**
     * Copies the selected pet into the header views, with fallback text where a value is missing.
     */
    private fun setSelectPet(){

        // The breed name comes from the dog or cat lookup table, matched on the pet's breed key;
        // any other type shows -.
        val breed = when (pet?.petType.value()) {
            "dog" -> lookUp?.dogBreed?.firstOrNull { it.key.value() == pet?.petBreed.value() }?.englishName.value()
            "cat" -> lookUp?.catBreed?.firstOrNull { it.key.value() == pet?.petBreed.value() }?.englishName.value()
            else -> "-"
        }
        val brand = lookUp?.productBrand?.firstOrNull { it.key.value() == pet?.useMostBrand.value() }?.englishName.value("-")

        binding.tvPetName.text = pet?.petName.value("-")

        var age = ""
        // Age text joins the non-zero years and months: year 2 and month 3 gives "2 <year> 3
        // <month>", year 0 and month 5 gives "5 <month>", and both zero leave it empty.
        if ((pet?.petAge?.currentAge?.year ?: 0) > 0) age = "${pet?.petAge?.currentAge?.year} ${getString(R.string.profile_pet_txt_year)}"

        if (age.isNotEmpty()) age += " "

        if ((pet?.petAge?.currentAge?.month ?: 0) > 0) age += "${pet?.petAge?.currentAge?.month} ${getString(R.string.profile_pet_txt_month)}"
        binding.tvAge.text = age
        binding.tvBreed.text = breed.value("-")

        // Disk and memory caching are both off, so each call fetches the photo from its URL again.
        GlideApp.with(mActivity)
                .load(pet?.petPhotoUrl.value("-"))
                .placeholder(R.drawable.placeholder_profile)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(binding.imgpet)

        // Any lifestyle other than indoor, compared in lower case, shows the outdoor label.
        binding.tvLifestyle.text = if (pet?.lifeStyle.value().toLowerCase() == "indoor") getString(R.string.profile_pet_menu_indoor) else getString(R.string.profile_pet_menu_outdoor)

        // The default icon follows setDefault, the same flag that decides what the imgDefault
        // click does.
        binding.imgDefault.setImageResource(if (pet?.setDefault == true) R.drawable.ic_default_active else R.drawable.ic_default_unactive)
    }

    // Fills the pet slots so that the selected pet sits at index 1, padding with empty pets
    private fun addPet(pets: ArrayList<Pet>) {
        // Examples with pets P0, P1 and P2: one pet gives [empty, P0, empty], two give [P1, P0,
        // empty], three give [P1, P0, P2], and none gives four empty Pets. Any other count adds
        // nothing.
        when (pets.sizeOf()) {
            0 -> {
                for (i in 3 downTo 0) {
                    items.add(Pet())
                }
            }
            1 -> {
                for (i in 3 downTo 1) {
                    if (i == 2) {
                        items.add(pets[0])
                    } else {
                        items.add(Pet())
                    }
                }
            }
            2 -> {
                val pet = pets[0]
                // From here items refers to the response's own list, so the removal and insertions
                // below change that list as well.
                items = pets

                items.removeAt(0)
                items.add(Pet())
                items.add(1, pet)
            }
            3 -> {
                val pet = pets[0]
                items = pets

                items.removeAt(0)
                items.add(1, pet)
            }
        }
    }

    /**
     * Any save result, success or not, reloads the pet list, which refreshes the slots, the header
     * and the default icon.
     */
    override fun responsePetAdd(success: Boolean, response: BzbsResponse?, result: AppScancodeProcessModel?) {
        progress.dismiss()
        loadList()
    }

    override fun responseList(success: Boolean, response: BzbsResponse?, result: java.util.ArrayList<MarketListModel>?) {

        // The filter runs only when both the list and a selected pet exist; otherwise the earlier
        // recommendations stay, but the pager is still rebuilt.
        if (result != null) {
            if (pet != null) {
                val gson = Gson()

                // specialCare is parsed as a JSON array of strings, for example ["skin","weight"];
                // an empty value reads as no tags.
                val petSpeCare: List<String> = gson.fromJson<ArrayList<String>>(pet?.specialCare.value(), object : TypeToken<ArrayList<String>>() {}.type) ?: arrayListOf()

                val list = result.filter {
                    // Each item's extra JSON is read as a map, and extra that cannot be parsed
                    // gives an empty map; its special_care entry is then parsed as a string array.
                    val collections: Map<String, Any> = try { Gson().fromJson(it.extra, object : TypeToken<Map<String, Any>>() {}.type) } catch (e: Exception) { HashMap() }
                    val itemSpeCare = Gson().fromJson<ArrayList<String>>(collections["special_care"].value(), object : TypeToken<ArrayList<String>>() {}.type)
                    // An item is kept when it shares at least one tag with the pet: pet tags
                    // ["skin","weight"] keep an item tagged ["weight"] and drop one tagged
                    // ["joints"].
                    return@filter petSpeCare.any { item -> itemSpeCare?.contains(item) == true }
                }.toMutableList() + arrayListOf()

                recommendKnowledges.clear()
                recommendKnowledges.addAll(list)
                recommendAdapter.items = recommendKnowledges

                // The recommendation header and list are hidden when nothing matched.
                if (recommendAdapter.items.sizeOf() == 0) {
                    binding.txtRecommendKnowledge.hide()
                    binding.recommendRecyclerView.hide()
                } else {
                    binding.txtRecommendKnowledge.show()
                    binding.recommendRecyclerView.show()
                }
            }
        }
        // The pager is rebuilt with the duplicate keys gathered from the filtered recommendations.
        setUpPager(getDuplicateKey())

    }

    /**
     * Collects the duplicate_key entry from each recommended item's extra JSON, in list order;
     * items whose extra cannot be parsed or lacks the key add nothing.
     */
    private fun getDuplicateKey(): ArrayList<String> {
        val list: ArrayList<String> = arrayListOf()

        recommendKnowledges.forEach {
            val collections: Map<String, Any> = try {
                Gson().fromJson(it.extra, object : TypeToken<Map<String, Any>>() {}.type)
            }catch (e:Exception){
                HashMap()
            }
            collections["duplicate_key"]?.let { list.add(it.value()) }
        }
        return list
    }

    /**
     * Entry point of the load chain; the progress shown here stays up until responsePetList
     * dismisses it.
     */
    private fun loadList() {
        progress.show()
        presenter.callApiGetPetList()
    }

    override fun responseMenu(success: Boolean, response: BzbsResponse?, result: java.util.ArrayList<MarketMenuModel>?) {

        // Only network responses are handled; any other type returns before progress is dismissed
        // or categories change.
        if (response?.type != BzbsResponse.Type.Network) return

        progress.dismiss()

        categories.clear()
        // Only the first menu entry's subcategories become tabs; a null or empty result leaves
        // categories empty, and setUpPager then hides the pager.
        result?.firstOrNull()?.subcats?.let { categories.addAll(it) }

        // The campaign config follows the selected pet's type; any other type sends an empty
        // config.
        val categoryId = when (pet?.petType.value()) {
            "dog" -> "campaign_royal_canin_knowledge_specialcare_dog"
            "cat" -> "campaign_royal_canin_knowledge_specialcare_cat"
            else -> ""
        }

        listPresenter.callApiList(params = MarketListParams().apply {
            config = categoryId
            top = 0
        })
    }

    fun hideKnowledge() {
        binding.txtPetKnowledge.hide()
        binding.petViewPager.hide()
    }

    fun showKnowledge() {
        binding.txtPetKnowledge.show()
        binding.petViewPager.show()
    }

    /**
     * Maps the pager's current position to its category, or returns null when the position is past
     * the end of categories, as it is when categories is empty.
     */
    fun getCurrentPageCatId(): MarketMenuModel? {
        return if (binding.petViewPager.currentItem > categories.lastIndex) null
        else categories[binding.petViewPager.currentItem]
    }

    private fun setUpPager(keys:ArrayList<String>) {

        // Without categories, both the tab strip and the knowledge pager are hidden and no adapter
        // is built.
        if (this.categories.isEmpty()) {
            binding.viewPagerTab.hide()
            hideKnowledge()
            return
        }

        binding.viewPagerTab.show()
        showKnowledge()

        // The tab provider below reads this same list by position, so each tab index matches its
        // category index.
        val categories = this.categories

        // The pager gets the category list, the selected pet serialised with json(), and the
        // duplicate keys.
        pageAdapter = KnowledgeViewPager(childFragmentManager, categories, pet?.json(),keys)

        binding.viewPagerTab.setCustomTabView(object : SmartTabLayout.TabProvider {
            override fun createTabView(container: ViewGroup, position: Int, adapter: PagerAdapter): View {
                val customNavBinding = DataBindingUtil.inflate<CustomNavigationKnowladgeItemBinding>(LayoutInflater.from(mActivity), R.layout.custom_navigation_knowladge_item, container, false)
                customNavBinding.bottomNavigationItemTitle.text = categories[position].name.value()
                GlideApp.with(mActivity)
                    .load("https://assets.example/campaigncat/${categories[position].id.value()}_royal")
                    .into(customNavBinding.bottomNavigationItemIcon)
                return customNavBinding.root
            }
        })

        binding.petViewPager.adapter = pageAdapter
        // Setting the offscreen limit to the number of categories keeps every page alive once it
        // has been created.
        binding.petViewPager.offscreenPageLimit = categories.sizeOf()
        binding.viewPagerTab.setViewPager(binding.petViewPager)

        // The pager opens on the last category whose id matches the pet's campaignCategoryId; with
        // no match or no pet it keeps its current position.
        val currentTabSelected = pet?.let { ptInfo ->
            categories.withIndex().lastOrNull {
                it.value.id == ptInfo.petAge?.campaignCategoryId.value()
            }?.index
        }

        currentTabSelected?.let { binding.petViewPager.currentItem = it }

    }

}
