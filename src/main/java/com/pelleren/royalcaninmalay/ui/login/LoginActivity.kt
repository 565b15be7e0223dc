/*
 * Runs the mobile-number and password sign-in screen: it checks the number against the country
 * picked in a drop-down popup, sends the credentials through LoginPresenter, and opens a main
 * screen chosen by the account's register type. A sign-in starts at the button click and goes
 * through loginBzbs. It comes back in responseLogin, which may retry once, show an error dialog or
 * call startActivity. The shared loginRetry flag decides which form of the number loginBzbs sends.
 * The text shown in tvCountryCode decides which checks and input limits apply. Facebook and
 * profile callbacks also arrive here, and a profile fetch after a successful login only saves its
 * result.
 */
package com.pelleren.royalcaninmalay.ui.login

import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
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
import com.pelleren.royalcaninmalay.subscribeToTopic
import com.pelleren.royalcaninmalay.analytics.trackEvent
import com.pelleren.royalcaninmalay.analytics.trackScreen
import com.pelleren.royalcaninmalay.base.CustomBaseActivityBinding
import com.pelleren.royalcaninmalay.databinding.ActivityLoginBinding
import com.pelleren.royalcaninmalay.databinding.PopupCountryCodeBinding
import com.pelleren.royalcaninmalay.model.AppLoginModel
import com.pelleren.royalcaninmalay.model.CountryCodeModel
import com.pelleren.royalcaninmalay.model.FacebookRegisterModel
import com.pelleren.royalcaninmalay.mvp.loginfb.LoginFbView
import com.pelleren.royalcaninmalay.ui.dialog.AppAlertDialog
import com.pelleren.royalcaninmalay.ui.dialog.AppVersionDialog
import com.pelleren.royalcaninmalay.ui.type_user.register_user.CountryCodeAdapter
import com.pelleren.royalcaninmalay.utils.getCountryByMobile
import com.pelleren.royalcaninmalay.utils.getMobileCountryByLength
import com.pelleren.royalcaninmalay.utils.getMobileFirstCharacterByCountryWatcher
import com.pelleren.royalcaninmalay.utils.isBruneiMobile
import com.pelleren.royalcaninmalay.utils.isMalayMobile
import com.pelleren.royalcaninmalay.utils.isSingaporeMobile
import com.pelleren.royalcaninmalay.utils.limitMobile
import com.pelleren.royalcaninmalay.utils.mobileAfterLostFocus
import com.pelleren.royalcaninmalay.utils.startMobileMalay
import com.pelleren.royalcaninmalay.utils.startMobileSingapore
import com.pelleren.royalcaninmalay.utils.saveAppLoginType
import com.pelleren.royalcaninmalay.utils.saveFbId
import com.pelleren.royalcaninmalay.utils.saveFlagLogin
import com.pelleren.royalcaninmalay.utils.setShowWelcomeCoupon
import com.pelleren.royalcaninmalay.utils.intentForgot
import com.pelleren.royalcaninmalay.utils.intentRegister
import com.pelleren.royalcaninmalay.utils.intentMain
import com.pelleren.royalcaninmalay.utils.intentMainShop
import com.pelleren.royalcaninmalay.utils.handler_error.error
import com.pelleren.royalcaninmalay.utils.handler_error.isConnect
import com.pelleren.royalcaninmalay.utils.widget.EncryptPrefApp
import com.pelleren.royalcaninmalay.utils.widget.value
import com.pelleren.sdk.action.model.error.ErrorModel
import com.pelleren.sdk.action.model.login.LoginModel
import com.pelleren.sdk.action.model.profile.ChangeMobileModel
import com.pelleren.sdk.action.model.profile.ProfileModel
import com.pelleren.sdk.action.pref.save
import com.pelleren.sdk.action.pref.tokenFCM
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
import com.pelleren.sdk.service.utils.json
import com.pelleren.sdk.utils.DelayUtils
import com.pelleren.sdk.utils.emptyOrNull
import com.pelleren.sdk.utils.getCarrierName
import com.pelleren.sdk.utils.getLocale
import com.pelleren.sdk.utils.getMacAddress
import com.pelleren.sdk.utils.getUUID
import com.pelleren.sdk.utils.hideKeyboard
import com.pelleren.sdk.utils.listener.OnItemAdapterClickListener
import com.pelleren.sdk.utils.notEmptyOrNull
import com.pelleren.sdk.utils.widget.flow_layout.ConnectivityListener
import com.pelleren.sdk.utils.widget.flow_layout.NetworkReceiver
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Implements LoginView, LoginFbView and ProfileView to receive the presenters' callbacks, and
 * ConnectivityListener to get network status from NetworkReceiver. initView registers that
 * receiver, setupView wires the form, and onDestroy unregisters the receiver again.
 */
