/*
 * Holds four independent integer counters alongside one PermissionResp. The object is built around
 * the PermissionResp, and the counters are filled in afterward through their setters; until then
 * each counter reads 0.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

public class MobilePostItem {
    private int unRead1;
    private int unRead2;
    private int unRead3;
    private int unRead4;
    private PermissionResp permissionResp;

    /**
     * This is the only constructor, so Java's implicit no-arg constructor does not exist and every
     * instance needs a PermissionResp argument, which is stored without a null check.
     */
    public MobilePostItem(PermissionResp permissionResp) {
        this.permissionResp = permissionResp;
    }

    public PermissionResp getPermissionResp() {
        return permissionResp;
    }

    public int getUnRead1() {
        return unRead1;
    }

    public int getUnRead2() {
        return unRead2;
    }

    public int getUnRead3() {
        return unRead3;
    }

    public int getUnRead4() {
        return unRead4;
    }

    public void setPermissionResp(PermissionResp permissionResp) {
        this.permissionResp = permissionResp;
    }

    public void setUnRead1(int unRead1) {
        this.unRead1 = unRead1;
    }

    public void setUnRead2(int unRead2) {
        this.unRead2 = unRead2;
    }

    public void setUnRead3(int unRead3) {
        this.unRead3 = unRead3;
    }

    public void setUnRead4(int unRead4) {
        this.unRead4 = unRead4;
    }
}
