/*
 * Lists pets for a knowledge section, all with one layout and one view type. Each row is bound in
 * one of two ways: an entry with no pet name is bound by its position alone, and a named entry is
 * bound with the pet and its position. Every holder gets the adapter's click listener.
 */
package com.pelleren.royalcaninmalay.ui.type_user.profile_pet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.extends_binding.BaseRecyclerAdapter
import com.pelleren.royalcaninmalay.model.Pet
import com.pelleren.royalcaninmalay.ui.view_holder.ProfilePetKnowledgeViewHolder
import com.pelleren.sdk.utils.sizeOf

class ProfilePetKnowledgeAdapter : BaseRecyclerAdapter() {
    var items: ArrayList<Pet> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var maxPets: Int = 3

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ProfilePetKnowledgeViewHolder(
            LayoutInflater.from(
                parent.context
            ).inflate(R.layout.view_holder_profile_pet_knowledge, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? ProfilePetKnowledgeViewHolder)?.let {
            // A null or empty petName marks an unnamed slot. For example, [named, unnamed] binds
            // row 0 with its pet and row 1 by index only.
            if (items[position].petName.isNullOrEmpty()) {
                it.onBind(position)
            } else {
                it.onBind(items[position], position)
            }
            it.onItemAdapterClickListener = onItemAdapterClickListener
        }
    }

    override fun getItemCount(): Int {
        return items.sizeOf()
    }

    override fun getItemViewType(position: Int): Int {
        // This is the only view type, and onCreateViewHolder builds only
        // ProfilePetKnowledgeViewHolder, so the cast in onBindViewHolder always matches.
        return 0
    }
}
