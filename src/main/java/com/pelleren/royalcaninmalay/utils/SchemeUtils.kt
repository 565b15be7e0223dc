/*
 * Turns URLs into callbacks. getParams pulls named query parameters from a URL string, and
 * schemeIntent does the same for a view intent's data. webViewSchemeApp installs a WebViewClient
 * whose shouldOverrideUrlLoading sorts each URL into branches tested in a fixed order. The first
 * matching branch picks the callback and whether the WebView keeps loading, so reordering branches
 * changes routing. Page start, finish and error events report progress and parameters through the
 * same callbacks.
 */
package com.pelleren.royalcaninmalay.utils

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient

import com.pelleren.sdk.utils.Logg
import com.pelleren.sdk.utils.notEmptyOrNull
import com.pelleren.sdk.utils.value

import java.io.UnsupportedEncodingException
import java.net.URLDecoder

fun getParams(url: String, vararg keys: String): ArrayList<KeyValue> {
    val paramsValue = arrayListOf<KeyValue>()
    Uri.parse(url)?.apply {
        keys.map { name ->
            if (name.notEmptyOrNull()) {
                // Android's getQueryParameter throws UnsupportedOperationException for opaque URIs
                // such as "mailto:x?a=1", so this function can throw rather than return an empty
                // list.
                this.getQueryParameter(name)?.let {
                    paramsValue.add(KeyValue(name, it))
                }
            }
        }
    }
    return paramsValue
}

/**
 * callbackSuccess runs only for a non-null intent with ACTION_VIEW and data. Every other case,
 * including a null receiver, ends in callbackFailure. Unlike getParams, every key gets an entry
 * whether or not the parameter is present.
 */
fun Intent?.schemeIntent(
    callbackSuccess: ((deepLink: String, params: ArrayList<KeyValue>?) -> Unit)? = null,
    callbackFailure: (() -> Unit)? = null,
    vararg keys: String) {
    this?.takeIf { Intent.ACTION_VIEW == it.action }?.apply {
        val paramsValue = arrayListOf<KeyValue>()
        this.data?.let {
            keys.map { name ->
                paramsValue.add(KeyValue(name, value = it.getQueryParameter(name).value()))
            }
            callbackSuccess?.invoke(it.toString(), paramsValue)
            // Leaves the whole function, so callbackFailure below is not reached after a success.
            return
        }
    }
    callbackFailure?.invoke()
}

/**
 * Replaces any client set earlier. mContext is used only to resolve intents for other-scheme URLs,
 * and key names the parameters reported to callbackValueScheme. keyValue, when given, is a name
 * and value pair that marks a URL to report while still letting it load.
 */
