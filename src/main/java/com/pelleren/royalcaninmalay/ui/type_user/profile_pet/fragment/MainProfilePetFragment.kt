/*
 * Shows one pet's profile detail. On each resume it asks the presenter for the pet named by the id
 * argument. responsePetList stores that pet and fills the screen through setdetail. setdetail
 * turns stored lookup keys (breed, brand, food types, special care, vet frequency) into English
 * names from the shared lookUp tables, formats the age, loads the photo and wires the edit link.
 * It also sets the host's title and image when the host is a MainProfilePetActivity. setupView
 * subscribes to the app-wide monitor stream, and onDestroyView disposes that subscription.
 */
package com.pelleren.royalcaninmalay.ui.type_user.profile_pet.fragment

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.analytics.trackEvent
import com.pelleren.royalcaninmalay.analytics.trackScreen
import com.pelleren.royalcaninmalay.base.CustomBaseFragmentBinding
import com.pelleren.royalcaninmalay.databinding.FragmentMainProfilePetBinding
import com.pelleren.royalcaninmalay.model.PetModel
import com.pelleren.royalcaninmalay.mvp.profile_pet.PetListPresenter
import com.pelleren.royalcaninmalay.mvp.profile_pet.PetListPresenterImpl
import com.pelleren.royalcaninmalay.mvp.profile_pet.ProfilePetView
import com.pelleren.royalcaninmalay.ui.type_user.profile_pet.activity.MainProfilePetActivity
import com.pelleren.royalcaninmalay.utils.GlideApp
import com.pelleren.royalcaninmalay.utils.RouteUtils
import com.pelleren.royalcaninmalay.utils.intentProfilePetDetailEdit
import com.pelleren.royalcaninmalay.utils.lookUp
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.utils.AppSubscription
import com.pelleren.sdk.utils.notEmptyOrNull
import com.pelleren.sdk.utils.setUnderline
import com.pelleren.sdk.utils.sizeOf
import com.pelleren.sdk.utils.subscribeThread
import com.pelleren.sdk.utils.value
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.disposables.Disposable

/**
 * Request code used to open the edit screen, so a result coming back can be matched to that
 * request.
 */
const val PETDETAIL_REQUEST: Int = 8888


class MainProfilePetFragment : CustomBaseFragmentBinding<FragmentMainProfilePetBinding>(), ProfilePetView {

    /**
     * Last pet detail received. It is null until the first response, and setdetail reads every
     * field through it.
     */
    private var petModel: PetModel? = null
    private var monitorDisposable: Disposable? = null
    /**
     * The key falls back to an empty string when missing, but the arguments bundle itself must be
     * set or the !! fails.
     */
    private val id: String by lazy { arguments?.getString(RouteUtils.keyId,"")!! }

    override fun setupView() {
        // Disposing first keeps a repeated setupView from stacking a second subscription on the
        // stream.
        monitorDisposable?.dispose()
        monitorDisposable = AppSubscription.instance.monitorView.subscribeThread().subscribe {
            // Events that arrive while the activity is finishing are dropped.
            if (mActivity.isFinishing) { return@subscribe }
            when (it) {
                is String -> {
                    when (it) {
                        "action_update_flag_success" -> {
                            onBind()
                        }
                    }
                }
            }

            if (it == "action_add_new_pet") {
                onBind()
            }
        }
    }

    override fun onDestroyView() {
        monitorDisposable?.dispose()
        monitorDisposable = null
        super.onDestroyView()
    }

    private val presenter : PetListPresenter by lazy {
        // Built lazily, so it is created with mActivity on first use.
        PetListPresenterImpl(mActivity, this)
    }

    override fun initView() {
        binding.statusPage.content()
    }

    override fun onResume() {
        super.onResume()
        trackScreen(this, "pet_profile")
        id?.let {
            // The detail is fetched again on every resume, so returning from the edit screen shows
            // the saved values. The progress shown here is dismissed in responsePetList.
            progress.show()
            presenter.callApiGetPetDetail(it)
        }
    }

    override fun responsePetList(success: Boolean, response: BzbsResponse?, result: PetModel?) {
        // Progress is dismissed whatever the outcome. A null result leaves the last shown detail
        // as it was.
        progress.dismiss()
        result?.let {
            petModel = it
            setdetail()
        }
    }

