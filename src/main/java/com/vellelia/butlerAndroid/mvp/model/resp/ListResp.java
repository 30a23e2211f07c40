/*
 * Generic page envelope in which pageData holds one page of items of any type T, alongside
 * currentIndex, pageSize and totalCount. It only stores these values: nothing here computes page
 * counts or checks that they agree, and the ints default to 0.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

public class ListResp<T> {
    private T pageData;
    private int currentIndex;
    private int pageSize;
    private int totalCount;


    public int getCurrentIndex() {
        return currentIndex;
    }

    public T getPageData() {
        return pageData;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public void setPageData(T pageData) {
        this.pageData = pageData;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }


}
