/*
 * Checks, classifies, normalises and formats mobile numbers for the dial codes "60", "65" and
 * "673", and attaches matching behaviour to EditText fields. A number, raw or dash-formatted, is
 * sorted to a country by prefix or digit count and stripped of dashes. getMobileNumberByCountry
 * then adds the dial code, and the format functions put dashes back through FormatUtility
 * patterns. Each country lookup uses first on ConstantApp.COUNTRY_CODES, which throws
 * NoSuchElementException if a code is absent.
 */
package com.pelleren.royalcaninmalay.utils

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.pelleren.royalcaninmalay.ConstantApp
import com.pelleren.royalcaninmalay.model.CountryCodeModel
import com.pelleren.royalcaninmalay.utils.widget.FormatUtility
import com.pelleren.sdk.utils.string
import com.pelleren.sdk.utils.value

fun Any?.isMalayMobile(): Boolean {
    // The whole string must be one or more zeros then 9–10 digits, so "0123456789" passes; the
    // second test rejects all-zero input such as "000000000000".
    return value().matches("(0+[0-9]{9,10})".toRegex()) && !value().matches("^0+$".toRegex())
}

fun Any?.isSingaporeMobile(): Boolean {
    // For example "81234567" passes: one 8 or 9, then seven digits.
    return value().matches("([8-9]+[0-9]{7})".toRegex())
}

fun Any?.isBruneiMobile(): Boolean {
    // With the prefix, "6731234567" passes; without it, exactly seven digits are needed.
    return if(value().startsWith("673")){
        value().matches("(673+[0-9]{7})".toRegex())
    } else {
        value().matches("([0-9]{7})".toRegex())
    }
}


/**
 * Prefixes are checked before lengths, so "65..." wins over the length rules. Without a prefix,
 * more than 9 digits means "60", exactly 8 means "65", and anything else, including 9 digits,
 * falls to "673".
 */
fun String.getCountryByMobile(): CountryCodeModel {
    return when {
        startsWith("673") -> ConstantApp.COUNTRY_CODES.first { it.code == "673" }
        startsWith("65") -> ConstantApp.COUNTRY_CODES.first { it.code == "65" }
        startsWith("60") -> ConstantApp.COUNTRY_CODES.first { it.code == "60" }
        replace("-", "").length > 9 -> ConstantApp.COUNTRY_CODES.first { it.code == "60" }
        replace("-", "").length == 8 -> ConstantApp.COUNTRY_CODES.first { it.code == "65" }
        else -> ConstantApp.COUNTRY_CODES.first { it.code == "673" }
    }
}

fun String.convertMobileFromWithPrefix(): String {
    var output = replace("-", "")
    // "6581234567" (10 digits) becomes "81234567".
    if(output.length in 9..10 && output.substring(0, 2) == "65") {
        output = output.substring(2, output.length)
    }
    // Only the "6" is dropped, keeping the trunk zero: "60123456789" becomes "0123456789".
    if(output.length > 10 && output.substring(0, 2) == "60") {
        output = output.substring(1, output.length)
    }
    // "6731234567" becomes "1234567"; bare seven-digit input is left unchanged.
    if(output.isBruneiMobile() && output.substring(0, 3) == "673") {
        output = output.substring(3, output.length)
    }
    return output
}

/**
 * Picks the country by dash-free length: Singapore's maxLength first, then 10 or 11 for "60",
 * otherwise "673". The result goes through getMobileNumberByCountry.
 */
fun String.getMobileCountryByLength(): String {
    val singapore = ConstantApp.COUNTRY_CODES.first { it.code == "65" }
    val malay = ConstantApp.COUNTRY_CODES.first { it.code == "60" }
    val brunei = ConstantApp.COUNTRY_CODES.first { it.code == "673" }

    return when {
        replace("-", "").length == singapore.maxLength -> {
            getMobileNumberByCountry(singapore)
        }
        replace("-", "").length == 10 || replace("-", "").length == 11 -> {
            getMobileNumberByCountry(malay)
        }
        else -> getMobileNumberByCountry(brunei)
    }
}

