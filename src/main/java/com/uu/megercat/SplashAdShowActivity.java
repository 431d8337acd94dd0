/*
 * Runs one splash-ad attempt through ATSplashAd. onCreate sizes the container to the screen, arms
 * a 5-second timeout and builds the mediation request info. It then either shows an ad that is
 * already ready or starts a load whose onAdLoaded callback shows it. The loadedAd flag tells the
 * timeout whether an ad was loaded, and hasHandleJump makes the exit run once even if the timeout,
 * an error and a dismiss all fire.
 */
package com.uu.megercat;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATMediationRequestInfo;
import com.anythink.core.api.AdError;
import com.anythink.network.gdt.GDTATRequestInfo;
import com.anythink.network.ks.KSATRequestInfo;
import com.anythink.network.toutiao.TTATRequestInfo;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdListener;
import com.mirelor.topon.JumpListener;
import com.mirelor.topon.ToponPlugin;
import com.unity3d.player.R;
import com.uu.plugin.Plugins;
import com.uu.sdkConfig.Kuaishou;
import com.uu.sdkConfig.Tenxun;
import com.uu.sdkConfig.Toutiao;

import java.util.HashMap;
import java.util.Map;

/**
 * Full-screen splash ad page opened by ToponPlugin.onSplashAd. Every path ends in
 * jumpToMainActivity, which notifies the stored JumpListener and finishes.
 */
public class SplashAdShowActivity extends FragmentActivity implements ATSplashAdListener {
    private static final String TAG = "SplashAd";
    ATSplashAd splashAd;
    private FrameLayout container;

    private Handler delayHandler=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_ad_show);
        container = findViewById(R.id.splash_ad_container);

        ViewGroup.LayoutParams lp = container.getLayoutParams();
        // The container is sized to the full display in pixels, and the same width and height are
        // passed to the ad below as key_width and key_height.
        lp.width = getResources().getDisplayMetrics().widthPixels;
        lp.height= getResources().getDisplayMetrics().heightPixels;
        container.setVisibility(View.VISIBLE);

        //容错怕插屏页面回调不及时用于清理启动页
        delayHandler=new Handler(Looper.myLooper());
        // If no ad has loaded after 5000 ms, checkAndCloseAd closes the page so the flow moves on
        // to the game.
        delayHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                checkAndCloseAd();
            }
        },5000);



        /// 0 代表头条
        /// 1 代表广点通
        /// 2 代表快手
        SharedPreferences sharedPreferences= PreferenceManager.getDefaultSharedPreferences(this);
        ATMediationRequestInfo info=null;
        // oneOpen is false only while it has never been stored, and that branch saves it as true.
        // getAdInfo maps -1 to 0, so both branches build the same request info; only the log and
        // the stored flag differ.
        if(sharedPreferences.getBoolean("oneOpen",false)){
            info = getAdInfo(-1);
            Log.i(TAG, "twoshow");
        }
        else{
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("oneOpen",true);
            editor.apply();
            info = getAdInfo(0);
            Log.i(TAG, "oneshow");
        }
        splashAd = new ATSplashAd(this, Plugins.sdkConfigData.getTopon().getOpen_ID(), info, this);
        Map<String, Object> localExtra = new HashMap<>();
        localExtra.put("key_width", lp.width);
        localExtra.put("key_height", lp.height);
        splashAd.setLocalExtra(localExtra);
        //判断广告是否 OK
        if (splashAd.isAdReady()) {
            Log.i(TAG, "SplashAd is ready to show.");
            loadedAd=true;
            splashAd.show(this, container);
        } else {
            Log.i(TAG, "SplashAd isn't ready to show, start to request.");
            splashAd.loadAd();
        }
    }

    private boolean loadedAd=false;
    private void checkAndCloseAd(){
        if(!loadedAd) {
            jumpToMainActivity();
        }
    }

    /**
     * Maps the type codes listed in onCreate to request info built from the matching section of
     * Plugins.sdkConfigData. A value of -1 is treated as 0, and any other value outside 0 to 2
     * returns null.
     */
    private ATMediationRequestInfo getAdInfo(int type){
        if(type==-1) {
            type = 0;
        }
        ATMediationRequestInfo info=null;
        switch (type) {
            case 0: {
                Toutiao toutiao=Plugins.sdkConfigData.getToutiao();
                info = new TTATRequestInfo(toutiao.getAPP_ID(), toutiao.getKey(), false);
                info.setAdSourceId(toutiao.getSource());
                break;
            }
            case 2:{
                Kuaishou kuaishou=Plugins.sdkConfigData.getKuaishou();
                info = new KSATRequestInfo(kuaishou.getAPP_ID(), kuaishou.getKey());
                info.setAdSourceId(kuaishou.getSource());
                break;
            }
            case 1:{
                Tenxun tenxun=Plugins.sdkConfigData.getTenxun();
                info = new GDTATRequestInfo(tenxun.getAPP_ID(), tenxun.getKey());
                info.setAdSourceId(tenxun.getSource());
                break;
            }
        }
        return info;
    }


    @Override
    public void onAdLoaded() {
        Log.i(TAG, "onAdLoaded---------");
        // Setting loadedAd before show keeps the pending timeout from closing the page while the
        // ad plays.
        loadedAd=true;
        splashAd.show(this, container);
    }

    @Override
    public void onNoAdError(AdError adError) {
        Log.i(TAG, "onNoAdError---------:" + adError.printStackTrace());
        jumpToMainActivity();
    }

    @Override
    public void onAdShow(ATAdInfo entity) {
        Log.i(TAG, "onAdShow:\n" + entity.toString());
    }

    @Override
    public void onAdClick(ATAdInfo entity) {
        Log.i(TAG, "onAdClick:\n" + entity.toString());
    }

    @Override
    public void onAdDismiss(ATAdInfo entity) {
        Log.i(TAG, "onAdDismiss:\n" + entity.toString());
        // Records in Plugins.isSatrtShownAd that a splash ad was shown through to its dismissal.
        Plugins.isSatrtShownAd=true;
        jumpToMainActivity();
    }

    boolean hasHandleJump = false;
    public void jumpToMainActivity() {
        // The container is hidden on every call, but the guard lets the listener and finish() run
        // only once, for example when the timeout fires after onNoAdError has already jumped.
        container.setVisibility(View.GONE);
        if(!hasHandleJump){
            hasHandleJump = true;
            JumpListener listener=ToponPlugin.getInstance().getJumpListener();
            if(listener!=null) {
                listener.jumpGameActivity();
            }
            Log.i(TAG, "jumpToMainActivity: finish");
            finish();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing pending callbacks stops the 5-second timeout from running after the activity is
        // gone; splashAd.onDestory then releases the ad.
        delayHandler.removeCallbacksAndMessages(null);
        if (splashAd != null) {
            splashAd.onDestory();
        }
    }

}
