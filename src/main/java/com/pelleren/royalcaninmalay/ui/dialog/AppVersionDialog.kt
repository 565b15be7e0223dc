/*
 * Shows an update prompt built from a version record and sends the user to the app's store page on
 * confirm. onBind picks the message and whether cancel is offered from the allow and new-version
 * flags. It calls show() only in those two cases, then sets texts, listeners and window width, and
 * returns itself.
 */
package com.pelleren.royalcaninmalay.ui.dialog

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.extends_binding.BaseDialogBinding
import com.pelleren.royalcaninmalay.databinding.DialogAlertServerAppBinding
import com.pelleren.royalcaninmalay.isLargeScreen
import com.pelleren.royalcaninmalay.isXLargeScreen
import com.pelleren.sdk.action.model.login.LoginModel
import com.pelleren.sdk.action.pref.saveNextResume
import com.pelleren.sdk.utils.getCurrentTime
import com.pelleren.sdk.utils.getScreenWidth
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.show

class AppVersionDialog(private val mActivity: Activity) : BaseDialogBinding<DialogAlertServerAppBinding>(mActivity, R.layout.dialog_alert_server_app, false, false) {

    fun onBind(version: LoginModel.VersionBean, callback: (() -> Unit)? = null): AppVersionDialog {
        val message: String
        val showBack: Boolean
        // The allow check comes first, so a disallowed version gets the no-cancel form even when a
        // newer version also exists.
        if (!version.isAllowUse) {
            message = getString(R.string.version_app_content_allow_use, getString(R.string.app_name))
            showBack = false
            show()
        } else if (version.isHasNewVersion) {
            message = getString(R.string.version_app_content_new_version, getString(R.string.app_name), getString(R.string.app_name))
            showBack = true
            show()
        } else {
            message  = ""
            showBack = true
        }

        binding.tvTitle.text = getString(R.string.app_name)
        binding.tvContent.text = message
        binding.tvNegative.text = getString(R.string.action_cancel)
        binding.tvPositive.text = getString(R.string.action_confirm)
        if(showBack)
            binding.tvNegative.show()
        else {
            binding.tvNegative.hide()
            // A resume time is saved only in the no-cancel case and only for a positive timer. For
            // example, 5 minutes gives the current time plus 5 × 60000 = 300000.
            if(version.resumeTimerMinutes > 0)
                saveNextResume(getCurrentTime() + (version.resumeTimerMinutes.times(60000)))
        }
        // Cancel runs the caller's callback before closing. Confirm closes and never calls it.
        binding.tvNegative.setOnClickListener {
            callback?.invoke()
            dismiss()
        }
        binding.tvPositive.setOnClickListener {
            dismiss()
            // The market scheme is tried first. If starting it throws, the same package id is
            // opened through the store's web address instead.
            try {
                mActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${mActivity.packageName}")))
            } catch (e: Exception) {
                mActivity.startActivity(Intent(Intent.ACTION_VIEW,Uri.parse("http://play.google.com/store/apps/details?id=${mActivity.packageName}")))
            }
        }
        val params = dialog?.window?.attributes
        params?.width = (getScreenWidth(mContext) * (if (mContext.isXLargeScreen()) 0.55 else if (mContext.isLargeScreen()) 0.7 else 0.9)).toInt()
        dialog?.window?.attributes = params
        return this
    }
}
