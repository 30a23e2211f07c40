/*
 * Holds a single mutable flag for whether the network is currently connected, set at construction
 * and changeable afterwards.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

public class NetState {

    /**
     * 当前网络状态，是否连接
     */
    private boolean netState;


    public NetState(boolean netState) {
        this.netState = netState;
    }

    public boolean isNetState() {
        return netState;
    }

    public void setNetState(boolean netState) {
        this.netState = netState;
    }
}
