/*
 * Feeds a RecyclerView list of address choices, where the constructor's type fixes both the view
 * holder built for every row and the name field used to drop repeated entries. Callers assign
 * zipcode records to items or state records to states, and each setter stores its list and redraws
 * the whole list. State holders bind rows from states, the other three holders bind from items,
 * and every holder receives the adapter's click listener.
 */
package com.pelleren.royalcaninmalay.ui.dialog.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.extends_binding.BaseRecyclerAdapter
import com.pelleren.royalcaninmalay.model.AppStateModel
import com.pelleren.royalcaninmalay.ui.view_holder.AddressDistrictViewHolder
import com.pelleren.royalcaninmalay.ui.view_holder.AddressProvinceViewHolder
import com.pelleren.royalcaninmalay.ui.view_holder.AddressStateViewHolder
import com.pelleren.royalcaninmalay.ui.view_holder.AddressSubDistrictViewHolder
import com.pelleren.sdk.action.model.zipcode.ZipcodeModel
import com.pelleren.sdk.utils.sizeOf
import com.pelleren.sdk.utils.value

class AddressAdapter(
    private val type: Int = TYPE_DISTRICT
) : BaseRecyclerAdapter() {

    // Keeps only the first entry for each name shown by this adapter's type
    var items: ArrayList<ZipcodeModel> = arrayListOf()
        set(value) {
            // Example with a district adapter: records named A, B, A keep the first A and B, so
            // two rows remain; the set's add returns false for the second A.
            val filter= hashSetOf<String>()
            val filteredList = arrayListOf<ZipcodeModel>()
            value.forEach {
                // Province and district adapters compare their own field; any other type,
                // including state and sub-district, compares the sub-district name.
                val text= when (type) {
                    TYPE_PROVINCE -> {it.provinceName.value()}
                    TYPE_DISTRICT -> {it.districtName.value()}
                    else -> {it.subDistrictName.value()}
                }
                val isDuplicate=!filter.add(text)
                if (!isDuplicate) { filteredList.add(it) }
            }
            field = ArrayList(filteredList)
            notifyDataSetChanged()
        }

    var states: ArrayList<AppStateModel> = arrayListOf()
        set(value) {
            // Stored as given, without the name filtering that items applies.
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Chosen from the constructor type rather than viewType, so one adapter never mixes holder
        // kinds; all four inflate the same layout.
        return when (type) {
            TYPE_DISTRICT -> AddressDistrictViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_holder_address_sub_and_district, parent, false)
            )

            TYPE_PROVINCE -> AddressProvinceViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_holder_address_sub_and_district, parent, false)
            )

            TYPE_STATE_CITY -> AddressStateViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_holder_address_sub_and_district, parent, false)
            )

            else -> AddressSubDistrictViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_holder_address_sub_and_district, parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? AddressProvinceViewHolder)?.apply {
            onBind(position, items[position])
            onItemAdapterClickListener = this@AddressAdapter.onItemAdapterClickListener
        }
        (holder as? AddressStateViewHolder)?.apply {
            onBind(position, states[position])
            onItemAdapterClickListener = this@AddressAdapter.onItemAdapterClickListener
        }
        (holder as? AddressDistrictViewHolder)?.apply {
            onBind(position, items[position])
            onItemAdapterClickListener = this@AddressAdapter.onItemAdapterClickListener
        }
        (holder as? AddressSubDistrictViewHolder)?.apply {
            onBind(position, items[position])
            onItemAdapterClickListener = this@AddressAdapter.onItemAdapterClickListener
        }
    }

    /**
     * Adds both list sizes, so an adapter filled through only one of them reports that list's
     * size.
     */
    override fun getItemCount(): Int = items.size + states.sizeOf()

    companion object {
        // Type codes compared in onCreateViewHolder and in the items setter.
        val TYPE_DISTRICT = 1
        val TYPE_SUB_DISTRICT = 2
        val TYPE_PROVINCE = 3
        val TYPE_STATE_CITY = 4
    }
}
