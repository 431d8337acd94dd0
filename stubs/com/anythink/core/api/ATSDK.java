package com.anythink.core.api;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the TopOn (AnyThink) ad SDK's entry point; no ad service is reachable here.
 */
public class ATSDK {
    public static void setNetworkLogDebug(boolean debug) {
    }

    public static String getSDKVersionName() {
        // A fixed value here, whereas TopOn returns its version.
        return "stand-in";
    }

    public static void init(Context context, String appId, String appKey) {
        Log.i("ATSDK", "init " + appId);
    }
}
