/*
 * Shows vet-frequency lookup entries as single text rows. Each row is inflated from the shared
 * lookup text layout, bound to its entry, and given the adapter's click listener, so a tap on a
 * row is reported to whoever set that listener on the adapter.
 */
package com.pelleren.royalcaninmalay.ui.type_user.profile_pet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.extends_binding.BaseRecyclerAdapter
import com.pelleren.royalcaninmalay.model.LookUpAllModel
import com.pelleren.royalcaninmalay.ui.view_holder.LookUpVetFrequencyViewHolder
import com.pelleren.sdk.utils.sizeOf

class LookUpVetFrequencyAdapter : BaseRecyclerAdapter() {
    var items: ArrayList<LookUpAllModel.VetFrequency> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.view_holder_lookup_text, parent, false)
        return LookUpVetFrequencyViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? LookUpVetFrequencyViewHolder)?.let {
            it.onBind(items[position])
            // The listener is set again on every bind, so a recycled holder uses the listener the
            // adapter holds now.
            it.onItemAdapterClickListener = onItemAdapterClickListener
        }
    }

    override fun getItemCount(): Int {
        return items.sizeOf()
    }
}
