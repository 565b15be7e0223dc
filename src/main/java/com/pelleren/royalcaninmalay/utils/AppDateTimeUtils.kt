/*
 * Translates English month names inside date strings into Thai when the context is not English,
 * and adds two small date helpers. Both month functions work the same way. If isEnglish reports
 * true, the receiver comes back unchanged. Otherwise a when block checks the months in calendar
 * order and rewrites only the first one it finds, replacing every occurrence of that month.
 * format2LenStr pads numbers for display, and isSameDay compares two Calendar values by date. No
 * state is kept, so the functions can be called in any order.
 */
package com.pelleren.royalcaninmalay.utils

import android.content.Context
import java.util.Calendar
import com.pelleren.sdk.utils.isEnglish

/**
 * symbolStartEnd wraps each month token on both sides, both when searching and when replacing, so
 * the delimiter is kept in the output. For example, "12 Jan 2020" with " " becomes "12 ม.ค. 2020".
 * With the default empty value, the token is matched as a bare substring.
 */
fun String.appReplaceShortMonthEngToThai(context: Context, symbolStartEnd: String = ""): String {
    return when (context.isEnglish()) {
        true -> this
        else -> {
            // The first branch that matches wins, so at most one month is translated per call. For
            // example, "Jan - Feb" becomes "ม.ค. - Feb".
            when {
                this.contains("${symbolStartEnd}Jan${symbolStartEnd}") -> {
                    this.replace("${symbolStartEnd}Jan${symbolStartEnd}", "${symbolStartEnd}ม.ค.${symbolStartEnd}")
                }
                this.contains("${symbolStartEnd}Feb${symbolStartEnd}") -> {
                    this.replace("${symbolStartEnd}Feb${symbolStartEnd}", "${symbolStartEnd}ก.พ.${symbolStartEnd}")
                }
                this.contains("${symbolStartEnd}Mar${symbolStartEnd}") -> {
                    this.replace("${symbolStartEnd}Mar${symbolStartEnd}", "${symbolStartEnd}มี.ค.${symbolStartEnd}")
                }
                this.contains("${symbolStartEnd}Apr${symbolStartEnd}") -> {
                    this.replace("${symbolStartEnd}Apr${symbolStartEnd}", "${symbolStartEnd}เม.ย.${symbolStartEnd}")
                }
                this.contains("${symbolStartEnd}May${symbolStartEnd}") -> {
                    this.replace("${symbolStartEnd}May${symbolStartEnd}", "${symbolStartEnd}พ.ค.${symbolStartEnd}")
                }
                this.contains("${symbolStartEnd}Jun${symbolStartEnd}") -> {
                    this.replace("${symbolStartEnd}Jun${symbolStartEnd}", "${symbolStartEnd}มิ.ย.${symbolStartEnd}")
                }
                this.contains("${symbolStartEnd}Jul${symbolStartEnd}") -> {
                    this.replace("${symbolStartEnd}Jul${symbolStartEnd}", "${symbolStartEnd}ก.ค.${symbolStartEnd}")
                }
                this.contains("${symbolStartEnd}Aug${symbolStartEnd}") -> {
                    this.replace("${symbolStartEnd}Aug${symbolStartEnd}", "${symbolStartEnd}ส.ค.${symbolStartEnd}")
                }
                this.contains("${symbolStartEnd}Sep${symbolStartEnd}") -> {
                    this.replace("${symbolStartEnd}Sep${symbolStartEnd}", "${symbolStartEnd}ก.ย.${symbolStartEnd}")
                }
                this.contains("${symbolStartEnd}Oct${symbolStartEnd}") -> {
                    this.replace("${symbolStartEnd}Oct${symbolStartEnd}", "${symbolStartEnd}ต.ค.${symbolStartEnd}")
                }
                this.contains("${symbolStartEnd}Nov${symbolStartEnd}") -> {
                    this.replace("${symbolStartEnd}Nov${symbolStartEnd}", "${symbolStartEnd}พ.ย.${symbolStartEnd}")
                }
                else -> {
                    // This branch does no contains check. If December is absent, replace finds
                    // nothing and returns the receiver unchanged, so text with no month passes
                    // through as is.
                    this.replace("${symbolStartEnd}Dec${symbolStartEnd}", "${symbolStartEnd}ธ.ค.${symbolStartEnd}")
                }
            }
        }
    }
}

