package com.pelleren.royalcaninmalay.utils.widget

object FormatUtility {

    /** Fills the '#' slots of [pattern] with the characters of [text] in order, stopping when they run out. */
    fun applyStringPattern(text: String, pattern: String): String {
        val out = StringBuilder()
        var i = 0
        for (c in pattern) {
            if (i >= text.length) break
            if (c == '#') out.append(text[i++]) else out.append(c)
        }
        return out.append(text.substring(i)).toString()
    }
}
