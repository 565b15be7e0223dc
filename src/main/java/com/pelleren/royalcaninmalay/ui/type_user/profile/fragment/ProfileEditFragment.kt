/*
 * Lets a user edit their profile and save it. onBind shows progress and asks two presenters for
 * the state list and the profile. responseState stores the sorted states, and responseProfile
 * stores the profile and runs initView to fill the form. saveProfile checks the input, then either
 * saves the profile directly or, when the mobile number changed, goes through an OTP dialog and a
 * mobile-change call first. Every successful save reloads the profile through onBind, and the
 * flags isUpdate and isUpdateMobile decide which success alert that reload shows before the screen
 * closes.
 */
package com.pelleren.royalcaninmalay.ui.type_user.profile.fragment

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelleren.royalcaninmalay.ConstantApp
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.CustomBaseFragmentBinding
import com.pelleren.royalcaninmalay.databinding.FragmentProfileEditBinding
import com.pelleren.royalcaninmalay.databinding.LayoutPopupColorSizeBinding
import com.pelleren.royalcaninmalay.databinding.PopupCountryCodeBinding
import com.pelleren.royalcaninmalay.model.AppChangeMobileModel
import com.pelleren.royalcaninmalay.model.AppStateModel
import com.pelleren.royalcaninmalay.model.CountryCodeModel
import com.pelleren.royalcaninmalay.mvp.profile.AppProfilePresenter
import com.pelleren.royalcaninmalay.mvp.profile.AppProfilePresenterImpl
import com.pelleren.royalcaninmalay.mvp.profile.AppProfileView
import com.pelleren.royalcaninmalay.ui.dialog.AppAlertDialog
import com.pelleren.royalcaninmalay.ui.dialog.AppOTPDialog
import com.pelleren.royalcaninmalay.ui.dialog.AppProgressDialog
import com.pelleren.royalcaninmalay.ui.dialog.OnOTPPositive
import com.pelleren.royalcaninmalay.ui.dialog.adapter.AddressAdapter
import com.pelleren.royalcaninmalay.ui.type_user.register_user.CountryCodeAdapter
import com.pelleren.royalcaninmalay.utils.*
import com.pelleren.royalcaninmalay.utils.handler_camera_gallery.HandlerCameraGallery
import com.pelleren.royalcaninmalay.utils.handler_error.*
import com.pelleren.royalcaninmalay.utils.widget.EmojiExcludeFilter
import com.pelleren.royalcaninmalay.utils.widget.EncryptPrefApp
import com.pelleren.royalcaninmalay.utils.widget.imageUserId
import com.pelleren.sdk.action.model.error.ErrorModel
import com.pelleren.sdk.action.model.profile.ProfileModel
import com.pelleren.sdk.action.pref.*
import com.pelleren.sdk.action.presenter.profile.ProfilePresenter
import com.pelleren.sdk.action.presenter.profile.ProfilePresenterImpl
import com.pelleren.sdk.action.presenter.profile.ProfileView
import com.pelleren.sdk.action.presenter.profile.ProfileViewActionType
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.service.model.ProfileParams
import com.pelleren.sdk.utils.*
import com.pelleren.sdk.utils.listener.OnItemAdapterClickListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.io.File
import java.util.Calendar
import java.util.TimeZone

/**
 * Receives callbacks from two presenters: ProfileView for loading and updating the profile, and
 * AppProfileView for the state list and the mobile change.
 */
