/*
 * Shows the signed-in shop's profile (shop name and code, full name, contact number with its
 * country, birthday, notification toggle and photo) plus links to info pages, help and logout. The
 * presenter answers through responseProfile and responseLogin. Each fetched profile is saved and
 * kept in result, and initView then re-renders the screen from it, so initView runs again after
 * every profile response. setupView binds the click handlers, and binds them again after a
 * successful login. progress is shown before most API calls and dismissed first in each response
 * callback.
 */
package com.pelleren.royalcaninmalay.ui.type_shop.profile.fragment

import android.view.WindowManager
import com.pelleren.royalcaninmalay.LoginType
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.aboutUs
import com.pelleren.royalcaninmalay.analytics.trackEvent
import com.pelleren.royalcaninmalay.analytics.trackScreen
import com.pelleren.royalcaninmalay.base.CustomBaseFragmentBinding
import com.pelleren.royalcaninmalay.contactUs
import com.pelleren.royalcaninmalay.databinding.FragmentProfileShopBinding
import com.pelleren.royalcaninmalay.faq
import com.pelleren.royalcaninmalay.termsAndCons
import com.pelleren.royalcaninmalay.ui.dialog.AppAlertDialog
import com.pelleren.royalcaninmalay.ui.dialog.AppProfileQRDialog
import com.pelleren.royalcaninmalay.ui.dialog.AppProgressDialog
import com.pelleren.royalcaninmalay.utils.GlideApp
import com.pelleren.royalcaninmalay.utils.appLoginType
import com.pelleren.royalcaninmalay.utils.convertMobileFromWithPrefix
import com.pelleren.royalcaninmalay.utils.formatMalayMobile
import com.pelleren.royalcaninmalay.utils.getCountryByMobile
import com.pelleren.royalcaninmalay.utils.handler_camera_gallery.HandlerCameraGallery
import com.pelleren.royalcaninmalay.utils.handler_error.error
import com.pelleren.royalcaninmalay.utils.intentRequestHelp
import com.pelleren.royalcaninmalay.utils.intentShopProfileEdit
import com.pelleren.royalcaninmalay.utils.intentWebView
import com.pelleren.royalcaninmalay.utils.widget.imageUserId
import com.pelleren.royalcaninmalay.utils.widget.value
import com.pelleren.sdk.action.model.error.ErrorModel
import com.pelleren.sdk.action.model.login.LoginModel
import com.pelleren.sdk.action.model.profile.ProfileModel
import com.pelleren.sdk.action.pref.getToken
import com.pelleren.sdk.action.pref.login
import com.pelleren.sdk.action.pref.profile
import com.pelleren.sdk.action.pref.save
import com.pelleren.sdk.action.presenter.login.LoginView
import com.pelleren.sdk.action.presenter.profile.ProfilePresenter
import com.pelleren.sdk.action.presenter.profile.ProfilePresenterImpl
import com.pelleren.sdk.action.presenter.profile.ProfileView
import com.pelleren.sdk.action.presenter.profile.ProfileViewActionType
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.service.model.ProfileParams
import com.pelleren.sdk.utils.AppSubscriptionUpdate
import com.pelleren.sdk.utils.getAppVersionNumber
import com.pelleren.sdk.utils.getDate
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.isConnected
import com.pelleren.sdk.utils.notEmptyOrNull
import com.pelleren.sdk.utils.show
import com.facebook.login.LoginManager
import com.google.gson.Gson
import java.io.File

