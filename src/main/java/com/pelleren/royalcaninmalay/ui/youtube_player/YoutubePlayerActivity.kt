/*
 * Hosts the YouTube player screen. extra reads the video id from the launching intent, and
 * createLayout adds the fragment built by fragmentYoutubePlayer for that id into R.id.container.
 * The id has to be read before createLayout builds the fragment, or the fragment gets the empty
 * default. The other hooks required by the base class are left empty.
 */
package com.pelleren.royalcaninmalay.ui.youtube_player

import android.os.Bundle
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.CustomBaseActivityBinding
import com.pelleren.royalcaninmalay.databinding.ActivityRouteContainerNoActionBarBinding
import com.pelleren.royalcaninmalay.utils.fragmentYoutubePlayer

class YoutubePlayerActivity : CustomBaseActivityBinding<ActivityRouteContainerNoActionBarBinding>() {

    private var videoId = ""

    override fun extra() {
        videoId = intent.getStringExtra("videoId")
    }

    override fun layoutId(): Int {
        return R.layout.activity_route_container_no_action_bar
    }

    override fun bind() {

    }

    override fun createLayout(savedInstanceState: Bundle?) {
        // Only a fresh start adds the fragment. After a recreation the system restores the
        // existing fragment, and adding it again would put a second player in the container.
        savedInstanceState ?: addFragment(
            R.id.container,
            fragmentYoutubePlayer(videoId),
            false
        )
    }

    override fun restoreInstanceState(savedInstanceState: Bundle) {

    }

    override fun initView() {

    }

    override fun setupView() {

    }

    override fun savedInstanceState(savedInstanceState: Bundle) {

    }


}
