package com.anythink.core.api;

/**
 * Stand-in for the TopOn (AnyThink) SDK's network info that goes with a splash request: the
 * network's app id, key and ad source id.
 */
public abstract class ATMediationRequestInfo {
    protected final String appId;
    protected final String appKey;
    protected String adSourceId;

    protected ATMediationRequestInfo(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    public void setAdSourceId(String adSourceId) {
        this.adSourceId = adSourceId;
    }
}
