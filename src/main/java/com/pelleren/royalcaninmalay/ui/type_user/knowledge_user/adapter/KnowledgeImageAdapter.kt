/*
 * Shows a list of Picture items as image rows in a RecyclerView. Assigning `picture` swaps the
 * whole list and redraws every row. Every position reports `viewImage`, so each row is a
 * KnowledgeImageViewHolder from view_holder_knowledge_image. Binding hands each holder its Picture
 * and the click listener inherited from BaseRecyclerAdapter.
 */
package com.pelleren.royalcaninmalay.ui.type_user.knowledge_user.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.extends_binding.BaseRecyclerAdapter
import com.pelleren.royalcaninmalay.ui.view_holder.KnowledgeImageViewHolder
import com.pelleren.sdk.action.model.market_place.detail.Picture

class KnowledgeImageAdapter: BaseRecyclerAdapter() {
    private var viewLoading: Int = 0
    private val viewImage: Int = 1

    /**
     * Changing this list in place bypasses the setter, so the RecyclerView is not told about the
     * change.
     */
    var picture: ArrayList<Picture> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemViewType(position: Int): Int {
        val model = picture[position]
        return viewImage
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == viewImage) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_knowledge_image, parent, false)
            KnowledgeImageViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_knowledge_image, parent, false)
            KnowledgeImageViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is KnowledgeImageViewHolder) {
            holder.onBind(picture[position])
            // Set on every bind so a recycled holder always carries the adapter's current
            // listener.
            holder.onItemAdapterClickListener = onItemAdapterClickListener
        }
    }

    override fun getItemCount(): Int = picture.size
}
