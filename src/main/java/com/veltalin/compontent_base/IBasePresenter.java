/*
 * Presenter contract: refresh reloads from the start; loadMore is optional and does nothing by
 * default.
 */
package com.veltalin.compontent_base;

public interface IBasePresenter {
    void refresh();

    default void loadMore() {
    }
}