class LoginActivity : CustomBaseActivityBinding<ActivityLoginBinding>(), LoginView,
    LoginFbView, ProfileView, ConnectivityListener {
    /**
     * Created at most once in initView and passed to unregisterReceiver in onDestroy, so both
     * calls use the same instance.
     */
    private var mReceiver: NetworkReceiver? = null
    /**
     * Built lazily on first use, which is the first loginBzbs call, with this activity as the
     * LoginView that gets responseLogin.
     */
    private val presenter: LoginPresenter by lazy { LoginPresenterImpl(mActivity, this) }
    /**
     * Starts as the first entry of COUNTRY_CODES and is replaced by the popup choice. Its code
     * builds the first-character watcher, and its maxLength is passed to limitMobile in
     * setEditTextMobile.
     */
    private var countryCode: CountryCodeModel = ConstantApp.COUNTRY_CODES.first()
    /**
     * Assigned in initView before the popup can be opened. clickItem removes this exact object
     * from the field before building a new one, so the field must always hold the watcher that was
     * last added.
     */
    private lateinit var edtMobileWatcher: TextWatcher

    private var facebookModel: FacebookRegisterModel? = null
    private var isFacebookLogin = false

    /**
     * Tells the eye icon handler which transformation to apply next, and is flipped on every tap.
     */
    private var isShowPass = false

    /**
     * Kept so the item click can dismiss the popup it belongs to. A new PopupWindow is created
     * each time the selector opens.
     */
    private var popupCountryCode: PopupWindow? = null

    override fun savedInstanceState(state: Bundle) {

    }

    override fun restoreInstanceState(state: Bundle) {

    }

    override fun createLayout(state: Bundle?) {
        this.useStatusFlagDark()
        this.setStatusBarColor(R.color.material_white)
        // After the DelayUtils delay, each form view fades to full opacity. Their durations grow
        // from 200 ms for the mobile field to 1400 ms for the background, so lower items finish
        // later.
        DelayUtils.handler(this, {
            binding.edtMobileNo.animate().setDuration(200).alphaBy(0f).alpha(1f).start()
            binding.line.animate().setDuration(400).alphaBy(0f).alpha(1f).start()
            binding.contentEdittext.animate().setDuration(600).alphaBy(0f).alpha(1f)
                .start()
            binding.btnSignIn.animate().setDuration(800).alphaBy(0f).alpha(1f)
                .start()
            binding.imageViewBG.animate().setDuration(1400).alphaBy(0f).alpha(1f)
                .start()

        }, 0.5)
    }

    override fun layoutId(): Int  = R.layout.activity_login

    override fun bind() {

    }

    override fun extra() {

    }

    override fun initView() {
        // The null check stops a second receiver being made if initView runs again, and onDestroy
        // then unregisters the one kept instance.
        if (mReceiver == null) mReceiver = NetworkReceiver(this)
        // A failed registration is printed and ignored so the screen still opens. Connectivity
        // updates to onChanged then simply do not arrive.
        try {
            registerReceiver(
                mReceiver,
                IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        // Built from the default country's code; later country picks swap it in clickItem.
        edtMobileWatcher = getMobileFirstCharacterByCountryWatcher(countryCode.code)

        //toolbar
        initToolbar(binding.layoutToolbar.toolbar) {
            setToolbarShowHome()
            setDisplayShowTitleDisabled()
        }

        binding.edtMobileNo.setTextSize(24f)
        binding.edtPassword.setTextSize(24f)

        // HideReturnsTransformationMethod shows the password as plain text and
        // PasswordTransformationMethod masks it again. The eye icon is switched to match the new
        // state.
        binding.imgSeePass.setOnClickListener {
            if (!isShowPass) {
                binding.edtPassword.edt?.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                //Do not change position these code
                isShowPass = !isShowPass
                binding.imgSeePass.setImageResource(R.drawable.ic_eye_active)
            } else {
                binding.edtPassword.edt?.transformationMethod =
                    PasswordTransformationMethod.getInstance()
                //Do not change position these code
                isShowPass = !isShowPass
                binding.imgSeePass.setImageResource(R.drawable.ic_eye_inactive)
            }

        }

    }

    override fun setupView() {
        binding.statusPage.content()
        setFormatPhone()

        binding.contentSelectCode.setOnClickListener { openSelectCountryCodePopup() }
        binding.btnSignIn.setOnClickListener {
            trackEvent("log_in", "click_log_in")
            // The checks run in order inside isConnect's callback: empty number, then the number
            // format for the shown country, then empty password. Only the first failing check
            // shows its dialog. The login call is made only when all checks pass.
            isConnect {
                val mobileNo = binding.edtMobileNo.text
                when {
                    mobileNo.trim().toString().emptyOrNull() -> {
                        AppAlertDialog(mActivity).onBind(
                            "",
                            getString(R.string.login_alert_mobile_no_empty),
                            getString(R.string.action_close)
                        ).show()
                    }
                    // The country is found by comparing the label's text with the string
                    // resources, so the label must show exactly one of those names. Dashes are
                    // removed before the format check, so "012-3456789" is checked as
                    // "0123456789".
                    binding.tvCountryCode.text == getString(R.string.country_name_malaysia) && !mobileNo.trim()
                        .toString().replace("-", "").isMalayMobile() -> {
                        AppAlertDialog(mActivity).onBind(
                            "",
                            getString(R.string.login_alert_mobile_no_invalide),
                            getString(R.string.action_close)
                        ).show()
                    }
                    binding.tvCountryCode.text == getString(R.string.country_name_singapore) && !mobileNo.trim()
                        .toString().replace("-", "").isSingaporeMobile() -> {
                        AppAlertDialog(mActivity).onBind(
                            "",
                            getString(R.string.login_alert_mobile_no_lenght_singapore),
                            getString(R.string.action_close)
                        ).show()
                    }
                    binding.tvCountryCode.text == getString(R.string.country_name_brunei) && !mobileNo.trim()
                        .toString().replace("-", "").isBruneiMobile() -> {
                        AppAlertDialog(mActivity).onBind(
                            "",
                            getString(R.string.login_alert_mobile_no_lenght_brunei),
                            getString(R.string.action_close)
                        ).show()
                    }
                    binding.edtPassword.text.trim().toString().emptyOrNull() -> {
                        AppAlertDialog(mActivity).onBind(
                            "",
                            getString(R.string.login_alert_password_empty),
                            getString(R.string.action_close)
                        ).show()
                    }
                    else -> {
                        this.hideKeyboard()
                        // Reset on each fresh attempt, so the first call sends the
                        // getMobileCountryByLength form and a Malaysian 401 can still get its one
                        // retry.
                        loginRetry = true
                        loginBzbs()
                    }
                }
            }
        }

        binding.edtMobileNo.edt?.mobileAfterLostFocus()

        binding.textViewForgot.setOnClickListener {
            trackEvent("forgot_password", "click_forgot_password")
            mActivity.intentForgot()
        }

    }

    /**
     * Sets the lost-focus format with the dialing code matching the shown country name: "60", "65"
     * or "673". It then adds a watcher that reapplies the country's prefix rule and length limit
     * on every edit.
     */
    private fun setFormatPhone(){
        when (binding.tvCountryCode.text) {
            getString(R.string.country_name_malaysia) -> {
                binding.edtMobileNo.edt?.mobileAfterLostFocus("60")
            }
            getString(R.string.country_name_singapore) -> {
                binding.edtMobileNo.edt?.mobileAfterLostFocus("65")
            }
            getString(R.string.country_name_brunei) -> {
                binding.edtMobileNo.edt?.mobileAfterLostFocus("673")
            }
        }
        binding.edtMobileNo.edt?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Runs on each keystroke, so the limit follows whatever name tvCountryCode shows at
            // that moment. The fixed limits here are 11 for Malaysia and 8 for Singapore.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                when (binding.tvCountryCode.text) {
                    getString(R.string.country_name_malaysia) -> {
                        binding.edtMobileNo.edt?.startMobileMalay()
                        binding.edtMobileNo.edt?.limitMobile(11)
                    }
                    getString(R.string.country_name_singapore) -> {
                        binding.edtMobileNo.edt?.startMobileSingapore()
                        binding.edtMobileNo.edt?.limitMobile(8)
                    }
                    else -> {
                        // Covers Brunei and any other label text, and caps the input at 7.
                        binding.edtMobileNo.edt?.limitMobile(7)
                    }
                }
            }

        })
    }

    /**
     * True means the next loginBzbs sends the number in the getMobileCountryByLength form. False
     * means it sends the raw text with dashes removed. responseLogin sets it to false before its
     * single retry.
     */
    private var loginRetry = true

    fun loginBzbs(){
        // On the retry the raw field text is used, so "012-3456789" is sent as "0123456789"
        // instead of the getMobileCountryByLength result.
        var mobile = if (loginRetry) binding.edtMobileNo.text.getMobileCountryByLength() else binding.edtMobileNo.text.value().replace("-", "")
        progress.show()
        presenter.callApiUsername(
            "android_royalcanin_my",
            appId = BzbsInstance.getInstance().appId.value(),
            deviceId = mActivity.getUUID(),
            fcmToken = tokenFCM.orEmpty(),
            mac = mActivity.getMacAddress(),
            contract = mobile,
            password = binding.edtPassword.text.trim().toString(),
            httpParam = HttpParams().apply {
                addPart("device_locale", mActivity.getLocale())
                // The same chosen number is sent both as the contract argument and as the
                // contact_number part, so both always match.
                addPart("contact_number", mobile)
                addPart("carrier", mActivity.getCarrierName().value())
            }, autoLogin = true
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the instance registered in initView.
        unregisterReceiver(mReceiver)
    }

    /**
     * Builds a fresh popup that lists COUNTRY_CODES under the country selector. Picking an item
     * updates the country and resets the mobile field.
     */
    private fun openSelectCountryCodePopup() {
        val binPopup = DataBindingUtil.inflate<PopupCountryCodeBinding>(
            mActivity.layoutInflater,
            R.layout.popup_country_code,
            null,
            false
        )

        binPopup.recyclerView.adapter = CountryCodeAdapter().apply {
            onItemAdapterClickListener = object : OnItemAdapterClickListener {
                override fun viewItem(view: View?, row: Int, position: Int, item: Any?) {
                    super.viewItem(view, row, position, item)
                }

                override fun clickItem(view: View?, row: Int, position: Int, item: Any?) {
                    popupCountryCode?.dismiss()
                    // The clicked position is used as an index into COUNTRY_CODES. This works
                    // because the adapter is given that same list as its items.
                    countryCode = ConstantApp.COUNTRY_CODES[position]
                    binding.tvCountryCode.text = countryCode.name
                    // The old watcher is removed before the new one is built; otherwise both
                    // countries' first-character rules would keep running on the field.
                    binding.edtMobileNo.edt?.removeTextChangedListener(edtMobileWatcher)
                    edtMobileWatcher = getMobileFirstCharacterByCountryWatcher(countryCode.code)
                    binding.edtMobileNo.edt?.addTextChangedListener(edtMobileWatcher)
                    setEditTextMobile()
                }
            }
            items = ConstantApp.COUNTRY_CODES
        }

        // The popup is as wide as the country label and is created focusable with a white
        // background and elevation.
        this.popupCountryCode = PopupWindow(
            binPopup.root,
            binding.tvCountryCode.width,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        ).apply {
            setBackgroundDrawable(ColorDrawable(Color.WHITE))
            elevation = 8.0f
        }

        // The label's x position within its parent becomes the horizontal offset, so the list
        // drops down under the label rather than at the container's left edge.
        val offsetX = binding.tvCountryCode.x.toInt()

        popupCountryCode?.showAsDropDown(binding.contentSelectCode, offsetX, 0)
    }

    private fun setEditTextMobile() {
        // Clears the old number first, so a number typed for one country is not kept under another
        // country's format and length limit.
        binding.edtMobileNo.edt?.setText("")
        binding.edtMobileNo.edt?.mobileAfterLostFocus(this.countryCode.code)
        binding.edtMobileNo.edt?.limitMobile(countryCode.maxLength)
    }


    override fun onResume() {
        super.onResume()
        trackScreen("log_in")
    }

    /**
     * Dismisses the progress shown by loginBzbs, then lets checkVersion choose among three
     * callbacks. The first opens AppVersionDialog with the returned version. The second and third
     * both save the login flag and route on success. On failure the second passes the response to
     * the generic error handler, while the third decodes the error id. Only the third fetches the
     * profile.
     */
    override fun responseLogin(success: Boolean, response: BzbsResponse?, result: LoginModel?) {
        progress.dismiss()
        result?.version.checkVersion({
            val dialog = AppVersionDialog(mActivity)
            dialog.onBind(result?.version!!)
        }, {
            if (success) {
                // The raw result is decoded into AppLoginModel. If the result is missing, saving
                // the flag is skipped but startActivity still runs.
                val loginModel = response?.result?.let {
                    Gson().fromJson<AppLoginModel>(it, object : TypeToken<AppLoginModel>() {}.type)
                }
                if (loginModel != null) loginModel.saveFlagLogin()
                startActivity(result)
            } else {
                response.error(mActivity) {

                }
            }
        }, {
            if (success) {
                val loginModel = response?.result?.let {
                    Gson().fromJson<AppLoginModel>(it, object : TypeToken<AppLoginModel>() {}.type)
                }
                if (loginModel != null) loginModel.saveFlagLogin()
                startActivity(result)
                // Called after startActivity has started the next screen; responseProfile only
                // stores the profile it gets back.
                presenterProfile.callApiProfile()
            } else {
                val errorModel = response?.result?.let {
                    Gson().fromJson<ErrorModel>(it, object : TypeToken<ErrorModel>() {}.type)
                }
                // Chooses the dialog by error id: 403 means no permission, 401 means wrong number
                // or password, and 1417 offers a change-password action. Any other id, or no
                // decodable error, goes to the generic handler.
                when(errorModel?.error?.id){
                    403 -> {
                        AppAlertDialog(mActivity).onBind(
                            "",
                            getString(R.string.login_alert_no_permission),
                            getString(R.string.action_close)
                        ).show()
                    }
                    401 -> {
                        // Retries only while loginRetry is true and the number resolves to the
                        // COUNTRY_CODES entry with code "60". loginRetry is cleared before the
                        // second call, so a second 401 falls through to the dialog instead of
                        // looping.
                        if (loginRetry) if (binding.edtMobileNo.text.getCountryByMobile() == ConstantApp.COUNTRY_CODES.first { it.code == "60" }){
                            loginRetry = false
                            loginBzbs()
                            return@checkVersion
                        }
                        AppAlertDialog(mActivity).onBind(
                            "",
                            getString(R.string.login_alert_incorrect_mobile_password),
                            getString(R.string.action_close)
                        ).show()
                    }
                    // The dialog's positive action opens the forgot-password screen, the same
                    // target as the Forgot link.
                    1417 -> {
                        AppAlertDialog(mActivity).onBind(
                            "",
                            getString(R.string.login_alert_error_1417),
                            null,
                            getString(R.string.login_txt_change_password),
                            null,
                            {
                                mActivity.intentForgot()
                            }).show()
                    }
                    else -> {
                        response.error(mActivity) {

                        }
                    }

                }

            }
        })
    }

    private var isConnected = true

    override fun responseConnectFacebook(
        success: Boolean,
        response: BzbsResponse?,
        result: LoginModel?
    ) {
        progress.dismiss()

        // On success the login result and its facebook id are stored before routing. On failure,
        // error 409 with id 2123, or 401 with id 401, opens registration with the Facebook data as
        // JSON. Other errors show the server message, or a generic text if there is none. No
        // dialog appears if the error cannot be decoded.
        if (success) {
            result.save()
            saveFbId(result?.account?.facebookId)
            startActivity(result)
        } else {
            val errorModel = response?.result?.let {
                Gson().fromJson<ErrorModel>(it, object : TypeToken<ErrorModel>() {}.type)
            }
            errorModel?.error?.run {
                if ((code == 409 && this.id == 2123) || (code == 401 && this.id == 401)) {
                    mActivity.intentRegister(facebookModel?.json().toString(), true)
                } else {
                    AppAlertDialog(mActivity).onBind(title = "", content = this.message ?: getString(R.string.text_error), positive = getString(R.string.action_close)).show()
                }
            }
            this.isFacebookLogin = false
        }
    }

    val presenterProfile: ProfilePresenter by lazy { ProfilePresenterImpl(mActivity, this) }
    /**
     * Saves any non-null profile no matter the success flag or action type; a null result is
     * ignored.
     */
    override fun responseProfile(
        success: Boolean,
        response: BzbsResponse?,
        result: ProfileModel?,
        actionType: ProfileViewActionType
    ) {
        if (result != null) {
            result.save()
        }
    }

    override fun onChanged(status: Boolean) {
        super.onChanged(status)
        isConnected = status
    }

    /**
     * Runs after a successful login. It subscribes to the topic, stores the trimmed password
     * through EncryptPrefApp and turns on the welcome coupon, all before the register type is
     * checked. These steps therefore happen even when the "-" dialog is shown instead of a new
     * screen.
     */
    private fun startActivity(result: LoginModel?) {
        subscribeToTopic()

        val prefApp = EncryptPrefApp(mActivity).apply {
            this.setPw(binding.edtPassword.text.trim().toString())
        }


        setShowWelcomeCoupon(true)
        // Customer is the default and is kept only for "petowner". Each other known type replaces
        // it before being saved.
        var type = LoginType.Customer
        if (result.notEmptyOrNull() && result?.detail.notEmptyOrNull()) {
            // Maps the register type: "vet" to Vet, "shelter" to Shelter, "breeder" to Farm and
            // "petshop" to Shop. Each of these saves its type, opens the shop main screen and
            // finishes this activity. "petowner" saves Customer and opens the regular main screen.
            when (result?.detail?.registerType.value()) {
                "vet" -> {
                    type = LoginType.Vet
                    type.saveAppLoginType()
                    intentMainShop(type)
                    finish()
                }
                "shelter" -> {
                    type = LoginType.Shelter
                    type.saveAppLoginType()
                    intentMainShop(type)
                    finish()
                }
                "breeder" -> {
                    type = LoginType.Farm
                    type.saveAppLoginType()
                    intentMainShop(type)
                    finish()
                }
                "petshop" -> {
                    type = LoginType.Shop
                    type.saveAppLoginType()
                    intentMainShop(type)
                    finish()
                }
                "petowner" -> {
                    type.saveAppLoginType()
                    intentMain()
                    finish()
                }
                else -> {
                    AppAlertDialog(mActivity).onBind(
                        "",
                        "-",
                        getString(R.string.action_close)
                    ).show()
                }
            }
        } else {
            // This dialog also appears when the result or its detail is empty, and no screen is
            // opened.
            AppAlertDialog(mActivity).onBind(
                "",
                "-",
                getString(R.string.action_close)
            ).show()
        }


    }

    override fun responseChangeMobile(success: Boolean, response: BzbsResponse?, result: ChangeMobileModel?) {}

}
