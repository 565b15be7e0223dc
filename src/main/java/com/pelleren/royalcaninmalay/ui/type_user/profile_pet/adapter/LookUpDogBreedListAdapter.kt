/*
 * Lists dog breed lookup entries in a RecyclerView, in the same way as the cat breed adapter. Rows
 * use the plain text lookup layout, bind the breed at their position, and get the base adapter's
 * click listener. Assigning a new list refreshes all rows at once.
 */
package com.pelleren.royalcaninmalay.ui.type_user.profile_pet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.extends_binding.BaseRecyclerAdapter
import com.pelleren.royalcaninmalay.model.LookUpAllModel
import com.pelleren.royalcaninmalay.ui.view_holder.LookUpDogBreedViewHolder
import com.pelleren.sdk.utils.sizeOf

class LookUpDogBreedListAdapter : BaseRecyclerAdapter() {


    //region PROPERTY
    var items = ArrayList<LookUpAllModel.DogBreed>()
        set(value) {
            field = value
            // Changes made to the list in place bypass this setter, so they do not show until the
            // list is reassigned.
            notifyDataSetChanged()
        }
    //endregion

    //region INIT
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_lookup_text, parent, false)
        return LookUpDogBreedViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever creates this holder type, so this branch matches every row.
        when(holder) {
            is LookUpDogBreedViewHolder -> {
                holder.onBind(items[position])
                holder.onItemAdapterClickListener = onItemAdapterClickListener
            }
        }
    }

    override fun getItemCount(): Int = sizeOf(items)
    //endregion

}