class ProfileEditFragment : CustomBaseFragmentBinding<FragmentProfileEditBinding>(), ProfileView,
    AppProfileView {
    override fun extra() {
    }

    /**
     * Last profile loaded by responseProfile; initView only fills the form once this is set.
     */
    private var result: ProfileModel? = null
    private var popupCountryCode: PopupWindow? = null
    /**
     * Drives mobile formatting, validation and the country-specific address fields; replaced when
     * a country is picked in the popup or derived from the loaded mobile number.
     */
    private var countryCode: CountryCodeModel = ConstantApp.COUNTRY_CODES.first()
    /**
     * Kept so the watcher can be removed before a new one is added when the country changes.
     */
    private lateinit var edtMobileWatcher: TextWatcher
    /**
     * Set after an update response so the following profile reload shows the general success
     * alert.
     */
    private var isUpdate = false
    /**
     * Set only after a successful mobile change; checked before isUpdate in the reload and reset
     * there.
     */
    private var isUpdateMobile = false
    /**
     * Birth date in epoch seconds, not milliseconds; 0 means none is known, and callUpdateProfile
     * then leaves the birthdate param untouched.
     */
    internal var birthDateApp: Long = 0L
    /**
     * Photo picked from the gallery, sent as imageProfile on the next update; null keeps the
     * current photo.
     */
    internal var path: File? = null
    private var cameraGallery: HandlerCameraGallery? = null
    /**
     * Filled only by responseState and read by both state and city popups; cleared and refilled in
     * place rather than replaced.
     */
    private val states = arrayListOf<AppStateModel>()
    /**
     * Lazy so mActivity is only read on first use, after the fragment is attached.
     */
    private val presenter: ProfilePresenter
            by lazy { ProfilePresenterImpl(mActivity, this) }
    private val appPresenter: AppProfilePresenter
            by lazy { AppProfilePresenterImpl(mActivity, this) }
    /**
     * One params object is reused for every update, so a field not assigned in callUpdateProfile
     * keeps its earlier value.
     */
    private val params = ProfileParams()
    private var isFirst: Boolean = true
    /**
     * Shared by every state or city popup; its list and click listener are swapped on each
     * opening.
     */
    private var stateAdapter = AddressAdapter(AddressAdapter.TYPE_STATE_CITY)
    val formatBirthDate: String = "dd/MM/yyyy"
    private var appAlert: AppAlertDialog? = null

    /**
     * Runs on first bind and again after each successful update, so the state list and the profile
     * are both refetched each time.
     */
    override fun onBind() {
        progress.show()
        setupZipCode()
        presenter.callApiProfile()
    }

    /**
     * Runs again on every profile reload, rebuilding the progress dialog and refilling every field
     * from result.
     */
    override fun initView() {
        activity?.let {
            cameraGallery = HandlerCameraGallery(it, rxPermissions)
        }
        progress = AppProgressDialog(mActivity)
        mActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        // Name, last name and birthday are locked only when both confirmation flags are true;
        // otherwise all three are editable.
        flagLogin?.let {
            if (it.detail.isConfirmationProfile && it.detail.isConfirmationPetProfile) {
                binding.edtName.isEnabled = false
                binding.edtLastname.isEnabled = false
                binding.contentBirthday.isEnabled = false
                binding.icProfileLockName.show()
                binding.icProfileLockLastName.show()
                binding.icProfileLockLastBirthDate.show()
            } else {
                binding.edtName.isEnabled = true
                binding.edtLastname.isEnabled = true
                binding.contentBirthday.isEnabled = true
                binding.icProfileLockName.hide()
                binding.icProfileLockLastName.hide()
                binding.icProfileLockLastBirthDate.hide()
            }
        }

        result?.let {
            with(binding) {
                edtName.setText(it.firstName.value())
                edtLastname.setText(it.lastName.value())
                // Dashes are stripped before the prefix conversion, the same steps saveProfile
                // applies to the stored number, so an unchanged number compares equal there.
                val tmpMobile = it.contact_Number.value().replace("-","").convertMobileFromWithPrefix()
                countryCode = tmpMobile.getCountryByMobile()
                // Only 60 and 65 get their own formatting; any other code falls through to the
                // Brunei format.
                if (countryCode.code == "60"){
                    edtMobile.setText(tmpMobile.formatMalayMobile())
                }else if (countryCode.code == "65"){
                    edtMobile.setText(tmpMobile.formatSingaporeMobile())
                }else {
                    edtMobile.setText(tmpMobile.formatBruneiMobile())
                }
                edtMobileWatcher = getMobileFirstCharacterByCountryWatcher(countryCode.code)
                edtMobile.addTextChangedListener(edtMobileWatcher)
                tvCountryCode.setText(countryCode.name)
                checkCountry()

                // The birth date arrives as a seconds string; "0" is treated like no date. For
                // example "953078400" is stored as is and shown as 953078400000 ms.
                notEmptyOrNull(it.birthDate)
                    .yes {
                        if (it.birthDate != "0") {
                            it.birthDate?.let {
                                birthDateApp = it.toLong()
                                edtBirthday.setText(
                                    getDate(
                                        it.toLong().times(1000),
                                        format = formatBirthDate
                                    )
                                )
                            }
                        }
                    }
                edtEmail.setText(it.email.value())
                edtAddress.setText(it.address.value())
                edtZipcode.setText(it.zipcode.value())
                edtProvince.setText(it.provinceName.value())
                edtDistrict.setText(it.districtName.value())
                GlideApp
                        .with(this@ProfileEditFragment)
                        .load(imageUserId("https://api.rewards-platform.example/", it.userId.value("-")))
                        .placeholder(R.drawable.ic_place_holder_600x400)
                        .into(binding.imgProfile)
            }
        }

    }

    override fun setupView() {
        with(binding) {
            edtMobile.isEnabled = true
            setEditTextMobile()
            setfilter()

            contentCountryCode.setOnClickListener { openSelectCountryCodePopup() }
            imgProfile.setOnClickListener { cameraGallery?.setupImage() }
            contentBirthday.setOnClickListener {
                // Midnight GMT of the chosen day, the day every screen shows whatever its zone.
                val calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"))
                // Reopening the picker starts at the stored date; with no date it starts at today.
                if (birthDateApp > 0) calendar.timeInMillis = birthDateApp * 1000
                // Month is zero-based here, the same as Calendar. Picking 15 March 2000 sets
                // 2000-03-15 00:00 GMT, and dividing by 1000 gives 953078400 seconds.
                DatePickerDialog.newInstance({ _, year, month, day ->
                    calendar.set(year, month, day, 0, 0, 0)
                    edtBirthday.setText(getDate(calendar.timeInMillis, format = formatBirthDate))
                    birthDateApp = calendar.timeInMillis / 1000
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE))
                    .show(childFragmentManager, "ProfileEditFragment")
            }

            contentProvince.setOnClickListener { selectStateOrCity(it, true) }
            contentDistrict.setOnClickListener { selectStateOrCity(it, false) }
            contentPassword.setOnClickListener { mActivity.intentChangePassword() }

            // A delayed second checkCountry, after the country text may have been set by initView.
            DelayUtils.DeleyUtils.handler({
                checkCountry()
            }, 0.5)
        }
    }

    /**
     * The picked photo becomes path, sent with the next profile update.
     */
    private fun HandlerCameraGallery.setupImage() {
        // The callback is registered before the gallery opens so the returned file is caught.
        callbackSuccess {
            path = it
            GlideApp.with(this@ProfileEditFragment).load(it).into(binding.imgProfile)
        }
        openGallery()
    }

    /**
     * Matches the exact country labels. Malaysia shows postcode, state and city; Singapore hides
     * all three; Brunei shows postcode and state, with the state labelled as a district and city
     * hidden. Any other label leaves the views as they were.
     */
    private fun checkCountry() {
        with(binding) {
            if (tvCountryCode.text == "+60 Malaysia") {
                contentPostcode.show()
                contentState.show()
                contentCity.show()
                txtState.text = getString(R.string.profile_pet_owner_label_state)
                edtProvince.hint = getString(R.string.profile_pet_owner_hint_district)
            } else if (tvCountryCode.text == "+65 Singapore") {
                contentPostcode.hide()
                contentState.hide()
                contentCity.hide()
            } else if (tvCountryCode.text == "+673 Brunei") {
                contentPostcode.show()
                contentState.show()
                contentCity.hide()
                txtState.text = getString(R.string.profile_pet_owner_label_district)
                edtProvince.hint = getString(R.string.profile_pet_owner_hint_district)
            }
        }
    }

    /**
     * Returning "" drops the whole inserted chunk and returning null accepts it, so pasting "Ann3"
     * inserts nothing at all.
     */
    private fun setfilter() {
        // Names accept letters and spaces only
        val inputfilter = InputFilter { source, start, end, _, _, _ ->
            for (i in start until end) {
                if (!Character.isLetter(source[i]) && !Character.isSpaceChar(source[i])) {
                    return@InputFilter ""
                }
            }
            null
        }
        // Name fields get both the emoji filter and the letter filter; the address only gets the
        // emoji filter.
        val mEmojiExcludeFilter = arrayOf<InputFilter>(EmojiExcludeFilter(), inputfilter)
        binding.edtName.filters = mEmojiExcludeFilter
        binding.edtLastname.filters = mEmojiExcludeFilter
        val mEmojiExcludeFilter2 = arrayOf<InputFilter>(EmojiExcludeFilter())
        binding.edtAddress.filters = mEmojiExcludeFilter2
    }

    /**
     * Checks run in order, and the first failure shows its alert and stops the save.
     */
    fun saveProfile() {
        val binding = binding
        if (!mActivity.isConnected()) {
            AppAlertDialog(mActivity)
                    .onBind("", getString(R.string.alert_internet_are_disconnect), getString(R.string.action_close))
                    .show()
            return
        }
        // The stored password is needed later for the mobile-change call, so without it the user
        // is told to log in again.
        if (EncryptPrefApp(mActivity).pw.emptyOrNull()) {
            AppAlertDialog(mActivity)
                    .onBind("", content = getString(R.string.alert_error_relogin), positive = getString(R.string.action_close))
                    .show()
        } else if (binding.edtName.string().emptyOrNull()) {
            AppAlertDialog(mActivity)
                    .onBind("", content = getString(R.string.profile_pet_owner_alert_input_name), positive = getString(R.string.action_close))
                    .show()
        } else if (binding.edtMobile.string().emptyOrNull()) {
            AppAlertDialog(mActivity)
                    .onBind("", content = getString(R.string.profile_pet_owner_alert_input_mobile), positive = getString(R.string.action_close))
                    .show()
        } else if (countryCode.code == "65" && !binding.edtMobile.string().replace("-","").isSingaporeMobile()) {
            AppAlertDialog(mActivity)
                    .onBind("",content = getString(R.string.register_alert_invalid_mobile_length_sg), positive = getString(R.string.action_close))
                    .show()
        } else if (countryCode.code == "60" && !binding.edtMobile.string().replace("-","").isMalayMobile()) {
            AppAlertDialog(mActivity)
                    .onBind("",content = getString(R.string.profile_pet_owner_alert_invalid_mobile), positive = getString(R.string.action_close))
                    .show()
        } else if (binding.edtEmail.string().notEmptyOrNull() && !isEmail(binding.edtEmail.string())) {
            AppAlertDialog(mActivity)
                    .onBind("",content = getString(R.string.profile_pet_owner_alert_invalid_email), positive = getString(R.string.action_close))
                    .show()
        } else if (binding.edtZipcode.text.toString().notEmptyOrNull() && binding.edtZipcode.text.toString().length < 5 && (binding.tvCountryCode.text == "+60 Malaysia" || binding.tvCountryCode.text == "+673 Brunei")) {
            AppAlertDialog(mActivity)
                    .onBind("",content = getString(R.string.profile_pet_owner_alert_input_zipcode_lessthan), positive = getString(R.string.action_close))
                    .show()
        } else if (binding.edtProvince.string().emptyOrNull() && (binding.tvCountryCode.text == "+60 Malaysia" || binding.tvCountryCode.text == "+673 Brunei")) {
            AppAlertDialog(mActivity)
                    .onBind("",content = "State is invalid", positive = getString(R.string.action_close))
                    .show()
        } else {
            // Both numbers are compared without dashes, so changing only the formatting does not
            // trigger an OTP.
            val oldMobile = getProfile()?.contact_Number.value().replace("-","").convertMobileFromWithPrefix()
            val newMobile = binding.edtMobile.string().replace("-", "")
            // A changed mobile number has to be confirmed by OTP before the profile is saved
            if (oldMobile != newMobile) {
                AppOTPDialog(mActivity).onBind(
                        AppOTPDialog.OTP.ChangeMobileNumber,
                        binding.edtMobile.string().getMobileNumberByCountry(countryCode),
                        {
                        },
                        {
                        },
                        {
                        },
                        object : OnOTPPositive {
                            // The OTP and refcode from the dialog go to the mobile-change call
                            // with the stored password; responseCustomChangeMobile then continues
                            // with the profile save.
                            override fun onSuccess(otp: String, refcode: String) {
                                progress.show()
                                appPresenter.callApiChangeMobile(
                                        contactNumber = binding.edtMobile.string().getMobileNumberByCountry(countryCode),
                                        refcode = refcode,
                                        otp = otp,
                                        password = EncryptPrefApp(mActivity).pw.value()
                                )

                            }
                        })
                        .show()
            } else {
                callUpdateProfile()
            }
        }
    }

    /**
     * The popup is as wide as the country label and drops below the country row.
     */
    private fun openSelectCountryCodePopup() {
        val mBinding = DataBindingUtil.inflate<PopupCountryCodeBinding>(mActivity.layoutInflater,
                R.layout.popup_country_code, null, false)
        val countryCodeAdapter = CountryCodeAdapter()
        countryCodeAdapter.onItemAdapterClickListener =
                object : OnItemAdapterClickListener {
                    override fun clickItem(view: View, type: Int, position: Int, value: Any?) {
                        popupCountryCode?.dismiss()
                        // position indexes COUNTRY_CODES, the same list given to the adapter
                        // below.
                        countryCode = ConstantApp.COUNTRY_CODES[position]
                        binding.tvCountryCode.setText(countryCode.name)
                        // The old watcher is removed first so the new country's watcher does not
                        // run alongside it.
                        if (::edtMobileWatcher.isInitialized) binding.edtMobile.removeTextChangedListener(edtMobileWatcher)
                        edtMobileWatcher = getMobileFirstCharacterByCountryWatcher(countryCode.code)
                        binding.edtMobile.addTextChangedListener(edtMobileWatcher)
                        // Clears the number and applies the new country's length limit, since the
                        // old number may not fit the new format.
                        setEditTextMobile()
                        checkCountry()
                        // The province is cleared because the state list depends on the country.
                        binding.edtProvince.setText("")
                    }
                }
        countryCodeAdapter.items = ConstantApp.COUNTRY_CODES
        mBinding.recyclerView.adapter = countryCodeAdapter
        popupCountryCode = PopupWindow(
                mBinding.root,
                binding.tvCountryCode.width,
                WindowManager.LayoutParams.WRAP_CONTENT,
                true);
        with(popupCountryCode) {
            // Setting a background together with focusable true lets a touch outside close the
            // popup.
            this!!.setBackgroundDrawable(ColorDrawable(Color.WHITE))
            this.elevation = 8f
        }
        this.popupCountryCode?.showAsDropDown(binding.contentCountryCode, binding.tvCountryCode.x.toInt(), 0)
    }

    /**
     * Clears the mobile field and applies the current country's focus-loss handling and maximum
     * length.
     */
    private fun setEditTextMobile() {
        binding.edtMobile.setText("")
        binding.edtMobile.mobileAfterLostFocus(countryCode.code)
        binding.edtMobile.limitMobile(countryCode.maxLength)
    }

    /**
     * Does not send the mobile number, which only changes through the OTP flow in saveProfile.
     */
    private fun callUpdateProfile() {
        val binding = binding
        progress.show()
        params.firstname = binding.edtName.string()
        params.lastname = binding.edtLastname.string()
        // A zero birth date leaves any earlier birthdate value in params as it was.
        if (birthDateApp != 0L) {
            params.birthdate = birthDateApp
        }
        params.email = binding.edtEmail.string()
        params.address = binding.edtAddress.string()
        params.zipcode = binding.edtZipcode.string()
        params.provinceName = binding.edtProvince.string()
        params.districtName = binding.edtDistrict.string()
        params.updateProfile = true
        params.imageProfile = path
        presenter.callApiUpdateProfile(params = params)
    }

    private fun getMobileNumber(): String {
        val mobile1 = binding.edtMobile.string().trim()
        var mobile2 = ""
        when (countryCode.code) {
            "60" -> {
                if (mobile1.first() == '0') {
                    mobile2 = "60${mobile1.substring(1).replace("-", "")}"
                } else {
                    mobile2 = "60${mobile1.replace("-", "")}"
                }
            }
            "65" -> {
                mobile2 = "65${mobile1.replace("-", "")}"
            }
        }
        return mobile2
    }

    /**
     * Loads the state list that the state and city popups read from.
     */
    private fun setupZipCode() {
        appPresenter.callApiState()
    }

    /**
     * Shows a list above selectView, either states or the cities of the state named in the
     * province field.
     */
    internal fun selectStateOrCity(selectView: View, isState: Boolean) {
        var mStates: ArrayList<AppStateModel> = arrayListOf()
        val binding = DataBindingUtil.inflate<LayoutPopupColorSizeBinding>(LayoutInflater.from(mActivity),
                R.layout.layout_popup_color_size, null, false)

        // Brunei gets Brunei states; any other label, Singapore included, gets the Malaysia
        // states.
        mStates.addAll(states.filter {
            if (this@ProfileEditFragment.binding.tvCountryCode.text == "+673 Brunei") {
                it.country == "Brunei"
            } else it.country == "Malaysia"
        })
        binding?.let {
            val mPopupWindow = PopupWindow(mActivity)
            mPopupWindow.contentView = it.root

            // Lists with more than five entries are capped at 270dp; shorter ones wrap their
            // content.
            mPopupWindow.height = if (isState) {
                if (mStates.sizeOf() > 5) mActivity.dp2px(270f)
                else WindowManager.LayoutParams.WRAP_CONTENT
            } else {
                if ((states.firstOrNull { it.name == this@ProfileEditFragment.binding.edtProvince.string() }?.city?.size ?: 0) > 5) mActivity.dp2px(270f)
                else WindowManager.LayoutParams.WRAP_CONTENT
            }
            mPopupWindow.width = selectView.measuredWidth
            mPopupWindow.isOutsideTouchable = true
            mPopupWindow.isFocusable = true
            it.recyclerView.setBackgroundDrawable(mActivity.drawable(R.drawable.bg_round))
            // The shared stateAdapter's listener is set here and captures this popup and isState,
            // so picking a state sets the province and clears the district, while picking a city
            // sets only the district.
            if (binding.recyclerView.adapter == null) {
                binding.recyclerView.layoutManager = LinearLayoutManager(mActivity)
                binding.recyclerView.adapter = stateAdapter

                stateAdapter.onItemAdapterClickListener =
                        object : OnItemAdapterClickListener {
                            override fun clickItem(view: View, type: Int, position: Int, value: Any?) {
                                mPopupWindow.dismiss()
                                val item = value as? AppStateModel ?: return
                                if (isState) {
                                    this@ProfileEditFragment.binding.edtProvince.setText(item.name)
                                    this@ProfileEditFragment.binding.edtDistrict.setText("")
                                } else {
                                    this@ProfileEditFragment.binding.edtDistrict.setText(item.name)
                                }
                            }
                        }
            }

            // Cities come from the loaded state whose name equals the province text. When no
            // state matches, for example when the province is empty, no popup is shown.
            stateAdapter.states = if (isState) mStates
            else (states.firstOrNull { it.name == this@ProfileEditFragment.binding.edtProvince.string() } ?: return).city

            mPopupWindow.setBackgroundDrawable(BitmapDrawable())
            // Extra offset, status bar height plus 24dp, added only when the device reports a
            // navigation bar.
            val bottom = if (hasNavBar()) mActivity.getHeightStatusBar().plus(mActivity.dp2px(24f)) else 0
            val location = IntArray(2)
            selectView.getLocationOnScreen(location)

            // With BOTTOM gravity, y is the gap below the popup. For a 2000px screen and a view
            // top at 1500, y is 500, so the popup's bottom edge sits on the view's top edge,
            // raised further by the offset.
            mPopupWindow.showAtLocation(selectView,
                    Gravity.BOTTOM,
                    0,
                    mActivity.getScreenHeight() - location[1] + bottom
            )
        }

    }

    /**
     * Reads the platform's config_showNavigationBar boolean; a missing resource gives id 0 and so
     * false.
     */
    fun hasNavBar(): Boolean {
        val resourceId = mActivity.resources.getIdentifier("config_showNavigationBar", "bool", "android")
        return resourceId > 0 && mActivity.resources.getBoolean(resourceId)
    }

    /**
     * A null result only dismisses the progress dialog, whatever the action type.
     */
    override fun responseProfile(success: Boolean,
        response: BzbsResponse?,
        result: ProfileModel?,
        actionType: ProfileViewActionType) {
        result?.let {
            when (actionType) {
                ProfileViewActionType.Get -> {
                    progress.dismiss()
                    this.result = it
                    // Refills the form from the new profile before any success alert is shown.
                    initView()
                    // A mobile change also sets isUpdate through the update response, so this
                    // check comes first to show the mobile message.
                    if (isUpdateMobile){
                        isUpdateMobile = false
                        AppAlertDialog(mActivity)
                                .onBind("", getString(R.string.profile_pet_owner_alert_update_mobile_success), positive = getString(R.string.action_close), callbackPositive = {
                                    finish()
                                })
                                .show()
                    }else if (isUpdate) {
                        AppAlertDialog(mActivity)
                                .onBind("", getString(R.string.profile_pet_owner_alert_success_update), positive = getString(R.string.action_close), callbackPositive = {
                                    finish()
                                })
                                .show()
                    }
                }

                ProfileViewActionType.Language -> {

                }

                else -> {
                    // An update response triggers a full reload, and the Get branch above then
                    // shows the success alert.
                    isUpdate = true
                    onBind()
                }
            }
        } ?: progress.dismiss()

    }

    override fun responseCustomChangeMobile(success: Boolean,
        response: BzbsResponse?,
        result: AppChangeMobileModel?) {
        // On success, the new token is saved before callUpdateProfile so that call runs with it.
        if (success) {
            result?.let {
                isUpdateMobile = true
                response?.token.saveToken()
                callUpdateProfile()
            }
        } else {
            progress.dismiss()
            var error: ErrorModel? = null
            val gson = Gson()
            // The error body in response.result is parsed as JSON into an ErrorModel; if there is
            // no body, error stays null and the generic handler runs.
            response?.result?.let { error = gson.fromJson(it, object : TypeToken<ErrorModel>() {}.type) }
            // These two id and code pairs each get their own message; appAlert holds the dialog
            // until its button clears it.
            if (error?.error?.id == 1202 && error?.error?.code == 409){
                appAlert = AppAlertDialog(mActivity)
                        .onBind("",getString(R.string.update_profile_limit_phone),positive = getString(R.string.action_close), callbackPositive = {
                            appAlert = null
                        })
                appAlert?.show()
            }else if (error?.error?.id == 2078 && error?.error?.code == 409){
                appAlert = AppAlertDialog(mActivity)
                        .onBind("",getString(R.string.update_profile_error_dup_phone),positive = getString(R.string.action_close), callbackPositive = {
                            appAlert = null
                        })
                appAlert?.show()
            }else{
                response.error(mActivity)
            }
        }
    }

    override fun responseState(success: Boolean,
        response: BzbsResponse?,
        result: ArrayList<AppStateModel>?) {
        result?.let {
            // States are sorted by name into a new list, while each city list with more than one
            // entry is sorted in place.
            val mStates = it.sortedBy { state -> state.name }
            mStates.forEach { state ->
                state.city.let { c ->
                    if (c.size > 1) {
                        c.sortBy { city -> city.name }
                    }
                }
            }
            // The existing list is refilled rather than replaced.
            states.clear()
            states.addAll(mStates)
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_profile_edit
    }
}
