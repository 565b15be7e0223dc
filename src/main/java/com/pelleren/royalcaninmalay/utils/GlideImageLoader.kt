/*
 * Lets the gallery picker load each image path through Glide, centre-cropped into the picker's
 * GalleryImageView, with a placeholder shown until it loads.
 */
package com.pelleren.royalcaninmalay.utils

import android.app.Activity
import android.content.Context
import com.pelleren.royalcaninmalay.R
import com.yancy.gallerypick.inter.ImageLoader
import com.yancy.gallerypick.widget.GalleryImageView

class GlideImageLoader : ImageLoader {

    override fun displayImage(
        activity: Activity,
        context: Context,
        path: String,
        galleryImageView: GalleryImageView,
        width: Int,
        height: Int
    ) {
        // GlideApp is generated from MyAppGlideModule; width and height are not passed on.
        GlideApp.with(context)
            .load(path)
            .placeholder(R.mipmap.gallery_pick_photo)
            .centerCrop()
            .into(galleryImageView)

    }

    override fun clearMemoryCache() {}

    companion object {
        private const val TAG = "GlideImageLoader"
    }


}
