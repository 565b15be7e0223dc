/*
 * Supplies an abstract data-binding activity base. Its onCreate runs the subclass hooks in a fixed
 * order, inflating the layout between extra() and createLayout(), then applies the enter
 * animations and a white status bar. Subclasses get the typed binding, a progress dialog, and a
 * permissions helper stored in the inherited rxPermissions field. reqPermissions wraps that helper
 * with a one-shot granted callback and an optional dialog that leads to the app's system settings
 * page. setStatusBarApp moves the toolbar below the status bar, and onPause sets the exit
 * animation pair.
 */
package com.pelleren.royalcaninmalay.base

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner

import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.extends_binding.BaseActivityBinding
import com.pelleren.royalcaninmalay.ui.dialog.AppProgressDialog
import com.pelleren.sdk.utils.getHeightStatusBar
import com.pelleren.sdk.utils.useStatusFlag
import com.pelleren.sdk.utils.widget.flow_layout.ConnectivityListener
import com.tbruyelle.rxpermissions2.RxPermissions

abstract class CustomBaseActivityBinding<B : ViewDataBinding> :
    BaseActivityBinding(), ConnectivityListener, LifecycleOwner {

    /**
     * Assigned in onCreate only after extra() returns, so reading it inside extra() throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: B
    /**
     * Created first in onCreate, so every hook, extra() included, can use it. Only this class and
     * its subclasses can reassign it.
     */
    lateinit var progress: AppProgressDialog
        protected set

    abstract fun layoutId(): Int

    abstract fun extra()

    abstract fun savedInstanceState(savedInstanceState: Bundle)

    abstract fun restoreInstanceState(savedInstanceState: Bundle)

    /**
     * Receives the raw onCreate bundle, which is null on a fresh start. It runs after the binding
     * and the permissions helper already exist.
     */
    abstract fun createLayout(savedInstanceState: Bundle?)

    abstract fun initView()

    abstract fun setupView()

    abstract fun bind()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The new screen slides in from the right while the outgoing screen zooms out.
        overridePendingTransition(R.anim.animation_enter_from_right, R.anim.animation_zoom_out)
        progress = AppProgressDialog(mActivity)
        // Runs before the content view is inflated, so it must not touch binding.
        extra()
        binding = DataBindingUtil.setContentView(this, layoutId())
        // Set after setContentView. Every use of rxPermissions in reqPermissions is null-safe, so
        // a request made while the field is null silently does nothing.
        rxPermissions = RxPermissions(this)
        useStatusFlagDark()
        setStatusBarColor(R.color.material_white)
        // The remaining hooks always run in this order: createLayout, initView, setupView, bind.
        createLayout(savedInstanceState)
        initView()
        setupView()
        bind()
    }

    fun reqPermissions(
        permissions: Array<String>,
        granted: ((Boolean) -> Unit)? = null,
        showDialogDenied: Boolean = false
    ) {
        // Local to each call. Once a grant has been reported or the dialog has been shown, later
        // grants from the same request are ignored, but granted(false) still fires on every
        // denial.
        var isShowDialog = false
        // RxPermissions emits one Boolean for the whole array, true only when every permission is
        // granted. For example, CAMERA granted but STORAGE denied yields false.
        rxPermissions?.request(*permissions)?.subscribe {
            if (it) {
                if (!isShowDialog) {
                    isShowDialog = true
                    granted?.invoke(true)
                }
            } else {
                granted?.invoke(false)
                if (showDialogDenied && !isShowDialog) {
                    // Built only when the caller asked for the dialog and neither a grant nor a
                    // dialog has been reported yet in this call.
                    val builder = AlertDialog.Builder(mActivity, R.style.Theme_AppCompat_Light_Dialog)
                    builder.setMessage(getString(R.string.alert_never_ask_permissions))
                        .setNegativeButton(getString(R.string.action_close)) { dialog, _ ->
                            dialog.dismiss()
                        }
                        .setPositiveButton(getString(R.string.action_ok)) { dialog, _ ->
                            dialog.dismiss()
                            val intent = Intent()
                            // Opens the system app-details page for this package, with data
                            // package:<packageName>, so the user can enable the permission by
                            // hand.
                            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                            intent.data = Uri.fromParts("package", mActivity.packageName, null)
                            builder.context.startActivity(intent)
                        }
                    builder.show()
                    isShowDialog = true
                }
            }
        }
    }

    // Pushes the toolbar down by the status bar height
    fun setStatusBarApp(statusBar: Boolean = true) {
        // Does nothing below Lollipop or when statusBar is false. Otherwise, the top margin
        // becomes getHeightStatusBar for this activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && statusBar) {
            findViewById<View>(R.id.layout_toolbar)?.apply {
                // These four layout-param types are separate classes, so at most one cast
                // succeeds. A toolbar inside any other parent type gets no margin, but
                // useStatusFlag still runs. Reassigning layoutParams makes the view lay out again.
                layoutParams.let { it as? FrameLayout.LayoutParams }?.apply {
                    setMargins(0, getHeightStatusBar(this@CustomBaseActivityBinding), 0, 0)
                    layoutParams = this
                }
                layoutParams.let { it as? ConstraintLayout.LayoutParams }?.apply {
                    setMargins(0, getHeightStatusBar(this@CustomBaseActivityBinding), 0, 0)
                    layoutParams = this
                }
                layoutParams.let { it as? LinearLayout.LayoutParams }?.apply {
                    setMargins(0, getHeightStatusBar(this@CustomBaseActivityBinding), 0, 0)
                    layoutParams = this
                }
                layoutParams.let { it as? RelativeLayout.LayoutParams }?.apply {
                    setMargins(0, getHeightStatusBar(this@CustomBaseActivityBinding), 0, 0)
                    layoutParams = this
                }
            }
            useStatusFlag(this)
        }
    }

    override fun onPause() {
        super.onPause()
        // Sets the exit pair, zoom in and leave right, as the counterpart of the enter pair chosen
        // in onCreate.
        overridePendingTransition(R.anim.animation_zoom_in, R.anim.animation_leave_right)
    }

}
