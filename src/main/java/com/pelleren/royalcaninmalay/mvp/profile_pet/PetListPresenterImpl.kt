/*
 * Sends the pet-care HTTP requests and routes their results to an optional ProfilePetView. Every
 * method builds a request with the app id from resources and the stored token header, and passes a
 * ResponseListener whose callbacks forward a success flag and the raw response. On success, most
 * callbacks also parse response.result into a model. The list and lookup calls also persist data
 * through savePet or saveLookUp before or after notifying the view. Because view is nullable, a
 * presenter built without a view still sends requests and performs those saves. The methods share
 * no state besides context and view, so they can be called in any order.
 */
package com.pelleren.royalcaninmalay.mvp.profile_pet

import android.content.Context
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.model.AppScancodeProcessModel
import com.pelleren.royalcaninmalay.model.PetListModel
import com.pelleren.royalcaninmalay.model.PetLookUpAllModel
import com.pelleren.royalcaninmalay.model.PetLookUpSizeModel
import com.pelleren.royalcaninmalay.utils.saveLookUp
import com.pelleren.royalcaninmalay.utils.savePet
import com.pelleren.sdk.action.pref.token
import com.pelleren.sdk.service.http.HttpParams
import com.pelleren.sdk.service.http.HttpRequest
import com.pelleren.sdk.service.listener.ResponseListener
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.utils.notEmptyOrNull
import com.pelleren.sdk.utils.sizeOf
import com.pelleren.sdk.utils.value
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import java.net.URLEncoder

