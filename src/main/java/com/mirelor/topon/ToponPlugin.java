/*
 * Coordinates the splash ad for the whole process. StartActivity calls Init once to set up WebView
 * storage and start ATSDK with the app id and key from Plugins.sdkConfigData. It then calls
 * onSplashAd, which stores a JumpListener and opens SplashAdShowActivity. That activity reads the
 * listener back through getJumpListener when the splash ends, so each onSplashAd call replaces the
 * previous listener.
 */
package com.mirelor.topon;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.webkit.WebView;

import com.anythink.core.api.ATSDK;
import com.uu.megercat.SplashAdShowActivity;
import com.uu.plugin.Plugins;

//启动页第三方广告接入
public class ToponPlugin {

    private final String tag="ToponPlugin";
    public static final int SPLASH_REQ_CODE = 0;
    /**
     * Stays null until the first onSplashAd call; SplashAdShowActivity reads it to hand control
     * back to the caller.
     */
    private JumpListener jumpListener=null;



    private static ToponPlugin instance;
    public static ToponPlugin getInstance(){
        if(instance==null) {
            instance = new ToponPlugin();
        }
        return instance;
    }


    public void Init(Context context){
        // On API 28 and above, WebView needs a separate data directory in each process, so any
        // process whose name differs from the package name gets its process name as the suffix.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            if (!context.getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }

        ATSDK.setNetworkLogDebug(false);
        Log.i(tag, "TopOn SDK version: " + ATSDK.getSDKVersionName());
        String topon_app_id= Plugins.sdkConfigData.getTopon().getAPP_ID();
        String topon_appkey = Plugins.sdkConfigData.getTopon().getKey();

        ATSDK.init(context.getApplicationContext(),topon_app_id,topon_appkey );
    }

    public void onSplashAd(Activity activity,JumpListener listener){
        jumpListener=listener;
        Intent intent2Splash = new Intent(activity, SplashAdShowActivity.class);
        activity.startActivity(intent2Splash);
    }

    public JumpListener getJumpListener(){
        return jumpListener;
    }

}
