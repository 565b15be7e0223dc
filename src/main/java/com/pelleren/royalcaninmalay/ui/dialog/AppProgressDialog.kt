package com.pelleren.royalcaninmalay.ui.dialog

import android.content.Context
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.extends_binding.BaseDialogBinding
import com.pelleren.royalcaninmalay.databinding.DialogProgressAppBinding

/**
 * The busy indicator shown while a request runs; it cannot be dismissed by the user.
 */
class AppProgressDialog(mContext: Context) :
    BaseDialogBinding<DialogProgressAppBinding>(mContext, R.layout.dialog_progress_app, false, false)
