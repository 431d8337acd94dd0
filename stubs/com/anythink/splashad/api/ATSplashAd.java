package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATMediationRequestInfo;
import com.anythink.core.api.AdError;

import java.util.Map;

/**
 * Stand-in for the TopOn (AnyThink) splash ad. There is no ad server here: no ad is ever ready,
 * and a request is answered later on the main thread with onNoAdError, as the real service
 * answers an offline device. A destroyed ad answers nothing more.
 */
public class ATSplashAd {
    private final String placementId;
    private final ATSplashAdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ATSplashAd(Context context, String placementId, ATMediationRequestInfo info, ATSplashAdListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> extra) {
    }

    public boolean isAdReady() {
        return false;
    }

    public void loadAd() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onNoAdError(new AdError("4001", "no network: no ad for " + placementId));
            }
        });
    }

    public void show(Activity activity, ViewGroup container) {
        // Draws nothing into the container and only fires onAdShow, whereas TopOn renders the ad
        // there first.
        listener.onAdShow(new ATAdInfo(placementId));
    }

    public void onDestory() {
        handler.removeCallbacksAndMessages(null);
    }
}