fun String.formatMalayMobile(): String {
    // Eleven characters are grouped 3-8; all other lengths use 3-3-4.
    return if(this.length != 11) {
        FormatUtility.applyStringPattern(this, "###-###-####")
    } else {
        FormatUtility.applyStringPattern(this, "###-########")
    }
}

fun String.formatSingaporeMobile(): String {
    return FormatUtility.applyStringPattern(this, "###-####-#")
}

fun String.formatBruneiMobile(): String {
    return FormatUtility.applyStringPattern(this, "###-####")
}


fun String.getMobileNumberByCountry(countryCode: CountryCodeModel): String {
    val mobileNumber = trim()
    return when (countryCode.code) {
        "65" -> {
            "65" + mobileNumber.replace("-", "")
        }
        "60" -> {
            // A leading trunk zero is replaced by the dial code, so "012-345-6789" gives
            // "60123456789". An empty string throws at first().
            if (mobileNumber.first() == '0') "60" + (mobileNumber.substring(1).replace("-", "")) else "60" + mobileNumber.replace(
                "-",
                ""
            )
        }
        "673" -> {
            "673" + mobileNumber.replace("-", "")
        }
        else -> ""
    }
}

/**
 * Only a one-character entry is checked, and it is cleared unless allowed. "60" needs 0, "673"
 * takes any digit, and every other code needs 8 or 9.
 */
fun getMobileFirstCharacterByCountryWatcher(code: String): TextWatcher {
    return object :
        TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            when (code) {
                "60" -> if (editable.toString().length == 1 && !editable.toString()
                        .matches("^[0]".toRegex())
                    && editable != null
                ) {
                    editable.clear()
                }
                "673" -> if (editable.toString().length == 1 && !editable.toString()
                        .matches("^[0-9]".toRegex())
                    && editable != null
                ) {
                    editable.clear()
                }
                else -> if (editable.toString().length == 1 && !editable.toString()
                        .matches("^[8]|^[9]".toRegex())
                    && editable != null
                ) {
                    editable.clear()
                }
            }

        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    }
}

/**
 * This replaces any existing focus listener. Losing focus reformats with dashes. With no code, a
 * number longer than Singapore's maxLength gets the Malay format, otherwise the Singapore one.
 * Gaining focus strips the dashes for editing.
 */
fun EditText?.mobileAfterLostFocus(code: String? = null) {
    this?.onFocusChangeListener =
            View.OnFocusChangeListener { view, hasFocus ->
                val mobileNumber = (view as EditText).string().replace("-", "")
                if (!hasFocus) {
                    code?.let {
                        when(it){
                            "65" -> view.setText(mobileNumber.formatSingaporeMobile())
                            "60" -> view.setText(mobileNumber.formatMalayMobile())
                            "673" -> view.setText(mobileNumber.formatBruneiMobile())
                            else -> view.setText(mobileNumber)
                        }
                    } ?: run {
                        val singaporeCode = ConstantApp.COUNTRY_CODES.first { it.code == "65" }
                        if(mobileNumber.length > singaporeCode.maxLength){
                            view.setText(mobileNumber.formatMalayMobile())
                        } else {
                            view.setText(mobileNumber.formatSingaporeMobile())
                        }
                    }
                } else {
                    view.setText(mobileNumber)
                }
            }
}

fun EditText?.limitMobile(length: Int = 11) {
    this?.let {
        // Any earlier AppMobileInputFilter is removed first, so repeated calls replace the limit
        // instead of stacking filters.
        val inputFilter = it.filters?.toMutableList()?.let { filters ->
            filters.removeAll { filter -> filter is AppMobileInputFilter }
            filters.add(AppMobileInputFilter(length))
            filters.toTypedArray()
        }
        it.filters = inputFilter
    }
}

fun EditText?.startMobileMalay() {
    // A single character that is not "0" is cleared.
    if (this?.text.toString().length == 1 && !this?.text.toString().contains("0") && this != null) {
        this.setText("")
    }
}

fun EditText?.startMobileSingapore() {
    // A single character that is neither "8" nor "9" is cleared.
    if (this?.text.toString().length == 1 && !this?.text.toString().contains("8") && this?.text.toString().length == 1 && !this?.text.toString().contains("9") && this != null
    ) {
        this.setText("")
    }
}
