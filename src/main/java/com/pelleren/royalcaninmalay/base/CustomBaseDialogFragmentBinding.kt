/*
 * Provides an abstract base for data-binding dialog fragments that runs subclass hooks in a fixed
 * order. onCreateView captures the host activity, builds a progress dialog, calls extra(), then
 * inflates layoutId() into binding. onActivityCreated then runs initView(), setupView() and
 * onBind(), so those hooks can rely on binding, mActivity and progress. reqPermissions wraps the
 * parent's rxPermissions and can offer a dialog that opens the app's settings page after a denial.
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
import com.pelleren.royalcaninmalay.base.extends_binding.BaseDialogFragmentBinding
import com.pelleren.royalcaninmalay.ui.dialog.AppProgressDialog
import com.pelleren.royalcaninmalay.utils.FlowLayoutUtils
import com.pelleren.sdk.utils.widget.flow_layout.ConnectivityListener

abstract class CustomBaseDialogFragmentBinding<B : ViewDataBinding>(
    val cancelOnTouchOutside: Boolean = false,
    val cancelable: Boolean = false
) : BaseDialogFragmentBinding(), ConnectivityListener, LifecycleOwner {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: B

    abstract fun onBind()

    abstract fun layoutId(): Int

    abstract fun initView()

    /**
     * Lazy, so its first access reads mActivity; touching it before onCreateView has set mActivity
     * throws.
     */
    protected val statePage: FlowLayoutUtils by lazy { FlowLayoutUtils(mActivity) }

    abstract fun extra()

    /**
     * Set only when activity is non-null in onCreateView; otherwise this and progress stay
     * uninitialized.
     */
    lateinit var mActivity: Activity

    protected lateinit var progress: AppProgressDialog
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the same fragment object across activity recreation, so its fields live on while
        // onCreateView runs again and reassigns binding, mActivity and progress.
        retainInstance = true
    }

    abstract fun setupView()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        activity?.let {
            mActivity = it
            progress = AppProgressDialog(it)
        }

        // Runs before inflation, so extra() must not read binding; mActivity and progress are
        // already set if an activity was attached.
        extra()

        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        val _binding = DataBindingUtil.inflate<B>(
            inflater, layoutId(), container, false
        )
        binding = _binding

        return _binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Exceptions are printed and rethrown. A failure in initView() skips setupView() and onBind().
        try {
            initView()
            setupView()
            onBind()
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }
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
        // Shared by every emission of this request: it lets granted(true) fire at most once and
        // the settings dialog show at most once, and a grant seen first also suppresses any later
        // dialog.
        var isShowDialog = false
        // The ?. skips the subscription when request returns null, and granted is then never
        // invoked.
        rxPermissions.request(*permissions)?.subscribe { it ->
            if (it) {
                if (isShowDialog.not()) {
                    isShowDialog = true
                    if (granted != null)
                        granted.invoke(true)
                }
            } else {
                // Unlike grants, every denial emission calls granted(false), even after an earlier
                // grant.
                if (granted != null)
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
                                // Opens the system app-details screen for this package, where the
                                // user can change the denied permission.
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

    override fun onDestroy() {
        super.onDestroy()

    }

}