/**
 * This is the full-name counterpart of the short-month function, with the same delimiter rule. For
 * example, "5 March 2021" with " " becomes "5 มีนาคม 2021".
 */
fun String.appReplaceFullMonthEngToThai(context: Context, symbolStartEnd: String = ""): String {
    return when (context.isEnglish()) {
        true -> this
        else -> {
            // As in the short version, only the first month found in January-to-November order is
            // replaced. Later months in the same string stay in English.
            when {
                this.contains("${symbolStartEnd}January${symbolStartEnd}") -> {
                    this.replace("${symbolStartEnd}January${symbolStartEnd}", "${symbolStartEnd}มกราคม${symbolStartEnd}")
                }
                this.contains("${symbolStartEnd}February${symbolStartEnd}") -> {
                    this.replace("${symbolStartEnd}February${symbolStartEnd}", "${symbolStartEnd}กุมภาพันธ์${symbolStartEnd}")
                }
                this.contains("${symbolStartEnd}March${symbolStartEnd}") -> {
                    this.replace("${symbolStartEnd}March${symbolStartEnd}", "${symbolStartEnd}มีนาคม${symbolStartEnd}")
                }
                this.contains("${symbolStartEnd}April${symbolStartEnd}") -> {
                    this.replace("${symbolStartEnd}April${symbolStartEnd}", "${symbolStartEnd}เมษายน${symbolStartEnd}")
                }
                this.contains("${symbolStartEnd}May${symbolStartEnd}") -> {
                    this.replace("${symbolStartEnd}May${symbolStartEnd}", "${symbolStartEnd}พฤษภาคม${symbolStartEnd}")
                }
                this.contains("${symbolStartEnd}June${symbolStartEnd}") -> {
                    this.replace("${symbolStartEnd}June${symbolStartEnd}", "${symbolStartEnd}มิถุนายน${symbolStartEnd}")
                }
                this.contains("${symbolStartEnd}July${symbolStartEnd}") -> {
                    this.replace("${symbolStartEnd}July${symbolStartEnd}", "${symbolStartEnd}กรกฎาคม${symbolStartEnd}")
                }
                this.contains("${symbolStartEnd}August${symbolStartEnd}") -> {
                    this.replace("${symbolStartEnd}August${symbolStartEnd}", "${symbolStartEnd}สิงหาคม${symbolStartEnd}")
                }
                this.contains("${symbolStartEnd}September${symbolStartEnd}") -> {
                    this.replace("${symbolStartEnd}September${symbolStartEnd}", "${symbolStartEnd}กันยายน${symbolStartEnd}")
                }
                this.contains("${symbolStartEnd}October${symbolStartEnd}") -> {
                    this.replace("${symbolStartEnd}October${symbolStartEnd}", "${symbolStartEnd}ตุลาคม${symbolStartEnd}")
                }
                this.contains("${symbolStartEnd}November${symbolStartEnd}") -> {
                    this.replace("${symbolStartEnd}November${symbolStartEnd}", "${symbolStartEnd}พฤศจิกายน${symbolStartEnd}")
                }
                else -> {
                    // As in the short version, this fallback leaves the string unchanged when
                    // December is not present.
                    this.replace("${symbolStartEnd}December${symbolStartEnd}", "${symbolStartEnd}ธันวาคม${symbolStartEnd}")
                }
            }
        }
    }
}

/**
 * Adds one leading zero to values below 10 and leaves larger values as they are. For example, 7
 * gives "07", 10 gives "10", and 123 gives "123", because nothing is truncated.
 */
fun format2LenStr(num: Int): String{
    return when{
        num < 10 -> "0$num"
        else -> "$num"
    }
}

/**
 * Both YEAR and DAY_OF_YEAR are read in each Calendar's own time zone, and the time of day is
 * ignored. For example, 1 Mar 09:00 and 1 Mar 23:59 of the same year give true. The same
 * day-of-year in different years gives false.
 */
fun isSameDay(first: Calendar, second: Calendar): Boolean =
    first.get(Calendar.YEAR) == second.get(Calendar.YEAR) && first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR)
