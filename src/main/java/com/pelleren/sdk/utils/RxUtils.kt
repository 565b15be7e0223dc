package com.pelleren.sdk.utils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

fun AppSubscriptionUpdate(event: Any) = AppSubscription.getInstance().updateMonitorView(event)

/**
 * Works on an io thread and delivers on the main thread.
 */
fun <T> Observable<T>.subscribeThread(): Observable<T> = subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

@JvmName("subscribeThreadOf")
fun <T> subscribeThread(observable: Observable<T>): Observable<T> = observable.subscribeThread()
