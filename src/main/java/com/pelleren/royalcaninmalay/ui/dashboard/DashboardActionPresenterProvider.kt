/*
 * Builds a new DashboardActionPresenterImpl on every call, with nothing cached.
 */
package com.pelleren.royalcaninmalay.ui.dashboard

import com.pelleren.sdk.action.presenter.dashboard.action.DashboardActionPresenterImpl

fun DashboardActionPresenterProvider(): DashboardActionPresenterImpl = DashboardActionPresenterImpl()
