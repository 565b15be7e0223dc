/*
 * Shows the user's profile and lets them open their QR code or withdraw consent. onBind shows a
 * progress dialog and asks the presenter for the profile. responseProfile dismisses the dialog and
 * saves any returned model; for a Get it also keeps the model in result and calls initView, which
 * fills the text views and loads the photo. onResume re-renders from the saved profile once a
 * result exists. Either choice in the unconsent dialog starts UnconsentPdpaActivity with request
 * code 8523, and a RESULT_OK reply logs the user out.
 */
package com.pelleren.royalcaninmalay.ui.type_user.profile.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.WindowManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.pelleren.royalcaninmalay.ConstantApp
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.analytics.trackEvent
import com.pelleren.royalcaninmalay.analytics.trackScreen
import com.pelleren.royalcaninmalay.base.CustomBaseFragmentBinding
import com.pelleren.royalcaninmalay.databinding.FragmentProfileBinding
import com.pelleren.royalcaninmalay.model.CountryCodeModel
import com.pelleren.royalcaninmalay.ui.dialog.AppDialogConfirmUnconsentPdpa
import com.pelleren.royalcaninmalay.ui.dialog.AppProfileQRDialog
import com.pelleren.royalcaninmalay.ui.dialog.AppProgressDialog
import com.pelleren.royalcaninmalay.ui.pdpa.UnconsentPdpaActivity
import com.pelleren.royalcaninmalay.ui.pdpa.UnconsentType
import com.pelleren.royalcaninmalay.utils.GlideApp
import com.pelleren.royalcaninmalay.utils.RouteUtils
import com.pelleren.royalcaninmalay.utils.convertMobileFromWithPrefix
import com.pelleren.royalcaninmalay.utils.formatBruneiMobile
import com.pelleren.royalcaninmalay.utils.formatMalayMobile
import com.pelleren.royalcaninmalay.utils.formatSingaporeMobile
import com.pelleren.royalcaninmalay.utils.getCountryByMobile
import com.pelleren.royalcaninmalay.utils.handler_camera_gallery.HandlerCameraGallery
import com.pelleren.royalcaninmalay.utils.intentLogout
import com.pelleren.royalcaninmalay.utils.isBruneiMobile
import com.pelleren.royalcaninmalay.utils.isMalayMobile
import com.pelleren.royalcaninmalay.utils.isSingaporeMobile
import com.pelleren.royalcaninmalay.utils.widget.imageUserId
import com.pelleren.royalcaninmalay.utils.widget.value
import com.pelleren.sdk.action.model.profile.ProfileModel
import com.pelleren.sdk.action.pref.login
import com.pelleren.sdk.action.pref.profile
import com.pelleren.sdk.action.pref.save
import com.pelleren.sdk.action.presenter.profile.ProfilePresenter
import com.pelleren.sdk.action.presenter.profile.ProfilePresenterImpl
import com.pelleren.sdk.action.presenter.profile.ProfileView
import com.pelleren.sdk.action.presenter.profile.ProfileViewActionType
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.utils.getDate
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.notEmptyOrNull
import com.pelleren.sdk.utils.show

@SuppressLint("SetTextI18n")
class ProfileFragment : CustomBaseFragmentBinding<FragmentProfileBinding>(), ProfileView {

    private var cameraGallery: HandlerCameraGallery? = null

    /**
     * Lazy, so the presenter is only built on first use in onBind, with this fragment as its view
     * for the responseProfile callback.
     */
    private val presenter: ProfilePresenter by lazy {
        ProfilePresenterImpl(mActivity, this)
    }

    /**
     * Last profile from a Get reply. It stays null until then, which keeps initView's field
     * filling and the onResume refresh from running.
     */
    private var result: ProfileModel? = null

    /**
     * Defaults to the first entry of COUNTRY_CODES until initView derives it from the contact
     * number.
     */
    private var countryCode: CountryCodeModel = ConstantApp.COUNTRY_CODES.first()

    override fun extra() {
    }

    override fun layoutId(): Int {
        return R.layout.fragment_profile
    }

    /**
     * Can run several times, from responseProfile and onResume as well as setup. Each run
     * overwrites every field and also recreates the camera handler and progress dialog.
     */
    override fun initView() {
        activity?.let { cameraGallery = HandlerCameraGallery(it, rxPermissions) }

        progress = AppProgressDialog(mActivity)

        mActivity.window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        )

