package com.pelleren.royalcaninmalay.utils.widget

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Keeps the digits typed into [edt] in the shape of [pattern] ('#' = one digit, any other character is
 * put in as is, e.g. "###-###-####" gives "012-345-6789"); digits beyond the pattern are dropped.
 */
class DashTextWatcher(private val edt: EditText, private val pattern: String, private val callback: TextChangeCallback?) : TextWatcher {

    interface TextChangeCallback {
        fun callbackStr(s: String)
    }

    private var editing = false

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        if (editing) return
        val digits = s.filter { it.isDigit() }
        val out = StringBuilder()
        var i = 0
        for (c in pattern) {
            if (i >= digits.length) break
            if (c == '#') out.append(digits[i++]) else out.append(c)
        }
        val formatted = out.toString()
        if (formatted != s.toString()) {
            editing = true
            s.replace(0, s.length, formatted)
            edt.setSelection(formatted.length)
            editing = false
        }
        callback?.callbackStr(formatted)
    }
}
