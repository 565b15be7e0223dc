/*
 * Sets up a WebView for campaign and survey pages and links the page's JavaScript to native code.
 * After build(), the page sees an object named Android. Its getBaseUrl and getToken answer at once
 * from the constructor values. Every other method posts to the view's thread and calls the
 * CallbackInitialWebView method of the same name. clickExitSurvey goes the other way, calling a
 * function in the page.
 */
package com.pelleren.royalcaninmalay.utils

import android.annotation.SuppressLint
import android.webkit.JavascriptInterface
import android.webkit.WebView

/**
 * Hosts a campaign/survey page: build() turns on JavaScript, exposes the page's calls to
 * [callback] as the "Android" bridge and then runs [setup] (which loads the page).
 */
class WebViewSurveyApp(
    private val webView: WebView,
    baseUrl: String,
    token: String?,
    private val setup: (WebView) -> Unit,
    private val callback: CallbackInitialWebView
) {
    /**
     * Implemented by the hosting screen; each method runs on the view's thread after the page
     * calls its bridge counterpart.
     */
    interface CallbackInitialWebView {
        fun shareFacebook()
        fun sharePet(url: String)
        fun videoFinish()
        fun submitSurveySuccess(point: Int, current_point: Int)
        fun scanCode()
        fun like(point: Int, current_point: Int)
        fun clickItemRelate(campaignId: String)
        fun startPlayVideo(videoUrl: String, videoType: String)
        fun setCanBackNative(isNativeBack: Boolean)
        fun uploadImageByCamera(questionId: String, campaignId: String)
        fun uploadImageByGallery(questionId: String, campaignId: String)
        fun analyticViewRelated()
        fun startSurvey()
    }

    /** The page's own base URL and session token, for pages that ask the bridge for them. */
    private val session = baseUrl to token.orEmpty()

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    fun build() {
        // Both settings are off by default in a WebView. The bridge needs JavaScript, and DOM
        // storage lets the page use localStorage.
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // Added before setup loads the page, since an interface is only visible to pages loaded
        // after addJavascriptInterface.
        webView.addJavascriptInterface(Bridge(), "Android")
        setup(webView)
    }

    /** Asks the page to leave the survey (the page answers through setCanBackNative). */
    fun clickExitSurvey() {
        // Runs asynchronously; the page's return value is dropped because no callback is passed.
        webView.evaluateJavascript("javascript:clickExitSurvey()", null)
    }

    private inner class Bridge {
        /**
         * Bridge methods are called on a WebView background thread, so post moves each callback
         * onto the view's UI thread.
         */
        private fun ui(block: () -> Unit) = webView.post(block)
        @JavascriptInterface fun getBaseUrl() = session.first
        /**
         * A null token was turned into an empty string, so the page gets a string either way.
         */
        @JavascriptInterface fun getToken() = session.second
        @JavascriptInterface fun shareFacebook() = ui { callback.shareFacebook() }
        @JavascriptInterface fun sharePet(url: String) = ui { callback.sharePet(url) }
        @JavascriptInterface fun videoFinish() = ui { callback.videoFinish() }
        @JavascriptInterface fun submitSurveySuccess(point: Int, currentPoint: Int) = ui { callback.submitSurveySuccess(point, currentPoint) }
        @JavascriptInterface fun scanCode() = ui { callback.scanCode() }
        @JavascriptInterface fun like(point: Int, currentPoint: Int) = ui { callback.like(point, currentPoint) }
        @JavascriptInterface fun clickItemRelate(campaignId: String) = ui { callback.clickItemRelate(campaignId) }
        @JavascriptInterface fun startPlayVideo(videoUrl: String, videoType: String) = ui { callback.startPlayVideo(videoUrl, videoType) }
        @JavascriptInterface fun setCanBackNative(isNativeBack: Boolean) = ui { callback.setCanBackNative(isNativeBack) }
        @JavascriptInterface fun uploadImageByCamera(questionId: String, campaignId: String) = ui { callback.uploadImageByCamera(questionId, campaignId) }
        @JavascriptInterface fun uploadImageByGallery(questionId: String, campaignId: String) = ui { callback.uploadImageByGallery(questionId, campaignId) }
        @JavascriptInterface fun analyticViewRelated() = ui { callback.analyticViewRelated() }
        @JavascriptInterface fun startSurvey() = ui { callback.startSurvey() }
    }
}
