/*
 * Fills one row of the scan-result list from a CodeModel, showing the code id and either the
 * points it earned or a message based on its status.
 */
package com.pelleren.royalcaninmalay.ui.view_holder

import android.view.View

import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.royalcaninmalay.databinding.ViewHolderResultScanCodeBinding
import com.pelleren.royalcaninmalay.model.AppScancodeProcessModel
import com.pelleren.sdk.utils.notEmptyOrNull
import com.pelleren.sdk.utils.value

class ResultScanCodeViewHolder(itemView: View) : BaseRecyclerHolderBinding<ViewHolderResultScanCodeBinding>(itemView) {
    fun onBind(code: AppScancodeProcessModel.CodeModel, positon: Int) {
        binding?.apply {
            tvCode.text = code.id.value()
            // A code with points is marked selected and shows the formatted points after a plus
            // sign; without points the row is unselected and the status picks the text.
            if (code.points.notEmptyOrNull()) {
                tvPoint.isSelected = true
                tvPoint.text = "+${code.points.value(0, true, "###,###")} " + getString(R.string.scanner_txt_points)
            } else {
                tvPoint.isSelected = false
                // The status is lower-cased first, so "USED" and "used" both give the used-code
                // text; any status other than used or notfound is shown as it came.
                when (code.status.value().toLowerCase()) {
                    "used" -> {
                        tvPoint.text = getString(R.string.scanner_used_code)
                    }
                    "notfound" -> {
                        tvPoint.text = getString(R.string.scanner_invalid_code)
                    }
                    else -> {
                        tvPoint.text = code.status.value()
                    }
                }

            }
        }
    }
}
