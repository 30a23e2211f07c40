package com.veltalin.compontent_base

import e.l.a.c_2

interface LifeCycleInterface {
    /**
     * Nullable, so callers must handle a missing binding.
     */
    fun <T> bindToLifecycle(): c_2<T>?
}
