/*
 * Serializes any value with a new default Gson, so a null input gives the string "null".
 */
package com.pelleren.sdk.service.utils

import com.google.gson.Gson

fun json(obj: Any?): String = Gson().toJson(obj)

@JvmName("toJson")
fun Any?.json(): String = json(this)
