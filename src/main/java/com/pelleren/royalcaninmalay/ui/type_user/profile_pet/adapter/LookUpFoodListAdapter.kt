/*
 * Shows food type lookup entries as checkbox rows in a RecyclerView. Each row gets its food type
 * and position at bind time, together with the base adapter's click listener. Unlike the text
 * lookup adapters, holders here are marked as not recyclable. A new list assignment refreshes
 * everything.
 */
package com.pelleren.royalcaninmalay.ui.type_user.profile_pet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.extends_binding.BaseRecyclerAdapter
import com.pelleren.royalcaninmalay.model.LookUpAllModel
import com.pelleren.royalcaninmalay.ui.view_holder.LookUpFoodViewHolder
import com.pelleren.sdk.utils.sizeOf

class LookUpFoodListAdapter : BaseRecyclerAdapter() {


    //region PROPERTY
    var items = ArrayList<LookUpAllModel.FoodType>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    //endregion

    //region INIT
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_lookup_checkbox, parent, false)
        // A holder marked this way is not put back in the recycled pool, so its checkbox view is
        // not reused for another position.
        return LookUpFoodViewHolder(view).apply { setIsRecyclable(false) }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is LookUpFoodViewHolder -> {
                // The position is passed along with the item, which the breed and brand adapters
                // do not do.
                holder.onBind(items[position],position)
                holder.onItemAdapterClickListener = onItemAdapterClickListener
            }
        }
    }

    override fun getItemCount(): Int = sizeOf(items)
    //endregion

}
