/*
 * Shows a web page in a WebView after filling placeholders in the incoming URL with the stored
 * token, locale, user id and device model. extra() stores the title and url extras, initView()
 * sets up or hides the toolbar, and setupView() rewrites that stored url and hands the WebView to
 * WebViewSurveyApp. Its setup callback registers the scheme handlers, loads the page and installs
 * the chrome client. File uploads go from the chrome client to showDialogPhoto(), which answers
 * the pending ValueCallback that matches the SDK level. While the page asks for native back
 * handling, back presses go to the survey helper.
 */
package com.pelleren.royalcaninmalay.ui.type_user.webview

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.webkit.GeolocationPermissions
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.CustomBaseActivityBinding
import com.pelleren.royalcaninmalay.databinding.ActivityWebviewBinding
import com.pelleren.royalcaninmalay.ui.dialog.AppAlertDialog
import com.pelleren.royalcaninmalay.ui.dialog.AppBottomSheetPhotoDialog
import com.pelleren.royalcaninmalay.ui.dialog.AppProgressDialog
import com.pelleren.royalcaninmalay.utils.KeyValue
import com.pelleren.royalcaninmalay.utils.WebViewSurveyApp
import com.pelleren.royalcaninmalay.utils.webViewSchemeApp
import com.pelleren.sdk.action.pref.getToken
import com.pelleren.sdk.action.pref.login
import com.pelleren.sdk.utils.deviceOS
import com.pelleren.sdk.utils.emptyOrNull
import com.pelleren.sdk.utils.getLocale
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.isConnected
import com.pelleren.sdk.utils.isGPSOpen
import com.pelleren.sdk.utils.value
import java.io.File

class WebViewActivity : CustomBaseActivityBinding<ActivityWebviewBinding>() {

    /**
     * Holds the raw "url" extra until setupView() swaps it for the placeholder-filled version that
     * the WebView loads.
     */
    var url: String? = null
    var title: String? = null
    private var mCameraPhotoPath: String? = null
    private val INPUT_FILE_REQUEST_CODE = 1
    /**
     * Pending multi-file answer from onShowFileChooser. It is answered and cleared in
     * showDialogPhoto() on Lollipop and later, so each page request gets one reply.
     */
    var mFilePathCallback: ValueCallback<Array<Uri>>? = null
    private var webSurvey: WebViewSurveyApp? = null
    /**
     * Pending single-Uri answer from the older openFileChooser path. showDialogPhoto() uses it
     * only below Lollipop.
     */
    var mValueCallback: ValueCallback<Uri>? = null

    override fun layoutId(): Int {
        return R.layout.activity_webview
    }

    override fun createLayout(state: Bundle?) {
    }

    override fun extra() {
        // A missing extra leaves the field unchanged, because let runs only on a non-null string.
        intent?.extras?.getString("title")?.let {
            title = it
        }
        intent?.extras?.getString("url")?.let {
            url = it
        }
    }


    override fun initView() {
        binding.layoutToolbar.run {
            initToolbar(toolbar) {
                setToolbarShowHome()
                setDisplayShowTitleDisabled()
                // Inside this block `title` is the toolbar's text view, so the activity's title
                // string needs the qualified reference.
                title.text = this@WebViewActivity.title
            }
        }

        // The raw URL is lowercased, so "nativeHeader=false" in any letter case hides the toolbar.
        // The 0x0 layout params make it take no space in the ConstraintLayout. This runs before
        // replaceUrl().
        url?.toLowerCase()?.run {
            if (contains("nativeheader=false")) {
                hide(binding.layoutToolbar.root)
                binding.layoutToolbar.toolbar.layoutParams = ConstraintLayout.LayoutParams(0, 0)
            }
        }

        progress = AppProgressDialog(mActivity)

        initScheme()
    }

