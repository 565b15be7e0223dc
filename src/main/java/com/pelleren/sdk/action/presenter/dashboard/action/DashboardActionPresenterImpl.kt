package com.pelleren.sdk.action.presenter.dashboard.action

import com.pelleren.sdk.action.model.dashboard.DashboardModel

/**
 * Dispatches a tapped dashboard item by its type: campaign items pass their id, categories their
 * cat, hashtags their list config; items of type "none" (e.g. the app's coupon rows) go to onNone.
 */
class DashboardActionPresenterImpl : DashboardActionPresenter {

    override fun click(item: DashboardModel, onCampaign: (DashboardModel, String) -> Unit, onCategory: ((DashboardModel, String) -> Unit)?,
                       onNone: ((DashboardModel) -> Unit)?, onUrl: ((DashboardModel) -> Unit)?, onHashtag: ((DashboardModel, String) -> Unit)?,
                       onDashboard: ((DashboardModel) -> Unit)?, onOther: ((DashboardModel) -> Unit)?) {
        when (item.type) {
            "campaign", "ads", "event", "media" -> onCampaign(item, item.id ?: "")
            "cat", "menu" -> onCategory?.invoke(item, item.cat)
            "none" -> onNone?.invoke(item)
            "url", "link" -> onUrl?.invoke(item)
            "hashtag" -> onHashtag?.invoke(item, item.hashtag_list_config)
            "dashboard" -> onDashboard?.invoke(item)
            else -> onOther?.invoke(item)
        }
    }
}
