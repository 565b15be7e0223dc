package com.pelleren.sdk.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Now in seconds since the epoch, like the server's timestamps.
 */
fun getCurrentTime(): Long = System.currentTimeMillis() / 1000

@get:JvmName("currentTime")
val currentTime: Long
    get() = getCurrentTime()

fun getCurrentDate(): Date = Date()

/**
 * The current month, "1" for January.
 */
fun getCurrentMonth(): String = (Calendar.getInstance().get(Calendar.MONTH) + 1).toString()

fun getYear(): Int = Calendar.getInstance().get(Calendar.YEAR)

fun getToday(format: String): String = SimpleDateFormat(format, Locale.ENGLISH).format(Date())

/**
 * Formats this time (milliseconds) in the time zone UTC+[hour]; a time of 0 gives "" when [emptyHour].
 */
fun Long.getDate(hour: Int = 0, format: String = "dd MMM yyyy", emptyHour: Boolean = false): String {
    if (emptyHour && this == 0L) return ""
    val formatter = SimpleDateFormat(format, Locale.ENGLISH)
    formatter.timeZone = TimeZone.getTimeZone(String.format(Locale.ENGLISH, "GMT%+d", hour))
    return formatter.format(Date(this))
}

@JvmName("getDateOf")
fun getDate(time: Long, hour: Int = 0, format: String = "dd MMM yyyy", emptyHour: Boolean = false): String =
    time.getDate(hour, format, emptyHour)

@JvmName("getDateAs")
fun getDate(time: Long, outputFormat: String): String = time.getDate(format = outputFormat)
