/*
 * Shows one pet's profile. On each resume it shows a progress indicator and asks the presenter for
 * the pet detail, using the id from the fragment arguments. The presenter answers through
 * responsePetList, which stores the result in item and calls setupView. setupView turns stored
 * keys (breed, special care, food type, brand) into display names from the getLookUp table and
 * fills the binding's text views, hiding the food and brand rows when their text is empty.
 * setupView does nothing until item passes notEmptyOrNull.
 */
package com.pelleren.royalcaninmalay.ui.type_user.profile_pet.fragment

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.CustomBaseFragmentBinding
import com.pelleren.royalcaninmalay.databinding.FragmentProfilePetDetailBinding
import com.pelleren.royalcaninmalay.model.PetModel
import com.pelleren.royalcaninmalay.mvp.profile_pet.PetListPresenter
import com.pelleren.royalcaninmalay.mvp.profile_pet.PetListPresenterImpl
import com.pelleren.royalcaninmalay.mvp.profile_pet.ProfilePetView
import com.pelleren.royalcaninmalay.utils.GlideApp
import com.pelleren.royalcaninmalay.utils.RouteUtils
import com.pelleren.royalcaninmalay.utils.getLookUp
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.isThai
import com.pelleren.sdk.utils.notEmptyOrNull
import com.pelleren.sdk.utils.show
import com.pelleren.sdk.utils.sizeOf
import com.pelleren.sdk.utils.value
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ProfilePetDetailFragment :
    CustomBaseFragmentBinding<FragmentProfilePetDetailBinding>(),
    ProfilePetView {

    override fun layoutId(): Int = R.layout.fragment_profile_pet_detail

    override fun onBind() {
    }

    /**
     * Created lazily on first use in onResume, bound to mActivity and this fragment as the view
     * that receives responsePetList.
     */
    private val presenter: PetListPresenter by lazy {
        PetListPresenterImpl(mActivity, this)
    }

    override fun initView() {}

    override fun extra() {}

    /**
     * Stays null until a successful response; setupView reads every field from it.
     */
    private var item: PetModel? = null

    override fun setupView() {
        // The progress indicator is dismissed here only when there is data; the failure path
        // dismisses it in responsePetList.
        if (notEmptyOrNull(item)) {
            progress.dismiss()
            // petType picks the breed list: "dog" or "cat" search their own lookup by petBreed
            // key, and any other type shows "-".
            val breedName = when (item?.pet?.petType.value()) {
                "dog" -> {
                    val breed = getLookUp()?.dogBreed?.firstOrNull { it.key.value() == item?.pet?.petBreed.value() }
                    breed?.englishName.value()
                }
                "cat" -> {
                    val breed = getLookUp()?.catBreed?.firstOrNull { it.key.value() == item?.pet?.petBreed.value() }
                    breed?.englishName.value()
                }
                else -> {
                    "-"
                }
            }

            // specialCare and useMostFoodType hold JSON string arrays of lookup keys, so a value
            // like ["a","b"] yields two keys to resolve below.
            val specialCares = Gson().fromJson<ArrayList<String>>(item?.pet?.specialCare.value(), object : TypeToken<ArrayList<String>>() {}.type)

            val foodType = Gson().fromJson<ArrayList<String>>(item?.pet?.useMostFoodType.value(), object : TypeToken<ArrayList<String>>() {}.type)

            // Disk and memory caching are both off, so the photo is fetched again on each showing.
            GlideApp.with(mActivity)
                .load(value(item?.pet?.petPhotoUrl, "-"))
                .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.drawable.placeholder_profile)
                .into(binding.imgProfile)

            binding.textViewName.text = item?.pet?.petName.value()
            var age = ""

            // Years and months are added only when above zero. For example, year 2 and month 0
            // give "2 <year> " with a trailing space, and year 0 and month 5 give "5 <month>".
            // parseInt throws on a non-numeric value.
            if(Integer.parseInt(value(item?.pet?.petAge?.currentAge?.year, 0)) > 0){
                age += "${value(item?.pet?.petAge?.currentAge?.year, 0)} ${getString(R.string.profile_pet_hint_year)} "
            }

            if(Integer.parseInt(value(item?.pet?.petAge?.currentAge?.month, 0)) > 0){
                age += "${item?.pet?.petAge?.currentAge?.month.value()} ${getString(R.string.profile_pet_hint_month)}"
            }

            binding.textViewDetail.text =  mActivity.getString(R.string.profile_pet_list_detail, age, breedName)

            // Gender is lowercased before comparing, so "Male" matches; any other value, including
            // empty, shows female.
            binding.textViewGender.text = if(item?.pet?.gender.value().toLowerCase() == "male"){
                getString(R.string.profile_pet_male)
            } else{
                getString(R.string.profile_pet_female)
            }

            // Any lifestyle other than "indoor", in any case, shows outdoor.
            binding.textViewLifestyle.text = if(item?.pet?.lifeStyle.value().toLowerCase() == "indoor"){
                getString(R.string.profile_pet_menu_indoor)
            } else{
                getString(R.string.profile_pet_menu_outdoor)
            }

            // A null isNeutered leaves the neutered text as it was.
            item?.pet?.isNeutered?.let {  isNeutered ->
                when(isNeutered){
                    true -> {
                        binding.textViewNeutered.text =  getString(R.string.profile_pet_menu_yes)
                    }
                    else -> {
                        binding.textViewNeutered.text =  getString(R.string.profile_pet_menu_no)
                    }
                }
            }

            var special = ""

            // Keys with no lookup match or an empty name are skipped. The separator depends on the
            // index, though, so if the last key is skipped, ", " is left at the end. For example,
            // keys [a, b] with b unmatched give "A, ".
            if (sizeOf(specialCares) > 0){
                specialCares.forEachIndexed { index, elem ->
                   val caro = getLookUp()?.specialCare?.firstOrNull { it.key.value() == elem }
                    caro?.englishName.value().let {
                        if (notEmptyOrNull(it)){
                            special += it
                            special += if (index != sizeOf(specialCares)-1) ", " else ""
                        }
                    }
                }
            }


            // Removes the trailing separator left when the final key was skipped, so the example
            // above becomes "A".
            special = special.removeSuffix(", ")
            binding.textViewSpecial.text = special

            var food = ""

            // Unlike special care, food keys are appended without skipping unmatched ones.
            if(mActivity.isThai()){
                if (sizeOf(foodType) > 0) {
                    foodType.forEachIndexed { index, elem ->
                        food += getLookUp()?.foodType?.firstOrNull { it.key.value() == elem }?.englishName.value()
                        food += if (index != sizeOf(foodType) - 1) ", " else ""
                    }
                }
            }else {
                if (sizeOf(foodType) > 0) {
                    foodType.forEachIndexed { index, elem ->
                        food += getLookUp()?.foodType?.firstOrNull { it.key.value() == elem }?.englishName.value()
                        food += if (index != sizeOf(foodType) - 1) ", " else ""
                    }
                }
            }

            binding.textViewFood.text = food
            // The food header and text are shown only when at least one name was built.
            if (notEmptyOrNull(food)){
                binding.textViewFoodHeader.show()
                binding.textViewFood.show()
            }else{
                binding.textViewFoodHeader.hide()
                binding.textViewFood.hide()
            }

            var brand = getLookUp()?.productBrand?.firstOrNull { it.key.value() == item?.pet?.useMostBrand.value() }
            binding.textViewBrand.text = brand?.englishName.value()
            // The brand row is hidden when the resolved name is blank after trimming.
            if (!binding.textViewBrand.text.toString().trim().isEmpty()){
                binding.textViewBrandHeader.show()
                binding.textViewBrand.show()
            }else{
                binding.textViewBrandHeader.hide()
                binding.textViewBrand.hide()
            }


        }
    }

    /**
     * On failure, only the progress indicator is dismissed, and item keeps any earlier value.
     */
    override fun responsePetList(success: Boolean, response: BzbsResponse?, result: PetModel?) {
        if (success){
            item = result
            setupView()
        } else {
            progress.dismiss()
        }
    }

    /**
     * The detail is requested again on every resume, so returning to this screen refreshes it. A
     * missing id argument is sent as an empty string.
     */
    override fun onResume() {
        super.onResume()
        progress.show()
        presenter.callApiGetPetDetail(arguments?.getString(RouteUtils.keyId, "").value())
    }

}
