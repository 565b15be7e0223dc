/*
 * Click listeners and a name filter for the edit-profile screen, each acting on an
 * EditProfileFragment through with(). The birthday and photo listeners only fill birthDateApp or
 * path and update the view. nextClickListener checks the form, then either starts the OTP mobile
 * change or calls callUpdateProfile directly.
 */
package com.pelleren.royalcaninmalay.ui.type_user.update_profile.fragment

import android.text.InputFilter
import android.view.View
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.ui.dialog.AppAlertDialog
import com.pelleren.royalcaninmalay.ui.dialog.AppOTPDialog
import com.pelleren.royalcaninmalay.ui.dialog.OnOTPPositive
import com.pelleren.royalcaninmalay.utils.GlideApp
import com.pelleren.royalcaninmalay.utils.convertMobileFromWithPrefix
import com.pelleren.royalcaninmalay.utils.getMobileNumberByCountry
import com.pelleren.royalcaninmalay.utils.handler_camera_gallery.HandlerCameraGallery
import com.pelleren.royalcaninmalay.utils.isMalayMobile
import com.pelleren.royalcaninmalay.utils.isSingaporeMobile
import com.pelleren.royalcaninmalay.utils.widget.EncryptPrefApp
import com.pelleren.sdk.action.pref.getProfile
import com.pelleren.sdk.utils.emptyOrNull
import com.pelleren.sdk.utils.getDate
import com.pelleren.sdk.utils.string
import com.pelleren.sdk.utils.value
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.util.Calendar

/**
 * Names take letters and spaces only; any other character drops the inserted chunk.
 */
internal val inputFilter = InputFilter { source, start, end, _, _, _ ->
    if ((start until end).all { Character.isLetter(source[it]) || Character.isSpaceChar(source[it]) }) null else ""
}

/**
 * The birthday must lie at least 18 years back; it is kept in seconds.
 */
internal fun birthdayClickListener(fragment: EditProfileFragment) = View.OnClickListener {
    with(fragment) {
        val calendar = Calendar.getInstance()
        // birthDateApp is in seconds; zero or less means unset, so the picker opens at today.
        if (birthDateApp > 0) calendar.timeInMillis = birthDateApp * 1000
        DatePickerDialog.newInstance({ _, year, month, day ->
            calendar.set(year, month, day)
            // Only the date is replaced, so the seed's time of day stays in the stored seconds.
            birthDateApp = calendar.timeInMillis / 1000
            binding.edtBirthday.setText(getDate(calendar.timeInMillis, format = "dd/MM/yyyy"))
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE)).apply {
            // maxDate is today minus 18 years, so no later day can be picked, whatever the seed.
            maxDate = Calendar.getInstance().apply { add(Calendar.YEAR, -18) }
        }.show(childFragmentManager, "")
    }
}

/**
 * The picked photo becomes path, sent with the profile update.
 */
internal fun profileImageClickListener(fragment: EditProfileFragment) = View.OnClickListener {
    with(fragment) {
        HandlerCameraGallery(mActivity, rxPermissions, { file ->
            path = file
            // Glide only previews the file in imgProfile; nothing is sent here.
            GlideApp.with(this).load(file).into(binding.imgProfile)
        }).openGallery()
    }
}

/**
 * A changed mobile number is confirmed by OTP and changed first; responseCustomChangeMobile then
 * sends the profile update. Otherwise the update is sent at once.
 */
internal fun nextClickListener(fragment: EditProfileFragment) = View.OnClickListener {
    with(fragment) {
        // Dashes are stripped before checking and comparing, e.g. "012-3456789" becomes
        // "0123456789".
        val mobile = binding.edtMobile.string().replace("-", "")
        // The first failing check picks the alert: empty name, then empty mobile, then a format
        // check chosen by countryCode.code ("65" for Singapore, "60" for Malaysia). Any other code
        // skips the format check.
        val alert = when {
            binding.edtName.string().emptyOrNull() -> R.string.profile_pet_owner_alert_input_name
            mobile.emptyOrNull() -> R.string.profile_pet_owner_alert_input_mobile
            countryCode.code == "65" && !mobile.isSingaporeMobile() -> R.string.register_alert_invalid_mobile_length_sg
            countryCode.code == "60" && !mobile.isMalayMobile() -> R.string.profile_pet_owner_alert_invalid_mobile
            else -> null
        }
        if (alert != null) {
            AppAlertDialog(mActivity).onBind("", getString(alert), positive = getString(R.string.action_close)).show()
        } else if (getProfile()?.contact_Number.value().replace("-", "").convertMobileFromWithPrefix() != mobile) {
            // This is the number in the form getMobileNumberByCountry gives for countryCode; the
            // same value goes to the OTP dialog and to the change call.
            val contactNumber = mobile.getMobileNumberByCountry(countryCode)
            AppOTPDialog(mActivity).onBind(AppOTPDialog.OTP.ChangeMobileNumber, contactNumber,
                callbackPositive = object : OnOTPPositive {
                    override fun onSuccess(otp: String, refcode: String) {
                        progress.show()
                        // The dialog's OTP and refcode are sent together with the pw read from
                        // EncryptPrefApp.
                        appPresenter.callApiChangeMobile(contactNumber, otp, refcode, EncryptPrefApp(mActivity).pw.value())
                    }
                }).show()
        } else {
            callUpdateProfile()
        }
    }
}
