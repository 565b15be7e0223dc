/*
 * Offers a choice between deactivating and temporarily deactivating, plus a close button that only
 * dismisses. onBind attaches the handlers and, through apply, returns the dialog.
 */
package com.pelleren.royalcaninmalay.ui.dialog

import android.content.Context
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.extends_binding.BaseDialogBinding
import com.pelleren.royalcaninmalay.databinding.DialogConfirmUnconsentPdpaBinding

class AppDialogConfirmUnconsentPdpa(val context: Context) : BaseDialogBinding<DialogConfirmUnconsentPdpaBinding>(
    context,
    layoutBindingId = R.layout.dialog_confirm_unconsent_pdpa,
    cancel = false,
    flag = false
) {
    fun onBind(
        callbackDeactivate: () -> Unit,
        callbackTempDeactivate : () -> Unit,
    ) = apply {
        binding.apply {
            // Each action runs its callback before dismiss(), the reverse of the order used by the
            // other dialogs here.
            btnDeactivate.setOnClickListener {
                callbackDeactivate.invoke()
                this@AppDialogConfirmUnconsentPdpa.dismiss()
            }
            btnTempDeactivate.setOnClickListener {
                callbackTempDeactivate.invoke()
                this@AppDialogConfirmUnconsentPdpa.dismiss()
            }
            btnClose.setOnClickListener {
                this@AppDialogConfirmUnconsentPdpa.dismiss()
            }
        }
    }
}
