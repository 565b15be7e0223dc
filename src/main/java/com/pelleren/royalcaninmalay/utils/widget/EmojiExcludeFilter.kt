/*
 * filter copies the inserted span one code point at a time, skipping symbols and lone surrogates,
 * and returns null when nothing was skipped.
 */
package com.pelleren.royalcaninmalay.utils.widget

import android.text.InputFilter
import android.text.Spanned

/**
 * Drops emoji and other symbol characters from typed or pasted text.
 */
class EmojiExcludeFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val kept = StringBuilder()
        var i = start
        while (i < end) {
            // Stepping by code point judges a surrogate-pair emoji as one character.
            val cp = Character.codePointAt(source, i)
            val type = Character.getType(cp)
            if (type != Character.SURROGATE.toInt() && type != Character.OTHER_SYMBOL.toInt()) kept.appendCodePoint(cp)
            i += Character.charCount(cp)
        }
        return if (kept.length == end - start) null else kept
    }
}
