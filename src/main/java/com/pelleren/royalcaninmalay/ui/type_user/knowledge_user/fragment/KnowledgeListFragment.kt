/*
 * Shows one category's knowledge items in a horizontal list and tells a parent
 * ProfilePetKnowledgeFragment whether that category has anything to show. extra() reads the
 * config, category, optional pet and duplicate keys from the arguments. setupView() starts the
 * first load and wires pull-to-refresh and item clicks. responseList() rebuilds the shared list:
 * it replaces or appends the received page, moves the item tagged with the pet's hashtag to the
 * front, drops items whose duplicate key is excluded, and then hands a copy to the adapter.
 */
package com.pelleren.royalcaninmalay.ui.type_user.knowledge_user.fragment

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.CustomBaseFragmentBinding
import com.pelleren.royalcaninmalay.databinding.FragmentMarketListBinding
import com.pelleren.royalcaninmalay.model.Pet
import com.pelleren.royalcaninmalay.model.PetListModel
import com.pelleren.royalcaninmalay.ui.type_user.knowledge_user.adapter.KnowledgePetAdapter
import com.pelleren.royalcaninmalay.ui.type_user.profile_pet.fragment.ProfilePetKnowledgeFragment
import com.pelleren.royalcaninmalay.utils.RouteUtils
import com.pelleren.royalcaninmalay.utils.intentKnowledgeDetail
import com.pelleren.sdk.action.model.market_place.detail.MarketDetailModel
import com.pelleren.sdk.action.model.market_place.list.MarketListModel
import com.pelleren.sdk.action.presenter.market.detail.MarketDetailView
import com.pelleren.sdk.action.presenter.market.list.MarketListPresenter
import com.pelleren.sdk.action.presenter.market.list.MarketListPresenterImpl
import com.pelleren.sdk.action.presenter.market.list.MarketListView
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.service.model.MarketListParams
import com.pelleren.sdk.utils.getLocale
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.printJson
import com.pelleren.sdk.utils.show
import com.pelleren.sdk.utils.sizeOf
import com.pelleren.sdk.utils.value
import com.pelleren.sdk.utils.listener.OnItemAdapterClickListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class KnowledgeListFragment : CustomBaseFragmentBinding<FragmentMarketListBinding>(),
    MarketListView,
    MarketDetailView {

    override fun onBind() {}
    private var configList: String? = null
    private var categoryId: String = ""
    /**
     * responseList replaces the list when this is 0 and appends when it is not; the refresh
     * listener resets it to 0.
     */
    private var skip = 0
    private var layoutManger = GridLayoutManager(activity, 1)
    private val listAdapter = KnowledgePetAdapter()
    private var pet: Pet? = null

    private val listPresenter: MarketListPresenter by lazy {
        MarketListPresenterImpl(mActivity, this)
    }

    private val list = ArrayList<MarketListModel>()
    /**
     * Keys from the arguments; any item whose Extra JSON has a duplicate_key in this list is
     * removed in responseList.
     */
    private val dupKeys: ArrayList<String> = arrayListOf()


    override fun extra() {
        // With no arguments, configList stays null, so callServiceMarketList sends no request and
        // only stops the refresh indicator.
        arguments?.let { bundle ->
            configList = bundle.getString(RouteUtils.keyConfig, "")
            categoryId = bundle.getString(RouteUtils.keyCate, "")

            bundle.getString(RouteUtils.keyMypet)?.let {
                pet = PetListModel.parsePet(it)
            }

            categoryId = bundle.getString(RouteUtils.keyCate, "")
            // Expects a JSON array of strings, for example ["a","b"]; these are appended to any
            // keys already held.
            bundle.getString(RouteUtils.keyDupKeys, null)?.let {
                val keys = Gson().fromJson<ArrayList<String>>(
                    it, object : TypeToken<ArrayList<String>>() {}.type
                )

                dupKeys.addAll(keys)
            }
        }
    }

    override fun initView() {
        binding.recyclerViewMenu.layoutManager = LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.layoutManager = LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.adapter = listAdapter
    }

    override fun setupView() {

        callServiceMarketList()

        // Resetting skip makes the next response replace the list instead of appending to it.
        binding.swipeRefresh.setOnRefreshListener {
            skip = 0
            binding.tvNodata.hide()
            callServiceMarketList()
        }

        // Clicks on anything other than a MarketListModel are ignored; only content_view opens the
        // detail screen for the item's ID.
        listAdapter.onItemAdapterClickListener = object: OnItemAdapterClickListener {
            override fun clickItem(view: View, resId: Int, position: Int, item: Any?) {
                val model = item as? MarketListModel
                model ?: return

                when(resId) {
                    R.id.content_view -> {
                        mActivity.intentKnowledgeDetail(model.ID.value())
                    }
                }
            }
        }
    }

    private fun hideProgress(refresh: Boolean = false) {
        binding.swipeRefresh.isRefreshing = refresh
    }

    /**
     * The defaults reuse the stored fields, and the values passed in are saved back, so later
     * refreshes repeat the same query.
     */
    private fun callServiceMarketList(
        config: String? = configList,
        catId: String = categoryId
    ) {
        configList = config
        categoryId = catId

        // A null config sends no request; hideProgress() with its default clears the refreshing
        // state.
        if (config != null)
            listPresenter.callApiList(
                params = MarketListParams().apply {
                    locale = mActivity.getLocale()
                    this.config = config
                    categoryId = catId
                    top = 0
                }
            )
        else hideProgress()
    }

    override fun responseList(
        success: Boolean,
        response: BzbsResponse?,
        result: ArrayList<MarketListModel>?
    ) {
        binding.swipeRefresh.isRefreshing = false
        result?.let { list ->
            if(skip == 0) {
                this.list.clear()
                this.list.addAll(list)
            } else {
                // Load-more is enabled only on appended pages with more than 24 items.
                if (list.size > 24) {
                    listAdapter.enabledLoadMore()
                }
                this.list.addAll(list)
            }

            // Move the last item matching the pet's hashtag to the top
            pet?.let {
                var model: MarketListModel? = null
                var position: Int? = null

                // A later match overwrites an earlier one, so the last match wins: with matches at
                // indexes 2 and 5, the item at 5 moves to index 0 and the others shift down by
                // one.
                this.list.forEachIndexed { index, marketListModel ->
                    if(marketListModel.Extra.value() == it.hashTag.value()) {
                        model = marketListModel
                        position = index
                    }
                }

                model?.let {
                    this.list.removeAt(position!!)
                    this.list.add(0, it)
                }
            }

            // Drop items whose duplicate_key is listed in dupKeys
            this.list.removeAll {
                // An Extra that fails to parse becomes an empty map, so no duplicate_key is found
                // for that item.
                val map: Map<String, Any> = try {
                    Gson().fromJson<Map<String, Any>>(
                        it.Extra.value(),
                        object : TypeToken<Map<String, Any>>(){}.type
                    )
                } catch (e: Exception) {
                    HashMap<String, Any>()
                }

                val dupKey = map["duplicate_key"].value()

                dupKeys.contains(dupKey)
            }

            // A copy is passed, so later edits to this.list don't change the adapter's items.
            listAdapter.items = ArrayList(this.list.filterNotNull())

            // The parent is told to show or hide the section only when its current page's category
            // is this fragment's category.
            if((parentFragment as? ProfilePetKnowledgeFragment)?.getCurrentPageCatId()?.id.value() == categoryId) {
                if(listAdapter.items.size == 0) {
                    (parentFragment as? ProfilePetKnowledgeFragment)?.hideKnowledge()
                } else {
                    (parentFragment as? ProfilePetKnowledgeFragment)?.showKnowledge()
                }
            }
        }

        // This also runs when result is null, so the no-data text then reflects the list kept from
        // earlier responses.
        if (this.list.sizeOf() <= 0) {
            binding.tvNodata.show()
        } else binding.tvNodata.hide()
    }

    override fun responseDetail(
        success: Boolean,
        response: BzbsResponse?,
        result: MarketDetailModel?
    ) {
        // The detail result is only logged and does not change the view.
        response?.result?.let {
            Log.i("response detail", it.printJson())
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_market_list
    }
}
