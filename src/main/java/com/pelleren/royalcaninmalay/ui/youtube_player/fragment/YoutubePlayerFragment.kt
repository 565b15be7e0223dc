/*
 * Plays one YouTube video. extra reads the video id from the fragment arguments. initView ties the
 * player view to the fragment's lifecycle and starts the video once the player reports it is
 * ready.
 */
package com.pelleren.royalcaninmalay.ui.youtube_player.fragment

import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.CustomBaseFragmentBinding
import com.pelleren.royalcaninmalay.databinding.FragmentYoutubePlayerBinding
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

class YoutubePlayerFragment : CustomBaseFragmentBinding<FragmentYoutubePlayerBinding>() {

    private var videoId = ""

    override fun layoutId(): Int {
        return R.layout.fragment_youtube_player
    }

    override fun extra() {
        // If the arguments or the key are missing, the id becomes an empty string instead of null.
        videoId = arguments?.getString("videoId") ?: ""
    }

    override fun initView() {
        binding.apply {
            // Lets the player view follow the fragment's lifecycle, so it is paused and released
            // along with the fragment.
            lifecycle.addObserver(youtubePlayerView)

            youtubePlayerView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
                override fun onReady(youTubePlayer: YouTubePlayer) {
                    // Runs only in onReady, because the player cannot take commands earlier. The
                    // id is read at that point, and 0f starts playback from the beginning.
                    youTubePlayer.loadVideo(videoId, 0f)
                }
            })
        }
    }

    override fun onBind() {

    }

    override fun setupView() {

    }

}
