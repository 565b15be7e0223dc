/*
 * Lets a logged-in user edit their name, birthday, photo and mobile number, starting from the
 * stored profile. setupView fills the fields and attaches listeners. Picking a country code in the
 * popup swaps the mobile watcher and clears the number. callUpdateProfile sends the field-held
 * params through the profile presenter, and results come back through three view callbacks. For
 * Customer logins a successful update leads to a pet-list fetch that decides the next screen; for
 * other logins it leads to a profile re-fetch that refreshes the login flags, shows a success
 * dialog and finishes the activity.
 */
package com.pelleren.royalcaninmalay.ui.type_user.update_profile.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.pelleren.royalcaninmalay.ConstantApp.COUNTRY_CODES
import com.pelleren.royalcaninmalay.LoginType
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.CustomBaseFragmentBinding
import com.pelleren.royalcaninmalay.databinding.FragmentEditProfileBinding
import com.pelleren.royalcaninmalay.databinding.PopupCountryCodeBinding
import com.pelleren.royalcaninmalay.model.AppChangeMobileModel
import com.pelleren.royalcaninmalay.model.AppLoginModel
import com.pelleren.royalcaninmalay.model.CountryCodeModel
import com.pelleren.royalcaninmalay.model.PetModel
import com.pelleren.royalcaninmalay.mvp.profile.AppProfilePresenter
import com.pelleren.royalcaninmalay.mvp.profile.AppProfilePresenterImpl
import com.pelleren.royalcaninmalay.mvp.profile.AppProfileView
import com.pelleren.royalcaninmalay.mvp.profile_pet.PetListPresenter
import com.pelleren.royalcaninmalay.mvp.profile_pet.PetListPresenterImpl
import com.pelleren.royalcaninmalay.mvp.profile_pet.ProfilePetView
import com.pelleren.royalcaninmalay.ui.dialog.AppAlertDialog
import com.pelleren.royalcaninmalay.ui.type_user.register_user.CountryCodeAdapter
import com.pelleren.royalcaninmalay.utils.convertMobileFromWithPrefix
import com.pelleren.royalcaninmalay.utils.formatBruneiMobile
import com.pelleren.royalcaninmalay.utils.formatMalayMobile
import com.pelleren.royalcaninmalay.utils.formatSingaporeMobile
import com.pelleren.royalcaninmalay.utils.getCountryByMobile
import com.pelleren.royalcaninmalay.utils.getMobileFirstCharacterByCountryWatcher
import com.pelleren.royalcaninmalay.utils.limitMobile
import com.pelleren.royalcaninmalay.utils.mobileAfterLostFocus
import com.pelleren.royalcaninmalay.utils.GlideApp
import com.pelleren.royalcaninmalay.utils.appLoginType
import com.pelleren.royalcaninmalay.utils.flagLogin
import com.pelleren.royalcaninmalay.utils.saveFlagLogin
import com.pelleren.royalcaninmalay.utils.intentProfilePetDetailEdit
import com.pelleren.royalcaninmalay.utils.intentUpdateProfilePetList
import com.pelleren.royalcaninmalay.utils.handler_error.error
import com.pelleren.royalcaninmalay.utils.widget.EmojiExcludeFilter
import com.pelleren.royalcaninmalay.utils.widget.imageUserId
import com.pelleren.sdk.action.model.error.ErrorModel
import com.pelleren.sdk.action.model.profile.ProfileModel
import com.pelleren.sdk.action.pref.getLogin
import com.pelleren.sdk.action.pref.getProfile
import com.pelleren.sdk.action.pref.saveToken
import com.pelleren.sdk.action.presenter.profile.ProfilePresenter
import com.pelleren.sdk.action.presenter.profile.ProfilePresenterImpl
import com.pelleren.sdk.action.presenter.profile.ProfileView
import com.pelleren.sdk.action.presenter.profile.ProfileViewActionType
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.service.model.ProfileParams
import com.pelleren.sdk.utils.AppSubscriptionUpdate
import com.pelleren.sdk.utils.getDate
import com.pelleren.sdk.utils.sizeOf
import com.pelleren.sdk.utils.value
import com.pelleren.sdk.utils.notEmptyOrNull
import com.pelleren.sdk.utils.string
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.show
import com.pelleren.sdk.utils.listener.OnItemAdapterClickListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import java.util.Calendar
import org.json.JSONObject

