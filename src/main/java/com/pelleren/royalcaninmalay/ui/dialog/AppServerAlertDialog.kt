/*
 * Fills a reusable alert dialog from a status code and an optional id, then sizes its window to
 * the screen. onBind sets the title, chooses the content and button text, wires the positive
 * button and returns the dialog so calls can be chained.
 */
package com.pelleren.royalcaninmalay.ui.dialog

import android.app.Activity
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.extends_binding.BaseDialogBinding
import com.pelleren.royalcaninmalay.databinding.DialogAlertServerAppBinding
import com.pelleren.royalcaninmalay.isLargeScreen
import com.pelleren.royalcaninmalay.isXLargeScreen
import com.pelleren.royalcaninmalay.utils.intentLogout
import com.pelleren.sdk.utils.getScreenWidth

class AppServerAlertDialog(private val mActivity: Activity) : BaseDialogBinding<DialogAlertServerAppBinding>(mActivity, R.layout.dialog_alert_server_app, true, true) {

    fun onBind(title: String, id: Int? = null, code: Int = 0): AppServerAlertDialog {
        binding.tvTitle.text = title
        // Text is set only for code 409 with id 1905 or 2076, and for code 500. Any other pair
        // keeps whatever the layout already holds.
        when (code) {
            409 -> {
                when (id) {
                    1905 -> {
                        binding.tvContent.text = "ข้อมูลการเข้าใช้งานของคุณหมดอายุ กรุณาลงชื่อเข้าใช้อีกครั้ง"
                        binding.tvPositive.text = "ปิด"
                    }
                    2076 -> {
                        binding.tvContent.text = "คุณไม่ได้เข้าใช้งานเกินเวลาที่กำหนด กรุณาออกจากระบบและเข้าสู่ระบบใหม่อีกครั้ง"
                        binding.tvPositive.text = "ปิด"
                    }
                }
            }
            500 -> {
                binding.tvContent.text = "การชื่อมต่อมีปัญหา"
                binding.tvPositive.text = "ปิด"
            }
        }
        binding.tvPositive.setOnClickListener {
            // The click choice follows the same cases as the text. Only 409 with id 1905 or 2076
            // logs out through the activity before dismissing, and every other case just
            // dismisses.
            when(code){
                409 -> {
                    when(id) {
                        1905, 2076 -> {
                            mActivity.intentLogout()
                            dismiss()
                        }
                        else -> dismiss()
                    }
                }
                else -> dismiss()
            }

        }

        // Width is a share of the screen width: 0.55 on extra-large, 0.7 on large, else 0.9. A
        // 1080-wide phone gets 972.
        val params = dialog?.window?.attributes
        params?.width = (getScreenWidth(mContext) * (if (mContext.isXLargeScreen()) 0.55 else if (mContext.isLargeScreen()) 0.7 else 0.9)).toInt()
        dialog?.window?.attributes = params
        return this
    }

}
