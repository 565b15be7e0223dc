/*
 * Runs a registration form for a business customer type, collecting name, birth date, mobile
 * number with a selectable country code, password and a workplace code. Four presenters answer
 * through the callbacks in this class. Pressing done on the workplace-code field looks up the
 * workplace name. When onActivityResult gets REQUEST_ACCEPT_TERMS with RESULT_OK, the verify call
 * runs, responseVerify opens an OTP dialog, and the OTP success callback submits the registration.
 * A successful registration logs in with the same mobile and password, requests the profile, then
 * clears the task into the main screen matching the returned register type.
 */
package com.pelleren.royalcaninmalay.ui.type_shop.register_shop.fragment

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import com.pelleren.royalcaninmalay.subscribeToTopic
import com.pelleren.royalcaninmalay.ConstantApp
import com.pelleren.royalcaninmalay.CustomerType
import com.pelleren.royalcaninmalay.LoginType
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.analytics.trackEvent
import com.pelleren.royalcaninmalay.analytics.trackScreen
import com.pelleren.royalcaninmalay.base.CustomBaseFragmentBinding
import com.pelleren.royalcaninmalay.databinding.FragmentShopRegisterBinding
import com.pelleren.royalcaninmalay.databinding.PopupCountryCodeBinding
import com.pelleren.royalcaninmalay.model.AppRegisterVerifyModel
import com.pelleren.royalcaninmalay.model.CountryCodeModel
import com.pelleren.royalcaninmalay.model.RegisterInfoModel
import com.pelleren.royalcaninmalay.model.RegisterVerifyModel
import com.pelleren.royalcaninmalay.mvp.app_register.AppRegisterPresenter
import com.pelleren.royalcaninmalay.mvp.app_register.AppRegisterPresenterImpl
import com.pelleren.royalcaninmalay.mvp.app_register.AppRegisterView
import com.pelleren.royalcaninmalay.mvp.register.RegisterVerifyPresenter
import com.pelleren.royalcaninmalay.mvp.register.RegisterVerifyPresenterImpl
import com.pelleren.royalcaninmalay.mvp.register.RegisterVerifyView
import com.pelleren.royalcaninmalay.ui.dialog.AppAlertDialog
import com.pelleren.royalcaninmalay.ui.dialog.AppOTPDialog
import com.pelleren.royalcaninmalay.ui.dialog.OnOTPPositive
import com.pelleren.royalcaninmalay.ui.type_user.register_user.CountryCodeAdapter
import com.pelleren.royalcaninmalay.utils.RouteUtils
import com.pelleren.royalcaninmalay.utils.getMobileFirstCharacterByCountryWatcher
import com.pelleren.royalcaninmalay.utils.getMobileNumberByCountry
import com.pelleren.royalcaninmalay.utils.intentMainClearTask
import com.pelleren.royalcaninmalay.utils.intentMainShopClearTask
import com.pelleren.royalcaninmalay.utils.latestPdpaVersion
import com.pelleren.royalcaninmalay.utils.limitMobile
import com.pelleren.royalcaninmalay.utils.mobileAfterLostFocus
import com.pelleren.royalcaninmalay.utils.saveAppLoginType
import com.pelleren.royalcaninmalay.utils.setShowWelcomeCoupon
import com.pelleren.royalcaninmalay.utils.handler_error.error
import com.pelleren.royalcaninmalay.utils.widget.EncryptPrefApp
import com.pelleren.sdk.action.model.error.ErrorModel
import com.pelleren.sdk.action.model.login.LoginModel
import com.pelleren.sdk.action.model.profile.ChangeMobileModel
import com.pelleren.sdk.action.model.profile.ProfileModel
import com.pelleren.sdk.action.model.register.RegisterModel
import com.pelleren.sdk.action.pref.getTokenFCM
import com.pelleren.sdk.action.pref.save
import com.pelleren.sdk.action.presenter.login.LoginPresenter
import com.pelleren.sdk.action.presenter.login.LoginPresenterImpl
import com.pelleren.sdk.action.presenter.login.LoginView
import com.pelleren.sdk.action.presenter.profile.ProfilePresenter
import com.pelleren.sdk.action.presenter.profile.ProfilePresenterImpl
import com.pelleren.sdk.action.presenter.profile.ProfileView
import com.pelleren.sdk.action.presenter.profile.ProfileViewActionType
import com.pelleren.sdk.action.utils.checkVersion
import com.pelleren.sdk.service.BzbsInstance
import com.pelleren.sdk.service.http.HttpParams
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.utils.DelayUtils
import com.pelleren.sdk.utils.color
import com.pelleren.sdk.utils.getCarrierName
import com.pelleren.sdk.utils.getLocale
import com.pelleren.sdk.utils.getMacAddress
import com.pelleren.sdk.utils.getUUID
import com.pelleren.sdk.utils.hideKeyboard
import com.pelleren.sdk.utils.checkPattern
import com.pelleren.sdk.utils.notEmptyOrNull
import com.pelleren.sdk.utils.show
import com.pelleren.sdk.utils.value
import com.pelleren.sdk.utils.listener.OnItemAdapterClickListener
import com.pelleren.sdk.utils.widget.flow_layout.ConnectivityListener
import com.pelleren.sdk.utils.widget.flow_layout.NetworkReceiver
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Implements the view interfaces of all four presenters plus ConnectivityListener, so every
 * network result and connectivity change comes back into this fragment.
 */
