/*
 * Runs the launch screen: it fades the layout in, switches the app to English, and on every resume
 * sends a resume call carrying device identifiers to the presenter. The presenter answers through
 * one of two callbacks. Each callback first stores the terms-and-conditions version, then checks
 * the app version: a forced update shows a dialog and stops there, an optional update moves on
 * after its dialog, and no update moves on at once. Moving on means gotoNextScreen, which picks a
 * home screen from the stored token and login type after a delay.
 */
package com.pelleren.royalcaninmalay.ui.splash

import android.os.Bundle
import com.pelleren.royalcaninmalay.LoginType
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.CustomBaseActivityBinding
import com.pelleren.royalcaninmalay.databinding.ActivitySplashBinding
import com.pelleren.royalcaninmalay.model.PdpaVersion
import com.pelleren.royalcaninmalay.ui.dialog.AppVersionDialog
import com.pelleren.royalcaninmalay.utils.appLoginType
import com.pelleren.royalcaninmalay.utils.intentMain
import com.pelleren.royalcaninmalay.utils.intentMainShop
import com.pelleren.royalcaninmalay.utils.intentMenuLogin
import com.pelleren.royalcaninmalay.utils.save
import com.pelleren.sdk.action.model.login.LoginModel
import com.pelleren.sdk.action.pref.token
import com.pelleren.sdk.action.pref.tokenFCM
import com.pelleren.sdk.action.presenter.resume.ResumePresenter
import com.pelleren.sdk.action.presenter.resume.ResumePresenterImpl
import com.pelleren.sdk.action.presenter.resume.ResumeView
import com.pelleren.sdk.action.utils.checkVersion
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.utils.DelayUtils
import com.pelleren.sdk.utils.getAndroidId
import com.pelleren.sdk.utils.getMacAddress
import com.pelleren.sdk.utils.notEmptyOrNull
import com.pelleren.sdk.utils.setLanguageEn
import com.facebook.AccessToken
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

class SplashActivity : CustomBaseActivityBinding<ActivitySplashBinding>(), ResumeView {

    /**
     * Built lazily on first use in onResume; the activity acts as both the context and the
     * ResumeView that receives the callbacks.
     */
    private val resumePresenter: ResumePresenter by lazy { ResumePresenterImpl(this, this) }

    override fun layoutId(): Int = R.layout.activity_splash

    override fun bind() {

    }

    override fun createLayout(state: Bundle?) {
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        useStatusFlagDark()
        // After a 0.5 delay, the root view's alpha is animated to 1 over 1500 ms.
        DelayUtils.DeleyUtils.handler(this, {
            binding.root.animate()
                .setDuration(1500)
                .alphaBy(0f)
                .alpha(1f)
                .start()
        }, 0.5)

        mActivity.setLanguageEn()
    }

    override fun initView() {

    }

    override fun extra() {

    }

    override fun setupView() {

    }

    override fun restoreInstanceState(state: Bundle) {

    }

    override fun savedInstanceState(state: Bundle) {

    }

    fun gotoNextScreen() {
        // After a 2.0 delay the next screen is chosen, and the splash screen then finishes.
        DelayUtils.DeleyUtils.handler({
            when {
                // A non-empty stored token counts as signed in. Customer opens intentMain; Shop,
                // Farm, Vet and Shelter open intentMainShop with their type. Any other type opens
                // nothing.
                token.notEmptyOrNull() -> {
                    when (appLoginType) {
                        LoginType.Customer -> intentMain()
                        LoginType.Shop -> intentMainShop(appLoginType)
                        LoginType.Farm -> intentMainShop(appLoginType)
                        LoginType.Vet -> intentMainShop(appLoginType)
                        LoginType.Shelter -> intentMainShop(appLoginType)
                        else -> null
                    }
                }
                else -> mActivity.intentMenuLogin()
            }
            // This runs after every branch, so the splash screen closes even when no screen was
            // opened.
            finish()
        }, 2.0)
    }

    override fun onPause() {
        super.onPause()
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    override fun onResume() {
        super.onResume()
        // Because this runs on every resume, coming back to the splash screen sends the call
        // again. Navigation happens only once a response callback fires.
        resumePresenter.callApiResume(
                uuid = getAndroidId(mActivity),
                deviceToken = tokenFCM,
                accessToken = AccessToken.getCurrentAccessToken()?.token,
                clientVersion = "YOUR_APP_ID",
                macAddress = getMacAddress(mActivity)
        )
    }

    /**
     * This callback is used for a signed-in resume, so the version data comes nested inside
     * result.
     */
    override fun responseResumeLogin(success: Boolean, response: BzbsResponse?, result: LoginModel?, forceUpdate: Boolean, newVersion: Boolean) {
        // Keep the terms-and-conditions version from the raw resume response
        try {
            // Reads the raw result as a generic map and takes its "version" object. If that object
            // is missing or is not a map, termAndCondition is null and a PdpaVersion with null
            // terms is still saved. Any exception skips the save silently.
            val json = Gson().fromJson<Map<String, Any>>(response?.result, object : TypeToken<Map<String, Any>>() {}.type)["version"]
            val termAndCondition = (json as? Map<*, *>)?.get("termandcondition") as? String
            PdpaVersion().apply {
                this.termsAndConditions = termAndCondition
            }.save()
        } catch (e: Exception) {
        }
        // The forced-update dialog gets no callback to gotoNextScreen(), so the user stays on the splash
        // screen. Only the optional-update and no-update paths move on.
        result?.version.checkVersion(
                forceUpdate = {
                    AppVersionDialog(mActivity).onBind(result?.version!!).show()
                },
                alertUpdate = {
                    AppVersionDialog(mActivity).onBind(result?.version!!) {
                        gotoNextScreen()
                    }.show()
                },
                notUpdate = {
                    gotoNextScreen()
                }
        )
    }

    override fun responseResumeSkipLogin(success: Boolean, response: BzbsResponse?, result: LoginModel.VersionBean?, forceUpdate: Boolean, newVersion: Boolean) {
        // Unlike the signed-in path, this maps the whole raw result straight onto PdpaVersion.
        updatePdPa(response)
        // When result is null, no branch runs, so the screen never moves on.
        result?.checkVersion(
                forceUpdate = {
                    AppVersionDialog(mActivity).onBind(result).show()
                },
                alertUpdate = {
                    AppVersionDialog(mActivity).onBind(result) {
                        gotoNextScreen()
                    }.show()
                },
                notUpdate = {
                    gotoNextScreen()
                }
        )
    }

    private fun updatePdPa(response: BzbsResponse?) {
        try {
            // A malformed result throws JsonSyntaxException, which is swallowed, so nothing is
            // saved.
            Gson().fromJson(response?.result, PdpaVersion::class.java).save()
        } catch (e: JsonSyntaxException) {
        }
    }
}
