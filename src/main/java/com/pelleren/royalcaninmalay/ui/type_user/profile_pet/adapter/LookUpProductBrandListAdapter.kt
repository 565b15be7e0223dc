/*
 * Lists product brand lookup entries in a RecyclerView using the plain text lookup layout. Each
 * row is bound to the brand at its position and handed the base adapter's click listener. Only
 * assigning a whole new list refreshes the rows.
 */
package com.pelleren.royalcaninmalay.ui.type_user.profile_pet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.extends_binding.BaseRecyclerAdapter
import com.pelleren.royalcaninmalay.model.LookUpAllModel
import com.pelleren.royalcaninmalay.ui.view_holder.LookUpProductBrandViewHolder
import com.pelleren.sdk.utils.sizeOf

class LookUpProductBrandListAdapter : BaseRecyclerAdapter() {


    //region PROPERTY
    var items = ArrayList<LookUpAllModel.ProductBrand>()
        set(value) {
            field = value
            // Mutating the existing list in place skips this call, so rows can show stale entries
            // until items is reassigned.
            notifyDataSetChanged()
        }
    //endregion

    //region INIT
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_lookup_text, parent, false)
        return LookUpProductBrandViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is LookUpProductBrandViewHolder -> {
                // items is indexed directly, so it must not shrink between the item count being
                // read and this bind.
                holder.onBind(items[position])
                holder.onItemAdapterClickListener = onItemAdapterClickListener
            }
        }
    }

    override fun getItemCount(): Int = sizeOf(items)
    //endregion

}
