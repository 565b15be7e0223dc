/*
 * Invoked as a callback, runs changeImageProfile on the fragment held by the given click.
 */
package com.pelleren.royalcaninmalay.ui.type_user.profile_pet.fragment

internal class ProfilePetDetailEditChangeImageAction(private val click: ProfilePetDetailEditChangeImageClick) : () -> Unit{
    override fun invoke() {
        with (click.fragment){
            changeImageProfile()
        }
    }
}