fun WebView.webViewSchemeApp(
    mContext: Context,
    appScheme: String,
    key: Array<String>,
    keyValue: KeyValue? = null,
    openMarket: ((url: String?) -> Unit)? = null,
    openTel: ((Uri?) -> Unit)? = null,
    openMail: ((Uri?) -> Unit)? = null,
    openActivityPackage: ((intent: Intent) -> Unit)? = null,
    fallbackLoadUrl: ((view: WebView, loadUrl: String) -> Unit)? = null,
    callbackProgress: ((show: Boolean) -> Unit)? = null,
    callbackValueScheme: ((value: String, scheme: String, params: ArrayList<KeyValue>?) -> Unit)? = null,
    callbackValueSchemeFailure: ((code: Int, detail: String?, url: String?) -> Unit)? = null,
    callbackValueSchemeFailureOther: ((url: String?) -> Unit)? = null,
    callbackGoogleplay: ((url: String?) -> Unit)? = null,
    callbackDoctorLive: ((url: String?) -> Unit)? = null) {
    webViewClient = object : WebViewClient() {
        // Returning true stops the WebView loading url, and false lets it load; a null url falls
        // through to false.
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            val uri = Uri.parse(url)
            url?.apply {
                try {
                    when {
                        this.startsWith("intent") -> {
                            callbackValueScheme?.invoke(
                                url,
                                appScheme,
                                getParams(url, keyValue?.key ?: ""))
                            return true
                        }
                        // Matched as a substring anywhere, so store links under any scheme go to
                        // callbackGoogleplay instead of loading.
                        this.contains("play.google.com/store/apps") -> {
                            callbackGoogleplay?.invoke(url)
                            return true
                        }
                        keyValue != null && this.contains("?") && (uri.getQueryParameter(keyValue.key).value() == keyValue.value) -> {
                            callbackProgress?.invoke(false)
                            callbackValueScheme?.invoke(
                                url,
                                appScheme,
                                getParams(url, keyValue.key)
                            )
                            return false
                        }
                        this.startsWith(appScheme) -> {
                            try {
                                val substring = this.substring(appScheme.length)
                                val value = URLDecoder.decode(substring, "UTF-8")

                                Logg.i(value)
                                callbackProgress?.invoke(false)
                                // Without a query string, no parameters are parsed and null is
                                // passed instead of a list.
                                if (this.contains("?"))
                                    callbackValueScheme?.invoke(
                                        this,
                                        appScheme,
                                        getParams(this, *key)
                                    )
                                else callbackValueScheme?.invoke(
                                    this,
                                    appScheme,
                                    null
                                )
                            } catch (e: UnsupportedEncodingException) {
                                e.printStackTrace()
                            }
                            // Returned even if decoding failed, so app-scheme URLs are never
                            // loaded by the WebView.
                            return true
                        }
                        // tel: and mailto: are matched anywhere in the text before the http test,
                        // so an https URL containing "tel:" is handed to openTel.
                        this.indexOf("tel:") > -1 -> {
                            openTel?.invoke(Uri.parse(url))
                            return true
                        }
                        this.indexOf("mailto:") > -1 -> {
                            openMail?.invoke(Uri.parse(url))
                            return true
                        }
                        // True unless openMarket throws, in which case false lets the WebView try
                        // the market URL itself.
                        this.startsWith("market://") -> {
                            var check = false
                            try {
                                openMarket?.invoke(url)
                                check = true
                            } catch (exception: Exception) {
                                exception.printStackTrace()
                            }
                            return check
                        }
                        (url.contains("http:") || url.contains("https:")) -> {
                            // Ordinary pages load normally; their parameters are reported now and
                            // again in onPageFinished.
                            callbackProgress?.invoke(false)
                            callbackValueScheme?.invoke(url, appScheme, getParams(url, *key))
                            return false
                        }
                        else -> {
                            if (url.contains("://")) {
                                // Clearing component and selector and adding CATEGORY_BROWSABLE
                                // means resolution ignores any explicit target named in the URI.
                                val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                                intent.component = null
                                intent.selector = null

                                if (intent.resolveActivity(mContext.packageManager) != null) {
                                    openActivityPackage?.invoke(intent)
                                    return true
                                }
                                // No activity resolved, go for the fallback url
                                val fallbackUrl = intent.getStringExtra("browser_fallback_url")
                                // The fallback URL is loaded through fallbackLoadUrl with this
                                // WebView, not by returning false.
                                if (fallbackUrl != null) {
                                    fallbackLoadUrl?.invoke(this@webViewSchemeApp, fallbackUrl)
                                    return true
                                }
                                // If there is no such fall back just call callback failure other
                                callbackValueSchemeFailureOther?.invoke(url)
                            } else {
                                callbackValueSchemeFailureOther?.invoke(url)
                            }
                            // Every URL reaching this branch is consumed, even when nothing
                            // handled it.
                            return true
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Any exception from a branch or callback, such as a malformed intent URI in
                    // parseUri, lets the WebView load the URL.
                    return false
                }
            }
            return false
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            try {
                url?.let {
                    // If this callback throws, the progress call below is skipped.
                    callbackValueScheme?.invoke(it, appScheme, getParams(it, *key))
                }
                callbackProgress?.invoke(true)
            } catch (error: Exception) {
                error.printStackTrace()
            }
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            try {
                // Progress is signalled true both here and at page finish.
                callbackProgress?.invoke(true)
            } catch (e: Exception) {
                Logg.w(e.message)
            }
        }

        override fun onReceivedError(
            view: WebView?,
            errorCode: Int,
            description: String?,
            failingUrl: String?
        ) {
            try {
                callbackProgress?.invoke(false)
            } catch (e: Exception) {
                Logg.w(e.message)
            }
            // Runs outside the try, so it is reached even when callbackProgress throws; an
            // exception from it propagates to the caller.
            callbackValueSchemeFailure?.invoke(errorCode, description, failingUrl)
        }
    }
}
