package com.anythink.network.gdt;

import com.anythink.core.api.ATMediationRequestInfo;

/**
 * Stand-in for the TopOn (AnyThink) SDK's Tencent GDT network info.
 */
public class GDTATRequestInfo extends ATMediationRequestInfo {
    public GDTATRequestInfo(String appId, String appKey) {
        super(appId, appKey);
    }
}
