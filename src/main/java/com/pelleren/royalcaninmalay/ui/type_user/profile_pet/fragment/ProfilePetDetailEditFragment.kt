/*
 * Drives a pet profile form that edits an existing pet when an id argument is given, or starts
 * blank with dog preselected when it is not. onBind asks the presenter for lookup lists, and
 * setupView first seeds those lists from the cached lookup. When the food-type response arrives
 * and an id is present, the pet detail is requested; its response fills the form through updateUI.
 * Picker fields write their chosen keys into shared fields such as valueBreed, valueBrand,
 * valueVetFrequency, listKeySpecial, choosenYear and choosenMonth, and saveProfile validates and
 * sends those fields.
 */
package com.pelleren.royalcaninmalay.ui.type_user.profile_pet.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.InputFilter
import android.text.Spanned
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.xm.weidongjian.popuphelper.PopupWindowHelper
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.analytics.trackScreen
import com.pelleren.royalcaninmalay.base.CustomBaseFragmentBinding
import com.pelleren.royalcaninmalay.databinding.CustomPopupViewBinding
import com.pelleren.royalcaninmalay.databinding.FragmentProfilePetDetailEditBinding
import com.pelleren.royalcaninmalay.model.AppScancodeProcessModel
import com.pelleren.royalcaninmalay.model.LookUpAllModel
import com.pelleren.royalcaninmalay.model.LookUpSizeModel
import com.pelleren.royalcaninmalay.model.Pet
import com.pelleren.royalcaninmalay.model.PetLookUpAllModel
import com.pelleren.royalcaninmalay.model.PetModel
import com.pelleren.royalcaninmalay.mvp.profile_pet.PetListPresenter
import com.pelleren.royalcaninmalay.mvp.profile_pet.PetListPresenterImpl
import com.pelleren.royalcaninmalay.mvp.profile_pet.ProfilePetView
import com.pelleren.royalcaninmalay.ui.dialog.AppAlertDialog
import com.pelleren.royalcaninmalay.ui.type_user.profile.fragment.BottomSheetProfile
import com.pelleren.royalcaninmalay.ui.type_user.profile_pet.adapter.LookUpCatBreedListAdapter
import com.pelleren.royalcaninmalay.ui.type_user.profile_pet.adapter.LookUpDogBreedListAdapter
import com.pelleren.royalcaninmalay.ui.type_user.profile_pet.adapter.LookUpFoodListAdapter
import com.pelleren.royalcaninmalay.ui.type_user.profile_pet.adapter.LookUpProductBrandListAdapter
import com.pelleren.royalcaninmalay.ui.type_user.profile_pet.adapter.LookUpVetFrequencyAdapter
import com.pelleren.royalcaninmalay.utils.GlideApp
import com.pelleren.royalcaninmalay.utils.RouteUtils
import com.pelleren.royalcaninmalay.utils.flagLogin
import com.pelleren.royalcaninmalay.utils.getHavePet
import com.pelleren.royalcaninmalay.utils.getLookUp
import com.pelleren.royalcaninmalay.utils.intentProfileEditChooseSpecial
import com.pelleren.royalcaninmalay.utils.intentUpdateProfilePetList
import com.pelleren.royalcaninmalay.utils.widget.EmojiExcludeFilter
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.utils.AppSubscriptionUpdate
import com.pelleren.sdk.utils.getCurrentMonth
import com.pelleren.sdk.utils.getDate
import com.pelleren.sdk.utils.getYear
import com.pelleren.sdk.utils.hideKeyboard
import com.pelleren.sdk.utils.sizeOf
import com.pelleren.sdk.utils.value
import com.pelleren.sdk.utils.setUnderline
import com.pelleren.sdk.utils.string
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.show
import com.pelleren.sdk.utils.hideOrShow
import com.pelleren.sdk.utils.emptyOrNull
import com.pelleren.sdk.utils.notEmptyOrNull
import com.pelleren.sdk.utils.listener.OnItemAdapterClickListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.whiteelephant.monthpicker.MonthPickerDialog
import java.io.File
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

