package com.vellelia.butlerAndroid.contract;

/**
 * A no-argument completion hook, distinct from CachedListContract.Callback of the same simple
 * name.
 */
public interface Callback {
    void onDone();
}
