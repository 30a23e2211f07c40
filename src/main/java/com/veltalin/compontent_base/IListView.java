package com.veltalin.compontent_base;

import java.util.List;

public interface IListView extends IBaseView {
    /**
     * items is the whole list loaded so far; hasMore is false once the last page has arrived.
     */
    void complete(List<Object> items, boolean hasMore);
}
