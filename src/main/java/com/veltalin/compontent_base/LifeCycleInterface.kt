/*
 * Exposes an RxLifecycle transformer, possibly null, for binding streams to a lifecycle.
 */
package com.veltalin.compontent_base

import com.trello.rxlifecycle3.LifecycleTransformer

interface LifeCycleInterface {
    fun <T> bindToLifecycle(): LifecycleTransformer<T>?
}
