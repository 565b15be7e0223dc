/*
 * Renders PlaceModel entries as store rows. Every row inflates the store list layout into a
 * StoreListViewHolder, which also receives the activity given to the adapter. Assigning items
 * refreshes the whole list, and each bind hands the holder its place and the adapter's click
 * listener.
 */
package com.pelleren.royalcaninmalay.ui.type_user.store.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.extends_binding.BaseRecyclerAdapter
import com.pelleren.royalcaninmalay.ui.view_holder.ProfilePetListAddPetViewHolder
import com.pelleren.royalcaninmalay.ui.view_holder.StoreListViewHolder
import com.pelleren.sdk.action.model.place.PlaceModel
import com.pelleren.sdk.utils.sizeOf

class StoreListAdapter(var mActivity: Activity) : BaseRecyclerAdapter() {

    /**
     * Setting a new list calls notifyDataSetChanged, while changing the current list in place does
     * not.
     */
    var items = ArrayList<PlaceModel>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_holder_store_list, parent, false)
        // The activity passed to the constructor is forwarded to each view holder.
        return StoreListViewHolder(view, mActivity)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? StoreListViewHolder)?.let {
            // Position is always within range because getItemCount reports the size of this same
            // list.
            items[position].let { place ->
                it.onBind(place)
                // The listener is set again on every bind, so recycled holders use the current
                // one.
                it.onItemAdapterClickListener = onItemAdapterClickListener
            }
        }

        (holder as? ProfilePetListAddPetViewHolder)?.let {
            it.onBind()
            it.onItemAdapterClickListener = onItemAdapterClickListener
        }
    }

    override fun getItemCount(): Int {
        return items.sizeOf()
    }
}
