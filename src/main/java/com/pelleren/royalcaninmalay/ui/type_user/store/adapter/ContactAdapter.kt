/*
 * Shows a list of strings in a RecyclerView, using the contact item layout for each entry.
 * Assigning a new list refreshes the whole view. Each bound row gets its index, its string and the
 * click listener inherited from BaseRecyclerAdapter.
 */
package com.pelleren.royalcaninmalay.ui.type_user.store.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.extends_binding.BaseRecyclerAdapter
import com.pelleren.royalcaninmalay.ui.view_holder.ContactViewHolder
import com.pelleren.sdk.utils.sizeOf

class ContactAdapter : BaseRecyclerAdapter() {

    /**
     * Only assigning a new list triggers notifyDataSetChanged, while changing this list in place
     * does not refresh the view.
     */
    var contracts = ArrayList<String>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_holder_contact_item, parent, false)
        return ContactViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? ContactViewHolder)?.let {
            contracts[position].let { contract ->
                it.onBind(position, contract)
                // The listener is set again on every bind, so a recycled holder always carries the
                // adapter's current listener.
                it.onItemAdapterClickListener = onItemAdapterClickListener
            }
        }
    }

    override fun getItemCount(): Int {
        return contracts.sizeOf()
    }
}
