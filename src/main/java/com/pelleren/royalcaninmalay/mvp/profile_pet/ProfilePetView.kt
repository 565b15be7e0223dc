/*
 * Callbacks through which pet profile screens receive the outcome of pet list, add and delete
 * requests and of each lookup list. Each takes a success flag, the raw BzbsResponse and, where
 * there is one, a typed result. Every method has an empty default body, so an implementer
 * overrides only the callbacks it needs and the rest do nothing. With its default arguments, a
 * call with no arguments reports failure with no response and no result.
 */
package com.pelleren.royalcaninmalay.mvp.profile_pet

import com.pelleren.royalcaninmalay.model.AppScancodeProcessModel
import com.pelleren.royalcaninmalay.model.LookUpAllModel
import com.pelleren.royalcaninmalay.model.LookUpSizeModel
import com.pelleren.royalcaninmalay.model.PetModel
import com.pelleren.sdk.service.model.BzbsResponse

/**
 * Overrides inherit these default argument values and cannot declare their own, because Kotlin
 * forbids default values on overriding functions.
 */
interface ProfilePetView {
    fun responsePetList(success:Boolean = false, response: BzbsResponse? = null,
                          result: PetModel? = null)
    {

    }

    fun responsePetAdd(success:Boolean = false, response: BzbsResponse? = null,
                        result: AppScancodeProcessModel? = null)
    {

    }

    fun responsePetDelete(success:Boolean = false, response: BzbsResponse? = null)
    {

    }

    /**
     * Unlike the other lookup callbacks, this one has no result parameter and so carries only the
     * flag and the response.
     */
    fun responseLookUpFail(success:Boolean = false, response: BzbsResponse? = null)
    {

    }

    fun responseLookUpSize(success:Boolean = false, response: BzbsResponse? = null,
                          result: LookUpSizeModel? = null) {

    }


    /**
     * Each breed, food, brand, care and vet lookup delivers an ArrayList of its own nested
     * LookUpAllModel type, or null by default.
     */
    fun responseLookUpBreedCat(success:Boolean = false, response: BzbsResponse? = null,
                           result: ArrayList<LookUpAllModel.CatBreed>? = null){

    }

    fun responseLookUpBreedDog(success:Boolean = false, response: BzbsResponse? = null,
                                result: ArrayList<LookUpAllModel.DogBreed>? = null){

    }


    fun responseLookUpFoodType(success:Boolean = false, response: BzbsResponse? = null,
                               result: ArrayList<LookUpAllModel.FoodType>? = null){

    }

    fun responseLookUpProductBrand(success:Boolean = false, response: BzbsResponse? = null,
                          result: ArrayList<LookUpAllModel.ProductBrand>? = null){

    }

    fun responseLookUpSpecialCare(success:Boolean = false, response: BzbsResponse? = null,
                                  result: ArrayList<LookUpAllModel.SpecialCare>? = null){

    }

    fun responseLookUpVetFrequency(success:Boolean = false, response: BzbsResponse? = null,
                                   result: ArrayList<LookUpAllModel.VetFrequency>? = null){

    }

}
