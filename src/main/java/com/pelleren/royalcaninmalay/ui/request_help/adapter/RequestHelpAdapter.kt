/*
 * Shows a list of help requests in a RecyclerView, picking one of three row layouts for each
 * position. Assigning requestHelps replaces the whole list and redraws every row. getItemViewType
 * then picks a type code, and onCreateViewHolder inflates the holder that matches it.
 * onBindViewHolder fills the two request holders with their item and the isReply flag, and passes
 * them the adapter's onItemAdapterClickListener.
 */
package com.pelleren.royalcaninmalay.ui.request_help.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.extends_binding.BaseRecyclerAdapter
import com.pelleren.royalcaninmalay.ui.view_holder.MarketListViewHolder
import com.pelleren.royalcaninmalay.ui.view_holder.ReplyRequestHelpViewHolder
import com.pelleren.royalcaninmalay.ui.view_holder.RequestHelpViewHolder
import com.pelleren.sdk.action.model.request_help.RequestHelpModel

class RequestHelpAdapter(var isReply: Boolean = false) : BaseRecyclerAdapter() {

    private var viewLoading = 0
    private val viewRequestHelp = 1
    private val viewReplyRequestHelp = 2
    var requestHelps: ArrayList<RequestHelpModel> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemViewType(position: Int): Int {
        // A null entry maps to viewLoading. Otherwise, only a header item shown outside reply mode
        // gets the plain request layout. For example, isReply = true with isHeader = true gives
        // viewReplyRequestHelp.
        return if (requestHelps[position] != null) {
            if (requestHelps[position].isHeader && !isReply) {
                viewRequestHelp
            } else {
                viewReplyRequestHelp
            }
        } else {
            viewLoading
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val viewHolder: RecyclerView.ViewHolder

        if (viewType == viewRequestHelp) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_request_help, parent, false)
            viewHolder = RequestHelpViewHolder(view)
        } else if (viewType == viewReplyRequestHelp) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_request_help_reply, parent, false)
            viewHolder = ReplyRequestHelpViewHolder(view)
        } else {
            // Any other type code, including viewLoading, inflates the market list layout.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_market_list, parent, false)
            viewHolder = MarketListViewHolder(view)
        }

        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // MarketListViewHolder rows match neither branch, so they get no data and no listener.
        if (holder is RequestHelpViewHolder) {
            (holder as RequestHelpViewHolder).onBind(requestHelps[position], isReply)
            (holder as RequestHelpViewHolder).onItemAdapterClickListener = onItemAdapterClickListener
        } else if (holder is ReplyRequestHelpViewHolder) {
            (holder as ReplyRequestHelpViewHolder).onBind(requestHelps[position], isReply)
            (holder as ReplyRequestHelpViewHolder).onItemAdapterClickListener = onItemAdapterClickListener
        }
    }

    override fun getItemCount(): Int {
        // Null entries count as rows too, because every slot in the list is shown.
        return requestHelps.size
    }
}
