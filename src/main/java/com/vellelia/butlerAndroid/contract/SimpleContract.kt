/*
 * Declares a plain view type and a callback interface with a single click handler.
 */
package com.vellelia.butlerAndroid.contract

import com.veltalin.compontent_base.IBaseView

interface SimpleContract {

    interface SimpleView : IBaseView

    interface SimpleCallback {
        fun onClick()
    }
}
