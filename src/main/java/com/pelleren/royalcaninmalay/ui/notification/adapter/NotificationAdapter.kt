/*
 * Binds a list of NotificationModel items to NotificationViewHolder rows and passes the adapter's
 * item click listener on to each bound holder.
 */
package com.pelleren.royalcaninmalay.ui.notification.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.extends_binding.BaseRecyclerAdapter
import com.pelleren.royalcaninmalay.ui.view_holder.NotificationViewHolder
import com.pelleren.sdk.action.model.notification.NotificationModel

class NotificationAdapter : BaseRecyclerAdapter() {
    /**
     * Assigning a new list refreshes every row, but adding to or removing from the current list in
     * place sends no notification.
     */
    var notifications: ArrayList<NotificationModel> = ArrayList() ; set(value) {
        field = value
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 0 inflates the notification row and every other type inflates the drawer menu
        // item layout, yet both are wrapped in NotificationViewHolder.
        return when (viewType) {
            0 -> NotificationViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_holder_notification,parent,false))
            else -> NotificationViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_holder_drawer_menu_item,parent,false))
        }
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? NotificationViewHolder)?.run {
            onBind(notifications[position], position)
            // Recycled holders can serve any position, so the listener is set again on every bind.
            onItemAdapterClickListener = this@NotificationAdapter.onItemAdapterClickListener
        }
    }

    override fun getItemCount(): Int {
        return notifications.size
    }
}
