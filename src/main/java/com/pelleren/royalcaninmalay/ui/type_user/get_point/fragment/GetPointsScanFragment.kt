/*
 * Shows the owner scan screen: tapping the scan button asks for the camera permission. The owner
 * scanner opens only when the callback receives true. When the permission is refused, the tap does
 * nothing further.
 */
package com.pelleren.royalcaninmalay.ui.type_user.get_point.fragment

import android.Manifest

import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.CustomBaseFragmentBinding
import com.pelleren.royalcaninmalay.databinding.FragmentGetPointsScanBinding
import com.pelleren.royalcaninmalay.utils.intentScannerOwner

class GetPointsScanFragment : CustomBaseFragmentBinding<FragmentGetPointsScanBinding>() {

    override fun extra() {

    }

    override fun initView() {
    }

    override fun setupView() = binding.run {
        btnScanNow.setOnClickListener {
            reqPermissions(
                arrayOf(Manifest.permission.CAMERA),
                {
                    // The callback flag is true only when the permission was granted.
                    if (it) {
                        mActivity.intentScannerOwner()
                    }
                },
                true
            )
        }
    }

    override fun layoutId(): Int = R.layout.fragment_get_points_scan

    override fun onBind() {
    }

}
