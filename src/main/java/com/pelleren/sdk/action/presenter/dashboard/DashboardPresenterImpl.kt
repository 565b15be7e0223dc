/*
 * Fetches the dashboard rows of one config through the shared api helper and hands them,
 * unchanged, to the optional DashboardView.
 */
package com.pelleren.sdk.action.presenter.dashboard

import android.content.Context
import com.pelleren.sdk.action.model.dashboard.DashboardModel
import com.pelleren.sdk.action.presenter.api
import com.pelleren.sdk.action.presenter.parts

/**
 * The rows of one dashboard config. isCache, appVersion and showProgress change nothing here.
 */
class DashboardPresenterImpl(private val context: Context, private val view: DashboardView? = null) : DashboardPresenter {

    override fun callApiDashboard(token: String?, config: String?, isCache: Boolean, appVersion: String?, showProgress: Boolean, locale: String?) {
        // GET api/dashboard/{config}; locale becomes a query part only when non-null, so locale
        // "en" adds locale=en and null adds nothing; the array body arrives as
        // ArrayList<DashboardModel>.
        context.api<ArrayList<DashboardModel>>("api/dashboard/$config", DashboardModel::class.java,
                params = parts("locale" to locale)) { success, response, result ->
            view?.responseDashboard(success, response, result)
        }
    }
}
