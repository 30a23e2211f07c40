/*
 * Screen-state callbacks a presenter drives: content, empty, error, loading, or a message.
 */
package com.veltalin.compontent_base;

public interface IBaseView extends LifeCycleInterface {
    void showContent();

    void showEmpty();

    void showError();

    void showLoading();

    void showText(String text);
}
