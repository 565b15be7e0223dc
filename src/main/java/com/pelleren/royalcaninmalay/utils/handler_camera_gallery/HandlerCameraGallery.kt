/*
 * Lets the user pick one image from the camera or the gallery through GalleryPick and returns it
 * as a File. openCamera or openGallery first asks RxPermissions for camera and storage access,
 * then adjusts the shared galleryConfig and opens the picker. The picker reports through
 * iHandlerCallBack, which stores the returned paths and delivers the first one as a File when the
 * picker finishes.
 */
package com.pelleren.royalcaninmalay.utils.handler_camera_gallery

import android.Manifest
import android.app.Activity
import com.pelleren.royalcaninmalay.utils.GlideImageLoader
import com.pelleren.sdk.utils.Logg
import com.pelleren.sdk.utils.sizeOf
import com.pelleren.sdk.utils.value
import com.tbruyelle.rxpermissions2.RxPermissions
import com.yancy.gallerypick.config.GalleryConfig
import com.yancy.gallerypick.config.GalleryPick
import com.yancy.gallerypick.inter.IHandlerCallBack
import java.io.File

/**
 * Both callbacks can be passed here or set later through callbackSuccess and callbackError. Either
 * may stay null, and then the matching outcome is dropped without notice.
 */
class HandlerCameraGallery(
    val activity: Activity,
    val rxPermissions: RxPermissions,
    var callbackSuccess: ((File) -> Unit)? = null,
    var callbackError: (() -> Unit)? = null
) {
    /**
     * Holds the last file handed to callbackSuccess and is reset to null on error.
     */
    private var imageUpload: File? = null

    private val path = arrayListOf<String>()

    /**
     * onSuccess only records the paths, and delivery happens in onFinish. A cancel clears path
     * first, so onFinish then does nothing.
     */
    private var iHandlerCallBack: IHandlerCallBack? = object : IHandlerCallBack {
        override fun onStart() {

        }

        override fun onSuccess(photoList: List<String>) {
            path.clear()
            path.addAll(photoList)
            Logg.json(photoList)
        }

        override fun onFinish() {
            if (path.sizeOf() > 0) {
                imageUpload = File(path.first())
                imageUpload?.let { callbackSuccess?.invoke(it) }
            }
        }

        override fun onCancel() {
            path.clear()
        }

        override fun onError() {
            path.clear()
            imageUpload = null
            callbackError?.invoke()
        }
    }

    /**
     * One config is built up front and shared by both open methods. maxSize(1) and
     * multiSelect(false) limit each pick to a single image.
     */
    private var galleryConfig: GalleryConfig? = GalleryConfig.Builder()
        .imageLoader(GlideImageLoader())
        .iHandlerCallBack(iHandlerCallBack)
        .provider(activity.packageName.value() + ".fileprovider")
        .multiSelect(false)
        .maxSize(1)
        .crop(false)
        .crop(false, 1f, 1f, 500, 500)
        .isShowCamera(true)
        .filePath("/Gallery/Pictures")
        .build()

    fun openCamera() {
        rxPermissions.request(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
            ?.subscribe {
                // RxPermissions emits true only when all three permissions are granted. If any is
                // refused, nothing opens and callbackError is not called.
                if (it == true) {
                    galleryConfig?.builder?.isOpenCamera(true)?.crop(true, 1f, 1f, 500, 500)?.build()
                    GalleryPick.getInstance().setGalleryConfig(galleryConfig).open(activity)
                }
            }
    }

    fun openGallery() {
        rxPermissions.request(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
            ?.subscribe {
                if (it == true) {
                    galleryConfig?.builder?.isOpenCamera(false)?.isShowCamera(false)?.multiSelect(false)?.crop(true, 1f, 1f, 500, 500)?.build()
                    GalleryPick.getInstance().setGalleryConfig(galleryConfig).open(activity)
                }
            }
    }

    fun callbackSuccess(callbackSuccess: (File) -> Unit) {
        this.callbackSuccess = callbackSuccess
    }

    fun callbackError(callbackError: () -> Unit) {
        this.callbackError = callbackError
    }


}
