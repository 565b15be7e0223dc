package com.pelleren.sdk.utils

import android.graphics.Paint
import android.widget.TextView

fun TextView?.setUnderline(){
    this?.let { it.paintFlags = it.paintFlags or Paint.UNDERLINE_TEXT_FLAG }
}

fun TextView?.setUnderline(underline: Boolean){
    // false clears only the underline flag and keeps the other paint flags.
    if (underline) this.setUnderline() else this?.let { it.paintFlags = it.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv() }
}

fun TextView?.setStrike(bool: Boolean = true){
    this?.let {
        // false clears only the strike-through flag and keeps the other paint flags.
        it.paintFlags = if (bool) it.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        else it.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }
}
