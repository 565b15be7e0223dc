/*
 * Opens a date picker seeded from the fragment's birthday. On a pick it stores the new date in the
 * fragment and its update params, shows progress and sends the profile update.
 */
package com.pelleren.royalcaninmalay.ui.type_shop.profile.fragment

import android.view.View
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.util.Calendar

/**
 * Picks the shop owner's birthday and saves it to the profile at once (epoch seconds).
 */
internal class ContentBirthdayClickListener internal constructor(private val fragment: ProfileShopFragment) :
    View.OnClickListener {

    override fun onClick(view: View) {
        val calendar = Calendar.getInstance()
        // birthday is in seconds, so it is scaled to milliseconds; with no birthday the picker
        // opens at today.
        fragment.birthday?.let { calendar.timeInMillis = it * 1000L }
        DatePickerDialog.newInstance({ _, year, monthOfYear, dayOfMonth ->
            calendar.set(year, monthOfYear, dayOfMonth)
            fragment.birthday = calendar.timeInMillis / 1000
            fragment.params.birthdate = fragment.birthday
            fragment.progress.show()
            fragment.presenter.callApiUpdateProfile(fragment.params)
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE))
            .show(fragment.childFragmentManager, "")
    }
}
