/*
 * Collects a pet owner's registration details, checks them, then runs a chain of steps: terms
 * screen, OTP dialog, register call, automatic login, profile fetch and a jump to the main screen
 * for the account's register type. validate() opens the terms screen for a result.
 * onActivityResult opens the OTP dialog through requestOtp. The dialog's success callback sends
 * the register call, and its answer arrives in responseAppRegister. Closing the success dialog
 * calls loginBzbs, whose answer in responseLogin leads to startActivity. The selected countryCode
 * is shared state that decides mobile validation, the mobile text watcher, the length limit and
 * the number sent as username.
 */
package com.pelleren.royalcaninmalay.ui.type_user.register_user.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import com.pelleren.royalcaninmalay.ConstantApp
import com.pelleren.royalcaninmalay.LoginType
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.analytics.trackEvent
import com.pelleren.royalcaninmalay.analytics.trackScreen
import com.pelleren.royalcaninmalay.base.CustomBaseFragmentBinding
import com.pelleren.royalcaninmalay.databinding.FragmentOwnerRegisterBinding
import com.pelleren.royalcaninmalay.databinding.PopupCountryCodeBinding
import com.pelleren.royalcaninmalay.model.AppLoginModel
import com.pelleren.royalcaninmalay.model.FacebookRegisterModel
import com.pelleren.royalcaninmalay.model.RegisterInfoModel
import com.pelleren.royalcaninmalay.mvp.app_register.AppRegisterPresenter
import com.pelleren.royalcaninmalay.mvp.app_register.AppRegisterPresenterImpl
import com.pelleren.royalcaninmalay.mvp.app_register.AppRegisterView
import com.pelleren.royalcaninmalay.mvp.loginfb.LoginFbView
import com.pelleren.royalcaninmalay.ui.dialog.AppAlertDialog
import com.pelleren.royalcaninmalay.ui.dialog.AppOTPDialog
import com.pelleren.royalcaninmalay.ui.dialog.OnOTPPositive
import com.pelleren.royalcaninmalay.ui.type_user.register_user.CountryCodeAdapter
import com.pelleren.royalcaninmalay.subscribeToTopic
import com.pelleren.royalcaninmalay.utils.RouteUtils
import com.pelleren.royalcaninmalay.utils.latestPdpaVersion
import com.pelleren.royalcaninmalay.utils.getMobileFirstCharacterByCountryWatcher
import com.pelleren.royalcaninmalay.utils.getMobileNumberByCountry
import com.pelleren.royalcaninmalay.utils.intentForgot
import com.pelleren.royalcaninmalay.utils.intentLoginClearFlag
import com.pelleren.royalcaninmalay.utils.intentMainClearTask
import com.pelleren.royalcaninmalay.utils.intentMainShopClearTask
import com.pelleren.royalcaninmalay.utils.intentScanCode
import com.pelleren.royalcaninmalay.utils.intentTermsAndConditionsForResult
import com.pelleren.royalcaninmalay.utils.isBruneiMobile
import com.pelleren.royalcaninmalay.utils.isMalayMobile
import com.pelleren.royalcaninmalay.utils.isSingaporeMobile
import com.pelleren.royalcaninmalay.utils.limitMobile
import com.pelleren.royalcaninmalay.utils.mobileAfterLostFocus
import com.pelleren.royalcaninmalay.utils.saveAppLoginType
import com.pelleren.royalcaninmalay.utils.saveFbId
import com.pelleren.royalcaninmalay.utils.saveFlagLogin
import com.pelleren.royalcaninmalay.utils.setShowWelcomeCoupon
import com.pelleren.royalcaninmalay.utils.handler_error.error
import com.pelleren.royalcaninmalay.utils.handler_error.isConnect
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
import com.pelleren.sdk.utils.checkPattern
import com.pelleren.sdk.utils.color
import com.pelleren.sdk.utils.emptyOrNull
import com.pelleren.sdk.utils.getAndroidId
import com.pelleren.sdk.utils.getCarrierName
import com.pelleren.sdk.utils.getLocale
import com.pelleren.sdk.utils.getMacAddress
import com.pelleren.sdk.utils.getUUID
import com.pelleren.sdk.utils.isEngThaiChar
import com.pelleren.sdk.utils.isSpecialChar
import com.pelleren.sdk.utils.notEmptyOrNull
import com.pelleren.sdk.utils.show
import com.pelleren.sdk.utils.value
import com.pelleren.sdk.utils.listener.OnItemAdapterClickListener
import com.pelleren.sdk.utils.widget.flow_layout.ConnectivityListener
import com.pelleren.sdk.utils.widget.flow_layout.NetworkReceiver
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Acts as the view for the login, register and profile presenters and as the connectivity
 * listener, so presenter results come back through the response callbacks below.
 */