class EditProfileFragment : CustomBaseFragmentBinding<FragmentEditProfileBinding>(),
    ProfileView, AppProfileView, ProfilePetView {

    /**
     * Birthday sent with the update. Zero means no usable birthday, and callUpdateProfile then
     * leaves birthdate untouched. It holds the number as parsed from the stored string, before any
     * seconds-to-milliseconds scaling.
     */
    var birthDateApp = 0L

    /**
     * Image file attached to the update when non-null.
     */
    var path: File? = null

    /**
     * Set when a mobile change succeeds. It is read and reset by the next Get response to pick the
     * mobile-specific success message.
     */
    private var isUpdateMobile = false
    private var popupCountryCode: PopupWindow? = null

    /**
     * Assigned in setupView only when a stored profile exists. The country popup removes this
     * instance before adding a new one.
     */
    private lateinit var edtMobileWatcher: TextWatcher

    /**
     * Created on first use. This fragment receives the callbacks, and the presenter is bound to
     * mActivity at that moment.
     */
    private val presenter: ProfilePresenter by lazy { ProfilePresenterImpl(mActivity, this) }

    val appPresenter: AppProfilePresenter by lazy { AppProfilePresenterImpl(mActivity, this) }
    private val presenterPet: PetListPresenter by lazy { PetListPresenterImpl(mActivity, this) }

    /**
     * Kept across calls, so any value not reassigned in callUpdateProfile carries over from the
     * previous request.
     */
    private var params = ProfileParams()

    /**
     * Cut-off date, recomputed in setupView as now minus 18 years. A stored birthday is shown only
     * if it falls before this date.
     */
    var mindate: Calendar = Calendar.getInstance()
    /**
     * Defaults to the first entry of COUNTRY_CODES. setupView replaces it with the country
     * detected from the stored number.
     */
    var countryCode: CountryCodeModel = COUNTRY_CODES.first()

    private val edtMobileFirstCharacterByCountryWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            when (countryCode.code) {
                "60" -> {
                    if (s.toString().length == 1) {
                        val regex = "^[0]".toRegex()
                        if (s.toString().matches(regex).not() && s != null) {
                            s.clear()
                        }
                    }
                }
                else -> {
                    if (s.toString().length == 1) {
                        val regex = "^[8]|^[9]".toRegex()
                        if (s.toString().matches(regex).not() && s != null) {
                            s.clear()
                        }
                    }
                }
            }
        }

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_edit_profile
    }

    override fun initView() {}

    override fun setupView() {
        // Input limits are set before any text is filled in. The setEditTextMobile call below
        // clears the mobile field and applies the rules for the default country, and the stored
        // number is written afterwards.
        setfilter()
        setEditTextMobile()
        // With no stored profile the fields stay empty, but the birthday, image and next listeners
        // below are still attached.
        getProfile()?.let { model ->
            GlideApp.with(this)
                .load(imageUserId("https://api.loyalty-app.example/", model.userId.value("-")))
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.drawable.ic_place_holder_600x400)
                .into(binding.imgProfile)
            binding.edtName.setText(model.firstName)
            binding.edtLastName.setText(model.lastName)
            // The literal "0" is treated the same as an empty birthday.
            if (model.birthDate.notEmptyOrNull() && model.birthDate != "0") {
                model.birthDate?.let { date ->
                    mindate = Calendar.getInstance()
                    mindate.add(Calendar.YEAR, -18)

                    val cal = Calendar.getInstance()
                    // Values with fewer than 13 digits are read as seconds. For example
                    // "946684800" becomes 946684800000 ms, while a 13-digit value is already in
                    // milliseconds.
                    cal.timeInMillis =
                        if (date.length < 13) date.toLong() * 1000L else date.toLong()

                    // A birthday on or after the cut-off is neither displayed nor kept in
                    // birthDateApp.
                    if (mindate.after(cal)) {
                        birthDateApp = date.toLong()
                        binding.edtBirthday.setText(
                            getDate(cal.timeInMillis, format = "dd/MM/yyyy")
                        )
                    }
                }
            }

            binding.contentCountryCode.setOnClickListener {
                openSelectCountryCodePopup()
            }

            model.contact_Number.value().replace("-", "").convertMobileFromWithPrefix()
                .let { mobile ->
                    countryCode = mobile.getCountryByMobile()
                    when (countryCode.code) {
                        "60" -> {
                            binding.edtMobile.setText(mobile.formatMalayMobile())
                        }
                        "65" -> {
                            binding.edtMobile.setText(mobile.formatSingaporeMobile())
                        }
                        else -> {
                            binding.edtMobile.setText(mobile.formatBruneiMobile())
                        }
                    }
                    // The watcher is added only after setText, so the first-character rule does
                    // not act on the prefilled number.
                    edtMobileWatcher =
                        getMobileFirstCharacterByCountryWatcher(countryCode.code)
                    binding.edtMobile.addTextChangedListener(edtMobileWatcher)

                    binding.tvCountryCode.text = countryCode.name
                }
            // Shop and referral fields are filled only for non-Customer logins, which matches the
            // visibility set in setfilter.
            if (appLoginType != LoginType.Customer) {
                binding.edtShop.setText(getLogin()?.detail?.masterData?.branch.value())
                binding.edtRefcode.setText(getLogin()?.userCode.value())
            }
        }
        binding.edtBirthday.setOnClickListener(birthdayClickListener(this))
        binding.imgProfile.setOnClickListener(profileImageClickListener(this))
        binding.btnNext.setOnClickListener(nextClickListener(this))
    }

    private fun loadList() {
        presenterPet.callApiGetPetList()
    }

    private fun setfilter() {
        val filters = arrayOf(EmojiExcludeFilter(), inputFilter)
        binding.edtName.filters = filters
        binding.edtLastName.filters = filters
        // Accepts only digits and hyphens.
        binding.edtMobile.keyListener = DigitsKeyListener.getInstance("0123456789-")
        // Called here without a country code. setEditTextMobile calls it again with the chosen
        // code.
        binding.edtMobile.mobileAfterLostFocus()
        binding.edtMobile.limitMobile()
        // shop field is shown only for non-customer logins
        if (appLoginType == LoginType.Customer) {
            binding.contentShop.hide()
        } else {
            binding.contentShop.show()
        }
    }

    /**
     * Reads the current field values into the shared params and shows progress. The result comes
     * back through responseProfile with a non-Get action type.
     */
    fun callUpdateProfile() {
        progress.show()

        params.apply {
            firstname = binding.edtName.string()
            lastname = binding.edtLastName.string()
            // A zero birthday leaves birthdate as it already is in params, rather than clearing
            // it.
            if (birthDateApp != 0L) birthdate = birthDateApp
            updateProfile = true
            // Always sends IsConfirmationProfile as true together with the edit.
            extendjsonstring = "{\"IsConfirmationProfile\":true}"
            // With no new image, imageProfile keeps whatever params already held.
            path?.let { imageProfile = it }
        }
        presenter.callApiUpdateProfile(params = params)
    }

    /**
     * Builds a fresh popup each time, sized to the width of the country-code label and dropped
     * below its container at the label's x offset.
     */
    private fun openSelectCountryCodePopup() {
        val popupView: PopupCountryCodeBinding =
            DataBindingUtil.inflate(
                mActivity.layoutInflater,
                R.layout.popup_country_code,
                null,
                false
            )
        val adapter = CountryCodeAdapter()
        adapter.onItemAdapterClickListener = object : OnItemAdapterClickListener {
            override fun clickItem(v: View?, code: Int, position: Int, item: Any?) {
                popupCountryCode?.dismiss()
                // The adapter is given COUNTRY_CODES as its items, so the clicked position indexes
                // that same list.
                countryCode = COUNTRY_CODES[position]
                binding.tvCountryCode.text = countryCode.name
                // The old watcher is removed first so that only one first-character rule is active
                // on the field.
                binding.edtMobile.removeTextChangedListener(edtMobileWatcher)
                edtMobileWatcher = getMobileFirstCharacterByCountryWatcher(countryCode.code)
                binding.edtMobile.addTextChangedListener(edtMobileWatcher)
                // Clears the number, because digits typed for the previous country may break the
                // new country's first-character and length rules.
                setEditTextMobile()
            }
        }
        adapter.items = COUNTRY_CODES
        popupView.recyclerView.adapter = adapter
        popupCountryCode = PopupWindow(
            (popupView.root),
            binding.tvCountryCode.width,
            WindowManager.LayoutParams.WRAP_CONTENT,
            true
        )
        popupCountryCode?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        popupCountryCode?.elevation = 8F
        val locationX = binding.tvCountryCode.x.toInt()
        popupCountryCode?.showAsDropDown(binding.contentCountryCode, locationX, 0)
    }

    /**
     * Clears the field, then applies the focus-loss handling and the maximum length for the
     * current countryCode.
     */
    private fun setEditTextMobile() {
        binding.edtMobile.setText("")
        binding.edtMobile.mobileAfterLostFocus(countryCode.code)
        binding.edtMobile.limitMobile(countryCode.maxLength)
    }

    /**
     * Handles both update and Get responses. Any failure goes to the shared error handler.
     */
    override fun responseProfile(
        success: Boolean,
        response: BzbsResponse?,
        result: ProfileModel?,
        actionType: ProfileViewActionType
    ) {
        if (success) {
            // Customer logins skip the re-fetch and go straight to the pet-list call.
            // responsePetList then shows the dialog and navigates.
            if (appLoginType == LoginType.Customer) {
                progress.dismiss()
                loadList()
            } else {
                // For other logins an update response triggers callApiProfile, which comes back
                // here as Get. Progress stays visible until then.
                if (actionType == ProfileViewActionType.Get) {
                    progress.dismiss()
                    // The ExtensionJsonProperty object from the raw result is parsed into a
                    // DetailBean. Only its two confirmation flags are copied into flagLogin.
                    JSONObject(response?.result).optJSONObject("ExtensionJsonProperty")
                        ?.let {
                            val json = it.value()
                            val model: AppLoginModel.DetailBean =
                                Gson().fromJson(json, object : TypeToken<AppLoginModel.DetailBean>() {}.type)
                            // The chain runs only when flagLogin is non-null, so saveFlagLogin is
                            // skipped when there is nothing to update.
                            flagLogin?.apply {
                                detail?.isConfirmationPetProfile = model.isConfirmationPetProfile
                            }?.apply { detail?.isConfirmationProfile = model.isConfirmationProfile }
                                ?.apply {
                                    saveFlagLogin()
                                }
                        }
                    // Reset before the dialog so that a later profile-only update shows the
                    // general message.
                    if (isUpdateMobile) {
                        isUpdateMobile = false
                        AppAlertDialog(mActivity).onBind(
                            title = "",
                            content = getString(R.string.update_profile_success_mobile),
                            positive = getString(R.string.action_close),
                            callbackPositive = {
                                AppSubscriptionUpdate("action_update_flag_success_shop")
                                mActivity.finish()
                            }
                        ).show()
                    } else {
                        AppAlertDialog(mActivity).onBind(
                            title = "",
                            content = getString(R.string.update_profile_success_profile),
                            positive = getString(R.string.action_close),
                            callbackPositive = {
                                AppSubscriptionUpdate("action_update_flag_success_shop")
                                mActivity.finish()
                            }
                        ).show()
                    }
                } else {
                    presenter.callApiProfile()
                }
            }
        } else {
            response.error(mActivity)
        }
    }

    /**
     * Result of the change-mobile request.
     */
    override fun responseCustomChangeMobile(
        success: Boolean,
        response: BzbsResponse?,
        result: AppChangeMobileModel?
    ) {
        progress.dismiss()
        // On success the new token is saved. Closing the dialog then runs callUpdateProfile, so
        // the following Get response shows the mobile-specific message.
        if (success) {
            isUpdateMobile = true
            // With a null result the flag is still set, but no dialog is shown and no profile
            // update follows.
            result?.let {
                saveToken(response?.token)
                AppAlertDialog(mActivity).onBind(
                    title = "",
                    content = getString(R.string.profile_pet_owner_alert_update_mobile_success),
                    positive = getString(R.string.action_close),
                    callbackPositive = {
                        progress.show()
                        callUpdateProfile()
                    }
                ).show()
            }
        } else {
            // runCatching turns unparsable error bodies into null, which sends them to the generic
            // error branch.
            val model: ErrorModel? = response?.result?.let { result ->
                runCatching { Gson().fromJson<ErrorModel>(result, object : TypeToken<ErrorModel>() {}.type) }.getOrNull()
            }
            when {
                // Two specific id and code pairs get their own messages. Both need the 409 code;
                // anything else falls through to response.error.
                model?.error?.id == 1202 && model?.error?.code == 409 -> {
                    AppAlertDialog(mActivity).onBind(
                        title = "",
                        content = getString(R.string.update_profile_limit_phone),
                        positive = getString(R.string.action_close),
                        callbackPositive = { }
                    ).show()
                }
                model?.error?.id == 2078 && model?.error?.code == 409 -> {
                    AppAlertDialog(mActivity).onBind(
                        title = "",
                        content = getString(R.string.update_profile_error_dup_phone),
                        positive = getString(R.string.action_close),
                        callbackPositive = { }
                    ).show()
                }
                else -> {
                    response.error(mActivity)
                }
            }
        }
    }

    /**
     * The dialog appears whether or not the call succeeded, and closing it always finishes the
     * activity.
     */
    override fun responsePetList(
        success: Boolean,
        response: BzbsResponse?,
        result: PetModel?
    ) {
        progress.dismiss()
        AppAlertDialog(mActivity).onBind(
            title = "",
            positive = getString(R.string.action_close),
            content = getString(R.string.update_profile_success_profile),
            callbackPositive = {
                if (result?.pets.sizeOf() == 0 && success) {
                    mActivity.intentProfilePetDetailEdit(type = "update_profile")
                    mActivity.finish()
                } else {
                    mActivity.intentUpdateProfilePetList()
                    mActivity.finish()
                }
            }
        ).show()
    }

    override fun extra() {
    }

    override fun onBind() {
    }
}