    override fun setupView() {
        url?.let {
            url = replaceUrl(it)
        }

        // The helper receives the WebView, a base API address and the login token. The page itself
        // is loaded only inside the setup lambda below.
        webSurvey = WebViewSurveyApp(binding.webView,
            "https://api.loyalty-platform.example/",
            login?.token,
            { webView ->
                webView.webViewSchemeApp(
                    this@WebViewActivity,
                    "royalcaninmalay://",
                    arrayOf(""),
                    KeyValue("tg", "new"),
                    { newUrl ->
                        intent.data = Uri.parse(newUrl)
                        // Restarts this same activity with the new URL in both the data and the
                        // "url" extra, then finishes the current one. The next instance's extra()
                        // therefore reads the new address.
                        intent.putExtra("url", newUrl)
                        mActivity.startActivity(intent)
                        mActivity.finish()
                    },
                    { phoneUri ->
                        reqPermissions(arrayOf(Manifest.permission.CALL_PHONE), { granted ->
                            if (granted) {
                                // The call starts only after CALL_PHONE is granted; a refusal does
                                // nothing.
                                mActivity.startActivity(Intent(Intent.ACTION_CALL, phoneUri))
                            }
                        }, true)
                    },
                    { mailUri ->
                        mActivity.startActivity(Intent(Intent.ACTION_SENDTO, mailUri))
                    },
                    { nextIntent ->
                        mActivity.startActivity(nextIntent)
                        mActivity.finish()
                    },
                    { view, link ->
                        view.loadUrl(link)
                    },
                    { },
                    onSchemeResult@{ link, scheme, params ->
                        if (params != null) {
                            for (param in params) {
                                // A parameter whose key equals "tg=new" sends the link to an
                                // external ACTION_VIEW handler and closes this screen. The
                                // labelled return skips the checks below.
                                if (param.key == "tg=new") {
                                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                                    finish()
                                    return@onSchemeResult
                                }
                            }
                        }
                        if (link != null) {
                            // A link that starts with the scheme only closes the screen, with no
                            // result set.
                            if (link.startsWith(scheme)) {
                                finish()
                                return@onSchemeResult
                            }
                            val lowerScheme = scheme.toLowerCase()
                            // Only the scheme is lowercased, not the link. For example, a scheme
                            // ending in "Payment/BZBS_BUY_RETURN_URL?result=success" still
                            // matches. The link then goes back to the caller under the
                            // "bzbs_buy_return_url" extra with RESULT_OK.
                            if (lowerScheme.endsWith("bzbs_buy_return_url")
                                || lowerScheme.endsWith("payment/bzbs_buy_return_url")
                                || lowerScheme.endsWith("payment/bzbs_buy_return_url?result=success")
                                || lowerScheme.endsWith("bzbs_buy_return_url?result=success")
                            ) {
                                val resultIntent = Intent(null, Uri.parse("content://someURI"))
                                resultIntent.putExtra("bzbs_buy_return_url", link)
                                setResult(RESULT_OK, resultIntent)
                                finish()
                            }
                        }
                    },
                    { _, _, _ -> },
                    callbackGoogleplay = { link ->
                        val browserIntent = Intent(Intent.ACTION_VIEW)
                        browserIntent.data = Uri.parse(link)
                        mActivity.startActivity(browserIntent)
                    }
                )
                // The page loads only after the scheme handlers are registered. The chrome client
                // is installed right after.
                webView.loadUrl(url)
                setWebViewTakePictureBrowseImage()
            },
            object : WebViewSurveyApp.CallbackInitialWebView {
                override fun shareFacebook() {
                }

                override fun sharePet(url: String) {
                    // When offline, only an alert is shown. Otherwise the URL is offered as plain
                    // text through a share chooser.
                    if (!mActivity.isConnected()) {
                        AppAlertDialog(mActivity).onBind("", getString(R.string.alert_internet_are_disconnect), getString(R.string.action_close)).show()
                        return
                    }
                    val sharingIntent = Intent(Intent.ACTION_SEND)
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, url)
                    sharingIntent.type = "text/plain"
                    startActivity(Intent.createChooser(sharingIntent, "Share via"))

                }

                override fun videoFinish() {
                }

                override fun submitSurveySuccess(point: Int, current_point: Int) {
                }

                override fun scanCode() {
                    rxPermissions?.request(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )?.subscribe {

                    }
                }

                override fun like(point: Int, current_point: Int) {
                }

                override fun clickItemRelate(campaignId: String) {
                }

                override fun startPlayVideo(videoUrl: String, videoType: String) {
                }

                override fun setCanBackNative(isNativeBack: Boolean) {
                    // Lets the page turn on routing of the back button to
                    // webSurvey.clickExitSurvey() in onBackPressed().
                    this@WebViewActivity.isNativeBack = isNativeBack
                }

                override fun uploadImageByCamera(questionId: String, campaignId: String) {
                }

                override fun uploadImageByGallery(questionId: String, campaignId: String) {
                }

                override fun analyticViewRelated() {
                }

                override fun startSurvey() {
                }
            })
        // The `!!` holds because webSurvey was assigned on the line above.
        webSurvey!!.build()
    }

    private fun initScheme() {

    }

    fun setWebViewTakePictureBrowseImage() {
        binding.webView.webChromeClient = object : WebChromeClient() {

            override fun onGeolocationPermissionsShowPrompt(
                origin: String?,
                callback: GeolocationPermissions.Callback?
            ) {
                // The origin is allowed only when ACCESS_FINE_LOCATION is granted and GPS is on.
                // With GPS off, the request is refused and location settings open. The retain flag
                // is always false, so the page is asked again on its next request.
                super.onGeolocationPermissionsShowPrompt(origin, callback)
                rxPermissions?.request(
                    Manifest.permission.ACCESS_FINE_LOCATION
                )?.subscribe { granted ->
                    if (granted) {
                        if (mActivity.isGPSOpen()) {
                            callback?.invoke(origin, true, false)
                        } else {
                            callback?.invoke(origin, false, false)
                            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                        }
                    } else {
                        callback?.invoke(origin, false, false)
                    }
                }
            }

            // Overrides a member hidden in the public SDK. Older WebView versions call it by name, so
            // its name and parameters must stay as they are.
            override fun openFileChooser(
                uploadMsg: ValueCallback<Uri>?,
                acceptType: String?,
                capture: String?
            ) {
                // An earlier unanswered request gets null before it is replaced, so that page is
                // not left waiting.
                if (mValueCallback != null) {
                    mValueCallback!!.onReceiveValue(null)
                }
                mValueCallback = uploadMsg
                showDialogPhoto()
            }

            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                // Returns true at once to claim the request while the permission answer arrives
                // later. A refusal replies null, which lets the page open its chooser again.
                rxPermissions?.request(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )?.subscribe { granted ->
                    if (granted) {
                        if (mFilePathCallback != null) {
                            mFilePathCallback!!.onReceiveValue(null)
                        }
                        mFilePathCallback = filePathCallback
                        showDialogPhoto()
                    } else {
                        filePathCallback.onReceiveValue(null)
                    }
                }
                return true
            }
        }
    }

    fun showDialogPhoto() {


        // The SDK level decides which callback receives the picked file. Below Lollipop it is a
        // single Uri; otherwise it is a one-element array. A null path, meaning nothing was
        // picked, replies null. Either callback is cleared after it is answered, so a later
        // chooser starts fresh.
        val dialog = AppBottomSheetPhotoDialog()
        dialog.setCallback { pathToFile ->
            if (pathToFile != null) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    mValueCallback?.onReceiveValue(Uri.fromFile(File(pathToFile)))
                    mValueCallback = null
                } else {
                    mFilePathCallback?.onReceiveValue(arrayOf(Uri.fromFile(File(pathToFile))))
                    mFilePathCallback = null
                }
            } else {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    mValueCallback?.onReceiveValue(null)
                    mValueCallback = null
                } else {
                    mFilePathCallback?.onReceiveValue(null)
                    mFilePathCallback = null
                }
            }
        }

        dialog.showAllowingStateLoss(supportFragmentManager)

    }


    override fun restoreInstanceState(state: Bundle) {
    }

    override fun savedInstanceState(state: Bundle) {
    }

    override fun bind() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null) {
            when (requestCode) {
                // Request 100 carries the scanner result back into the page's scanResult function.
                // A missing intent or a non-OK result is ignored.
                100 -> {
                    if (resultCode == RESULT_OK) {
                        // Escape the scanned text so it stays inside the JS string literal
                        val scanned = data.getStringExtra("scanner").value()
                            .replace("\\", "\\\\")
                            .replace("'", "\\'")
                            .replace("\n", "\\n")
                            .replace("\r", "\\r")
                        // For example, a scan of a'b becomes a\'b after escaping, giving
                        // javascript:scanResult('a\'b');.
                        val script = "javascript:scanResult" + "('" + scanned + "');"
                        // evaluateJavascript exists from API 19. Older versions run the same
                        // script as a javascript: URL.
                        if (Build.VERSION.SDK_INT >= 19) {
                            binding.webView.evaluateJavascript(script, null)
                        } else {
                            binding.webView.loadUrl(script)
                        }
                    }
                }
            }
        }
    }

    private var isNativeBack = false
    override fun onBackPressed() {
        // Only while the page has enabled native back and the helper exists does back go to
        // clickExitSurvey(). Otherwise the normal back handling runs.
        if (isNativeBack) {
            if (webSurvey != null) {
                webSurvey!!.clickExitSurvey()
            } else {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    private fun replaceUrl(url: String): String {
        var urlNew = url

        urlNew = urlNew.replace("{token}", getToken().value())
        urlNew = urlNew.replace("<token>", getToken().value())
        urlNew = urlNew.replace("{return_url}", "royalcaninmalay://")
        urlNew = urlNew.replace("<return_url>", "royalcaninmalay://")
        urlNew = urlNew.replace("{cancel_url}", "bzbs_cancel_url")
        urlNew = urlNew.replace("<cancel_url>", "bzbs_cancel_url")
        urlNew = urlNew.replace("{locale}", mActivity.getLocale())
        urlNew = urlNew.replace("<locale>", mActivity.getLocale())
        val loginModel = login
        // With no login stored, {user_id} and <user_id> stay in the URL unreplaced.
        if (loginModel != null) {
            urlNew = urlNew.replace("{user_id}", loginModel.userId.value())
            urlNew = urlNew.replace("<user_id>", loginModel.userId.value())
        }
        urlNew = urlNew.replace("{model}", deviceOS)
        urlNew = urlNew.replace("<model>", deviceOS)


        // When emptyOrNull reports no token, a Y or N isAllianzMember flag is rewritten to S. Only
        // the forms preceded by & are matched, so a flag placed right after ? stays unchanged.
        if (emptyOrNull(getToken())) {
            urlNew = urlNew.replace("&isAllianzMember=N", "&isAllianzMember=S")
            urlNew = urlNew.replace("&isAllianzMember=Y", "&isAllianzMember=S")
        }

        return urlNew
    }
}
