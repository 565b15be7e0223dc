/*
 * Binds one editable code row from a ScanCodeModel, showing the delete button only while the field
 * holds text and reporting each edit or deletion to the adapter listener with the row position.
 */
package com.pelleren.royalcaninmalay.ui.view_holder

import android.view.View

import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.royalcaninmalay.databinding.ViewHolderScanCodeBinding
import com.pelleren.royalcaninmalay.model.ScanCodeModel
import com.pelleren.sdk.utils.emptyOrNull
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.show
import com.pelleren.sdk.utils.value

class ScanCodeViewHolder(itemView: View) : BaseRecyclerHolderBinding<ViewHolderScanCodeBinding>(itemView) {
    fun onBind(code: ScanCodeModel, positon: Int, customer: Boolean) {
        if (binding != null) {
            binding!!.edtCode.setTextSize(24f)
            // The callback is swapped for a no-op before the saved code is written back, so the
            // listener from an earlier bind of this recycled view is not in place while the text
            // is filled.
            binding!!.edtCode.callback = { _ -> }
            binding!!.edtCode.edt?.setText(code.code.value())

            if (customer) {
                binding!!.edtCode.setHint(getString(R.string.scanner_hint_customer_code))
            }

            binding!!.btnDelete.visibility = if (code.code.emptyOrNull()) View.GONE else View.VISIBLE

            // Each change reports the trimmed text under edt_code; empty text hides the delete
            // button.
            binding!!.edtCode.callback = { text ->
                if (text.isNullOrEmpty()) {

                    binding!!.btnDelete.hide()
                } else {
                    binding!!.btnDelete.show()
                }
                onItemAdapterClickListener?.clickItem(binding!!.edtCode, R.id.edt_code, positon, binding!!.edtCode.text.trim().toString())
            }
            // Deleting clears the field, reports the trimmed text under btn_delete with the same
            // position, then hides the button.
            binding!!.btnDelete.setOnClickListener {
                binding!!.edtCode.edt?.setText("")
                onItemAdapterClickListener?.clickItem(binding!!.edtCode, R.id.btn_delete, positon, binding!!.edtCode.text.trim().toString())
                binding!!.btnDelete.hide()
            }
        }
    }
}
