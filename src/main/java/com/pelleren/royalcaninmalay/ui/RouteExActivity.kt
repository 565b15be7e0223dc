/*
 * Hosts one fragment inside a container, chosen by the integer "tag" extra of the launching
 * intent, with a toolbar that shows the home button. extra() copies the tag, buzz key and id from
 * the intent into fields. initView() then maps the tag onto a fragment factory and adds the result
 * to R.id.container, so extra() has to run before initView().
 */
package com.pelleren.royalcaninmalay.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.CustomBaseActivityBinding
import com.pelleren.royalcaninmalay.base.CustomBaseFragmentBinding
import com.pelleren.royalcaninmalay.databinding.ActivityRouteContainerBinding
import com.pelleren.royalcaninmalay.utils.RouteUtils
import com.pelleren.royalcaninmalay.utils.fragmentComment
import com.pelleren.royalcaninmalay.utils.fragmentDashboard
import com.pelleren.royalcaninmalay.utils.fragmentLogout
import com.pelleren.royalcaninmalay.utils.fragmentMarketList
import com.pelleren.royalcaninmalay.utils.fragmentNotificationFragment
import com.pelleren.royalcaninmalay.utils.fragmentProfile
import com.pelleren.royalcaninmalay.utils.fragmentReplyCommentFragment
import com.pelleren.royalcaninmalay.utils.fragmentRequestHelp
import com.pelleren.royalcaninmalay.utils.fragmentRequestHelpReply
import com.pelleren.royalcaninmalay.utils.fragmentTutorial

class RouteExActivity : CustomBaseActivityBinding<ActivityRouteContainerBinding>()  {

    /**
     * Tag values that callers put under "tag"; only TAG_DASHBOARD is a val, and the rest can be
     * read anywhere but reassigned only inside this class.
     */
    companion object {
        val TAG_DASHBOARD = 0
        var TAG_PROFILE = 1
            private set
        var TAG_MARKET_LIST = 2
            private set
        /**
         * TAG_MARKET_DETAIL has no branch in initView, so 22 opens the dashboard.
         */
        var TAG_MARKET_DETAIL = 22
            private set
        var TAG_REVIEW = 3
            private set
        var TAG_REQUEST_HELP = 4
            private set
        var TAG_REPLY_REQUEST_HELP = 44
            private set
        var TAG_TUTORIAL = 5
            private set
        var TAG_LOGOUT = 6
            private set
        var TAG_COMMENT = 7
            private set
        var TAG_COMMENT_REPLY = 77
            private set
        var TAG_NOTIFICATION = 8
            private set
    }

   /**
    * Starts at 0, TAG_DASHBOARD, until extra() overwrites it.
    */
   private var viewType = 0
   private var buzzKey:String? = null

    private var id:String? = null

    override fun createLayout(state: Bundle?) {

    }

    override fun layoutId()= R.layout.activity_route_container

    override fun bind() {}

    override fun setupView() {

    }

    override fun extra() {
        // extras!! throws if the intent has no extras at all; a missing "tag" key gives 0, the
        // dashboard.
        viewType = intent.extras!!.getInt("tag")
        buzzKey = intent.extras?.getString(RouteUtils.keyBuzzKey)
        // A missing key leaves id null, which only matters for TAG_COMMENT.
        id = intent.extras!!.getString(RouteUtils.keyId)
    }

    /**
     * Nothing is stored here; the fields are filled only from the intent.
     */
    override fun savedInstanceState(state: Bundle) {

    }

    override fun restoreInstanceState(state: Bundle) {

    }

    override fun initView() {

        binding.layoutToolbar?.toolbar?.apply {
            initToolbar(this) {
                setToolbarShowHome()
            }
        }

        // Missing keys fall back to the dashboard fragment
        val item = when(viewType){
            TAG_DASHBOARD -> fragmentDashboard() as CustomBaseFragmentBinding<*>
            TAG_PROFILE -> fragmentProfile() as CustomBaseFragmentBinding<*>
            TAG_MARKET_LIST -> fragmentMarketList() as CustomBaseFragmentBinding<*>
            // TAG_REVIEW opens the same fragment as TAG_REQUEST_HELP.
            TAG_REVIEW -> fragmentRequestHelp() as CustomBaseFragmentBinding<*>
            TAG_REQUEST_HELP -> fragmentRequestHelp() as CustomBaseFragmentBinding<*>
            // Example: tag 44 with no buzz key makes let yield null, and the elvis below
            // substitutes the dashboard.
            TAG_REPLY_REQUEST_HELP ->  buzzKey?.let { fragmentRequestHelpReply(it) }  as CustomBaseFragmentBinding<*>?
            TAG_TUTORIAL -> fragmentTutorial() as CustomBaseFragmentBinding<*>
            TAG_LOGOUT -> fragmentLogout() as CustomBaseFragmentBinding<*>
            TAG_COMMENT -> id?.let { fragmentComment(it) }  as CustomBaseFragmentBinding<*>?
            TAG_COMMENT_REPLY -> buzzKey?.let { fragmentReplyCommentFragment(it) }  as CustomBaseFragmentBinding<*>?
            TAG_NOTIFICATION -> fragmentNotificationFragment() as CustomBaseFragmentBinding<*>
            else -> fragmentDashboard() as CustomBaseFragmentBinding<*>
        } ?: fragmentDashboard() as Fragment

        addFragment(R.id.container,item,false)
    }

}
