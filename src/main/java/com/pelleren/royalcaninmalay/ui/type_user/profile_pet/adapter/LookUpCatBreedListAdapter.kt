/*
 * Feeds cat breed lookup entries into a RecyclerView. Each row inflates the plain text lookup
 * layout, is bound to the breed at its position, and receives the click listener held by the base
 * adapter. Assigning a new list redraws every row.
 */
package com.pelleren.royalcaninmalay.ui.type_user.profile_pet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.extends_binding.BaseRecyclerAdapter
import com.pelleren.royalcaninmalay.model.LookUpAllModel
import com.pelleren.royalcaninmalay.ui.view_holder.LookUpCatBreedViewHolder
import com.pelleren.sdk.utils.sizeOf

class LookUpCatBreedListAdapter : BaseRecyclerAdapter() {


    //region PROPERTY
    var items = ArrayList<LookUpAllModel.CatBreed>()
        set(value) {
            field = value
            // Only reassigning items reaches this setter. Adding to or removing from the current
            // list in place skips the refresh.
            notifyDataSetChanged()
        }
    //endregion

    //region INIT
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_lookup_text, parent, false)
        return LookUpCatBreedViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is LookUpCatBreedViewHolder -> {
                holder.onBind(items[position])
                // The listener is copied on every bind, so a listener assigned to the adapter
                // after rows exist reaches them once they are rebound.
                holder.onItemAdapterClickListener = onItemAdapterClickListener
            }
        }
    }

    override fun getItemCount(): Int = sizeOf(items)
    //endregion

}
