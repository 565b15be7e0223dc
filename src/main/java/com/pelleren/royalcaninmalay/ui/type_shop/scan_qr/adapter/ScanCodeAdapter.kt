/*
 * Lists scan codes as ScanCodeViewHolder rows. Each holder's onBind gets the model, its position
 * and the isCustomer flag, which is set at construction and can be changed later.
 */
package com.pelleren.royalcaninmalay.ui.type_shop.scan_qr.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.extends_binding.BaseRecyclerAdapter
import com.pelleren.royalcaninmalay.model.ScanCodeModel
import com.pelleren.royalcaninmalay.ui.view_holder.ScanCodeViewHolder
import com.pelleren.sdk.utils.sizeOf

class ScanCodeAdapter(var isCustomer: Boolean = false) : BaseRecyclerAdapter() {
    /**
     * Assigning a new list triggers a full redraw, but adding to the existing list in place does
     * not.
     */
    var code = arrayListOf<ScanCodeModel>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            else -> {
                ScanCodeViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.view_holder_scan_code, parent, false)
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? ScanCodeViewHolder)?.apply {
            onBind(
                code[position],
                position,
                isCustomer
            )
            // The listener is copied at bind time, so a listener set on the adapter later reaches
            // a row only when that row is bound again.
            this.onItemAdapterClickListener = this@ScanCodeAdapter.onItemAdapterClickListener
        }
    }

    override fun getItemCount() = code.sizeOf()
}
