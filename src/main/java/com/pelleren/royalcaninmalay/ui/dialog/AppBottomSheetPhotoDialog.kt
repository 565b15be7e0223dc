/*
 * Presents a non-cancelable bottom sheet that lets the user take a photo or pick one from the
 * library, then returns one image path, or null, through the listener set by setCallback.
 * setupDialog inflates the sheet, creates the permission helper and gallery config, and wires the
 * buttons. Each button requests permissions and then opens the gallery picker. The picker reports
 * back through the IHandlerCallBack built in initGallery, which stores the results in mSelectPath.
 * onFinish dismisses the sheet and hands the first path to the listener.
 */
package com.pelleren.royalcaninmalay.ui.dialog

import android.Manifest
import android.app.Dialog
import android.util.Log
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.databinding.FragmentProfileBottomSheetBinding
import com.pelleren.royalcaninmalay.utils.GlideImageLoader
import com.pelleren.sdk.utils.Logg
import com.pelleren.sdk.utils.sizeOf
import com.pelleren.sdk.utils.value
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tbruyelle.rxpermissions2.RxPermissions
import com.yancy.gallerypick.config.GalleryConfig
import com.yancy.gallerypick.config.GalleryPick
import com.yancy.gallerypick.inter.IHandlerCallBack

class AppBottomSheetPhotoDialog : BottomSheetDialogFragment() {

    /**
     * Receives the chosen path, or null on cancel, error or empty selection; it may be called more
     * than once per session.
     */
    private var localListener: ((path: String?) -> Unit)? = null

    private var galleryConfig: GalleryConfig? = null
    private var iHandlerCallBack: IHandlerCallBack? = null
    /**
     * Results are stored here by onSuccess, and onFinish reads them, so the two calls share this
     * list.
     */
    private val mSelectPath: ArrayList<String> = arrayListOf()
    private var rxPermissions: RxPermissions? = null
    /**
     * initGallery reads this during setupDialog, and each button click reads it again, so set it
     * before the sheet is shown.
     */
    var iscrop: Boolean = true


    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        val contentView = View.inflate(context, R.layout.fragment_profile_bottom_sheet, null)
        dialog.setContentView(contentView)
        // Touching outside and pressing back are both ignored. The sheet closes only through
        // Cancel, the picker callbacks or the hidden state.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        //binding RxPermission
        activity?.apply {
            // Permissions and gallery config are created only when an activity is attached.
            // Otherwise both stay null, and the safe calls make the buttons do nothing.
            this@AppBottomSheetPhotoDialog.rxPermissions = RxPermissions(this)
            initGallery()
        }

        DataBindingUtil.bind<FragmentProfileBottomSheetBinding>(contentView)?.apply {
            btnCamera.setOnClickListener {
                // RxPermissions emits a single true only when every requested permission is
                // granted; on a denial nothing opens.
                rxPermissions?.request(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )?.subscribe { granted ->
                    if (granted) {
                        // Camera mode uses a 3:4 crop with a 400x500 output, while library mode
                        // uses 500x500.
                        galleryConfig?.builder?.isOpenCamera(true)?.crop(iscrop, 3f, 4f, 400, 500)
                            ?.build()
                        // The picker result does not come back here; it arrives through
                        // iHandlerCallBack.
                        GalleryPick.getInstance().setGalleryConfig(galleryConfig).open(activity)
                    }
                }
            }

            btnPickLibrary.setOnClickListener {
                rxPermissions?.request(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )?.subscribe { granted ->
                    if (granted) {
                        galleryConfig?.builder?.isShowCamera(false)?.multiSelect(false)
                            ?.crop(iscrop, 3f, 4f, 500, 500)?.build()
                        GalleryPick.getInstance().setGalleryConfig(galleryConfig).open(activity)
                    }
                }
            }
            btnCancel.setOnClickListener {
                // The listener gets null before the sheet is dismissed.
                localListener?.invoke(null)
                dialog.dismiss()
            }
        }
        // This assumes the sheet content sits in a CoordinatorLayout child, as in the material
        // bottom sheet; the casts throw otherwise.
        val parent = contentView.parent as View
        val params = parent.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior
        if (behavior != null && behavior is BottomSheetBehavior<*>) {
            (behavior as BottomSheetBehavior<*>).setBottomSheetCallback(mBottomSheetBehaviorCallback)
        }
    }


    /**
     * Only STATE_HIDDEN has an effect: swiping the sheet away dismisses the fragment. Every other
     * state is just logged.
     */
    private val mBottomSheetBehaviorCallback: BottomSheetBehavior.BottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_DRAGGING -> {
                        Log.d("BSB", "dragging")
                    }
                    BottomSheetBehavior.STATE_SETTLING -> {
                        Log.d("BSB", "settling")
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        Log.d("BSB", "expanded")
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        Log.d("BSB", "collapsed")

                    }
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        Log.d("BSB", "hidden")
                        dismiss()
                    }

                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                Log.d("BSB", "sliding $slideOffset")

            }
        }

    /**
     * A plain commit is tried first. If it throws, for example after state was saved, the add is
     * retried with commitAllowingStateLoss, and a second failure is only printed. The tag defaults
     * to the class's simple name.
     */
    fun showAllowingStateLoss(manager: FragmentManager, tag: String = this.javaClass.simpleName) {
        try {
            manager.beginTransaction().add(this, tag).commit()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            try {
                manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
            } catch (e1: java.lang.Exception) {
                e1.printStackTrace()
            }
        }
    }

    /**
     * Replaces any earlier listener; passing null stops all callbacks.
     */
    fun setCallback(callback: ((path: String?) -> Unit)? = null) {
        localListener = callback
    }

    private fun initGallery() {
        iHandlerCallBack = object : IHandlerCallBack {

            override fun onStart() {
            }

            // onSuccess only replaces the stored paths; the listener is told in onFinish.
            override fun onSuccess(photoList: MutableList<String>) {
                mSelectPath.clear()
                mSelectPath.addAll(photoList)
                Logg.json(photoList)
            }

            override fun onCancel() {
                mSelectPath.clear()
                localListener?.invoke(null)
            }

            // For photoList ["a.jpg"], the listener gets "a.jpg". With no stored paths, it gets
            // null.
            override fun onFinish() {
                dialog?.dismiss()
                if (mSelectPath.sizeOf() > 0) {
                    localListener?.invoke(mSelectPath[0])
                } else {
                    mSelectPath.clear()
                    localListener?.invoke(null)
                }
            }

            override fun onError() {
                mSelectPath.clear()
                localListener?.invoke(null)
            }
        }
        val builder: GalleryConfig.Builder = GalleryConfig
            .Builder()
            .imageLoader(GlideImageLoader())
            .iHandlerCallBack(iHandlerCallBack)
        // The provider authority is the package name plus ".fileprovider". Single select with a
        // max size of 1 means at most one path is expected.
        galleryConfig = builder
            .provider(activity?.packageName.value() + ".fileprovider")
            .multiSelect(false)
            .maxSize(1)
            .crop(iscrop)
            .crop(iscrop, 3f, 4f, 500, 500)
            .isShowCamera(true)
            .filePath("/Gallery/Pictures").build()
    }
}
