package com.anythink.network.toutiao;

import com.anythink.core.api.ATMediationRequestInfo;

/**
 * Stand-in for the TopOn (AnyThink) SDK's Toutiao network info.
 */
public class TTATRequestInfo extends ATMediationRequestInfo {
    public TTATRequestInfo(String appId, String appKey, boolean personalized) {
        super(appId, appKey);
    }
}