class ShopRegisterFragment : CustomBaseFragmentBinding<FragmentShopRegisterBinding>(),
    RegisterVerifyView, AppRegisterView, LoginView, ProfileView, ConnectivityListener {

    /**
     * The lookaheads require at least one digit, one lowercase letter and one uppercase letter,
     * and ".{8,}" requires eight or more characters. "Passw0rd" matches, but "password1" fails
     * because it has no uppercase letter.
     */
    private val PATTERN_PASSWORD = "((?=.*\\d)(?=.*[a-z])(?=.*[A-Z]).{8,})"

    /**
     * Resolved lazily on first access, so the arguments must already be set by then. The stored
     * int is used as an ordinal index into CustomerType.values(), and an out-of-range index
     * throws. With no arguments bundle the type falls back to OWNER.
     */
    internal val type by lazy {
        val bundle = arguments
        if (bundle != null) CustomerType.values()[bundle.getInt(RouteUtils.keyCustomerType)]
        else CustomerType.OWNER
    }

    /**
     * Each presenter is built on first use with mActivity, so none of them may be touched before
     * the activity is available.
     */
    private val presenterLogin: LoginPresenter by lazy { LoginPresenterImpl(mActivity, this) }

    /**
     * Handles both the workplace-code lookup and the register-verify call, answering through
     * responseWorkPlace and responseVerify.
     */
    private val presenter: RegisterVerifyPresenter by lazy { RegisterVerifyPresenterImpl(mActivity, this) }

    /**
     * Only called from startActivity; its answer is stored in responseProfile.
     */
    private val presenterProfile: ProfilePresenter by lazy { ProfilePresenterImpl(mActivity, this) }

    /**
     * Submits the final registration and answers through responseAppRegister.
     */
    private val presenterRegister: AppRegisterPresenter by lazy { AppRegisterPresenterImpl(mActivity, this) }

    /**
     * Created once in initView, registered there for connectivity broadcasts and unregistered in
     * onDestroy.
     */
    private var mReceiver: NetworkReceiver? = null

    /**
     * Written only by onChanged when the receiver reports a connectivity change.
     */
    private var isConnected = true

    /**
     * Birth date in seconds since the epoch, set by the date picker. It stays 0 until a date is
     * chosen and is sent as the "birthdate" part.
     */
    private var birthDate = 0L

    override fun extra() {
    }

    /**
     * The country code decides the mobile watcher, the mobile max length and how getMobileNumber
     * converts the typed text. It starts at the first configured entry and is replaced by the
     * popup selection.
     */
    internal var countryCode: CountryCodeModel = ConstantApp.COUNTRY_CODES.first()

    override fun layoutId(): Int {
        return R.layout.fragment_shop_register
    }

    override fun onBind() {

    }

    override fun initView() {

        // The null check lets a repeated initView reuse the same receiver instance instead of
        // creating a new one.
        if (mReceiver == null) mReceiver = NetworkReceiver(this)

        // A registration failure is only printed, so the fragment carries on without connectivity
        // updates.
        try {
            mActivity.registerReceiver(mReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding.tvCountryCode.text = countryCode.name
        // Must run before setupView, which attaches this lateinit watcher to the mobile field.
        edtMobileWatcher = getMobileFirstCharacterByCountryWatcher(countryCode.code)
    }

    /**
     * Holds the watcher currently attached to the mobile field; the country popup swaps it out.
     */
    private lateinit var edtMobileWatcher: TextWatcher

    override fun setupView() {

        // Shows the content state, then fades the scroll view to full opacity over 800 ms after
        // the 0.5 delay passed to DelayUtils.
        binding.statusPage.content()

        DelayUtils.DeleyUtils.handler(mActivity, {
            binding.scrollView.animate().setDuration(800).alphaBy(0f).alpha(1f).start()
        }, 0.5)

        setWidget()

        setEditTextMobile()

        // The workplace name field is filled only by the lookup response, so the code field's
        // callback empties it and stale names are cleared.
        binding.edtWorkCode.callback = {
            binding.edtWork.setEdtText("")
        }

        // IME done triggers the workplace lookup, answered in responseWorkPlace. The mobile text
        // here only has its dashes stripped, for example "012-3456" becomes "0123456", rather than
        // going through getMobileNumber.
        binding.edtWorkCode.edt?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                progress.show()
                presenter.callApiRegisterWorkPlace(binding.edtWorkCode.text.trim(), binding.edtMobileNo.text.trim().replace("-", ""), type.value)
                mActivity.hideKeyboard()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }


        binding.edtMobileNo.edt?.addTextChangedListener(edtMobileWatcher)

        // Toggles between plain and masked text. isShowPass flips on every tap and the eye icon
        // follows it.
        binding.imgSeePass.setOnClickListener {

            if (!isShowPass) {
                binding.edtPassword.edt?.transformationMethod = HideReturnsTransformationMethod.getInstance()
                isShowPass = !isShowPass
                binding.imgSeePass.setImageResource(R.drawable.ic_eye_active)
            } else {
                binding.edtPassword.edt?.transformationMethod = PasswordTransformationMethod.getInstance()
                isShowPass = !isShowPass
                binding.imgSeePass.setImageResource(R.drawable.ic_eye_inactive)
            }
        }

        // Same toggle for the confirm field, tracked by its own flag.
        binding.imgSeeConfirmPass.setOnClickListener {

            if (!isShowConfirmPass) {
                binding.edtConfirmPassword.edt?.transformationMethod = HideReturnsTransformationMethod.getInstance()
                isShowConfirmPass = !isShowConfirmPass
                binding.imgSeeConfirmPass.setImageResource(R.drawable.ic_eye_active)
            } else {
                binding.edtConfirmPassword.edt?.transformationMethod = PasswordTransformationMethod.getInstance()
                isShowConfirmPass = !isShowConfirmPass
                binding.imgSeeConfirmPass.setImageResource(R.drawable.ic_eye_inactive)
            }
        }

        // Checks only the password field; the confirm field is not compared here. The continue
        // button is enabled only while the trimmed text is 8 or more characters, has no spaces and
        // matches PATTERN_PASSWORD. For example, "Passw0rd" enables it and "Pass word1" disables
        // it.
        binding.edtPassword.edt?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                val text = p0.toString().trim()
                if (text.length >= 8 && !text.contains(" ") && text.checkPattern(PATTERN_PASSWORD)) {
                    binding.imgCorrectWrong.show()
                    binding.imgCorrectWrong.setImageResource(R.drawable.ic_correct)
                    binding.tvPassDetail.setTextColor(color(mActivity, R.color.gallery_text_black))
                    binding.btnContinue.isEnabled = true
                } else {
                    binding.imgCorrectWrong.show()
                    binding.imgCorrectWrong.setImageResource(R.drawable.ic_wrong)
                    binding.tvPassDetail.setTextColor(color(mActivity, R.color.colorPrimary))
                    binding.btnContinue.isEnabled = false
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {


            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }
        })

        // Shows an info dialog with the shop reference explanation text.
        binding.tvMore.setOnClickListener {
            val dialog = AppAlertDialog(mActivity)
            val msg = getString(R.string.register_txt_ref_shop_detail)
            dialog.onBind("", msg).show()
        }


        binding.contentBirthDate.setOnClickListener { setDatePicker() }

        binding.contentCountryCode.setOnClickListener {
            openSelectCountryCodePopup()

        }

        // Continue is handled by NextClickListener, which receives this fragment; type,
        // countryCode and alert are internal, so classes in the same module can reach them.
        binding.btnContinue.setOnClickListener(NextClickListener(this))

    }

    /**
     * Shows a closable alert; content goes through value() before display.
     */
    internal fun alert(content: String?) {
        AppAlertDialog(mActivity).onBind("", content.value(), getString(R.string.action_close)).show()
    }


    /**
     * Kept as a field so the item-click handler inside the popup can dismiss it.
     */
    private var popupCountryCode: PopupWindow? = null

    private fun openSelectCountryCodePopup() {

        // Inflated with no parent because the PopupWindow becomes its container.
        val popupBinding = DataBindingUtil.inflate<PopupCountryCodeBinding>(mActivity.layoutInflater, R.layout.popup_country_code, null, false)

        val adapter = CountryCodeAdapter()

        adapter.onItemAdapterClickListener = object : OnItemAdapterClickListener {
            override fun clickItem(_view: View?, _group: Int, _child: Int, item: Any?) {
                // Used when the clicked item is not a CountryCodeModel: the first entry whose code
                // is not "65". first throws NoSuchElementException if every entry has that code.
                val fallback = ConstantApp.COUNTRY_CODES.first { it.code != "65" }
                val selected = item as? CountryCodeModel ?: fallback
                popupCountryCode?.dismiss()

                countryCode = selected
                binding.tvCountryCode.text = countryCode.name


                // The old watcher is removed before the new one is created, so only one country's
                // formatting watcher stays on the field. setEditTextMobile then clears the text
                // and reapplies the length limit for the new country.
                binding.edtMobileNo.edt?.removeTextChangedListener(edtMobileWatcher)
                edtMobileWatcher = getMobileFirstCharacterByCountryWatcher(countryCode.code)
                binding.edtMobileNo.edt?.addTextChangedListener(edtMobileWatcher)
                setEditTextMobile()
            }
        }

        // The popup lists every configured country code except "65".
        adapter.items = ConstantApp.COUNTRY_CODES.filter { it.code != "65" }

        popupBinding.recyclerView.adapter = adapter

        // Width matches the country code label. The popup is focusable, and with a background
        // drawable set, a touch outside dismisses it.
        popupCountryCode = PopupWindow(popupBinding.root, binding.tvCountryCode.width, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupCountryCode?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        popupCountryCode?.elevation = 8f
        popupCountryCode?.showAsDropDown(binding.contentCountryCode, binding.tvCountryCode.x.toInt(), 0)
    }

    /**
     * Clears the field, so switching country always erases any number already typed. It then
     * reapplies focus-loss formatting and the max length for the current country.
     */
    private fun setEditTextMobile() {
        binding.edtMobileNo.edt?.setText("")
        binding.edtMobileNo.edt?.mobileAfterLostFocus(countryCode.code)
        binding.edtMobileNo.edt?.limitMobile(countryCode.maxLength)

    }

    /**
     * Every call that needs the mobile number goes through here: verify, the OTP dialog, the
     * register username and login. All of them therefore see the same country-converted value.
     */
    private fun getMobileNumber(): String {
        return binding.edtMobileNo.text.getMobileNumberByCountry(countryCode)
    }


    override fun onResume() {
        super.onResume()

        // Only SHOP gets a named screen; every other type is tracked with an empty name.
        val screenName = when (type) {
            CustomerType.SHOP -> "register_pet_shop"

            else -> ""
        }

        trackScreen(this, screenName)
    }


    /**
     * Pairs with the registration done in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        mActivity.unregisterReceiver(mReceiver)
    }

    /**
     * The only caller in this file is onActivityResult. The result arrives in responseVerify.
     */
    private fun verifyRegister() {
        progress.show()
        presenter.callApiRegisterVerify(binding.edtWorkCode.text.trim(), getMobileNumber(), type.value)
    }

    /**
     * A null result goes to the shared error handler. A status of "error" clears both the code and
     * the name fields. Any other status fills the name field from workPlace.
     */
    override fun responseWorkPlace(success: Boolean, response: BzbsResponse?, result: AppRegisterVerifyModel?) {
        progress.dismiss()
        if (result == null) response.error(mActivity)
        if (result != null) {
            if (result.status.equals("error")) {
                binding.edtWorkCode.setEdtText("")
                binding.edtWork.setEdtText("")
            } else binding.edtWork.setEdtText(result.workPlace.value())
        }
    }

    /**
     * Kept so a second OTP dialog is not opened while one is showing, and so responseAppRegister
     * can dismiss it.
     */
    private var otpDialog: AppOTPDialog? = null
    override fun responseVerify(success: Boolean, response: BzbsResponse?, result: RegisterVerifyModel?) {
        progress.dismiss()
        // Three outcomes: success with canRegister true opens the OTP dialog; canRegister false or
        // a failed call shows result.message, or "-" when the result is empty.
        if (success && notEmptyOrNull(result)) {
            if (result?.canRegister!!) {
                if (otpDialog == null || otpDialog?.isShowing() == false) {

                    otpDialog = AppOTPDialog(mActivity)
                    // The two lambdas only log tracking events for SHOP (cancel and confirm);
                    // other types do nothing.
                    otpDialog?.onBind(AppOTPDialog.OTP.Register, getMobileNumber(), {
                        when (type) {
                            CustomerType.SHOP -> trackEvent("register_pet_shop_otp", "click_cancel")

                            else -> {
                            }
                        }
                    }, {
                        when (type) {
                            CustomerType.SHOP -> trackEvent("register_pet_shop_otp", "click_confirm_otp")

                            else -> {
                            }
                        }
                    }, null, object : OnOTPPositive {
                        // Builds a multipart request: the info part is JSON of a RegisterInfoModel
                        // carrying the register type and the trimmed shop code. Birth date is sent
                        // as seconds and the username is the converted mobile number. Password and
                        // confirm password travel as separate arguments next to these params.
                        override fun onSuccess(otp: String, refcode: String) {

                            val info = RegisterInfoModel()
                            info.registerType = type.value
                            info.shopCode = "${binding.edtWorkCode.text.trim()}"
                            val params = HttpParams()
                            params.addPart("firstname", binding.edtName.text.trim())
                            params.addPart("lastname", binding.edtLastName.text.trim())
                            params.addPart("birthdate", birthDate)
                            params.addPart("username", getMobileNumber())
                            params.addPart("refcode", refcode)
                            params.addPart("otp", otp)
                            params.addPart("info", Gson().toJson(info))
                            params.addPart("uuid", mActivity.getUUID())
                            params.addPart("termandcondition", latestPdpaVersion?.termsAndConditions.value())
                            params.addPart("dataprivacy", latestPdpaVersion?.termsAndConditions.value())

                            // Dismissed in responseAppRegister.
                            progress.show()
                            presenterRegister.callApiRegister(
                                    null,
                                    getMobileNumber(),
                                    null,
                                    null,
                                    binding.edtPassword.text.trim(),
                                    binding.edtConfirmPassword.text.trim(),
                                    null,
                                    null,
                                    params
                            )
                        }
                    })?.show()
                }

            } else {
                AppAlertDialog(mActivity).onBind("", if (notEmptyOrNull(result)) result?.message!! else "-", getString(R.string.action_close)).show()
            }
        } else AppAlertDialog(mActivity).onBind("", if (notEmptyOrNull(result)) result?.message!! else "-", getString(R.string.action_close)).show()

    }

    /**
     * Both fields start masked; each flag tracks whether its field is currently shown as plain
     * text.
     */
    var isShowPass = false
    var isShowConfirmPass = false
    /**
     * On success the OTP dialog is closed first. The lambda passed to the success alert then calls
     * loginBzbs, which logs in with the just-registered credentials.
     */
    override fun responseAppRegister(success: Boolean, response: BzbsResponse?, result: RegisterModel?) {
        progress.dismiss()
        if (success) {
            if (otpDialog?.isShowing() == true) otpDialog?.dismiss()

            AppAlertDialog(mActivity).onBind("", getString(R.string.register_success), getString(R.string.action_close), null, {
                loginBzbs()
            }).show()
        } else {

            // The raw response body is parsed as ErrorModel. A parse exception yields null, which
            // falls through to the generic error handler.
            val model: ErrorModel? = response?.result?.let {
                try {
                    Gson().fromJson<ErrorModel>(it, object : TypeToken<ErrorModel>() {}.type)
                } catch (e: Exception) {
                    null
                }
            }

            // An error id of 403 shows the duplicate-device message. Code 401 together with id 401
            // shows the duplicate-phone message. Anything else, for example id 401 with code 500,
            // goes to response.error.
            if (model?.error?.id == 403) {
                AppAlertDialog(mActivity).onBind("", getString(R.string.register_dup_device_id), getString(R.string.action_close)).show()
                return
            } else if (model?.error?.code == 401 && model.error?.id == 401) {
                AppAlertDialog(mActivity).onBind("", getString(R.string.register_dup_phone), getString(R.string.action_close)).show()
                return
            } else response.error(mActivity)
        }
    }

    /**
     * The header follows the customer type. Any type not listed, including OWNER, uses the pet
     * owner title.
     */
    private fun setWidget() {

        binding.tvHeader.text = when (type) {
            CustomerType.BREEDER -> getString(R.string.register_txt_register_breeder)
            CustomerType.SHOP -> getString(R.string.register_txt_register_shop)
            CustomerType.VET -> getString(R.string.register_txt_register_vet)
            CustomerType.SHELTER -> getString(R.string.register_txt_register_shelter)

            else -> getString(R.string.register_txt_pet_owner)
        }

        // Each size below evaluates to 24f because the density term is multiplied by zero.
        val d = resources.displayMetrics.density
        binding.edtMobileNo.setTextSize(24f + 0 * d)

        binding.edtName.setTextSize(24f + 0 * d)
        // Name fields are capped at 50, with a character string passed as the second setMaxLength
        // argument; the last name uses the same settings.
        binding.edtName.setMaxLength(50, "./*!@#\$%^&*()\"{}_[]|\\?/<>,\$&+÷×,_:;₩\"€¥£=\\\\?@#|\\[/'<>^*()%!-๑๒๓๔๕๖๗๘0123456789")
        binding.edtLastName.setTextSize(24f + 0 * d)
        binding.edtLastName.setMaxLength(50, "./*!@#\$%^&*()\"{}_[]|\\?/<>,\$&+÷×,_:;₩\"€¥£=\\\\?@#|\\[/'<>^*()%!-๑๒๓๔๕๖๗๘0123456789")

        binding.edtPassword.setTextSize(24f + 0 * d)
        binding.edtConfirmPassword.setTextSize(24f + 0 * d)

        binding.tvDate.setTextSize(24f + 0 * d)

        binding.edtWorkCode.setTextSize(24f + 0 * d)
        // Work code is capped at 10 characters and displayed in capitals.
        binding.edtWorkCode.setMaxLength(10, "/*!@#\$%^&*()\"{}_[]|\\?/<>,\$&+÷×,_:;₩\"€¥£=\\\\?@#|\\[/'<>.^*()%!-.")
        binding.edtWorkCode.setTextAllCaps()

        binding.edtWork.setTextSize(24f + 0 * d)
        // The name field is disabled for typing; only the lookup fills it, in black text.
        binding.edtWork.disabled()
        binding.edtWork.setTextColor(color(mActivity, R.color.gallery_text_black))
    }

    /**
     * Sets the process-wide default locale to US before the calendar and date formats are created.
     * The picker opens on today's year, month and day.
     */
    private fun setDatePicker() {
        val datePickerDialog: DatePickerDialog
        Locale.setDefault(Locale.US)
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DATE)

        // The calendar keeps the current time of day, so birthDate is the picked date at that
        // time, in seconds. Picking 5 March 2000 shows "05/03/" followed by the year 2000 passed
        // through toInt().value().
        datePickerDialog = DatePickerDialog.newInstance({ _, year, monthOfYear, dayOfMonth ->

            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, monthOfYear)
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            birthDate = calendar.timeInMillis / 1000

            val date = SimpleDateFormat("dd/MM/")
            val year = SimpleDateFormat("yyyy")

            binding.tvDate.setEdtText(date.format(calendar.time) + (year.format(calendar.time)).toInt().value())

        }, year, month, day)

        // birth date must be at least 18 years ago
        val instance = Calendar.getInstance()
        // The latest selectable date is exactly 18 years before now.
        instance.add(Calendar.YEAR, -18)
        datePickerDialog.maxDate = instance
        datePickerDialog.version = DatePickerDialog.Version.VERSION_1

        datePickerDialog.show(childFragmentManager, "")
    }


    /**
     * Logs in with the same converted mobile and trimmed password used to register. A missing
     * appId throws NullPointerException, and a missing FCM token is sent as an empty string.
     */
    private fun loginBzbs() {
        progress.show()

        val appId = BzbsInstance.getInstance().appId ?: throw NullPointerException()
        val uuid = mActivity.getUUID()
        val tokenFCM = getTokenFCM().orEmpty()
        val macAddress = mActivity.getMacAddress()
        val userName = getMobileNumber()
        val password = binding.edtPassword.text.trim()
        val param = HttpParams()
        param.addPart("device_locale", mActivity.getLocale())
        param.addPart("contact_number", getMobileNumber())
        param.addPart("carrier", mActivity.getCarrierName().value())

        presenterLogin.callApiUsername("android_royalcanin_my", appId, uuid, macAddress, tokenFCM, userName, password, param, true)
    }


    /**
     * checkVersion receives the result's version along with two callbacks. Both go to
     * startActivity on success and differ only in the error callback handed to response.error.
     */
    override fun responseLogin(success: Boolean, response: BzbsResponse?, result: LoginModel?) {
        progress.dismiss()
        result?.version.checkVersion(ResponseLoginAction, {
            if (success) startActivity(result)
            else response.error(mActivity, callbackOther = ResponseLoginNestedAction)
        }, {
            if (success) startActivity(result)
            else response.error(mActivity, callbackOther = ResponseLoginThirdAction)
        })
    }

    /**
     * Required by ProfileView; this screen never changes the mobile number.
     */
    override fun responseChangeMobile(success: Boolean, response: BzbsResponse?, result: ChangeMobileModel?) {

    }

    /**
     * Runs in order: subscribe to the topic, store the password in EncryptPrefApp, start the
     * profile request and set the welcome coupon flag. Only then is the register type mapped, for
     * example "petshop" to Shop, which goes to intentMainShopClearTask(Shop).
     */
    private fun startActivity(result: LoginModel?) {

        subscribeToTopic()

        EncryptPrefApp(mActivity).setPw(binding.edtPassword.text.trim().value())
        // call api profile
        presenterProfile.callApiProfile()

        setShowWelcomeCoupon(true)

        // This local shadows the fragment's type property and holds the login type taken from the
        // response.
        var type: LoginType = LoginType.Customer
        if (notEmptyOrNull(result) && notEmptyOrNull(result?.detail)) {
            when (result?.detail?.registerType.value()) {
                "breeder" -> type = LoginType.Farm
                "petshop" -> type = LoginType.Shop
                "shelter" -> type = LoginType.Shelter

                "petowner" -> type = LoginType.Customer
                "vet" -> type = LoginType.Vet
                else -> {
                    // An unknown register type shows "-" and returns. The login type is then not
                    // saved and the fragment is not finished, but the earlier steps have already
                    // run.
                    AppAlertDialog(mActivity).onBind("", "-", getString(R.string.action_close)).show()
                    return
                }
            }
            type.saveAppLoginType()

            when (type) {
                LoginType.Customer -> mActivity.intentMainClearTask()
                LoginType.Shop -> mActivity.intentMainShopClearTask(LoginType.Shop)
                LoginType.Vet -> mActivity.intentMainShopClearTask(LoginType.Vet)
                LoginType.Farm -> mActivity.intentMainShopClearTask(LoginType.Farm)
                LoginType.Shelter -> mActivity.intentMainShopClearTask(LoginType.Shelter)
            }
            // Finishes only after the clear-task navigation has been launched.
            finish()
        } else AppAlertDialog(mActivity).onBind("", "-", getString(R.string.action_close)).show()
    }

    /**
     * Passes the change to the default handling, then records the new connectivity state.
     */
    override fun onChanged(network: Boolean) {
        super.onChanged(network)
        this.isConnected = network
    }

    /**
     * A non-null profile is saved; a null result is ignored without any message.
     */
    override fun responseProfile(success: Boolean, response: BzbsResponse?, result: ProfileModel?, actionType: ProfileViewActionType) {
        if (result != null) save(result)
    }

    /**
     * Only a RESULT_OK answer to REQUEST_ACCEPT_TERMS starts the verify step; every other result
     * is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == RouteUtils.REQUEST_ACCEPT_TERMS && resultCode == Activity.RESULT_OK) {
            verifyRegister()
        }
    }
}
