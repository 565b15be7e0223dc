/*
 * Fetches a help code, lists help threads, and posts a message with an optional image file.
 */
package com.pelleren.sdk.action.presenter.help.req_help

import java.io.File

interface RequestHelpPresenter {
    fun callApiHelpCode()
    fun callApiRequestHelp()
    fun callApiPostRequestHelp(token: String?, appId: String?, buzzKey: String?, message: String, image: File?,
                               helpCode: String?, category: String?)
}
