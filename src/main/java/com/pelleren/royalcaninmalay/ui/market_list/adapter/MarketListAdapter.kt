/*
 * Feeds a RecyclerView of market list entries, choosing a row layout and view holder from each
 * entry's category id or type. Replacing items redraws the whole list. getItemViewType maps each
 * entry to one of the private view-type codes, and onCreateViewHolder inflates the holder for that
 * code. onBindViewHolder then fills the holder and hands it the adapter's click listener. Entries
 * whose category id and type match none of the listed cases are shown as shop-rewards rows.
 */
package com.pelleren.royalcaninmalay.ui.market_list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.extends_binding.BaseRecyclerAdapter
import com.pelleren.royalcaninmalay.ui.view_holder.DashboardBigViewHolder
import com.pelleren.royalcaninmalay.ui.view_holder.KnowledgeListEventViewHolder
import com.pelleren.royalcaninmalay.ui.view_holder.LoadingViewHolder
import com.pelleren.royalcaninmalay.ui.view_holder.MarketListELearningViewHolder
import com.pelleren.royalcaninmalay.ui.view_holder.MarketListNewsViewHolder
import com.pelleren.royalcaninmalay.ui.view_holder.MarketListRewardsViewHolder
import com.pelleren.royalcaninmalay.ui.view_holder.MarketListViewHolder
import com.pelleren.royalcaninmalay.ui.view_holder.MarketPetListViewHolder
import com.pelleren.sdk.action.model.market_place.list.MarketListModel
import com.pelleren.sdk.utils.value

class MarketListAdapter : BaseRecyclerAdapter() {

    /**
     * The setter stores the given list reference itself and then calls notifyDataSetChanged to
     * rebind every row. Adding to or removing from the list in place does not notify, so callers
     * must assign a list to refresh the view.
     */
    var items: ArrayList<MarketListModel> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * getItemViewType and onCreateViewHolder both use these codes, so a category reaches its
     * holder only when both use the same constant. onCreateViewHolder sends any code not matched
     * here to the loading holder.
     */
    private val viewTypeItem = 1
    private val viewTypeNews = 2
    private val viewTypeDiscount = 3
    private val viewTypeELeaning = 4
    private val viewTypeShopRewards = 5
    private val viewTypeKnowledgeEvent = 6
    private val viewTypeMkpPetOwner = 7
    private val viewTypeMkpPetShop = 8

    /**
     * The checks run top to bottom and the first match wins, so categoryId is tested before type.
     * An entry with type "9" becomes a knowledge event only when its category id matches none of
     * the listed strings: category "72" with type "9" yields viewTypeShopRewards. Several ids
     * share one code, for example "44" and "65" both give viewTypeNews.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            items[position] == null -> {
                viewTypeLoading
            }
            items[position].categoryId.value() == "44" -> viewTypeNews
            items[position].categoryId.value() == "45" -> viewTypeNews
            items[position].categoryId.value() == "46" -> viewTypeNews
            items[position].categoryId.value() == "36" -> viewTypeELeaning
            items[position].categoryId.value() == "37" -> viewTypeELeaning
            items[position].categoryId.value() == "38" -> viewTypeELeaning
            items[position].categoryId.value() == "78" -> viewTypeELeaning
            items[position].categoryId.value() == "72" -> viewTypeShopRewards
            items[position].categoryId.value() == "76" -> viewTypeShopRewards
            items[position].categoryId.value() == "70" -> viewTypeELeaning
            items[position].categoryId.value() == "34" -> viewTypeDiscount
            items[position].categoryId.value() == "65" -> viewTypeNews
            items[position].categoryId.value() == "66" -> viewTypeNews
            items[position].categoryId.value() == "67" -> viewTypeNews
            items[position].categoryId.value() == "27" -> viewTypeMkpPetShop
            items[position].categoryId.value() == "23" -> viewTypeMkpPetOwner
            items[position].type == "9" -> viewTypeKnowledgeEvent
            else -> viewTypeShopRewards
        }
    }

    /**
     * Each layout is inflated with attachToRoot false, because RecyclerView attaches the row
     * itself. The news, knowledge-event, e-learning and item holders all inflate
     * view_holder_market_list, so these rows differ only in how each holder binds it. The
     * pet-owner and pet-shop codes share MarketPetListViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            viewTypeItem -> MarketListViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_holder_market_list, parent, false)
            )
            viewTypeShopRewards -> MarketListRewardsViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_holder_market_list_rewards, parent, false)
            )
            viewTypeDiscount -> DashboardBigViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_holder_dashboard_big, parent, false)
            )
            viewTypeNews -> MarketListNewsViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_holder_market_list, parent, false)
            )
            viewTypeKnowledgeEvent -> KnowledgeListEventViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_holder_market_list, parent, false)
            )
            viewTypeELeaning -> MarketListELearningViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_holder_market_list, parent, false)
            )
            viewTypeMkpPetOwner, viewTypeMkpPetShop -> MarketPetListViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_holder_market_pet_list, parent, false)
            )
            else -> LoadingViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_holder_loading, parent, false)
            )
        }
    }

    /**
     * The adapter's listener gets a viewItem call with the position and entry before the holder is
     * bound. This happens on every bind, including rebinds after scrolling or
     * notifyDataSetChanged, so the listener can see the same position many times.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        onItemAdapterClickListener?.viewItem(
            null,
            0,
            position,
            items[position]
        )
        // The branch is chosen by the holder's runtime class, not by the view-type code. Each
        // branch binds the current entry first and then copies the adapter's listener onto the
        // holder. A listener set on the adapter after a row was bound therefore reaches that row
        // only on its next bind. Loading rows get neither an entry nor a listener.
        when (holder) {
            is MarketListRewardsViewHolder -> holder.apply {
                onBind(items[position])
                onItemAdapterClickListener = this@MarketListAdapter.onItemAdapterClickListener
            }
            is MarketListViewHolder -> holder.apply {
                onBind(items[position])
                onItemAdapterClickListener = this@MarketListAdapter.onItemAdapterClickListener
            }
            is LoadingViewHolder -> holder.apply {
                onBind()
            }
            is MarketListNewsViewHolder -> holder.apply {
                onBind(items[position])
                onItemAdapterClickListener = this@MarketListAdapter.onItemAdapterClickListener
            }
            is KnowledgeListEventViewHolder -> holder.apply {
                onBind(items[position])
                onItemAdapterClickListener = this@MarketListAdapter.onItemAdapterClickListener
            }
            is MarketListELearningViewHolder -> holder.apply {
                onBind(items[position])
                onItemAdapterClickListener = this@MarketListAdapter.onItemAdapterClickListener
            }
            is DashboardBigViewHolder -> holder.apply {
                // DashboardBigViewHolder also receives the category id string, taken through
                // value() in the same way getItemViewType reads it.
                onBind(items[position], items[position].categoryId.value())
                onItemAdapterClickListener = this@MarketListAdapter.onItemAdapterClickListener
            }
            is MarketPetListViewHolder -> holder.apply {
                onBind(items[position])
                onItemAdapterClickListener = this@MarketListAdapter.onItemAdapterClickListener
            }
        }
    }

    /**
     * The row count is the size of items, so every position passed to the methods above indexes
     * items directly.
     */
    override fun getItemCount(): Int {
        return items.size
    }
}
