/*
 * Lists drawer menu entries in a RecyclerView, one DrawerMenuItemViewHolder per DrawerModel, and
 * forwards item clicks through the listener inherited from BaseRecyclerAdapter.
 */
package com.pelleren.royalcaninmalay.ui.type_user.drawer.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.extends_binding.BaseRecyclerAdapter
import com.pelleren.royalcaninmalay.model.DrawerModel
import com.pelleren.royalcaninmalay.ui.view_holder.DrawerMenuItemViewHolder

class DrawerAdapter : BaseRecyclerAdapter() {

    /**
     * Assigning a new list refreshes the whole view; changing the current list in place does not
     * notify.
     */
    var drawers = ArrayList<DrawerModel>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only an else branch, so every view type inflates the same menu item layout.
        return when (viewType) {
            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_holder_drawer_menu_item, parent, false)
                DrawerMenuItemViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? DrawerMenuItemViewHolder)?.let {
            it.onBind(drawers[position])
            // Set again on every bind, so holders pick up the adapter's current listener.
            it.onItemAdapterClickListener = onItemAdapterClickListener
        }

    }

    override fun getItemCount() = drawers.size

}
