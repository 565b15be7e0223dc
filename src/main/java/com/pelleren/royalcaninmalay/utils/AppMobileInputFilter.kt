/*
 * filter works out how much room is left. When the new text holds more non-dash characters than
 * fit, cutAt finds where to end it.
 */
package com.pelleren.royalcaninmalay.utils

import android.text.InputFilter
import android.text.Spanned

/** Limits a mobile number field to [length] digits; dashes don't count. */
class AppMobileInputFilter(private val length: Int) : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        // With length 10, dest "012-345" and nothing replaced: kept = 7 - 0 - 1 = 6, so room is 4.
        val kept = dest.length - (dend - dstart) - dest.count { it == '-' }
        val room = length - kept
        val digits = source.subSequence(start, end).filter { it != '-' }.length
        // Pasting "56789" there keeps "5678", since cutAt stops at the fifth non-dash character;
        // null leaves the input as typed.
        return if (digits <= room) null else source.subSequence(start, cutAt(source, start, end, room))
    }

    private fun cutAt(source: CharSequence, start: Int, end: Int, room: Int): Int {
        var count = 0
        for (i in start until end) {
            if (source[i] != '-') {
                if (count >= room) return i
                count++
            }
        }
        return end
    }
}
