package com.anythink.network.ks;

import com.anythink.core.api.ATMediationRequestInfo;

/**
 * Stand-in for the TopOn (AnyThink) SDK's Kuaishou network info.
 */
public class KSATRequestInfo extends ATMediationRequestInfo {
    public KSATRequestInfo(String appId, String appKey) {
        super(appId, appKey);
    }
}