class OwnerRegisterFragment : CustomBaseFragmentBinding<FragmentOwnerRegisterBinding>(),
    LoginView, LoginFbView, ProfileView, ConnectivityListener, AppRegisterView {
    /**
     * Read from the fragment arguments in extra(); when true, setupView prefills the first name
     * from facebookModel.
     */
    private var isFaceBookRegister = false
    /**
     * Parsed from a JSON string argument; stays null when that argument is absent, and
     * setFacebookRegister then does nothing.
     */
    private var facebookModel: FacebookRegisterModel? = null
    /**
     * Lazy, so each presenter is built on first use, once mActivity is available, and then reused
     * for every later call.
     */
    private val presenterLogin: LoginPresenter by lazy { LoginPresenterImpl(mActivity, this) }
    private val presenterAppRegister: AppRegisterPresenter by lazy { AppRegisterPresenterImpl(mActivity, this) }
    internal val presenterProfile: ProfilePresenter by lazy { ProfilePresenterImpl(mActivity, this) }
    /**
     * Kept so that requestOtp can refuse to open a second dialog while one is showing, and so that
     * responseAppRegister can close it after a successful registration.
     */
    private var otpDialog: AppOTPDialog? = null
    /**
     * Written only by onChanged from the network receiver.
     */
    private var isConnected: Boolean = true
    /**
     * Created once in initView, so a repeated initView reuses the same receiver object instead of
     * making a new one.
     */
    private var mReceiver: NetworkReceiver? = null
    /**
     * Toggle state for the confirm-password eye icon; false means the text is masked.
     */
    private var isShowConfirmPass = false
    /**
     * Toggle state for the password eye icon; false means the text is masked.
     */
    private var isShowPass = false
    /**
     * Starts at the first entry of COUNTRY_CODES and is replaced when a popup item is picked. Its
     * code ("60", "65" or "673") picks the mobile rule in validate, and its maxLength caps the
     * mobile field.
     */
    private var countryCode = ConstantApp.COUNTRY_CODES.first()

    /**
     * setupView attaches this watcher, so initView must have assigned it first, or the access
     * throws. On a country change the old watcher is removed before the new one is added, so only
     * one is ever attached.
     */
    private lateinit var edtMobileWatcher: TextWatcher

    /**
     * Held in a field so the adapter's item click can dismiss the popup it was opened from.
     */
    private var popupCountryCode: PopupWindow? = null

    /**
     * Reads both values from the arguments bundle; with no arguments both keep their defaults
     * (false and null).
     */
    override fun extra() {
        arguments?.let {
            isFaceBookRegister = it.getBoolean(RouteUtils.keyIsFacebookRegister)
            it.getString(RouteUtils.keyFacebookModel)?.let {
                facebookModel = Gson().fromJson(
                    it,
                    object : TypeToken<FacebookRegisterModel>() {}.type
                )
            }
        }
    }

    override fun layoutId(): Int = R.layout.fragment_owner_register

    override fun onBind() {
    }

    /**
     * Registers for connectivity broadcasts and shows the starting country, building its first
     * mobile watcher.
     */
    override fun initView() {
        //regis network
        if (mReceiver == null) mReceiver = NetworkReceiver(this)
        // Registration is wrapped because it can throw; a failure is only printed, and the
        // fragment goes on without connectivity updates.
        try {
            mActivity.registerReceiver(mReceiver,
                IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding.tvCountryCode.text = countryCode.name
        // The watcher is built for the current country code, so it must be rebuilt whenever
        // countryCode changes (see the popup item click).
        edtMobileWatcher = getMobileFirstCharacterByCountryWatcher(countryCode.code)
    }

    override fun setupView() {
        binding.statusPage.content()

        if (isFaceBookRegister) {
            setFacebookRegister()
        }



        // Schedules the scroll view's alpha animation to 1 over 800 ms, passing 0.5 as the delay
        // value to DelayUtils.
        DelayUtils.DeleyUtils.handler(mActivity, {
            binding.scrollView.animate().setDuration(800).alphaBy(0f).alpha(1f).start()
        }, 0.5)
        setEditText()
        setEditTextMobile()
        binding.imgCapture.setOnClickListener {
            // Opens the scan screen only when the camera permission is granted; a denial does
            // nothing.
            rxPermissions?.request(Manifest.permission.CAMERA)?.subscribe {
                if (it) intentScanCode()
            }
        }
        // HideReturnsTransformationMethod shows the plain text and PasswordTransformationMethod
        // masks it again; the flag and the icon flip together so they stay in step.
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

        binding.imgSeeConfirmPass.setOnClickListener {
            if (!isShowConfirmPass) {
                binding.edtConfirmPassword.edt?.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                isShowConfirmPass = !isShowConfirmPass
                binding.imgSeeConfirmPass.setImageResource(R.drawable.ic_eye_active)
            } else {
                binding.edtConfirmPassword.edt?.transformationMethod =
                    PasswordTransformationMethod.getInstance()
                isShowConfirmPass = !isShowConfirmPass
                binding.imgSeeConfirmPass.setImageResource(R.drawable.ic_eye_inactive)
            }
        }
        // This watcher is the only place password strength is enforced: Continue stays disabled
        // until the trimmed text passes. For example, "abcdefg1" fails (no upper case) and
        // "Abcdefg1" passes. validate() itself checks only the confirm field and whether the two
        // match.
        binding.edtPassword.edt?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val password = s.toString().trim()
                // at least 8 characters, no spaces, with a digit, a lower and an upper case letter
                if (password.length < 8 || password.contains(" ") || !password.checkPattern("((?=.*\\d)(?=.*[a-z])(?=.*[A-Z]).{8,})")) {
                    binding.imgCorrectWrong.show()
                    binding.imgCorrectWrong.setImageResource(R.drawable.ic_wrong)
                    binding.tvPassDetail.setTextColor(color(mActivity, R.color.colorPrimary))
                    binding.btnContinue.isEnabled = false

                } else {
                    binding.imgCorrectWrong.show()
                    binding.imgCorrectWrong.setImageResource(R.drawable.ic_correct)
                    binding.tvPassDetail.setTextColor(color(mActivity, R.color.gallery_text_black))
                    binding.btnContinue.isEnabled = true
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        // Attaches the watcher built in initView for the starting country.
        binding.edtMobileNo.edt?.addTextChangedListener(edtMobileWatcher)
        binding.contentCountryCode.setOnClickListener {
            openSelectCountryCodePopup()
        }
        binding.tvMore.setOnClickListener {
            // Shows an information dialog with an empty title explaining the referral field.
            AppAlertDialog(mActivity).onBind("", getString(R.string.register_txt_ref_detail))
                .show()
        }
        binding.btnContinue.setOnClickListener {
            trackEvent("register_pet_owner", "click_next")
            // Continue is enabled only by the password watcher, so validate runs only once the
            // password meets the strength rule.
            validate()
        }
    }

    /**
     * Only the first name is prefilled; the last name and mobile must still be typed.
     */
    private fun setFacebookRegister() {
        facebookModel?.let {
            binding.edtName.setEdtText(it.firstName)
        }
    }

    /**
     * Reads every field trimmed, and removes dashes from the mobile. The when checks rules top to
     * bottom and alerts on the first failure only. When all pass, it opens the terms screen for a
     * result, and onActivityResult continues to the OTP step.
     */
    private fun validate() {
        val mobileNo = binding.edtMobileNo.text.trim().replace("-", "")
        val name = binding.edtName.text.trim()
        val lastName = binding.edtLastName.text.trim()
        val password = binding.edtPassword.text.trim()
        val confirmPassword = binding.edtConfirmPassword.text.trim()
        val isCat = binding.cbCat.isChecked
        val isDog = binding.cbDog.isChecked
        isConnect {
            when {
                mobileNo.emptyOrNull() -> alert(getString(R.string.login_alert_mobile_no_empty))
                // Only the codes 60, 65 and 673 have a format check; any other country code skips
                // straight to the name checks.
                countryCode.code == "60" && !mobileNo.isMalayMobile() -> alert(getString(R.string.register_alert_invalid_mobile_my))
                countryCode.code == "65" && !mobileNo.isSingaporeMobile() -> alert(getString(R.string.register_alert_invalid_mobile_sg))
                countryCode.code == "673" && !mobileNo.isBruneiMobile() -> alert(getString(R.string.login_alert_mobile_no_lenght_brunei))

                name.emptyOrNull() -> alert(getString(R.string.register_invalid_name))
                name.isSpecialChar() -> alert(getString(R.string.register_invalid_name_format))
                !name.isEngThaiChar() -> alert(getString(R.string.register_invalid_name_format))
                lastName.emptyOrNull() -> alert(getString(R.string.register_invalid_lastname))
                lastName.isSpecialChar() -> alert(getString(R.string.register_invalid_lastname_format))
                !lastName.isEngThaiChar() -> alert(getString(R.string.register_invalid_lastname_format))
                // An empty password is caught here too: with an empty confirm field it stops on
                // this rule, and otherwise the match rule below rejects it.
                confirmPassword.emptyOrNull() -> alert(getString(R.string.register_invalid_confirm_password))
                // Because the password must equal the confirm field, this also keeps spaces out of
                // the password.
                confirmPassword.contains(" ") -> alert(getString(R.string.register_invalid_password_format))
                password != confirmPassword -> alert(getString(R.string.register_not_match_password))
                // Registration needs at least one pet type, so getPetType never yields an empty
                // string by the time it is sent.
                !isCat && !isDog -> alert(getString(R.string.register_invalid_pet))
                else -> intentTermsAndConditionsForResult(
                    "https://terms.example/pet_owner_term_en.aspx",false
                )
            }
        }
    }

    /**
     * Shows a message with an empty title and a single close button; used for every validation
     * failure and for unknown register types.
     */
    private fun alert(content: String) {
        AppAlertDialog(mActivity).onBind("", content, getString(R.string.action_close)).show()
    }

    /**
     * Inflates a fresh popup on each open, listing COUNTRY_CODES, with the same width as the
     * country label.
     */
    private fun openSelectCountryCodePopup() {
        val popupBinding =
            DataBindingUtil.inflate<PopupCountryCodeBinding>(
                mActivity.layoutInflater,
                R.layout.popup_country_code,
                null,
                false
            )
        val adapter = CountryCodeAdapter()
        adapter.onItemAdapterClickListener = object : OnItemAdapterClickListener {
            override fun clickItem(view: View, type: Int, position: Int, item: Any?) {
                popupCountryCode?.dismiss()
                // The adapter's items are COUNTRY_CODES itself, so the clicked position indexes
                // the same list.
                countryCode = ConstantApp.COUNTRY_CODES[position]
                binding.tvCountryCode.text = countryCode.name

                // The old watcher must be removed before the new one is added; otherwise both
                // would act on every edit of the mobile field.
                binding.edtMobileNo.edt?.removeTextChangedListener(edtMobileWatcher)
                edtMobileWatcher = getMobileFirstCharacterByCountryWatcher(countryCode.code)
                binding.edtMobileNo.edt?.addTextChangedListener(edtMobileWatcher)
                // Clears the field and applies the new country's focus handling and length limit,
                // so a number typed for the previous country does not carry over.
                setEditTextMobile()
            }
        }
        adapter.items = ConstantApp.COUNTRY_CODES
        popupBinding.recyclerView.adapter = adapter
        // Passing true makes the popup focusable; the background drawable set below gives it a
        // white surface.
        popupCountryCode = PopupWindow(
            popupBinding.root,
            binding.tvCountryCode.width,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        popupCountryCode?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        popupCountryCode?.elevation = 8f
        popupCountryCode?.showAsDropDown(binding.contentCountryCode, binding.tvCountryCode.x.toInt(), 0)
    }

    /**
     * Builds the pet type string from the check boxes: both checked gives "dog|cat", one checked
     * gives "dog" or "cat", and none gives an empty string.
     */
    private fun getPetType(): String {
        return if (binding.cbDog.isChecked && binding.cbCat.isChecked) {
            "dog|cat"
        } else if (binding.cbDog.isChecked) {
            "dog"
        } else if (binding.cbCat.isChecked) {
            "cat"
        } else {
            ""
        }
    }
    /**
     * Opens the OTP dialog for the current mobile number unless one is already showing. Its first
     * two callbacks only record analytics events.
     */
    private fun requestOtp() {
        if (otpDialog?.isShowing() == true) return
        otpDialog = AppOTPDialog(mActivity)
        otpDialog?.onBind(
            AppOTPDialog.OTP.Register,
            getMobileNumber(),
            { trackEvent("register_pet_owner_otp", "click_cancel") },
            { trackEvent("register_pet_owner_otp", "click_confirm_otp") }, callbackPositive = object :
                OnOTPPositive {
                // Receives the OTP and reference code from the dialog and builds the multipart
                // body. "info" carries RegisterInfoModel as JSON with register type "petowner" and
                // the pet types. The answer comes back in responseAppRegister, which closes the
                // progress shown here.
                override fun onSuccess(otp: String, refcode: String) {
                    val petType = getPetType()
                    val registerInfoModel = RegisterInfoModel()
                    registerInfoModel.registerType = "petowner"
                    registerInfoModel.petTypes = petType
                    val http = HttpParams()
                    http.addPart("firstname", binding.edtName.text.trim())
                    http.addPart("lastname", binding.edtLastName.text.trim())
                    // The mobile number, formatted for the selected country, is the account
                    // username; loginBzbs later signs in with the same value.
                    http.addPart("username", getMobileNumber())
                    http.addPart("refcode", refcode)
                    http.addPart("otp", otp)
                    http.addPart("refusercode", binding.edtInviteCode.text.trim())
                    http.addPart("info", Gson().toJson(registerInfoModel))
                    http.addPart("uuid", getUUID(mActivity))
                    // Takes the terms-and-conditions value of latestPdpaVersion through value().
                    http.addPart("termandcondition", latestPdpaVersion?.termsAndConditions.value())
                    http.addPart("dataprivacy", latestPdpaVersion?.termsAndConditions.value())
                    progress.show()
                    presenterAppRegister.callApiRegister(
                        getString(R.string.fb_app_id),
                        getMobileNumber(),
                        null,
                        null,
                        binding.edtPassword.text.trim(),
                        binding.edtConfirmPassword.text.trim(),
                        null,
                        null,
                        http
                    )

                }
            })?.show()
    }

    /**
     * Converts the raw mobile field text using the selected country; every request (OTP, register,
     * login and contact number) goes through this so they all send the same form.
     */
    private fun getMobileNumber(): String {
        return binding.edtMobileNo.text.getMobileNumberByCountry(countryCode)
    }

    override fun onResume() {
        super.onResume()
        trackScreen(this, "register_pet_owner")
    }

    /**
     * Removes the receiver registered in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        mActivity.unregisterReceiver(mReceiver)
    }

    /**
     * On success, closes the OTP dialog and shows a success message; login starts only when that
     * dialog's close callback runs. On failure, parses response.result as ErrorModel and picks a
     * message. An id of 403 alone means a duplicate device, while 401 and 404 need both code and
     * id to match. For example, code 401 with id 400 falls through to the generic error handler.
     */
    override fun responseAppRegister(
        success: Boolean,
        response: BzbsResponse?,
        result: RegisterModel?
    ) {
        progress.dismiss()
        if (success) {
            if (otpDialog?.isShowing() == true) otpDialog?.dismiss()
            AppAlertDialog(mActivity).onBind(
                "",
                getString(R.string.register_success),
                getString(R.string.action_close),
                callbackNegative = {
                    loginBzbs()
                }).show()
        } else {
            val errorModel = if (response?.result != null) Gson().fromJson(
                response.result,
                object : TypeToken<ErrorModel>() {}.type
            ) as ErrorModel else null

            //error id 403
            if ((errorModel?.error?.id == 403)) {
                AppAlertDialog(mActivity).onBind(
                    "",
                    getString(R.string.register_dup_device_id),
                    getString(R.string.action_close)
                ).show()
            } else if (errorModel?.error?.code == 401 && errorModel.error?.id == 401) {
                AppAlertDialog(mActivity).onBind(
                    "",
                    getString(R.string.register_dup_phone),
                    getString(R.string.action_close)
                ).show()
            } else if (errorModel?.error?.code == 404 && errorModel.error?.id == 404) {
                AppAlertDialog(mActivity).onBind(
                    "",
                    getString(R.string.register_alert_invalid_shopcode),
                    getString(R.string.action_close)
                ).show()
            } else {
                response.error(
                    mActivity
                )
            }

        }
    }

    /**
     * Called from setupView and after each country change: clears the text, then applies the
     * focus-loss handling and the maximum length for the current country.
     */
    private fun setEditTextMobile() {
        binding.edtMobileNo.edt?.setText("")
        binding.edtMobileNo.edt?.mobileAfterLostFocus(countryCode.code)
        binding.edtMobileNo.edt?.limitMobile(countryCode.maxLength)
    }

    private fun setEditText() {
        // Converts 10 dp to pixels, rounding to nearest: at density 2.0, 10 * 2.0 + 0.5 = 20.5,
        // truncated to 20 px, which is added to each check box's left padding.
        val right =
            (10F * resources.displayMetrics.density + 0.5f).toInt()
        binding.cbCat.setPadding(binding.cbCat.paddingLeft + right, 0, 0, 0)
        binding.cbDog.setPadding(binding.cbDog.paddingLeft + right, 0, 0, 0)

        binding.edtMobileNo.setTextSize(24f)

        binding.edtName.setTextSize(24f)
        // Caps the name at 50 characters and passes a set of characters as the second argument;
        // the last name below uses the same values.
        binding.edtName.setMaxLength(50,"./*!@#$%^&*()\"{}_[]|\\?/<>,$&+÷×,_:;₩\"€¥£=\\\\?@#|\\[/'<>^*()%!-๑๒๓๔๕๖๗๘0123456789")

        binding.edtLastName.setTextSize(24f)
        binding.edtLastName.setMaxLength(50,"./*!@#$%^&*()\"{}_[]|\\?/<>,$&+÷×,_:;₩\"€¥£=\\\\?@#|\\[/'<>^*()%!-๑๒๓๔๕๖๗๘0123456789")

        binding.edtPassword.setTextSize(24f)
        binding.edtConfirmPassword.setTextSize(24f)

        binding.edtInviteCode.setTextSize(24f)

    }

    /**
     * Signs in right after registration, using the mobile number and password still in the form.
     * The appId is force-unwrapped, so a null appId throws here, while a missing FCM token is sent
     * as an empty string. The result arrives in responseLogin.
     */
    private fun loginBzbs() {
        val bzbsAppId = BzbsInstance.instance.appId!!
        val androidId = getAndroidId(mActivity)
        val fcmToken = getTokenFCM().orEmpty()
        val macAddress = getMacAddress(mActivity)
        val username = getMobileNumber()
        val password = binding.edtPassword.text.trim()
        val http = HttpParams()
        http.addPart("device_locale", getLocale(mActivity))
        http.addPart("contact_number", getMobileNumber())
        http.addPart("carrier", getCarrierName(mActivity).value())
        presenterLogin.callApiUsername(
            "YOUR_APP_KEY",
            bzbsAppId,
            androidId,
            macAddress,
            fcmToken,
            username,
            password,
            http,
            true
        )
    }

    /**
     * checkVersion is given three callbacks: the first is empty, and the other two handle the
     * login. Both of those parse response.result as AppLoginModel, save the login flag and call
     * startActivity. Only the last one, on failure, maps error id 1417 to a dialog whose action
     * opens the forgot-password screen; other errors go to the shared error handler.
     */
    override fun responseLogin(success: Boolean, response: BzbsResponse?, result: LoginModel?) {
        progress.dismiss()
        result?.version.checkVersion({}, {
            if (success) {
                val model = if (response?.result != null) Gson().fromJson(
                    response.result,
                    object : TypeToken<AppLoginModel>() {}.type
                ) as AppLoginModel else null
                model?.saveFlagLogin()
                startActivity(result)
            } else {
                response.error(
                    mActivity
                )
            }
        }, {
            if (success) {
                //set Flag
                val model = if (response?.result != null) Gson().fromJson(
                    response.result,
                    object : TypeToken<AppLoginModel>() {}.type
                ) as AppLoginModel else null
                model?.saveFlagLogin()

                startActivity(result)
                presenterProfile.callApiProfile()
            } else {
                val errorModel = if (response?.result != null) Gson().fromJson(
                    response.result,
                    object : TypeToken<ErrorModel>() {}.type
                ) as ErrorModel else null
                when (errorModel?.error?.id) {
                    1417 -> {
                        AppAlertDialog(mActivity).onBind(
                            "",
                            getString(R.string.login_alert_error_1417),
                            null,
                            getString(R.string.login_txt_change_password),
                            {},
                            {
                                mActivity.intentForgot()
                            }
                        ).show()
                    }
                    else -> response.error(
                        mActivity
                    )
                }

            }
        })
    }

    /**
     * On success, stores the Facebook id from the account and continues as a normal login; on
     * failure, the error dialog's positive action returns to the login screen.
     */
    override fun responseConnectFacebook(
        success: Boolean,
        response: BzbsResponse?,
        result: LoginModel?
    ) {
        progress.dismiss()
        if (success) {
            saveFbId(result?.account?.facebookId)
            startActivity(result)
        } else {
            response.error(mActivity, callbackPositive = {
                mActivity.intentLoginClearFlag()
            })
        }
    }

    /**
     * Finishes a login: subscribes to the topic, stores the trimmed password in EncryptPrefApp,
     * requests the profile and sets the welcome-coupon flag. It then routes by
     * detail.registerType.
     */
    private fun startActivity(result: LoginModel?) {
        subscribeToTopic()
        val app = EncryptPrefApp(mActivity)
        app.pw = binding.edtPassword.text.trim().value()
        presenterProfile.callApiProfile()
        setShowWelcomeCoupon(true)
        // Starts as Customer but is overwritten in each recognised branch before it is saved.
        var loginType = LoginType.Customer
        when {
            // A null result, a missing detail or an unknown register type each end in an alert
            // with "-" and leave the fragment open.
            result.notEmptyOrNull() -> when {
                result?.detail.notEmptyOrNull() -> when (result?.detail?.registerType.value()) {
                    "petowner" -> {
                        // "petowner" opens the customer main screen; "breeder" and "petshop" open
                        // the shop main screen with Farm or Shop. Each saves its type first and
                        // then finishes this screen.
                        loginType = LoginType.Customer
                        loginType.saveAppLoginType()
                        mActivity.intentMainClearTask()
                        finish()
                    }
                    "breeder" -> {
                        loginType = LoginType.Farm
                        loginType.saveAppLoginType()
                        mActivity.intentMainShopClearTask(loginType)
                        finish()
                    }
                    "petshop" -> {
                        loginType = LoginType.Shop
                        loginType.saveAppLoginType()
                        mActivity.intentMainShopClearTask(loginType)
                        finish()
                    }
                    else -> alert("-")
                }
                else -> alert("-")
            }
            else -> alert("-")
        }
    }

    /**
     * Keeps the last connectivity state reported by the receiver.
     */
    override fun onChanged(status: Boolean) {
        super.onChanged(status)
        isConnected = status
    }

    override fun responseProfile(
        success: Boolean,
        response: BzbsResponse?,
        result: ProfileModel?,
        actionType: ProfileViewActionType
    ) {
        // Saves the profile whenever one was returned, whatever success reports; failures with no
        // result save nothing.
        result?.save()
    }

    /**
     * The two checks are independent. A result for request code 10001 that carries a keyData
     * string fills the invite code field. An accepted terms result continues registration by
     * opening the OTP dialog, while any other terms outcome leaves the user on the form.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 10001 && resultCode == Activity.RESULT_OK) {
            if (data.notEmptyOrNull()) {
                if (data?.getStringExtra(RouteUtils.keyData).notEmptyOrNull()) {
                    binding.edtInviteCode.setEdtText(data?.getStringExtra(RouteUtils.keyData).value())
                }
            }
        }
        if (requestCode == RouteUtils.REQUEST_ACCEPT_TERMS && resultCode == Activity.RESULT_OK) {
            requestOtp()
        }
    }

    /**
     * Required by ProfileView; the body is empty, so change-mobile results are ignored here.
     */
    override fun responseChangeMobile(
        success: Boolean,
        response: BzbsResponse?,
        result: ChangeMobileModel?
    ) {

    }
}
