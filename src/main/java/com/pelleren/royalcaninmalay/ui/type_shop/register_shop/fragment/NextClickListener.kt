/*
 * Validates the shop registration form when Next is clicked and, once every field passes, opens
 * the terms and conditions screen for a result. The listener reads each field from the fragment's
 * binding and its country code at click time. The checks form one if-else chain, so each click
 * reports only the first failing rule, in an AppAlertDialog or through the fragment's alert. The
 * whole chain runs inside the block handed to the fragment's isConnect.
 */
package com.pelleren.royalcaninmalay.ui.type_shop.register_shop.fragment

import android.view.View
import com.pelleren.royalcaninmalay.CustomerType
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.analytics.trackEvent
import com.pelleren.royalcaninmalay.ui.dialog.AppAlertDialog
import com.pelleren.royalcaninmalay.utils.intentTermsAndConditionsForResult
import com.pelleren.royalcaninmalay.utils.isBruneiMobile
import com.pelleren.royalcaninmalay.utils.isMalayMobile
import com.pelleren.royalcaninmalay.utils.isSingaporeMobile
import com.pelleren.royalcaninmalay.utils.handler_error.isConnect
import com.pelleren.sdk.utils.emptyOrNull
import com.pelleren.sdk.utils.isEngThaiChar
import com.pelleren.sdk.utils.isSpecialChar

/**
 * Works only through the fragment's type, binding, countryCode, mActivity, alert and getString, so
 * those members must stay reachable from this package.
 */
internal class NextClickListener internal constructor(private val fragment: ShopRegisterFragment) :
    View.OnClickListener {

    override fun onClick(view: View) {
        // Only the SHOP type logs an analytics event; every other type skips tracking but gets the
        // same validation.
        when (fragment.type) {
            CustomerType.SHOP -> {
                trackEvent("register_pet_shop", "click_next")
            }
            else -> Unit
        }
        // Mobile number without dashes, used for the country-specific format checks
        val mobile = fragment.binding.edtMobileNo.text.trim().toString().replace("-", "")
        fragment.isConnect {
            // This empty check uses the trimmed text with dashes still in it, while the country
            // checks below use the dash-stripped value, e.g. "012-3456789" is checked as
            // "0123456789".
            if (fragment.binding.edtMobileNo.text.trim().toString().emptyOrNull()) {
                AppAlertDialog(fragment.mActivity).onBind(
                    title = "",
                    content = fragment.getString(R.string.login_alert_mobile_no_empty),
                    positive = fragment.getString(R.string.action_close)
                ).show()
            } else if (fragment.countryCode.code == "60" && !mobile.isMalayMobile())
                // Mobile format is checked only for codes 60, 65 and 673; any other code goes
                // straight on to the name checks.
                fragment.alert(fragment.getString(R.string.register_alert_invalid_mobile_my))
            else if (fragment.countryCode.code == "65" && !mobile.isSingaporeMobile())
                fragment.alert(fragment.getString(R.string.register_alert_invalid_mobile_sg))
            else if (fragment.countryCode.code == "673" && !mobile.isBruneiMobile())
                fragment.alert(fragment.getString(R.string.login_alert_mobile_no_lenght_brunei))
            else if (fragment.binding.edtName.text.trim().toString().emptyOrNull())
                // The first name must be non-empty and must not be flagged by isSpecialChar.
                AppAlertDialog(fragment.mActivity).onBind(
                    title = "",
                    content = fragment.getString(R.string.register_invalid_name),
                    positive = fragment.getString(R.string.action_close)
                ).show()
            else if (fragment.binding.edtName.text.trim().toString().isSpecialChar())
                // The first name and last name follow different rules: this one rejects what
                // isSpecialChar flags, while the last name must pass isEngThaiChar.
                AppAlertDialog(fragment.mActivity).onBind(
                    title = "",
                    content = fragment.getString(R.string.register_invalid_name_format),
                    positive = fragment.getString(R.string.action_close)
                ).show()
            else if (fragment.binding.edtLastName.text.trim().toString().emptyOrNull())
                AppAlertDialog(fragment.mActivity).onBind(
                    title = "",
                    content = fragment.getString(R.string.register_invalid_lastname),
                    positive = fragment.getString(R.string.action_close)
                ).show()
            else if (!fragment.binding.edtLastName.text.trim().toString().emptyOrNull() && !fragment.binding.edtLastName.text.trim().toString().isEngThaiChar())
                AppAlertDialog(fragment.mActivity).onBind(
                    title = "",
                    content = fragment.getString(R.string.register_invalid_lastname_format),
                    positive = fragment.getString(R.string.action_close)
                ).show()
            else if (fragment.binding.edtConfirmPassword.text.trim().toString().emptyOrNull())
                // Only the confirmation field is checked for empty and for spaces. An empty
                // password with a filled confirmation falls through to the equality test and shows
                // the mismatch message.
                AppAlertDialog(fragment.mActivity).onBind(
                    title = "",
                    content = fragment.getString(R.string.register_invalid_confirm_password),
                    positive = fragment.getString(R.string.action_close)
                ).show()
            else if (fragment.binding.edtConfirmPassword.text.trim().toString().contains(" "))
                // The text is trimmed first, so only inner spaces are rejected: " ab cd " fails
                // but " abcd " passes.
                AppAlertDialog(fragment.mActivity).onBind(
                    title = "",
                    content = fragment.getString(R.string.register_format_password),
                    positive = fragment.getString(R.string.action_close)
                ).show()
            else if (fragment.binding.edtPassword.text.trim().toString() != fragment.binding.edtConfirmPassword.text.trim().toString())
                // Both fields are trimmed before comparing, so surrounding whitespace alone never
                // causes a mismatch.
                AppAlertDialog(fragment.mActivity).onBind(
                    title = "",
                    content = fragment.getString(R.string.register_not_match_password),
                    positive = fragment.getString(R.string.action_close)
                ).show()
            else if (fragment.binding.edtWorkCode.text.trim().toString().emptyOrNull()) {
                // The work code and the work field share the register_invalid_work message, so the
                // user cannot tell from the message which field failed.
                AppAlertDialog(fragment.mActivity).onBind(
                    title = "",
                    content = fragment.getString(R.string.register_invalid_work),
                    positive = fragment.getString(R.string.action_close)
                ).show()
            } else if (fragment.binding.edtWork.text.emptyOrNull())
                // Unlike the other fields, edtWork's text is tested without trimming.
                AppAlertDialog(fragment.mActivity).onBind(
                    title = "",
                    content = fragment.getString(R.string.register_invalid_work),
                    positive = fragment.getString(R.string.action_close)
                ).show()
            else {
                // With only an else branch, every customer type opens the same terms URL, passing
                // false as the second argument.
                when (fragment.type) {
                    else -> fragment.intentTermsAndConditionsForResult(
                        "https://misc.example/terms/pet_shop_term_en.aspx",
                        false
                    )
                }
            }
        }
    }

}
