/*
 * Provides an abstract base for data-binding fragments with the same lifecycle flow as the dialog
 * base. onCreateView stores the host activity and a progress dialog, calls extra(), then inflates
 * layoutId() into binding and returns its root. onActivityCreated then calls initView(),
 * setupView() and onBind() in that order. reqPermissions requests permissions through the parent's
 * rxPermissions, reports the result to an optional callback and can show a dialog leading to the
 * app settings.
 */
package com.pelleren.royalcaninmalay.base

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.extends_binding.BaseFragmentBinding
import com.pelleren.royalcaninmalay.ui.dialog.AppProgressDialog
import com.pelleren.sdk.utils.widget.flow_layout.ConnectivityListener

abstract class CustomBaseFragmentBinding<B : ViewDataBinding> : BaseFragmentBinding(),
    ConnectivityListener,
    LifecycleOwner {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: B

    abstract fun onBind()

    abstract fun layoutId(): Int

    abstract fun initView()

    abstract fun extra()

    lateinit var mActivity: Activity

    lateinit var progress: AppProgressDialog
        /**
         * Subclasses may replace the progress dialog, while other classes can only read it.
         */
        protected set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the same fragment object across activity recreation; onCreateView still runs again
        // and reassigns binding, mActivity and progress.
        retainInstance = true
    }

    abstract fun setupView()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // If no activity is attached, mActivity and progress stay uninitialized and later reads
        // throw.
        activity?.let {
            mActivity = it
            progress = AppProgressDialog(it)
        }

        // Called before inflation, so extra() must not read binding.
        extra()

        // attachToParent is false because the fragment framework attaches the returned root.
        val _binding = DataBindingUtil.inflate<B>(
            inflater, layoutId(), container, false
        )
        binding = _binding

        return _binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // As in the dialog base, exceptions from these hooks propagate.
        initView()
        setupView()
        onBind()
    }

    /**
     * @param permissions variable params permissions
     * @param granted called with true if all requested permissions are granted, otherwise with false
     * @param showDialogDenied if denied. show AlertDialog for open app info page
     * */
    fun reqPermissions(
        permissions: Array<String>,
        granted: ((Boolean) -> Unit)? = null,
        showDialogDenied: Boolean = false
    ) {
        // Shared across emissions: granted(true) fires at most once and the dialog shows at most
        // once; a grant seen first also blocks any later dialog.
        var isShowDialog = false
        rxPermissions.request(*permissions)?.subscribe { it ->
            if (it) {
                if (isShowDialog.not()) {
                    isShowDialog = true
                    if (granted != null)
                        granted.invoke(true)
                }
            } else {
                if (granted != null)
                    // Every denial emission calls granted(false), even after an earlier grant.
                    granted.invoke(false)
                if (showDialogDenied) {
                    if (isShowDialog.not()) {
                        val builder =
                            AlertDialog.Builder(mActivity, R.style.Theme_AppCompat_Light_Dialog)
                        builder.setMessage(getString(R.string.alert_never_ask_permissions))
                            .setNegativeButton(getString(R.string.action_close)) { dialog, _ ->
                                dialog.dismiss()
                            }
                            .setPositiveButton(getString(R.string.action_ok)) { dialog, _ ->
                                dialog.dismiss()
                                val intent = Intent()
                                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                intent.data = Uri.fromParts("package", mActivity.packageName, null)
                                // Launches the system app-details screen for this package.
                                builder.context.startActivity(intent)
                            }
                        builder
                            .show()
                        isShowDialog = true
                    }
                }
            }
        }
    }

}
