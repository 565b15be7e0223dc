package com.pelleren.sdk.utils

import android.graphics.Paint
import android.widget.TextView

fun TextView?.setUnderline(){
    this?.let { it.paintFlags = it.paintFlags or Paint.UNDERLINE_TEXT_FLAG }
}

fun TextView?.setUnderline(underline: Boolean){
    // false sets paintFlags to 0, clearing every paint flag and not just the underline.
    if (underline) this.setUnderline() else this?.let { it.paintFlags = 0 }
}

fun TextView?.setStrike(bool: Boolean = true){
    this?.let {
        // false clears all paint flags, including any underline.
        it.paintFlags = if (bool) it.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        else 0
    }
}