/**
 * Form screen for one pet; it also acts as the ProfilePetView that receives every presenter
 * callback handled below.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
class ProfilePetDetailEditFragment : CustomBaseFragmentBinding<FragmentProfilePetDetailEditBinding>(),
    ProfilePetView {

    /**
     * Created on first use, so the first call from onBind builds the presenter with this fragment
     * as its view.
     */
    internal val presenter: PetListPresenter by lazy { PetListPresenterImpl(mActivity, this) }
    /**
     * Pet id from the arguments; an empty value means a new pet, and several checks below switch
     * behaviour on it.
     */
    private val id by lazy { arguments?.getString(RouteUtils.keyId, "")!! }
    /**
     * Compared with "update_profile" after a successful save to decide whether the pet list screen
     * is refreshed before closing.
     */
    private val type by lazy { arguments?.getString(RouteUtils.keyData, "")!! }

    /**
     * A single popup is inflated once in initView and reused for the breed and brand lists by
     * swapping the adapter on recyclerView.
     */
    private var mPopupWindow: PopupWindowHelper? = null
    var recyclerView: RecyclerView? = null
    /**
     * Month is zero-based, as java.util.Calendar expects, so 0 is January; both values change
     * together in either picker callback and in updateUI.
     */
    var choosenYear: Int = 2017
    var choosenMonth: Int = 0
    /**
     * Overwritten from the radio buttons in loadSizeLookUp just before the size request.
     */
    var valuePetType: String = "dog"
    var valueBreed: String = ""
    var valueBrand: String = ""
    /**
     * "00005" is the value the code uses for the "no vet visits" choice; rb_vet_no and updateUI
     * both fall back to it.
     */
    var valueVetFrequency: String = "00005"
    var imageUrl: String = ""
    /**
     * Local image picked in changeImageProfile, sent with the save; it stays null when no new
     * photo was chosen.
     */
    private var path: File? = null
    private var petAge: LookUpSizeModel.PetAge? = null
    /**
     * Read from the loaded pet in updateUI and passed back unchanged on save.
     */
    var isDefaultPet: Boolean = false
    /**
     * Keys of the chosen special-care options; filled by onActivityResult or updateUI, and
     * saveProfile refuses to save while it is empty.
     */
    private var listKeySpecial: ArrayList<String> = arrayListOf()
    private var listKeyFood: ArrayList<String> = arrayListOf()
    /**
     * The lookup lists start empty, are seeded from the cached lookup in setupView, and are
     * replaced by each successful non-empty API response.
     */
    var listCat: ArrayList<LookUpAllModel.CatBreed> = arrayListOf()
    var listDog: ArrayList<LookUpAllModel.DogBreed> = arrayListOf()
    var listFoodType: ArrayList<LookUpAllModel.FoodType> = arrayListOf()
    var listProductBrand: ArrayList<LookUpAllModel.ProductBrand> = arrayListOf()
    var listSpecialCare: ArrayList<LookUpAllModel.SpecialCare> = arrayListOf()
    var listVetFrequency: ArrayList<LookUpAllModel.VetFrequency> = arrayListOf()
    var adapterLookUpCat: LookUpCatBreedListAdapter = LookUpCatBreedListAdapter()
    var adapterLookUpDog: LookUpDogBreedListAdapter = LookUpDogBreedListAdapter()
    var adapterLookUpBrand: LookUpProductBrandListAdapter = LookUpProductBrandListAdapter()
    var adapterLookUpFood: LookUpFoodListAdapter = LookUpFoodListAdapter()
    var adapterLookUpVet: LookUpVetFrequencyAdapter = LookUpVetFrequencyAdapter()


    /**
     * A successful delete closes the screen with result code 8888 and a "finish" extra; on failure
     * only the progress dialog is dismissed.
     */
    override fun responsePetDelete(success: Boolean, response: BzbsResponse?) {
        progress.dismiss()
        if (success) {
            val data = Intent()
            data.putExtra("finish", true)
            setResult(8888, data)
            finish()
        }
    }

    /**
     * The popup view is bound once here; the breed and brand click handlers later attach whichever
     * adapter they need to the same recyclerView.
     */
    override fun initView() {
        val popupView = layoutInflater.inflate(R.layout.custom_popup_view, null)
        mPopupWindow = PopupWindowHelper(popupView)
        recyclerView = DataBindingUtil.bind<CustomPopupViewBinding>(popupView)?.recyclerView
        recyclerView?.layoutManager = LinearLayoutManager(mActivity)

        binding.recyclerViewFood.layoutManager = LinearLayoutManager(mActivity)
        binding.recyclerViewFood.adapter = adapterLookUpFood
        binding.textViewDelete.setUnderline()

        // Choosing a breed stores its key and retries the size lookup, which only runs once month
        // and year are also set. The popup closes even when the item has another type.
        adapterLookUpDog.onItemAdapterClickListener = object : OnItemAdapterClickListener {
            override fun clickItem(view: View, resId: Int, position: Int, item: Any) {
                if (item is LookUpAllModel.DogBreed) {
                    binding.edtBreed.text = item.englishName
                    valueBreed = item.key.value()
                    loadSizeLookUp()
                }
                mPopupWindow?.dismiss()
            }
        }
        adapterLookUpCat.onItemAdapterClickListener = object : OnItemAdapterClickListener {
            override fun clickItem(view: View, resId: Int, position: Int, item: Any) {
                if (item is LookUpAllModel.CatBreed) {
                    binding.edtBreed.text = item.englishName
                    valueBreed = item.key.value()
                    loadSizeLookUp()
                }
                mPopupWindow?.dismiss()
            }
        }
        // Brand choice only stores the key and label; it does not affect the size lookup.
        adapterLookUpBrand.onItemAdapterClickListener = object : OnItemAdapterClickListener {
            override fun clickItem(view: View, resId: Int, position: Int, item: Any) {
                if (item is LookUpAllModel.ProductBrand) {
                    binding.edtBrands.text = item.englishName
                    valueBrand = item.key.value()
                }
                mPopupWindow?.dismiss()
            }
        }
        // Food types stay in an inline list rather than the popup; the clicked item is written
        // back at its position and the whole list is redrawn.
        adapterLookUpFood.onItemAdapterClickListener = object : OnItemAdapterClickListener {
            override fun clickItem(view: View, resId: Int, position: Int, item: Any) {
                if (item is LookUpAllModel.FoodType) {
                    adapterLookUpFood.items[position] = item
                    adapterLookUpFood.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Wires every field handler; the radioPetType listener is registered last, so the rbDog check
     * made earlier in this method does not clear the form.
     */
    override fun setupView() {
        // Only for an existing pet: a confirmed pet profile locks type, breed and birth
        // month/year, otherwise they are unlocked. Gender is unlocked in the else branch but left
        // unchanged when confirmed.
        if (id.notEmptyOrNull()) {
            flagLogin?.let {
                if (it.detail.isConfirmationPetProfile) {
                    (0 until binding.radioPetType.childCount).map {
                        binding.radioPetType.getChildAt(it)
                    }.forEach {
                        it.isEnabled = false
                    }
                    binding.edtBreed.isEnabled = false
                    binding.edtMonth.isEnabled = false
                    binding.edtYear.isEnabled = false
                    binding.arrowBreed.hide()
                    binding.arrowMonth.hide()
                    binding.arrowYear.hide()
                } else {
                    (0 until binding.radioPetType.childCount).map {
                        binding.radioPetType.getChildAt(it)
                    }.forEach {
                        it.isEnabled = true
                    }
                    (0 until binding.radioGender.childCount).map {
                        binding.radioGender.getChildAt(it)
                    }.forEach {
                        it.isEnabled = true
                    }
                    binding.edtBreed.isEnabled = true
                    binding.edtMonth.isEnabled = true
                    binding.edtYear.isEnabled = true
                    binding.arrowBreed.show()
                    binding.arrowMonth.show()
                    binding.arrowYear.show()
                }
            }
        }

        // Cached lookup values fill the lists at once, so pickers work before the API responses
        // arrive; each list is replaced only when the cache has it.
        getLookUp()?.let {
            it.catBreed?.let {
                listCat = it
            }
            it.dogBreed?.let {
                listDog = it
            }
            it.foodType?.let {
                listFoodType = it
            }
            it.productBrand?.let {
                listProductBrand = it
            }
            it.specialCare?.let {
                listSpecialCare = it
            }
            it.vetFrequency?.let {
                listVetFrequency = it
            }
        }
        // Delete is offered only when editing and the user has more than one pet, so the last pet
        // cannot be removed here.
        if (!id.emptyOrNull() && getHavePet() > 1) {
            binding.textViewDelete.show()
        } else {
            binding.textViewDelete.hide()
        }
        // New pets default to dog; when editing, the type is set later by updateUI.
        binding.rbDog.isChecked = id.emptyOrNull()

        binding.contentProfile.setOnClickListener { changeImageProfile() }
        binding.edtName.apply {
            // Characters the name field refuses; the string holds several characters more than
            // once, which does not change the check.
            val blockCharacterSet = "/*!@#\$%^&*()\"{}_[]|\\?/<>,\$&+÷×,_:;₩\"€¥£=\\\\?@#|\\[/'<>^*()%!-"
            filters = filters.toMutableList()
                .apply {
                    add(EmojiExcludeFilter())
                    // Drops typed input that appears in the blocked character set
                    add(object : InputFilter {
                        // The whole inserted text is tested as one substring of the set, so a
                        // single typed "#" is dropped (returns ""), while "a" is kept (returns
                        // null). A multi-character paste is dropped only if it appears in the set
                        // as it stands.
                        override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? =
                            if (source != null && blockCharacterSet.contains("" + source)) "" else null
                    })
                }
                .toTypedArray()
        }

        // Every picker handler returns early until a pet type is chosen. The breed popup shows the
        // cat or dog list to match the checked radio button.
        binding.edtBreed.setOnClickListener {
            if (!(binding.rbCat.isChecked || binding.rbDog.isChecked)) return@setOnClickListener
            mActivity.hideKeyboard()
            if (binding.rbCat.isChecked) {
                recyclerView?.adapter = adapterLookUpCat
                adapterLookUpCat.items = listCat
            } else if (binding.rbDog.isChecked) {
                recyclerView?.adapter = adapterLookUpDog
                adapterLookUpDog.items = listDog
            }
            mPopupWindow!!.showAsDropDown(it)
        }
        // Opens the special-care chooser with all options and the current selection as JSON; the
        // chosen items come back through onActivityResult.
        binding.edtSpecial.setOnClickListener {
            if (!(binding.rbCat.isChecked || binding.rbDog.isChecked)) return@setOnClickListener
            intentProfileEditChooseSpecial(
                Gson().toJson(listSpecialCare),
                Gson().toJson(listKeySpecial)
            )
        }
        // Brand reuses the same popup as breed but opens it with showAsPopUp instead of as a
        // drop-down.
        binding.edtBrands.setOnClickListener {
            if (!(binding.rbCat.isChecked || binding.rbDog.isChecked)) return@setOnClickListener
            mActivity.hideKeyboard()
            recyclerView?.adapter = adapterLookUpBrand
            adapterLookUpBrand.items = listProductBrand
            mPopupWindow!!.showAsPopUp(it)
        }
        binding.edtMonth.setOnClickListener {
            if (!(binding.rbCat.isChecked || binding.rbDog.isChecked)) return@setOnClickListener
            mActivity.hideKeyboard()
            chooseMonthOnly()
        }
        binding.edtYear.setOnClickListener {
            if (!(binding.rbCat.isChecked || binding.rbDog.isChecked)) return@setOnClickListener
            mActivity.hideKeyboard()
            chooseYearOnly()
        }
        // "No" hides the frequency row and resets to "00005". "Yes" shows it and picks the first
        // listed frequency only when none was chosen, keeping an earlier choice.
        binding.radioVetFrequency.setOnCheckedChangeListener { _, i: Int ->
            when (i) {
                R.id.rb_vet_no -> {
                    binding.contentVetFrequency.hide()
                    valueVetFrequency = "00005"
                    setFrequency("00005")
                }
                R.id.rb_vet_yes -> {
                    binding.contentVetFrequency.show()
                    if (valueVetFrequency == "00005") {
                        // Requires listVetFrequency to hold at least one entry by the time the
                        // user taps "yes".
                        valueVetFrequency = listVetFrequency[0].key
                        setFrequency(valueVetFrequency)
                    }
                }
            }
        }
        // The four frequency buttons map to list indexes 0 to 3, so listVetFrequency must hold at
        // least four entries. The code passed to setFrequency only drives the highlight and label.
        binding.frequency1.setOnClickListener {
            valueVetFrequency = listVetFrequency[0].key
            setFrequency("00001")
        }
        binding.frequency2.setOnClickListener {
            valueVetFrequency = listVetFrequency[1].key
            setFrequency("00002")
        }
        binding.frequency3.setOnClickListener {
            valueVetFrequency = listVetFrequency[2].key
            setFrequency("00003")
        }
        binding.frequency4.setOnClickListener {
            valueVetFrequency = listVetFrequency[3].key
            setFrequency("00004")
        }
        // Deletion is handled by a separate click listener that holds this fragment.
        binding.textViewDelete.setOnClickListener(ProfilePetDetailEditDeleteClick(this))
        // Switching between cat and dog wipes every dependent answer, because breeds and sizes
        // differ by type, and relabels the neutered question.
        binding.radioPetType.setOnCheckedChangeListener { _, i ->
            when (i) {
                R.id.rb_cat -> {
                    clearField()
                    binding.txtNeutered.text = getString(R.string.profile_pet_header_qa_cat_neutered)
                }
                R.id.rb_dog -> {
                    clearField()
                    binding.txtNeutered.text = getString(R.string.profile_pet_header_qa_dog_neutered)
                }
            }
        }

    }

    /**
     * Resets the type-dependent answers and selections, clearing food checks and special-care
     * keys. It leaves the vet frequency, picked photo path and choosenYear/choosenMonth unchanged.
     */
    private fun clearField() {
        with(binding) {
            binding.edtName.setText("")
            valueBreed = ""
            valueBrand = ""
            edtBreed.text = valueBreed
            edtBrands.text = valueBrand
            edtMonth.text = ""
            edtYear.text = ""
            edtSize.text = ""
            edtSpecial.text = ""
            // map is used only for its side effect of clearing each check flag in place.
            listFoodType.map { it.isChecked = false }
            adapterLookUpFood.items = listFoodType
            listKeySpecial.clear()
            radioLifeStyle.clearCheck()
            radioNeutered.clearCheck()
            radioGender.clearCheck()
        }
    }

    /**
     * Starts the lookup requests; their responses are the only path that later loads the pet
     * detail for an existing id.
     */
    override fun onBind() {
        presenter.callApiGetLookUp()
    }

    override fun onResume() {
        super.onResume()
        trackScreen("pet_edit_profile")
    }

    override fun extra() {
    }

    /**
     * Checks run in order and only the first failing rule shows an alert. The request is sent only
     * when every check passes.
     */
    @SuppressLint("CheckResult")
    fun saveProfile() {
        // Pads the one-based birth month to two digits: choosenMonth 2 gives "03", 11 gives "12".
        val fullMonth = if ((choosenMonth + 1).toString().length > 1) (choosenMonth + 1).toString() else "0${(choosenMonth + 1)}"
        // Pads the current month the same way. The check below joins year and month into numbers
        // such as 202403 and 202312, so a birth month after the current month is rejected.
        val fullCurrentMonth = if (getCurrentMonth().length > 1) getCurrentMonth().toString() else "0${getCurrentMonth()}"
        when {
            // No pet type chosen reuses the breed prompt.
            !(binding.rbCat.isChecked || binding.rbDog.isChecked) -> AppAlertDialog(mActivity).onBind(
                "",
                getString(R.string.profile_pet_alert_input_breed),
                getString(R.string.action_close)
            ).show()

            binding.edtName.string().emptyOrNull() -> AppAlertDialog(mActivity).onBind(
                "",
                getString(R.string.profile_pet_alert_input_pet_name),
                getString(R.string.action_close)
            ).show()

            valueBreed.emptyOrNull() -> AppAlertDialog(mActivity).onBind(
                "",
                getString(R.string.profile_pet_alert_input_breed),
                getString(R.string.action_close)
            ).show()

            binding.edtMonth.string().emptyOrNull() -> AppAlertDialog(mActivity).onBind(
                "",
                getString(R.string.profile_pet_alert_input_pet_month),
                getString(R.string.action_close)
            ).show()

            binding.edtYear.string().emptyOrNull() -> AppAlertDialog(mActivity).onBind(
                "",
                getString(R.string.profile_pet_alert_input_pet_year),
                getString(R.string.action_close)
            ).show()

            (("$choosenYear$fullMonth").toInt() > "${getYear()}$fullCurrentMonth".toInt()) -> AppAlertDialog(mActivity).onBind(
                "",
                getString(R.string.profile_pet_alert_pet_birth_date_over_current),
                getString(R.string.action_close)
            ).show()

            binding.edtSize.string().emptyOrNull() -> AppAlertDialog(mActivity).onBind(
                "",
                getString(R.string.profile_pet_alert_input_pet_size),
                getString(R.string.action_close)
            ).show()

            !(binding.rbIndoor.isChecked || binding.rbOutdoor.isChecked) -> AppAlertDialog(mActivity).onBind(
                "",
                getString(R.string.profile_pet_alert_choose_lifestyle),
                getString(R.string.action_close)
            ).show()

            // At least one special-care option is required.
            listKeySpecial.sizeOf() == 0 -> AppAlertDialog(mActivity).onBind(
                "",
                getString(R.string.profile_pet_alert_input_pet_special),
                getString(R.string.action_close)
            ).show()

            else -> {
                // Birth date is sent as epoch seconds for the first of the chosen month; fields
                // not set here, such as time of day, keep the current values.
                val calendar = Calendar.getInstance()
                calendar.set(choosenYear, choosenMonth, 1)
                var listFood = arrayListOf<String>()
                // Only the keys of checked food items are sent, as a JSON array of strings.
                adapterLookUpFood.items.filter { it.isChecked }
                    .forEachIndexed { index, foodType ->
                        listFood.add(foodType.key.value())
                    }
                progress.show()
                // The id comes straight from the arguments, so an empty id goes out for a new pet.
                // Neutered is null when neither answer is checked, and gender is "" when neither
                // is checked.
                presenter?.callApiSavePetProfile(
                    arguments?.getString(RouteUtils.keyId, ""),
                    binding.edtName.text.trim().value(),
                    if (binding.rbDog.isChecked) "dog" else "cat",
                    valueBreed,
                    calendar.timeInMillis / 1000,
                    if (binding.rbIndoor.isChecked) "indoor" else "outdoor",
                    Gson().toJson(listKeySpecial).value(),
                    when {
                        binding.rbYes.isChecked -> true
                        binding.rbNo.isChecked -> false
                        else -> null
                    },
                    Gson().toJson(listFood).value(),
                    valueBrand,
                    if (binding.rbMale.isChecked) "male" else if (binding.rbFemale.isChecked) "female" else "",
                    valueVetFrequency, isDefaultPet, path
                )
            }
        }
    }

    /**
     * Highlights the buttons cumulatively, like a rating bar: "00003" selects the first three. It
     * shows the label at the matching index. Any other code, including "00005", clears all four
     * buttons and the label.
     */
    private fun setFrequency(frequency: String) {
        when (frequency) {
            "00001" -> {
                binding.frequency1.isSelected = true
                binding.frequency2.isSelected = false
                binding.frequency3.isSelected = false
                binding.frequency4.isSelected = false
                binding.tvFrequency.text = listVetFrequency[0].englishName
            }
            "00002" -> {
                binding.frequency1.isSelected = true
                binding.frequency2.isSelected = true
                binding.frequency3.isSelected = false
                binding.frequency4.isSelected = false
                binding.tvFrequency.text = listVetFrequency[1].englishName
            }
            "00003" -> {
                binding.frequency1.isSelected = true
                binding.frequency2.isSelected = true
                binding.frequency3.isSelected = true
                binding.frequency4.isSelected = false
                binding.tvFrequency.text = listVetFrequency[2].englishName
            }
            "00004" -> {
                binding.frequency1.isSelected = true
                binding.frequency2.isSelected = true
                binding.frequency3.isSelected = true
                binding.frequency4.isSelected = true
                binding.tvFrequency.text = listVetFrequency[3].englishName
            }
            else -> {
                binding.frequency1.isSelected = false
                binding.frequency2.isSelected = false
                binding.frequency3.isSelected = false
                binding.frequency4.isSelected = false
                binding.tvFrequency.text = ""
            }
        }
    }

    /**
     * Each lookup response replaces its list only on success with at least one item; otherwise the
     * cached values from setupView stay in use.
     */
    override fun responseLookUpBreedCat(
        success: Boolean,
        response: BzbsResponse?,
        result: ArrayList<LookUpAllModel.CatBreed>?
    ) {
        if (success) {
            if (result.sizeOf() > 0) {
                listCat = result!!
            }
        }
    }

    override fun responseLookUpBreedDog(
        success: Boolean,
        response: BzbsResponse?,
        result: ArrayList<LookUpAllModel.DogBreed>?
    ) {
        if (success) {
            if (result.sizeOf() > 0) {
                listDog = result!!
            }
        }
    }

    override fun responseLookUpFoodType(
        success: Boolean,
        response: BzbsResponse?,
        result: ArrayList<LookUpAllModel.FoodType>?
    ) {
        // Food types also refill the inline list, and for an existing pet this response triggers
        // the pet detail request, so the form is filled only after it arrives.
        if (success) {
            if (result.sizeOf() > 0) {
                listFoodType = result!!
                adapterLookUpFood.items = result

                if (arguments?.getString(RouteUtils.keyId, "").notEmptyOrNull()) {
                    progress.show()
                    presenter.callApiGetPetDetail(arguments?.getString(RouteUtils.keyId, "").value())
                }
            }
        }
    }

    override fun responseLookUpProductBrand(
        success: Boolean,
        response: BzbsResponse?,
        result: ArrayList<LookUpAllModel.ProductBrand>?
    ) {
        if (success) {
            if (result.sizeOf() > 0) {
                listProductBrand = result!!
            }
        }
    }

    override fun responseLookUpSpecialCare(
        success: Boolean,
        response: BzbsResponse?,
        result: ArrayList<LookUpAllModel.SpecialCare>?
    ) {
        if (success) {
            if (result.sizeOf() > 0) {
                listSpecialCare = result!!
            }
        }
    }

    override fun responseLookUpVetFrequency(
        success: Boolean,
        response: BzbsResponse?,
        result: ArrayList<LookUpAllModel.VetFrequency>?
    ) {
        if (success) {
            if (result.sizeOf() > 0) {
                listVetFrequency = result!!
            }
        }
    }

    /**
     * The success text is replaced by the server description when the response includes it. The
     * screen closes only after the dialog's close button, refreshing the pet list first when
     * opened with type "update_profile".
     */
    override fun responsePetAdd(
        success: Boolean,
        response: BzbsResponse?,
        result: AppScancodeProcessModel?
    ) {
        progress.dismiss()
        if (success) {
            var text = getString(R.string.profile_pet_save_success)
            result?.buzzebees?.let {
                text = it.description.value()
            }
            AppSubscriptionUpdate("action_add_new_pet")
            AppAlertDialog(mActivity).onBind("", text, getString(R.string.action_close), callbackNegative = {
                if (type == "update_profile") {
                    mActivity.intentUpdateProfilePetList()
                }
                finish()
            }).show()
        }
    }

    /**
     * Failed lookups are ignored, leaving the cached lists in place.
     */
    override fun responseLookUpFail(success: Boolean, response: BzbsResponse?) {
    }

    /**
     * Fills the form from a loaded pet and copies its stored keys back into the fields saveProfile
     * sends.
     */
    private fun updateUI(pet: Pet?) {
        with(binding) {
            // Pet type is set first: checking a type fires the radioPetType listener, which calls
            // clearField. Setting it after the fields below would wipe them.
            rbDog.isChecked = pet?.petType.value() == "dog"
            rbCat.isChecked = pet?.petType.value() == "cat"
            rbYes.isChecked = pet?.isNeutered == true
            rbNo.isChecked = pet?.isNeutered == false
            isDefaultPet = pet?.setDefault ?: false
            valueBreed = pet?.petBreed.value()
            valueBrand = pet?.useMostBrand.value()
            // An empty stored frequency is treated as "00005", which selects "no" and hides the
            // row.
            valueVetFrequency = if (pet?.vetFrequency.notEmptyOrNull()) pet?.vetFrequency.value() else "00005"
            when (valueVetFrequency) {
                "", "00005" -> {
                    rbVetNo.isChecked = true
                    contentVetFrequency.hide()
                }
                else -> {
                    rbVetYes.isChecked = true
                    contentVetFrequency.show()
                }
            }
            setFrequency(valueVetFrequency)
            // Breed, special-care and brand labels are resolved from the cached lookup by key. An
            // unknown key gives an empty label, and an unknown pet type shows "-".
            val breed = when (pet?.petType.value()) {
                "dog" -> {
                    getLookUp()?.dogBreed?.firstOrNull {
                        it.key.value() == pet?.petBreed.value()
                    }?.englishName.value()
                }
                "cat" -> {
                    getLookUp()?.catBreed?.firstOrNull {
                        it.key.value() == pet?.petBreed.value()
                    }?.englishName.value()
                }
                else -> "-"
            }
            // TypeToken keeps the generic type so Gson builds an ArrayList of String; a null
            // result falls back to an empty list.
            val listType = object : TypeToken<ArrayList<String>>() {}.type
            listKeySpecial = Gson().fromJson(pet?.specialCare.value(), listType) ?: arrayListOf()
            listKeyFood = Gson().fromJson(pet?.useMostFoodType.value(), listType) ?: arrayListOf()
            // birthdate is stored in seconds and multiplied by 1000 for millisecond formatting; it
            // must be present here.
            edtMonth.text = getDate(pet?.birthdate!! * 1000, 7, "MMMM", false)
            edtYear.text = getDate(pet?.birthdate!! * 1000, 7, "yyyy", false).toInt().value()
            // "MM" is one-based, so March ("03") becomes choosenMonth 2 to match Calendar.
            choosenMonth = getDate(pet?.birthdate!! * 1000, 7, "MM", false).toInt() - 1
            choosenYear = getDate(pet?.birthdate!! * 1000, 7, "yyyy", false).toInt()
            imageUrl = pet?.petPhotoUrl.value("-")
            // Disk and memory caching are skipped so a replaced photo at the same URL is fetched
            // again.
            GlideApp
                .with(mActivity)
                .load(pet?.petPhotoUrl.value("-"))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .placeholder(R.drawable.placeholder_profile)
                .into(imgProfile)
            edtName.setText(pet?.petName.value())
            edtBreed.text = breed
            edtSize.text = pet?.petAge?.englishLifeStage
            // Gender and lifestyle compare in lower case. Any lifestyle other than "indoor",
            // including an empty one, checks outdoor.
            rbMale.isChecked = pet?.gender.value().lowercase(Locale.getDefault()) == "male"
            rbFemale.isChecked = pet?.gender.value().lowercase(Locale.getDefault()) == "female"
            rbIndoor.isChecked = pet?.lifeStyle.value().lowercase(Locale.getDefault()) == "indoor"
            rbOutdoor.isChecked = pet?.lifeStyle.value().lowercase(Locale.getDefault()) != "indoor"

            // Once a gender is stored the gender buttons are disabled, and the lock icons below
            // show which stored values are fixed.
            if (pet?.gender.notEmptyOrNull()) {
                (0 until binding.radioGender.childCount).map {
                    binding.radioGender.getChildAt(it)
                }.forEach {
                    it.isEnabled = false
                }
            }

            icLockBreed.hideOrShow(valueBreed.notEmptyOrNull())
            icLockBirthdate.hideOrShow(pet?.birthdate.notEmptyOrNull())
            icLockGender.hideOrShow(pet?.gender.notEmptyOrNull())

            // Joins names with ", " and skips keys that have no name in the lookup. For keys a, b,
            // c where c is unknown, the loop gives "A, B, " and removeSuffix trims it to "A, B".
            var special = ""
            if (listKeySpecial.sizeOf() > 0) {
                listKeySpecial.forEachIndexed { index, data ->
                    val specialName = getLookUp()?.specialCare?.firstOrNull { special -> special.key.value() == data }?.englishName.value()
                    if (specialName.notEmptyOrNull()) {
                        special += "$specialName${if (index != listKeySpecial.sizeOf() - 1) ", " else ""}"
                    }
                }
            }
            special = special.removeSuffix(", ")
            binding.edtSpecial.text = special

            // Marks the cached food types that match stored keys and shows that cached list. The
            // check flags are set on the cached lookup objects themselves.
            if (listKeyFood.sizeOf() > 0) {
                val foodType = getLookUp()?.foodType
                foodType?.map { food ->
                    val checked = listKeyFood.firstOrNull { it == food.key }

                    food.isChecked = checked.notEmptyOrNull()
                }
                adapterLookUpFood.items = foodType!!
            }
            binding.edtBrands.text = getLookUp()?.productBrand?.firstOrNull {
                it.key.value() == pet?.useMostBrand.value()
            }?.englishName.value()
        }
    }

    /**
     * The progress dialog is dismissed in both branches; the form is filled only when the response
     * carries a pet.
     */
    @SuppressLint("CheckResult")
    override fun responsePetList(success: Boolean, response: BzbsResponse?, item: PetModel?) {
        if (success) {
            progress.dismiss()
            item?.let {
                it.pet?.let {
                    updateUI(it)
                }
            }
        } else {
            progress.dismiss()
        }
    }

    /**
     * Any failure or missing age clears the size field, so a stale size never stays after the
     * breed or date changes.
     */
    override fun responseLookUpSize(
        success: Boolean,
        response: BzbsResponse?,
        result: LookUpSizeModel?
    ) {
        if (success) {
            if (result.notEmptyOrNull()) {
                if (result?.petAge.notEmptyOrNull()) {
                    petAge = result?.petAge
                    binding.edtSize.text = result?.petAge?.englishLifeStage.value()
                    return
                }
            }
        }
        binding.edtSize.text = ""
    }

    @SuppressLint("CheckResult")
    private fun loadSizeLookUp() {
        if (valueBreed.notEmptyOrNull() && binding.edtMonth.text.trim().isNotEmpty() && binding.edtYear.text.trim().isNotEmpty()) {
            valuePetType = if (binding.rbDog.isChecked) "dog" else "cat"
            val calendar = Calendar.getInstance()
            calendar.set(choosenYear, choosenMonth, 1)
            presenter.callApiGetLookUpSize(valuePetType, valueBreed, calendar.timeInMillis / 1000)
        }
    }

    /**
     * Sets the process-wide default locale to US before opening the picker; this affects all later
     * locale-dependent formatting in the app.
     */
    private fun chooseMonthOnly() {
        Locale.setDefault(Locale.US)
        val builder = MonthPickerDialog.Builder(mActivity, { selectedMonth, selectedYear ->
            val calendar = Calendar.getInstance()
            // Picking a month also stores the year the picker reports, so choosenYear and
            // choosenMonth always change together.
            calendar.set(selectedYear, selectedMonth, 1)
            binding.edtMonth.text = getDate(calendar.timeInMillis, 7, "MMMM", false)
            choosenYear = selectedYear
            choosenMonth = selectedMonth

            /**
             *   Call API Lookup Size
             */
            loadSizeLookUp()
        }, choosenYear, choosenMonth)
        builder.showMonthOnly().build().show()
    }

    /**
     * Year-only picker limited to 1957 through the current year, opening three years back. Its
     * callback also overwrites choosenMonth with the month it reports.
     */
    private fun chooseYearOnly() {
        val builder = MonthPickerDialog.Builder(mActivity, { selectedMonth, selectedYear ->
            val calendar = Calendar.getInstance()
            calendar.set(selectedYear, selectedMonth, 1)
            binding.edtYear.text = selectedYear.value()
            choosenYear = selectedYear
            choosenMonth = selectedMonth

            /**
             *   Call API Lookup Size
             */
            loadSizeLookUp()
        }, choosenYear, choosenMonth)
        builder.showYearOnly().setYearRange(1957, getYear()).setActivatedYear(getYear() - 3).build().show()
    }

    /**
     * Request code 100 with RESULT_OK replaces the whole special-care selection with the returned
     * items and rebuilds the comma-separated label.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            if (data.notEmptyOrNull()) {
                // Keys are cleared before the payload is checked, so an OK result with no data
                // leaves no keys while the old label stays visible.
                listKeySpecial.clear()
                if (data?.getStringExtra(RouteUtils.keyData).notEmptyOrNull()) {
                    val listSpecial = PetLookUpAllModel.parseItemSpecial(data?.getStringExtra(RouteUtils.keyData).value())
                    var listChecked: String = ""
                    listSpecial.forEachIndexed { index, specialCare ->
                        listKeySpecial.add(specialCare.key.value())
                        listChecked += "${specialCare.englishName.value()}${if (index != listSpecial.sizeOf() - 1) ", " else ""}"
                    }
                    binding.edtSpecial.text = listChecked
                }
            }
        }
    }

    /**
     * Opens the photo picker with a 16:9 ratio and camera option; the returned path is previewed
     * at once and kept in path for the next save.
     */
    fun changeImageProfile() {
        BottomSheetProfile("16:9", showCamera = true).apply {
            setCallback {
                it?.let {
                    path = File(it.value('-'))
                    GlideApp.with(this@ProfilePetDetailEditFragment).load(path).into(binding.imgProfile)
                }
            }
        }.show(childFragmentManager, "BottomSheet Fragment")
    }

    /**
     * Layout inflated and bound by the base fragment.
     */
    override fun layoutId(): Int = R.layout.fragment_profile_pet_detail_edit
}
