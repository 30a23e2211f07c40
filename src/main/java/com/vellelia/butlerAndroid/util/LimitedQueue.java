package com.vellelia.butlerAndroid.util;

import com.vellelia.butlerAndroid.mvp.model.SignalModel;

import java.util.LinkedList;

/**
 * Keeps the latest limit signal readings; adding beyond the limit drops the oldest.
 */
public class LimitedQueue extends LinkedList<SignalModel> {

    private final int limit;

    public LimitedQueue(int limit) {
        this.limit = limit;
    }

    @Override
    public boolean add(SignalModel item) {
        super.add(item);
        while (size() > limit) {
            poll();
        }
        return true;
    }
}
