/*
 * Dispatches a tapped dashboard item to the handler for its type. Only onCampaign is required; the
 * others default to null, and an item whose handler is null is ignored, e.g. a "url" item when
 * onUrl is omitted.
 */
package com.pelleren.sdk.action.presenter.dashboard.action

import com.pelleren.sdk.action.model.dashboard.DashboardModel

interface DashboardActionPresenter {
    fun click(item: DashboardModel,
              onCampaign: (DashboardModel, String) -> Unit,
              onCategory: ((DashboardModel, String) -> Unit)? = null,
              onNone: ((DashboardModel) -> Unit)? = null,
              onUrl: ((DashboardModel) -> Unit)? = null,
              onHashtag: ((DashboardModel, String) -> Unit)? = null,
              onDashboard: ((DashboardModel) -> Unit)? = null,
              onOther: ((DashboardModel) -> Unit)? = null)
}
