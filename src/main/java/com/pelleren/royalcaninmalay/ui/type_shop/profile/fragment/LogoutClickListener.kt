/*
 * Shows a confirm dialog with an empty title and the sign-out text. Only the positive button has a
 * callback, which runs intentLogout on the fragment's activity, so Close leaves the user signed
 * in.
 */
package com.pelleren.royalcaninmalay.ui.type_shop.profile.fragment

import android.view.View
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.ui.dialog.AppAlertDialog
import com.pelleren.royalcaninmalay.utils.intentLogout

/**
 * Logs the shop out after the user confirms.
 */
internal class LogoutClickListener internal constructor(private val fragment: ProfileShopFragment) :
    View.OnClickListener {

    override fun onClick(view: View) {
        AppAlertDialog(fragment.mActivity).onBind(
            title = "",
            content = fragment.getString(R.string.alert_sign_out),
            negative = fragment.getString(R.string.action_close),
            positive = fragment.getString(R.string.action_confirm),
            callbackPositive = { fragment.mActivity.intentLogout() }
        ).show()
    }
}