class PetListPresenterImpl(private val context: Context,
                           private val view: ProfilePetView? = null) : PetListPresenter {

    /**
     * Names the six lookup categories, one for each of the six PetLookUpAllModel fields that
     * callApiGetLookUp hands to the view.
     */
    enum class LookUpType(){
        catBreed,
        dogBreed,
        foodType,
        productBrand,
        specialCare,
        vetFrequency
    }

    override fun callApiGetPetList() {
        HttpRequest.Builder()
                .with(context)
                .appId(context.getString(R.string.fb_app_id))
                .method(HttpRequest.HttpMethod.GET)
                .load("https://api.rewards-platform.example/modules/petcare/userpet")
                .tokenHeader(token.value())
                .callback(object : ResponseListener {
                    // The view gets its own parse of response.result. The earlier model is used
                    // only for savePet, which runs after the view has been notified.
                    override fun onSuccessfully(response: BzbsResponse) {
                        /* Parser */
                        val model = PetListModel.parseItem(response.result)
                        view?.responsePetList(true, response, PetListModel.parseItem(response.result))
                        /* Response */
                        model?.pets.sizeOf().savePet()
                    }

                    override fun onFailure(response: BzbsResponse?) {
                        view?.responsePetList(false, response)
                    }

                })
                .build()
    }

    /**
     * The id goes into the path as-is, without encoding. A null id therefore yields the literal
     * path segment "null".
     */
    override fun callApiGetPetDetail(id: String?) {
        val url = "https://api.rewards-platform.example/modules/petcare/userpet/$id"
        HttpRequest.Builder()
                .with(context)
                .appId(context.getString(R.string.fb_app_id))
                .method(HttpRequest.HttpMethod.GET)
                .load(url)
                .tokenHeader(token.value())
                .callback(object : ResponseListener {
                    override fun onSuccessfully(response: BzbsResponse) {
                        // Detail results reuse the list callback responsePetList, so the view gets
                        // the same kind of callback for both calls.
                        view?.responsePetList(true, response, PetListModel.parseItem(response.result))
                    }

                    override fun onFailure(response: BzbsResponse?) {
                        view?.responsePetList(false, response)
                    }

                })
                .build()
    }

    /**
     * Among the requests here, only this one sets cache(false).
     */
    override fun callApiGetLookUp() {
        HttpRequest.Builder()
                .with(context)
                .appId(context.getString(R.string.fb_app_id))
                .method(HttpRequest.HttpMethod.GET)
                .load("https://api.rewards-platform.example/modules/petcare/lookup")
                .cache(false)
                .tokenHeader(token.value())
                .callback(object : ResponseListener {
                    // The lookup is stored through saveLookUp before any view callback runs. The
                    // response is then parsed again for each of the six category callbacks, in a
                    // fixed order: cat breed, dog breed, food type, product brand, special care,
                    // vet frequency.
                    override fun onSuccessfully(response: BzbsResponse) {
                        /* Parser */
                        val model = PetLookUpAllModel.parseItem(response.result)
                        /* Response */
                        model.saveLookUp()
                        view?.responseLookUpBreedCat(true, response, PetLookUpAllModel.parseItem(response.result).catBreed)
                        view?.responseLookUpBreedDog(true, response, PetLookUpAllModel.parseItem(response.result).dogBreed)
                        view?.responseLookUpFoodType(true, response, PetLookUpAllModel.parseItem(response.result).foodType)
                        view?.responseLookUpProductBrand(true, response, PetLookUpAllModel.parseItem(response.result).productBrand)
                        view?.responseLookUpSpecialCare(true, response, PetLookUpAllModel.parseItem(response.result).specialCare)
                        view?.responseLookUpVetFrequency(true, response, PetLookUpAllModel.parseItem(response.result).vetFrequency)
                    }

                    // A failure produces a single responseLookUpFail call rather than one call per
                    // category.
                    override fun onFailure(response: BzbsResponse?) {
                        view?.responseLookUpFail(false, response)
                    }

                })
                .build()
    }

    override fun callApiGetLookUpSize(petType: String, petBreed: String, birthdate: Long?) {
        // Values go into the query as given, with the breed URL-encoded. For example, "cat", "" and 0 give
        // ?petType=cat&petBreed=&birthdate=0, and a null birthdate is written as birthdate=null.
        val url = "https://api.rewards-platform.example/modules/petcare/lookup/petage?" +
                "petType=$petType&" +
                "petBreed=${URLEncoder.encode(petBreed, "UTF-8")}&" +
                "birthdate=$birthdate"
        HttpRequest.Builder()
                .with(context)
                .appId(context.getString(R.string.fb_app_id))
                .method(HttpRequest.HttpMethod.GET)
                .load(url)
                .tokenHeader(token.value())
                .callback(object : ResponseListener {
                    // On success the view gets the PetLookUpSizeModel parsed from the result. On
                    // failure it is called without a model.
                    override fun onSuccessfully(response: BzbsResponse) {
                        view?.responseLookUpSize(true, response, PetLookUpSizeModel.parseItem(response.result))
                    }

                    override fun onFailure(response: BzbsResponse?) {
                        view?.responseLookUpSize(false, response)
                    }

                })
                .build()
    }

    override fun callApiSavePetProfile(id: String?, petName: String, petType: String, petBreed: String, birthdate: Long?, lifeStyle: String, specialCare: String, isNeutered: Boolean?, useMostFoodType: String, useMostBrand: String, gender: String, vetFrequency: String, setDefault: Boolean, image: File?) {
        // One test, id.notEmptyOrNull(), decides both this URL and the HTTP method below. When it
        // is true, the request is a PUT to userpet/{id}. Otherwise it is a POST to the collection
        // URL userpet, which creates a pet.
        val url = if(id.notEmptyOrNull()) "https://api.rewards-platform.example/modules/petcare/userpet/$id" else "https://api.rewards-platform.example/modules/petcare/userpet"
        val params = HttpParams()
                .apply {
                    addPart("petName", petName)
                    addPart("petType", petType)
                    addPart("petBreed", petBreed)
                    addPart("birthdate", birthdate)
                    addPart("lifeStyle", lifeStyle)
                    addPart("specialCare", specialCare)
                    // A null isNeutered is sent as an empty string, so the isNeutered part is
                    // present in every request.
                    isNeutered?.let { addPart("isNeutered", it) } ?: addPart("isNeutered", "")
                    addPart("useMostFoodType", useMostFoodType)
                    addPart("useMostBrand", useMostBrand)
                    // gender and vetFrequency are left out of the request when notEmptyOrNull() is
                    // false. The other string fields are sent even when they are empty.
                    if(gender.notEmptyOrNull()) addPart("gender", gender)
                    if(vetFrequency.notEmptyOrNull()) addPart("vetFrequency", vetFrequency)
                    addPart("setDefault", setDefault)
                }
        // The form parts and the image under the part name "photo" go out in the same request.
        HttpRequest.Builder()
                .with(context)
                .appId(context.getString(R.string.fb_app_id))
                .method(if(id.notEmptyOrNull()) HttpRequest.HttpMethod.PUT else HttpRequest.HttpMethod.POST)
                .load(url)
                .tokenHeader(token.value())
                .params(params)
                .postImage("photo", image)
                .callback(object : ResponseListener {
                    // The result is read with Gson into AppScancodeProcessModel, using a TypeToken
                    // for the target type. The view receives it through responsePetAdd for both
                    // creates and updates.
                    override fun onSuccessfully(response: BzbsResponse) {
                        /* Parser */
                        val model = Gson().fromJson<AppScancodeProcessModel>(response.result, object : TypeToken<AppScancodeProcessModel>(){}.type)
                        /* Response */
                        view?.responsePetAdd(true, response, model)
                    }

                    override fun onFailure(response: BzbsResponse?) {
                        view?.responsePetAdd(false, response)
                    }

                })
                .build()
    }

    /**
     * Like the detail call, this inserts the id into the path unencoded.
     */
    override fun callApiDeletePetProfile(id: String?) {
        val url = "https://api.rewards-platform.example/modules/petcare/userpet/$id"
        HttpRequest.Builder()
                .with(context)
                .appId(context.getString(R.string.fb_app_id))
                .method(HttpRequest.HttpMethod.DELETE)
                .load(url)
                .tokenHeader(token.value())
                .callback(object : ResponseListener {
                    // Success and failure both go to responsePetDelete and carry only the flag and
                    // the response, with no parsed model.
                    override fun onSuccessfully(response: BzbsResponse) {
                        view?.responsePetDelete(true, response)
                    }

                    override fun onFailure(response: BzbsResponse?) {
                        view?.responsePetDelete(false, response)
                    }

                })
                .build()
    }
}
