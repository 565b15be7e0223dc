/*
 * Opens the gallery. The chosen file becomes the fragment's path and its params image,
 * isSaveImgProfile is set, progress is shown and the profile update is sent right away.
 */
package com.pelleren.royalcaninmalay.ui.type_shop.profile.fragment

import android.view.View
import com.pelleren.royalcaninmalay.utils.handler_camera_gallery.HandlerCameraGallery

/**
 * Picks a photo and uploads it as the shop's profile picture.
 */
internal class UploadImgClickListener internal constructor(private val fragment: ProfileShopFragment) :
    View.OnClickListener {

    override fun onClick(view: View) {
        HandlerCameraGallery(fragment.mActivity, fragment.rxPermissions, { file ->
            fragment.path = file
            fragment.params.imageProfile = file
            fragment.isSaveImgProfile = true
            fragment.progress.show()
            fragment.presenter.callApiUpdateProfile(fragment.params)
        }).openGallery()
    }
}
