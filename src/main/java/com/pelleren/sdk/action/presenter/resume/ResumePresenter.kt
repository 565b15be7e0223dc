/*
 * Contract for renewing the session and refreshing the point balance and cart count.
 */
package com.pelleren.sdk.action.presenter.resume

interface ResumePresenter {
    /**
     * Only the first two parameters have defaults, so the rest must be passed in order or by name.
     */
    fun callApiResume(prefix: String? = null, bzbsToken: String? = null, accessToken: String?, deviceToken: String?,
                      clientVersion: String?, macAddress: String?, uuid: String?)
    fun callApiPoint()
    fun callApiCart()
}
