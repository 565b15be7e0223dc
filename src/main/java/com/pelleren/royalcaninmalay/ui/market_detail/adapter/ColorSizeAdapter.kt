/*
 * Feeds a RecyclerView with either color styles or size sub-items, a choice fixed once by isColor
 * at construction. Each list setter replaces its data and redraws every row. Binding reads the
 * list that matches the flag and hands the adapter's click listener to each holder.
 */
package com.pelleren.royalcaninmalay.ui.market_detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.extends_binding.BaseRecyclerAdapter
import com.pelleren.royalcaninmalay.ui.view_holder.ColorSizeViewHolder
import com.pelleren.sdk.action.model.market_place.detail.Style
import com.pelleren.sdk.action.model.market_place.detail.SubItem

class ColorSizeAdapter(
    private val isColor: Boolean = true
) : BaseRecyclerAdapter() {

    /**
     * This list is read only when isColor is true. Assigning multiSize in color mode still redraws
     * all rows but changes nothing that is shown.
     */
    var multiColor: ArrayList<Style> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var multiSize: ArrayList<SubItem> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ColorSizeViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_holder_color_size_item, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? ColorSizeViewHolder)?.run {
            if (isColor) {
                onBindColor(position, multiColor[position])
            }else{
                onBindSize(position, multiSize[position])
            }
            onItemAdapterClickListener = this@ColorSizeAdapter.onItemAdapterClickListener
        }
    }

    override fun getItemCount(): Int {
        // The count comes from the same list that onBindViewHolder indexes, so positions stay in
        // range: with isColor false and three sizes, positions 0 to 2 read multiSize.
        return (if (isColor) multiColor else multiSize).size
    }
}
