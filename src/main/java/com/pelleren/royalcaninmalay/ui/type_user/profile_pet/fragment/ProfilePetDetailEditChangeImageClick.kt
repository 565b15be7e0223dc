/*
 * Handles taps on the pet image by handing isConnect a ProfilePetDetailEditChangeImageAction, so
 * changeImageProfile runs only when isConnect invokes that callback.
 */
package com.pelleren.royalcaninmalay.ui.type_user.profile_pet.fragment

import android.view.View
import com.pelleren.royalcaninmalay.utils.handler_error.isConnect

internal class ProfilePetDetailEditChangeImageClick(val fragment: ProfilePetDetailEditFragment) :
    View.OnClickListener{
    override fun onClick(view: View?) {
        with (fragment) {
            isConnect(callback = ProfilePetDetailEditChangeImageAction(this@ProfilePetDetailEditChangeImageClick))
        }
    }

}