    private fun setdetail(){
        val petType = petModel?.pet?.petType.value()
        val petBreed = petModel?.pet?.petBreed.value()

        // The breed key is looked up in the dog or cat table according to pet type, and any other
        // type gives "-". For example, type "cat" with a breed key found in catBreed yields that
        // entry's englishName.
        val petBreedName = when(petType){
            "dog" -> lookUp?.dogBreed?.firstOrNull { it.key.value()==petBreed }?.englishName.value()
            "cat" -> lookUp?.catBreed?.firstOrNull { it.key.value()==petBreed }?.englishName.value()
            else -> "-"
        }

        // specialCare and useMostFoodType hold JSON arrays of lookup keys, parsed into string
        // lists; an empty value reads as an empty list.
        val typeListOf = object : TypeToken<ArrayList<String>>() {}.type
        //special care
        val care: ArrayList<String> = Gson().fromJson<ArrayList<String>>(petModel?.pet?.specialCare.value(), typeListOf) ?: arrayListOf()

        var careList = ""
        //eat most
        val Mfood: ArrayList<String> = Gson().fromJson<ArrayList<String>>(petModel?.pet?.useMostFoodType.value(), typeListOf) ?: arrayListOf()

        //use most brand
        val useMostBrand = petModel?.pet?.useMostBrand.value()
        // The brand key is matched against productBrand in the same way as breed.
        val useMostBrandName = lookUp?.productBrand?.firstOrNull { it.key.value()==useMostBrand }?.englishName.value()

        var foodType = ""
        // Food names are joined with " , " between entries and none after the last index. For
        // example, two keys that map to Dry and Wet give "Dry , Wet".
        Mfood.forEachIndexed { index, s ->
            val st = lookUp?.foodType?.firstOrNull { it.key.value()==s }?.englishName
            foodType += st
            if (index!= Mfood.sizeOf()-1){
                foodType += " , "
            }
        }

        // Names that resolve to empty are skipped, but the separator still follows the index. When
        // the last key has no name, a trailing ", " can remain, and removeSuffix strips it before
        // display.
        care.forEachIndexed { index, item ->
            val data = lookUp?.specialCare?.firstOrNull { it.key.value()== item }?.englishName.value()
            if (data.notEmptyOrNull()){
                careList += data
                if (index!= care.sizeOf()-1){
                    careList += ", "
                }
            }
        }

        (mActivity as? MainProfilePetActivity)?.settitle(petModel?.pet?.petName.value())

        // Disk and memory caching are both off, so a new photo uploaded to the same URL is fetched
        // again rather than served stale.
        GlideApp.with(mActivity).load(petModel?.pet?.petPhotoUrl.value("-")).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.drawable.placeholder_profile).skipMemoryCache(true).into(binding.img)
        (mActivity as? MainProfilePetActivity)?.setPetImage(petModel?.pet?.petPhotoUrl.value("-"))

        binding.tvEditProfile.setUnderline()

        //age
        var text = ""
        val age = petModel?.pet?.petAge?.currentAge
        // Only non-zero parts are shown. Year 2 and month 3 give "2 <year> 3 <month>", while year
        // 0 and month 5 give only the month part.
        if (age!=null &&  age.year > 0) {
            text += "${age.year} ${getString(R.string.profile_pet_txt_year)}"
        }

        // The space is added whenever a year part was written, even if no month follows.
        if (text.isNotEmpty()) { text += " " }

        if (age!=null &&age.month > 0) {
            text += "${age.month} ${getString(R.string.profile_pet_txt_month)}"
        }

        binding.tvPetAge.text = text

        val ls = petModel?.pet?.lifeStyle.value().toLowerCase()
        // Only "indoor", in any letter case, shows indoor. Any other value, including an empty
        // one, shows outdoor.
        binding.tvLifestyle.text =  if (ls == "indoor") getString(R.string.profile_pet_menu_indoor) else getString(R.string.profile_pet_menu_outdoor)

        binding.tvBrand.text = useMostBrandName.value("-")
        binding.tvPetBreed.text = petBreedName.value("-")
        binding.tvMostFood.text = foodType.value("-")
        binding.tvSpecialCare.text = careList.removeSuffix(", ").value("-")

        // The vet-frequency key is matched against the vetFrequency lookup table.
        val d = lookUp?.vetFrequency?.firstOrNull{ it.key.value() == petModel?.pet?.vetFrequency.value()}?.englishName
        binding.tvVetVisit.text = d.value("-")

        binding.tvEditProfile.setOnClickListener {
            trackEvent("pet_profile", "click_edit_pet_profile")
            // Opens the edit screen with PETDETAIL_REQUEST. onResume reloads the detail on return.
            mActivity.intentProfilePetDetailEdit(petModel?.pet?.id.value(), request = PETDETAIL_REQUEST)
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_main_profile_pet
    }

    override fun extra() {

    }

    override fun onBind() {

    }
}
