/*
 * Shows special care lookup entries in a RecyclerView with their own row layout. Each row receives
 * its entry, its position and the base adapter's click listener on every bind. Assigning a new
 * list triggers a full refresh.
 */
package com.pelleren.royalcaninmalay.ui.type_user.profile_pet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.extends_binding.BaseRecyclerAdapter
import com.pelleren.royalcaninmalay.model.LookUpAllModel
import com.pelleren.royalcaninmalay.ui.view_holder.LookUpSpecialCareViewHolder
import com.pelleren.sdk.utils.sizeOf

class LookUpSpecialCareAdapter : BaseRecyclerAdapter() {


    //region PROPERTY
    var items = ArrayList<LookUpAllModel.SpecialCare>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    //endregion

    //region INIT
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_special_care, parent, false)
        // Unlike the food adapter, which also passes positions, these holders stay recyclable and
        // are reused across positions.
        return LookUpSpecialCareViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is LookUpSpecialCareViewHolder -> {
                // The position goes to the holder together with the entry, so a reused holder
                // always gets its current index on rebind.
                holder.onBind(items[position],position)
                holder.onItemAdapterClickListener = onItemAdapterClickListener
            }
        }
    }

    override fun getItemCount(): Int = sizeOf(items)
    //endregion

}
