/*
 * Declares a callback through which implementers hide a progress indicator.
 */
package com.pelleren.royalcaninmalay.utils

interface CallbackSchemeUtils {

    fun hideProgress()

}
