package com.vellelia.butlerAndroid.contract;

/**
 * A no-argument completion hook, distinct from WorkOrderListContract.Callback of the same simple
 * name.
 */
public interface Callback {
    void onDone();
}
