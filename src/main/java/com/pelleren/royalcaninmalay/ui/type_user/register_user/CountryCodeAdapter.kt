/*
 * Lists country codes in a RecyclerView and reports taps on them. The adapter inflates one row
 * layout per item and passes its own click listener to each holder at bind time. The holder shows
 * the item's name and forwards a click with action 0, the row position and the model.
 */
package com.pelleren.royalcaninmalay.ui.type_user.register_user

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.extends_binding.BaseRecyclerAdapter
import com.pelleren.royalcaninmalay.base.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.royalcaninmalay.databinding.ViewHolderCountryCodeItemBinding
import com.pelleren.royalcaninmalay.model.CountryCodeModel
import com.pelleren.sdk.utils.inflate

class CountryCodeAdapter : BaseRecyclerAdapter() {

    class CountryCodeViewHolder(view: View) :
        BaseRecyclerHolderBinding<ViewHolderCountryCodeItemBinding>(view) {

        fun onBind(item: CountryCodeModel, position: Int) {
            binding?.apply {
                tvCode.text = item.name
                root.setOnClickListener {
                    // The position is the one captured at bind time, so the whole-list refresh on
                    // items change rebinds rows to keep it current.
                    onItemAdapterClickListener?.clickItem(it, 0, position, item)
                }
            }
        }
    }

    var items = listOf<CountryCodeModel>()
        set(value) {
            field = value
            // Every row is redrawn because no per-item difference is computed.
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A holder of any other type is skipped rather than throwing.
        val viewHolder: CountryCodeViewHolder? = holder as? CountryCodeViewHolder
        viewHolder?.apply {

            // Copied on every bind, so a listener set after holders were created still reaches
            // them.
            onItemAdapterClickListener = this@CountryCodeAdapter.onItemAdapterClickListener
            onBind(items[position], position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val view = parent.inflate(R.layout.view_holder_country_code_item)
        return CountryCodeViewHolder(view)
    }

    override fun getItemCount(): Int {

        return items.size
    }
}
