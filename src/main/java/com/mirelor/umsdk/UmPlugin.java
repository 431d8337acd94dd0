/*
 * Passes the app's Umeng key and channel to UMConfigure in two steps through one shared object;
 * init should follow preInit, and only init writes a log line.
 */
package com.mirelor.umsdk;

import android.content.Context;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;

/**
 * Singleton wrapper around UMConfigure. preInit runs from GameApplication.onCreate, and the full
 * init runs later from StartActivity.
 */
public class UmPlugin {
    /**
     * LaunchTest counts the log entries under this tag to see how many times init ran.
     */
    private final String  TAG="UmPlugin";

    private static UmPlugin instance;
    /**
     * Created on the first call and reused afterwards.
     */
    public static UmPlugin getInstance(){
        if(instance==null) {
            instance = new UmPlugin();
        }
        return instance;
    }
    /**
     * 预初始化
     */
    public void preInit(Context context, String umengAppkey, String umengChannel){
        //第一个String传UMENG_APPKEY
        UMConfigure.preInit(context, umengAppkey,umengChannel);
    }

    /**
     * 初始化
     */
    public void init(Context context ,String umengAppkey, String umengChannel,String pushSecret){
        // The device type is fixed to phone, and pushSecret may be empty because StartActivity
        // passes "".
        UMConfigure.init(context,umengAppkey, umengChannel, UMConfigure.DEVICE_TYPE_PHONE, pushSecret);
        // One line per init call, so two lines would mean the SDK was started twice.
        Log.i(TAG, "init: um init finish");
    }

}
