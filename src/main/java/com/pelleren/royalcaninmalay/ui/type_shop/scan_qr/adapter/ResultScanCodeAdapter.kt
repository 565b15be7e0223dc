/*
 * Shows the scanned codes of a scan result as a list. The code property holds the models, and each
 * row is a ResultScanCodeViewHolder bound to one model and its position. The click listener kept
 * by the base adapter is handed to every holder it binds.
 */
package com.pelleren.royalcaninmalay.ui.type_shop.scan_qr.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.extends_binding.BaseRecyclerAdapter
import com.pelleren.royalcaninmalay.model.AppScancodeProcessModel
import com.pelleren.royalcaninmalay.ui.view_holder.ResultScanCodeViewHolder
import com.pelleren.sdk.utils.sizeOf

class ResultScanCodeAdapter : BaseRecyclerAdapter() {
    /**
     * Assigning a new list redraws every row, but changing the list in place without reassigning
     * it does not notify the view.
     */
    var code = arrayListOf<AppScancodeProcessModel.CodeModel>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            else -> {
                ResultScanCodeViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.view_holder_result_scan_code, parent, false)
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? ResultScanCodeViewHolder)?.apply {
            onBind(
                code[position],
                position
            )
            this.onItemAdapterClickListener = this@ResultScanCodeAdapter.onItemAdapterClickListener
        }
    }

    override fun getItemCount() = code.sizeOf()
}
