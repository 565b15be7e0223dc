/*
 * Writes the logged-in user's branch and user code into the dashboard's profile row. The code gets
 * the vet-code label when appLoginType is Vet and the shop-code label for any other type. When the
 * notEmptyOrNull check on getLogin() fails, both views keep their previous text.
 */
package com.pelleren.royalcaninmalay.ui.view_holder

import android.view.View
import com.pelleren.royalcaninmalay.LoginType
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.royalcaninmalay.databinding.ViewHolderDashboardProfileShopBinding
import com.pelleren.royalcaninmalay.utils.appLoginType
import com.pelleren.royalcaninmalay.utils.widget.value
import com.pelleren.sdk.action.model.dashboard.DashboardModel
import com.pelleren.sdk.action.pref.getLogin
import com.pelleren.sdk.utils.notEmptyOrNull

class DashboardProfileShopViewHolder(itemView: View) : BaseRecyclerHolderBinding<ViewHolderDashboardProfileShopBinding>(itemView) {
    fun onBind(item: DashboardModel) {
        binding?.let {
            if (getLogin().notEmptyOrNull()) {
                it.tvName.text = getLogin()?.detail?.masterData?.branch.value()
                // Example: a Vet login yields the vet-code label, one space, then userCode.
                it.tvShopNo.text = "${if (appLoginType == LoginType.Vet) getString(R.string.main_shop_shop_vet_code) else getString(R.string.main_shop_shop_code)} ${getLogin()?.userCode.value()}"
            }
        }
    }
}
