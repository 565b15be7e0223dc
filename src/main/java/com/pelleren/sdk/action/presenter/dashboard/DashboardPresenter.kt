/*
 * Loads the dashboard rows of one config; every argument except config has a default.
 */
package com.pelleren.sdk.action.presenter.dashboard

interface DashboardPresenter {
    fun callApiDashboard(token: String? = null, config: String?, isCache: Boolean = false, appVersion: String? = null,
                         showProgress: Boolean = false, locale: String? = null)
}
