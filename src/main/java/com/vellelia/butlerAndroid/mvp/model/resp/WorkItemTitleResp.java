/*
 * Holds a title and a boxed Boolean open flag, both taken from the constructor. The flag may be
 * null, and unboxing getOpen() into a boolean would then throw NullPointerException.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

public class WorkItemTitleResp {
    private String title;
    private Boolean isOpen;

    public WorkItemTitleResp(String title, Boolean isOpen) {
        this.title = title;
        this.isOpen = isOpen;
    }

    public Boolean getOpen() {
        return isOpen;
    }

    public String getTitle() {
        return title;
    }

    public void setOpen(Boolean open) {
        isOpen = open;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
