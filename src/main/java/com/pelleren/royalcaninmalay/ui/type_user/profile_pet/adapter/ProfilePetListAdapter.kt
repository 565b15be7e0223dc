/*
 * Lists the user's pets and, while fewer than three are held, adds one "add pet" row after them.
 * getItemCount, getItemViewType and onCreateViewHolder all use the same three-pet limit to agree
 * on where that extra row sits. Pet rows are bound with isUpdate, and both kinds of row get the
 * adapter's click listener.
 */
package com.pelleren.royalcaninmalay.ui.type_user.profile_pet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.extends_binding.BaseRecyclerAdapter
import com.pelleren.royalcaninmalay.model.Pet
import com.pelleren.royalcaninmalay.ui.view_holder.ProfilePetListAddPetViewHolder
import com.pelleren.royalcaninmalay.ui.view_holder.ProfilePetListViewHolder
import com.pelleren.sdk.utils.sizeOf

class ProfilePetListAdapter(var isUpdate: Boolean = false) : BaseRecyclerAdapter() {
    var items: ArrayList<Pet> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemViewType(position: Int): Int {
        // Only the slot just past the last pet gets the add type. With 2 pets the count is 3, and
        // position 2 equals the size, so it becomes the add row. With 3 pets no position matches.
        return if (items.sizeOf() < 3 && position == items.sizeOf()) viewTypeLoading else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when {
            // Any type other than 0 inflates the add-pet layout, and type 0 inflates the pet row.
            viewType != 0 -> {
                ProfilePetListAddPetViewHolder(
                    LayoutInflater.from(
                        parent.context
                    ).inflate(R.layout.view_holder_profile_pet_list_add, parent, false)
                )
            }
            else -> {
                ProfilePetListViewHolder(
                    LayoutInflater.from(
                        parent.context
                    ).inflate(R.layout.view_holder_profile_pet_list, parent, false)
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? ProfilePetListViewHolder)?.let {
            it.onBind(items[position], isUpdate)
            it.onItemAdapterClickListener = onItemAdapterClickListener
        }
        (holder as? ProfilePetListAddPetViewHolder)?.let {
            it.onBind()
            it.onItemAdapterClickListener = onItemAdapterClickListener
        }
    }

    override fun getItemCount(): Int {
        // One slot is added for the add row while there are fewer than three pets. 0 pets give 1
        // row, 2 pets give 3 rows, and 3 pets give 3 rows.
        return items.sizeOf() + (if (items.sizeOf() < 3) 1 else 0)
    }
}
