/*
 * Handles taps on the delete button: it records a pet_edit_profile analytics event, then opens an
 * alert dialog with an empty title asking to delete the pet. Only the confirm button is given a
 * callback, ProfilePetDetailEditDeleteAction; the close button gets none here.
 */
package com.pelleren.royalcaninmalay.ui.type_user.profile_pet.fragment

import android.view.View
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.analytics.trackEvent
import com.pelleren.royalcaninmalay.ui.dialog.AppAlertDialog

internal class ProfilePetDetailEditDeleteClick(val fragment: ProfilePetDetailEditFragment)
    : View.OnClickListener {
    override fun onClick(view: View?) {
        trackEvent("pet_edit_profile", "click_delete_pet_profile")
        AppAlertDialog(fragment.mActivity).onBind(
            "",
            fragment.getString(R.string.profile_pet_ask_delete_pet),
            fragment.getString(R.string.action_close),
            fragment.getString(R.string.action_confirm),
            callbackPositive = ProfilePetDetailEditDeleteAction(this)).show()
    }

}
