/*
 * Query bean for a paged order list, with optional filters for keyword, bill type, entry status,
 * project and a date range.
 */
package com.vellelia.butlerAndroid.mvp.model.params;

public class OrderListParam {
    /**
     * A boxed Boolean, so it is null until set rather than false.
     */
    private Boolean authority;
    private String billType;
    private String bookEntryStatus;
    /**
     * Both dates are plain strings; their format and whether startDate comes before endDate are
     * not checked.
     */
    private String endDate;
    private String keyword;
    /**
     * limit is 20 when setLimit is never called, and page starts at 0.
     */
    private int limit=20;
    private int page;
    private String projectCode;
    private String startDate;

    public Boolean getAuthority() {
        return authority;
    }

    public String getBillType() {
        return billType;
    }

    public String getBookEntryStatus() {
        return bookEntryStatus;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getKeyword() {
        return keyword;
    }

    public int getLimit() {
        return limit;
    }

    public int getPage() {
        return page;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setAuthority(Boolean authority) {
        this.authority = authority;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }

    public void setBookEntryStatus(String bookEntryStatus) {
        this.bookEntryStatus = bookEntryStatus;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setProjectCode(String projectCode) {
        this.projectCode = projectCode;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
