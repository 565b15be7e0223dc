/*
 * Declares the pet-profile operations a screen can ask for: loading the pet list, one pet's
 * detail, the lookup lists and size-by-age lookup, and saving or deleting a pet. Results come back
 * asynchronously, so none of these methods return anything.
 */
package com.pelleren.royalcaninmalay.mvp.profile_pet

import java.io.File

interface PetListPresenter{
    fun callApiGetPetList()
    fun callApiGetPetDetail(id: String? = null)
    fun callApiGetLookUp()
    fun callApiGetLookUpSize(petType: String = "dog", petBreed: String = "", birthdate: Long? = 0)
    /**
     * The same call both creates and updates a pet, depending on whether id is given. setDefault
     * is the only parameter without a default, so every caller must pass it.
     */
    fun callApiSavePetProfile(id: String? = null,
                              petName: String = "",
                              petType: String = "",
                              petBreed: String = "",
                              birthdate: Long? = 0,
                              lifeStyle: String = "",
                              specialCare: String = "",
                              isNeutered: Boolean? = null,
                              useMostFoodType: String = "",
                              useMostBrand: String = "",
                              gender: String = "",
                              vetFrequency: String = "",
                              setDefault: Boolean,
                              image: File? = null)
    fun callApiDeletePetProfile(id: String? = null)
}
