/*
 * Lets the user take or pick a single photo, optionally cropped to the given ratio, and reports
 * its file path, or null, through the callback set with setCallback. setupDialog inflates the
 * layout, creates RxPermissions and the shared GalleryConfig when an activity is attached, and
 * wires the three buttons. The camera and library buttons first request permissions, then adjust
 * the config's builder and open GalleryPick. The IHandlerCallBack collects the picked paths into
 * path, and onFinish dismisses the sheet and delivers the first path. setCallback has to run
 * before the picker finishes, or the result is dropped.
 */
package com.pelleren.royalcaninmalay.ui.type_user.profile.fragment

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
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

/**
 * ratio is read as "X:Y". minWidth and minHeight are passed with the aspect values to every crop
 * call.
 */
class BottomSheetProfile (
    private val ratio:String="1:1"
    , val minWidth:Int=500
    , val minHeight:Int=500
    , private val isCrop:Boolean=true
    , private val showCamera:Boolean = false) : BottomSheetDialogFragment() {

    private var aspectRatioX = 1f  //For square
    private var aspectRatioY = 1f  //For square

    /**
     * Parses ratio, so "16:9" gives 16f and 9f. Input like "4-3" splits into one element, so
     * split.get(1) throws; the error is only printed, and the values already set stay, so the
     * ratio may be partly or wholly 1:1.
     */
    init {
        try {
            val split =ratio.split(":")
            aspectRatioX = split.get(0).toFloat()
            aspectRatioY = split.get(1).toFloat()
        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    private var callback:((String?)->Unit)? = null
    private var rxPermissions: RxPermissions?=null
    private var iHandlerCallBack: IHandlerCallBack?=null
    private var galleryConfig: GalleryConfig?=null
    /**
     * Holds the picker's last result; only the first entry is ever delivered.
     */
    private val path: ArrayList<String> = ArrayList()

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        val contentView = View.inflate(context, R.layout.fragment_profile_bottom_sheet,  null)
        dialog.setContentView(contentView)
        // The sheet can't be closed by an outside tap or back press, so it ends only through
        // Cancel, the picker finishing, or a state change in the sheet callback.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false )

        // Without an activity, rxPermissions and galleryConfig stay null, and the safe calls in
        // the buttons then do nothing.
        activity?.let{
            rxPermissions = RxPermissions(it)
            initGallery()
        }

        DataBindingUtil.bind<FragmentProfileBottomSheetBinding>(contentView)?.apply {
            btnCamera.setOnClickListener{
                reqPermissions(arrayOf(Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE), granted ={
                    if(it){
                        // The result of build() is not kept; galleryConfig itself is passed to
                        // GalleryPick, along with the builder settings made here.
                        galleryConfig?.builder?.isOpenCamera(true)?.crop(isCrop, aspectRatioX, aspectRatioY, minWidth, minHeight)?.build()
                        GalleryPick.getInstance().setGalleryConfig(galleryConfig).open(activity)
                    }
                }, showDialogDenied = true)
            }

            btnPickLibrary.setOnClickListener{
                reqPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE), granted ={
                    if(it){
                        // Hides the camera tile and keeps single selection before opening the
                        // gallery.
                        galleryConfig?.builder?.isShowCamera(false)?.multiSelect(false)?.crop(isCrop, aspectRatioX, aspectRatioY, minWidth, minHeight)?.build()
                        GalleryPick.getInstance().setGalleryConfig(galleryConfig).open(activity)
                    }
                }, showDialogDenied = true)
            }

            btnCancel.setOnClickListener{
                // Reports null before dismissing, so the caller can tell a cancel from a picked
                // photo.
                callback?.invoke(null)
                dialog.dismiss()
            }

        }

        ((contentView.parent as View).layoutParams as CoordinatorLayout.LayoutParams).behavior.apply{
            // The content view's parent is the sheet container, whose layout params carry the
            // behavior. The callback is attached only when that behavior is a BottomSheetBehavior.
            when(this){
                is BottomSheetBehavior<*>->{
                    setBottomSheetCallback(mBottomSheetBehaviorCallback)
                }
            }
        }
    }

    fun setCallback(callback:((String?)->Unit)? = null){ this.callback = callback }

    /**
     * Every listed state except dragging calls dismiss, so any settle, collapse, expand or hide
     * closes the sheet, and only dragging keeps it open.
     */
    private val  mBottomSheetBehaviorCallback =   object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when(newState){
                BottomSheetBehavior.STATE_HIDDEN->{
                    Log.d("BSB", "hidden"); dismiss()
                    Log.d("BSB", "dragging")
                }
                BottomSheetBehavior.STATE_COLLAPSED->{
                    Log.d("BSB", "collapsed")
                    Log.d("BSB", "settling")
                    Log.d("BSB", "expanded")
                    Log.d("BSB", "hidden"); dismiss()
                    Log.d("BSB", "dragging")
                }
                BottomSheetBehavior.STATE_SETTLING->{
                    Log.d("BSB", "settling")
                    Log.d("BSB", "expanded")
                    Log.d("BSB", "hidden"); dismiss()
                    Log.d("BSB", "dragging")
                }
                BottomSheetBehavior.STATE_DRAGGING->{ Log.d("BSB", "dragging") }
                BottomSheetBehavior.STATE_EXPANDED->{
                    Log.d("BSB", "expanded"); Log.d("BSB", "hidden")
                    dismiss(); Log.d("BSB", "dragging")
                }
            }
        }
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            Log.d("BSB", "sliding $slideOffset")
        }
    }

    private fun initGallery(){
        iHandlerCallBack = object: IHandlerCallBack {
           override fun onSuccess(photoList: MutableList<String>) {
                    // Only stores the list; the path is delivered later in onFinish.
                    path.clear(); path.addAll(photoList); Logg.json(photoList)
                }
                override fun onCancel() {
                    // If onFinish also runs after this, path is empty, so the callback gets null a
                    // second time.
                    path.clear(); callback?.invoke(null)
                }
                override fun onFinish() {
                    dialog?.dismiss()
                    // A list of ["a.jpg"] gives callback("a.jpg"); an empty list is cleared and
                    // gives callback(null).
                    if(path.sizeOf()>0) callback?.invoke(path.get(0)) else path.clear().run { callback?.invoke(null) }
                }
                override fun onError() {
                    path.clear(); callback?.invoke(null)
                }
                override fun onStart() {}

        }

        // Base config shared by both buttons: one image at most, no multi-select, a file provider
        // authority of the package name plus ".fileprovider", and the camera tile shown only when
        // showCamera is true.
        galleryConfig = GalleryConfig.Builder()
            .imageLoader(GlideImageLoader())
            .iHandlerCallBack(iHandlerCallBack)
            .provider(activity?.packageName.value()+".fileprovider").multiSelect(false).maxSize(1).crop(isCrop)
            .crop(isCrop, aspectRatioX, aspectRatioY, minWidth, minHeight)
            .isShowCamera(showCamera).filePath("/Gallery/Pictures").build()
    }

    /**
     * Runs the permission request through RxPermissions and calls granted(true) at most once per
     * call. isShowDialog guards against repeated emissions, and the same flag keeps the denial
     * dialog to one showing. granted(false) runs on each denial, though both callers act only on
     * true.
     */
    fun reqPermissions(permissions: Array<String>, granted:((Boolean)->Unit)?=null, showDialogDenied : Boolean = false){
        var isShowDialog = false
        rxPermissions?.request(*permissions)?.subscribe{
            if(it){
                if(!isShowDialog){
                    isShowDialog = true
                    granted?.invoke(true)
                }
            }else{
                granted?.invoke(false)
                if(showDialogDenied&&!isShowDialog){
                    // context!! throws if the fragment is detached when the denial arrives.
                    AlertDialog.Builder(context!!, R.style.Theme_AppCompat_Light_Dialog).apply{
                        setMessage(getString(R.string.alert_never_ask_permissions))
                            .setNegativeButton(getString(R.string.action_close), DialogInterface.OnClickListener{ dialog, id ->
                                dialog.apply { dismiss() }
                            })
                            .setPositiveButton(getString(R.string.action_ok), DialogInterface.OnClickListener{ dialog, id ->
                                dialog.apply {
                                    dismiss()
                                    // Opens this app's system settings page so the permission can be granted there
                                    val intent = Intent()
                                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                    val uri = Uri.fromParts("package", context.packageName, null)
                                    intent.data = uri
                                    context.startActivity(intent)
                                }
                            }); show()
                    }
                    isShowDialog = true
                }
            }
        }
    }


}
