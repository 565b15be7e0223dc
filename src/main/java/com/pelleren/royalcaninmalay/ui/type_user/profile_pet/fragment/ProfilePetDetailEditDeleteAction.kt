/*
 * Runs after deletion is confirmed: shows the fragment's progress, then asks its presenter to
 * delete the pet whose id is read from the arguments under RouteUtils.keyId.
 */
package com.pelleren.royalcaninmalay.ui.type_user.profile_pet.fragment

import com.pelleren.royalcaninmalay.utils.RouteUtils
import com.pelleren.sdk.utils.value

internal class ProfilePetDetailEditDeleteAction(private val click: ProfilePetDetailEditDeleteClick)
    : () -> Unit{
    override fun invoke() {
        with(click.fragment){
            progress.show()
            presenter.callApiDeletePetProfile(arguments?.getString(RouteUtils.keyId, "").value())
        }
    }
}
