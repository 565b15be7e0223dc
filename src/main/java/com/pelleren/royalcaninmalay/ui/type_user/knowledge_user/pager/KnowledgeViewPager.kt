/*
 * Pager adapter with one knowledge-list page per menu entry, so the page count follows the menu's
 * size. Each page gets its entry's list_config and id, the same optional pet string, and the keys
 * list serialized to JSON.
 */
package com.pelleren.royalcaninmalay.ui.type_user.knowledge_user.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.pelleren.royalcaninmalay.base.extends_binding.BaseFragmentViewPagerBackStackAdapter
import com.pelleren.royalcaninmalay.utils.fragmentKnowledgeList
import com.pelleren.sdk.action.model.market_place.menu.MarketMenuModel
import com.pelleren.sdk.service.utils.json
import com.pelleren.sdk.utils.sizeOf
import com.pelleren.sdk.utils.value

class KnowledgeViewPager (fm: FragmentManager, var menu: ArrayList<MarketMenuModel>, var pet: String? = null, val keys: ArrayList<String>): BaseFragmentViewPagerBackStackAdapter(fm) {

    override fun getCount(): Int = menu.sizeOf()

    override fun getItem(position: Int): Fragment {
        // menu[position] is read twice, so menu must not change between getCount and page
        // creation.
        return fragmentKnowledgeList(menu[position].list_config.value(),menu[position].id.value(),pet, keys.json())
    }


}
