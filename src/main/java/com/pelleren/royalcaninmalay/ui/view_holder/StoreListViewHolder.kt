/*
 * Binds one store row from a PlaceModel: name, description, a type icon and a three-column grid of
 * contact numbers held by a ContactAdapter. Tapping a number asks for CALL_PHONE through
 * RxPermissions and dials it only if granted. Tapping the row reports it to the holder's listener.
 * The number list, adapter and permission helper belong to the holder and are reused on every
 * bind.
 */
package com.pelleren.royalcaninmalay.ui.view_holder

import android.Manifest
import android.app.Activity
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.royalcaninmalay.databinding.ViewHolderStoreListBinding
import com.pelleren.royalcaninmalay.ui.type_user.store.adapter.ContactAdapter
import com.pelleren.royalcaninmalay.utils.GlideApp
import com.pelleren.sdk.action.model.place.PlaceModel
import com.pelleren.sdk.utils.emptyOrNull
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.intentTel
import com.pelleren.sdk.utils.show
import com.pelleren.sdk.utils.value
import com.pelleren.sdk.utils.listener.OnItemAdapterClickListener
import com.tbruyelle.rxpermissions2.RxPermissions

class StoreListViewHolder(itemView: View, var mActivity: Activity) : BaseRecyclerHolderBinding<ViewHolderStoreListBinding>(itemView) {

    /**
     * The adapter gets this same list, which is cleared and refilled on each bind so a recycled
     * holder shows only the current store's numbers.
     */
    var contracts = arrayListOf<String>()
    var adapter = ContactAdapter()
    var rxPermissions: RxPermissions = RxPermissions(mActivity)

    fun onBind(item: PlaceModel) {
        if (binding != null) {
            contracts.clear()

            binding!!.tvName.text = item.name.value()
            binding!!.tvDescription.text = item.description.value()
            // Numbers are split on commas, so "012-3456,013-7890" gives two entries; tvTel is
            // shown only when the field is empty.
            val list = item.contactNumber.value().split(",")
            if (item.contactNumber.emptyOrNull()) {
                binding!!.tvTel.show()
            } else {
                binding!!.tvTel.hide()
                list.map {
                    contracts.add(it)
                }
            }
            // The expert value is lower-cased, so "Vet" or "VET" loads the vet icon and every
            // other value the pet shop icon.
            GlideApp.with(context)
                    .load(when (item.expert.value().toLowerCase()) {
                        "vet" -> {
                            "https://cdn.rewards.example/config/brand/storelist/icon_vet"
                        }
                        else -> {
                            "https://cdn.rewards.example/config/brand/storelist/icon_petshop"
                        }
                    })
                    .into(binding!!.imgType)
            binding!!.recyclerView.apply {
                layoutManager = GridLayoutManager(itemView.context, 3)
                adapter = this@StoreListViewHolder.adapter
            }
            adapter.contracts = contracts

            // Tapping a contact number asks for the call permission, then dials it
            adapter.onItemAdapterClickListener = object : OnItemAdapterClickListener {
                override fun clickItem(view: View, id: Int, position: Int, objects: Any?) {
                    if (objects is String) {
                        rxPermissions
                                .request(Manifest.permission.CALL_PHONE)
                                .subscribe { granted ->
                                    if (granted) {
                                        // Hyphens are removed before dialing, so "012-3456" is
                                        // dialed as "0123456"; a refused permission does nothing.
                                        mActivity.intentTel(objects.replace("-",""))
                                    }
                                }
                    }
                }

            }

            binding!!.root.setOnClickListener {
                // Row clicks carry the root id, position 0 and no item.
                onItemAdapterClickListener?.clickItem(it, R.id.root, 0, null)
            }
        }
    }
}
