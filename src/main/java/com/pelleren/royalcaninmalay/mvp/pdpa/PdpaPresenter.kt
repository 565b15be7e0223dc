/*
 * Declares the PDPA consent actions that PdpaPresenterImpl carries out through HTTP calls.
 */
package com.pelleren.royalcaninmalay.mvp.pdpa

interface PdpaPresenter{
    fun checkTermsAndCondition()
    fun callApiDeactivate()
    fun callApiTempDeactivate()
    fun callApiUpdateTermsAndConditions()
}