class ProfileShopFragment : CustomBaseFragmentBinding<FragmentProfileShopBinding>(), ProfileView,
    LoginView {

    /**
     * path, params and isSaveImgProfile are internal, so module code such as the listener objects
     * that receive this fragment can set them; of these, only isSaveImgProfile is read in this
     * file.
     */
    internal var path: File? = null
    internal var params = ProfileParams()
    /**
     * Last profile from a Get response. While it is null, initView skips all profile fields and
     * the notification toggle does nothing.
     */
    internal var result: ProfileModel? = null
    private var cameraGallery: HandlerCameraGallery? = null
    /**
     * Read once when the fragment object is created, so a later change to appLoginType is not
     * reflected here.
     */
    private val isShop = appLoginType == LoginType.Shop

    /**
     * Birthday in seconds since the epoch, parsed from result.birthDate; null until a non-zero
     * birthday has been rendered.
     */
    internal var birthday: Long? = null

    /**
     * Pattern passed to getDate: two-digit day, short month name, two-digit year.
     */
    private val formatBirthDate = "dd MMM yy"

    internal var isSaveImgProfile = false
    /**
     * Built on first access, from mActivity as it is at that moment.
     */
    internal val presenter: ProfilePresenter by lazy { ProfilePresenterImpl(mActivity, this) }

    override fun extra() {
    }

    override fun layoutId(): Int = R.layout.fragment_profile_shop
    /**
     * Runs again after every profile response, so each run recreates cameraGallery and progress
     * and re-renders every field from result.
     */
    override fun initView() {

        // When no activity is attached, cameraGallery keeps whatever value it had.
        activity?.let {
            cameraGallery = HandlerCameraGallery(it, rxPermissions)
        }

        // A new dialog replaces progress on every run; responseProfile dismisses the old one
        // before calling here.
        progress = AppProgressDialog(mActivity)

        mActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        result?.let { result ->
            // notification
            setNotification()

            binding.textViewShopName.text = (login?.detail?.masterData?.branch).value()
            binding.textViewShopNumber.text =
                "${getString(R.string.profile_shop_txt_shop_code)} ${login?.userCode.value()}"

            binding.edtName.text =
                "${result.firstName.value()} ${result.lastName.value()}"

            binding.edtContactNo.text =
                result.contact_Number.value().formatMalayMobile()

            // Dashes are stripped before the prefix conversion, e.g. "012-3456789" becomes
            // "0123456789", so the country lookup gets the number without separators.
            val country =
                result.contact_Number.value().replace("-", "").convertMobileFromWithPrefix()
                    .getCountryByMobile()
            binding.tvCountryName.text = country.country

            // birthday
            if (result.birthDate.notEmptyOrNull() && result.birthDate != "0") {
                birthday = result.birthDate.value(0).toLong()
                binding.edtBirthday.text =
                    (birthday!! * 1000L)
                        .getDate(
                            0,
                            formatBirthDate,
                            emptyHour = false
                        )

                // The arrow is hidden once a birthday exists and shown when there is none.
                binding.arrowBirth.hide()
            } else {
                binding.edtBirthday.text = getString(R.string.profile_shop_hint_birthday)
                binding.arrowBirth.show()
            }

        }

        binding.textViewVersion.text = "V.${mActivity.getAppVersionNumber()}"
    }

    override fun setupView() {

        // The photo is loaded by user ID, with "-" when the stored profile has none; one
        // placeholder covers both loading and failure.
        GlideApp.with(this)
            .load(
                imageUserId(
                    "https://api.rewards.example/",
                    userId = profile?.userId.value("-")
                )
            )
            .placeholder(R.drawable.ic_place_holder_600x400)
            .error(R.drawable.ic_place_holder_600x400)
            .into(binding.imgProfile)

        // The event is tracked only for Shop logins, but the QR dialog opens for every login type.
        binding.textViewShopQr.setOnClickListener {
            when (appLoginType) {
                LoginType.Shop -> {
                    trackEvent(
                        "my_profile_pet_shop",
                        "click_my_referral_code"
                    )
                }
                else -> {
                }
            }

            // The QR dialog encodes the user code, shown as the shop code above.
            AppProfileQRDialog(mActivity)
                .onBind(
                    title = getString(R.string.drawer_owner_txt_my_qr),
                    content = login?.userCode.value()
                )
                .show()
        }

        binding.edtContactNo.setOnClickListener {
            mActivity.intentShopProfileEdit("mobile")
        }

        binding.contentBirthday.setOnClickListener(ContentBirthdayClickListener(this))

        binding.imgNotification.setOnClickListener {
            when (appLoginType) {
                LoginType.Shop -> {
                    trackEvent(
                        "notification_setting_pet_shop",
                        "click_off_notification"
                    )
                }
                else -> {
                }
            }
            // When offline, the tap only shows an alert and the flag is left unchanged.
            if (!mActivity.isConnected()) {
                AppAlertDialog(mActivity)
                    .onBind(
                        "",
                        getString(R.string.alert_internet),
                        getString(R.string.action_ok)
                    )
                    .show()
            } else if (result != null) {
                progress.show()
                // The flag is flipped and the icon redrawn before the request is answered, so the
                // new state shows at once.
                result!!.isNotificationEnable = !result!!.isNotificationEnable
                setNotification()
                notification(result!!.isNotificationEnable)
            }
        }

        binding.textViewAboutUs.setOnClickListener {
            when (appLoginType) {
                LoginType.Shop -> {
                    trackEvent(
                        "about_us_pet_shop",
                        "click_about_us"
                    )
                }
                else -> {
                }
            }

            // Each info row opens a web view titled with the row's own label, with the URL chosen
            // by login type.
            mActivity.intentWebView(
                title = binding.textViewAboutUs.text.toString(),
                url = appLoginType?.aboutUs()
            )
        }
        binding.textViewContactUs.setOnClickListener {
            when (appLoginType) {
                LoginType.Shop -> {
                    trackEvent(
                        "contact_us_pet_shop",
                        "click_contact_us"
                    )
                }
                else -> {
                }
            }
            mActivity.intentWebView(
                title = binding.textViewContactUs.text.toString(),
                url = appLoginType.contactUs()
            )
        }
        binding.textViewFaq.setOnClickListener {
            when (appLoginType) {
                LoginType.Shop -> {
                    trackEvent(
                        "question_and_answer_pet_shop",
                        "click_question_and_answer"
                    )
                }
                else -> {
                }
            }
            mActivity.intentWebView(
                title = binding.textViewFaq.text.toString(),
                url = appLoginType.faq()
            )
        }
        binding.textViewReportSystem.setOnClickListener {
            when (appLoginType) {
                LoginType.Shop -> {
                    trackEvent(
                        "help_chat_pet_shop",
                        "click_help_chat"
                    )
                }
                else -> {
                }
            }
            // Help opens its own request screen instead of a web view.
            mActivity.intentRequestHelp()
        }
        binding.textViewTerms.setOnClickListener {
            when (appLoginType) {
                LoginType.Shop -> {
                    trackEvent(
                        "terms_and_cons_pet_shop",
                        "click_terms_and_cons"
                    )
                }
                else -> {
                }
            }
            mActivity.intentWebView(
                title = binding.textViewTerms.text.toString(),
                url = appLoginType.termsAndCons()
            )
        }
        // Logout and upload handlers are separate listener objects that receive this fragment.
        binding.textViewLogout.setOnClickListener(LogoutClickListener(this))

        binding.btnUploadImg.setOnClickListener(UploadImgClickListener(this))
    }

    /**
     * First fetch of the profile; unlike onResume, it does not show progress.
     */
    override fun onBind() {
        presenter.callApiProfile()
    }

    //notification
    private fun notification(isNotification: Boolean) {
        // The request is sent only when both the stored profile and its notification flag are
        // non-null; otherwise no call is made.
        if (profile.notEmptyOrNull() && profile?.isNotificationEnable.notEmptyOrNull()) {
            progress.show()
            presenter.callApiNotification(
                token = getToken(),
                isEnable = isNotification
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetches on every resume, so data changed while away from this screen is reloaded.
        progress.show()
        presenter.callApiProfile()

        when (appLoginType) {
            LoginType.Shop -> {
                trackScreen(this, "my_profile_pet_shop")
            }
            else -> {
            }
        }

    }

    override fun responseProfile(
        status: Boolean,
        error: BzbsResponse?,
        result: ProfileModel?,
        actionType: ProfileViewActionType
    ) {
        // Dismissed first, so the dialog closes even when result is null and nothing else happens;
        // status and error are not used.
        progress.dismiss()

        result?.let { newProfile ->
            when (actionType) {
                ProfileViewActionType.Get -> {
                    // Get saves the new profile and replaces result with it.
                    save(newProfile)
                    this.result = newProfile
                    initView()
                }
                else -> {
                    // Any other action type copies only birthDate into the stored profile and
                    // result; the other fields of newProfile are ignored.
                    profile?.birthDate = newProfile.birthDate
                    this.result?.birthDate = newProfile.birthDate
                    initView()
                    // The flag marks a pending photo upload; the image update is announced once
                    // and the flag is cleared.
                    if (isSaveImgProfile) {
                        AppSubscriptionUpdate("img_profile")
                        isSaveImgProfile = false
                    }
                }
            }
        }


    }

    private fun setNotification() {
        // A null result shows the off icon.
        if (result.notEmptyOrNull() && result!!.isNotificationEnable) {
            binding.imgNotification.setImageResource(R.drawable.ic_profile_notification_on)
        } else {
            binding.imgNotification.setImageResource(R.drawable.ic_profile_notification_off)
        }
    }

    override fun responseLogin(status: Boolean, error: BzbsResponse?, result: LoginModel?) {
        progress.dismiss()

        when (status) {
            true -> {
                // A successful response with no login model does nothing beyond dismissing
                // progress.
                if (result != null) {
                    // Handlers are rebound, the login saved, and the profile refetched with
                    // progress shown.
                    setupView()
                    progress.show()
                    save(result)

                    presenter.callApiProfile()
                }
            }
            false -> {

                // error.result is parsed as JSON into ErrorModel, using the type from
                // ErrorModelTypeToken; err stays null when error or its result is null.
                val err = error?.result?.let { it1 ->
                    Gson().fromJson(it1, ErrorModelTypeToken().type) as ErrorModel
                }

                // 1904: the Facebook account is already linked to another user
                when (err?.error?.id) {
                    1904 -> {
                        AppAlertDialog(mActivity)
                            .onBind("", getString(R.string.login_error_fb_duplicate))
                            .show()
                    }
                    else -> {
                        // Any other id, including no parsed id, goes to the shared error handler.
                        error.error(mActivity)
                    }
                }

                // Every failure, 1904 included, ends with a Facebook logout.
                LoginManager.getInstance().logOut()
            }
        }

    }

}