        result?.let {
            binding.edtName.text = it.firstName.value() + " " + it.lastName.value()

            // A birth date of "0" is treated like a missing one. A stored value such as
            // "946684800" is multiplied by 1000 to give milliseconds before formatting.
            if (it.birthDate.notEmptyOrNull() && it.birthDate != "0") {
                binding.edtBirthday.text = getString(
                    R.string.profile_owner_birthday,
                    it.birthDate.value(0).toLong().times(1000).getDate(
                        7,
                        "dd MMMM yyyy",
                        false
                    )
                )
            } else {
                binding.edtBirthday.text = getString(R.string.profile_owner_birthday, "-")
            }

            // Hyphens are stripped before prefix conversion, so "012-3456789" is handled as
            // "0123456789". The converted number then decides countryCode.
            val mobile = it.contact_Number.value().replace("-", "").convertMobileFromWithPrefix()
            countryCode = mobile.getCountryByMobile()

            // Code "60" uses the Malaysian format and "65" the Singapore format. Every other code,
            // "673" included, falls to the Brunei format.
            binding.edtContactNo.text = getString(
                R.string.profile_owner_mobile,
                when (countryCode.code) {
                    "60" -> mobile.formatMalayMobile()
                    "65" -> mobile.formatSingaporeMobile()
                    else -> mobile.formatBruneiMobile()
                }
            )

            binding.edtEmail.text = getString(R.string.profile_owner_email, it.email.value("-"))
            binding.edtAddress.text = getString(R.string.profile_owner_address, it.address.value("-"))

            binding.tvCountryName.text = getString(R.string.profile_owner_country, countryCode.country)

            binding.edtZipcode.text =
                getString(R.string.profile_owner_zipcode, it.zipcode.value("-"))

            // For code "673" the province field shows the district2 label instead of the province
            // label.
            if (countryCode.code == "673") {
                binding.edtProvince.text =
                    getString(
                        R.string.profile_owner_district2,
                        it.provinceName.value("-")
                    )
            } else {
                binding.edtProvince.text =
                    getString(
                        R.string.profile_owner_province,
                        it.provinceName.value("-")
                    )
            }


            binding.edtDistrict.text =
                getString(
                    R.string.profile_owner_district,
                    it.districtName.value("-")
                )

            // The ID comes from the login preference, not from result, and shows "-" when login is
            // null.
            binding.textViewDetail.text = getString(R.string.profile_owner_id, login?.userCode.value("-"))

            binding.imgProfile.apply {
                // Memory and disk caching are both off, so the photo is fetched again on every
                // render and a changed image at the same URL is not served stale.
                GlideApp.with(this@ProfileFragment)
                    .load(imageUserId("https://api.rewards.example/", it.userId.value("-")))
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(
                        R.drawable
                        .ic_place_holder_600x400
                    )
                    .into(this)
            }
        }

        // Runs even when result is null. It reads the saved profile preference rather than result.
        checkCountry()
    }


    override fun setupView() {
        binding.textViewScanQr.setOnClickListener {
            AppProfileQRDialog(mActivity)
                .onBind(getString(R.string.drawer_owner_txt_my_qr), login?.userCode.value())
                .show()
        }

        binding.textViewUnsubscribe.setOnClickListener {
            // The event is logged before the dialog opens, so it is recorded even if the user then
            // backs out.
            trackEvent("delete_account", "click_delete_account")

            // The first callback requests full deactivation and the second a temporary opt-out.
            // Both go through the same request code.
            AppDialogConfirmUnconsentPdpa(mActivity)
                .onBind(
                    {
                        openConfirmUnconsent(UnconsentType.DEACTIVATE)
                    },
                    {
                        openConfirmUnconsent(UnconsentType.TEMP)
                    }
                )
                .show()
        }
    }

    /**
     * Malaysian numbers show zipcode, province and district, Singapore numbers hide all three, and
     * Brunei numbers hide only district. If no branch matches, visibility is left as it was.
     */
    private fun checkCountry() {
        when {
            profile?.contact_Number.isMalayMobile() -> {
                binding.edtZipcode.show()
                binding.edtProvince.show()
                binding.edtDistrict.show()
            }
            profile?.contact_Number.isSingaporeMobile() -> {
                binding.edtZipcode.hide()
                binding.edtProvince.hide()
                binding.edtDistrict.hide()
            }
            profile?.contact_Number.isBruneiMobile() -> {
                binding.edtZipcode.show()
                binding.edtProvince.show()
                binding.edtDistrict.hide()
            }
        }
    }


    /**
     * Only starts the request. responseProfile dismisses this dialog on every reply, success or
     * not.
     */
    override fun onBind() {

        progress.show()

        presenter.callApiProfile()
    }

    override fun onResume() {
        super.onResume()
        trackScreen(this, "my_profile_pet_owner")

        // Refresh from the stored profile once it has been loaded
        result?.let {
            // Uses whatever profile is currently saved, which responseProfile writes on every
            // non-null reply, rather than the result held in memory.
            profile?.let {
                result = it
                initView()
            }
        }

    }


    private fun openConfirmUnconsent(type: UnconsentType) {
        // The type travels as its ordinal under RouteUtils.keyType. The request code 8523 must
        // match the check in onActivityResult.
        startActivityForResult(
            Intent(mActivity, UnconsentPdpaActivity::class.java)
                .putExtra(RouteUtils.keyType, type.ordinal),
            8523
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only RESULT_OK logs out. A cancelled or failed unconsent leaves the user on this screen.
        if (requestCode == 8523 && resultCode == Activity.RESULT_OK) {
            mActivity.intentLogout()
        }
    }


    override fun responseProfile(
        success: Boolean,
        response: BzbsResponse?,
        result: ProfileModel?,
        actionType: ProfileViewActionType
    ) {
        // Dismissed first so the dialog closes even when result is null or success is false.
        progress.dismiss()

        result?.let {
            // A Get reply is saved, kept and rendered. Other action types are only saved, so the
            // screen shows them on the next onResume.
            when (actionType) {
                ProfileViewActionType.Get -> {
                    it.save()
                    this.result = it
                    initView()
                }
                else -> {
                    it.save()
                }
            }
        }
    }

}
