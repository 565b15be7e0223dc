/*
 * Contract for the scan presenter; the product call defaults to an empty code list.
 */
package com.pelleren.royalcaninmalay.mvp.scan_code

import java.util.ArrayList

interface ScancodeProcessPresenter {
    fun callApiScanProductProcess(codes: List<String> = ArrayList())
    fun callApiScanDiscount(code: String)
}
