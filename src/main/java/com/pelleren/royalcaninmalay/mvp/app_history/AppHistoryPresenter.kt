/*
 * Declares the two history requests: points paged by last row key, transfers by skip.
 */
package com.pelleren.royalcaninmalay.mvp.app_history

interface AppHistoryPresenter {

    fun callApiHistoryPoint(lastRowKey :String?)

    fun callApiHistoryTransfer(skip:String?)

}
