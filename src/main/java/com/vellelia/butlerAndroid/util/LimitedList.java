/*
 * Keeps at most limit items in insertion order and drops the oldest when full. getItem, addBounded
 * and replaceWith each hold the same lock for their whole body.
 */
package com.vellelia.butlerAndroid.util;

import java.util.LinkedList;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class LimitedList<E> {

    private LinkedList<E> items = new LinkedList<>();
    private Lock lock = new ReentrantLock();
    private int limit;

    public LimitedList(int limit) {
        this.limit = limit;
    }

    public E getItem(int idx){
        try {
            lock.lock();
            // Indexes outside 0 to size-1 return null.
            if (items.size() <= 0 || idx >= items.size() || idx < 0){
                return null;
            }
            return items.get(idx);
        } finally {
            lock.unlock();
        }
    }

    public void addBounded(E item) {
        try {
            lock.lock();
            // The oldest item is removed before the null check, so adding null to a full list
            // still shrinks it by one. With limit 3 holding a, b, c, adding d leaves b, c, d. A
            // limit of 0 or below still keeps one item.
            if (items.size() >= limit) {
                items.poll();
            }
            if (item != null) {
                items.offer(item);
            }
        } finally {
            lock.unlock();
        }
    }

    /**
     * Leaves the list holding only item, or empty when item is null.
     */
    public void replaceWith(E item) {
        try {
            lock.lock();
            if (items.size() > 0) {
                items.clear();
            }
            if (item != null) {
                items.offer(item);
            }
        } finally {
            lock.unlock();
        }
    }

    public int size() {
        return this.items.size();
    }
}
