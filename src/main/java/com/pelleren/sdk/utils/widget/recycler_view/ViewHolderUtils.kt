/*
 * Open base ViewHolder that adds nothing, for adapters to subclass.
 */
package com.pelleren.sdk.utils.widget.recycler_view

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class ViewHolderUtils(view: View) : RecyclerView.ViewHolder(view)
