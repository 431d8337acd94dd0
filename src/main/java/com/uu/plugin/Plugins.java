/*
 * Static hub that holds the Android contexts, builds and starts the registered plugins, and relays
 * messages to the Unity game. initialize must run first: it saves both contexts, has PluginCreator
 * register plugins through addPlugin, then starts each plugin in registration order. mPlugins
 * gives lookup by name while orderedPlugins keeps startup order, and the two are only filled
 * together. The other flags and strings are public static state read through plain getters.
 */
package com.uu.plugin;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.mirelor.wx.WxPlugin;
import com.unity3d.player.UnityPlayer;
import com.uu.sdkConfig.SDKConfigData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class Plugins {
    static final String TAG = "uu-plugins";

    private static Context appContext;

    /**
     * Read by the no-argument isNetworkConnected; null until initialize runs, which makes that
     * check return false.
     */
    private static Context context;

    /**
     * Public and mutable; starts null and is never assigned in this class.
     */
    public static SDKConfigData sdkConfigData;

    static HashMap<String, IPlugin> mPlugins = new HashMap<>();

    // for initialize
    static List<IPlugin> orderedPlugins = new ArrayList<>();

    public static boolean isSatrtShownAd = false;

    public static boolean showAdFlag = false;

    public static String channelName = "toutiao";

    public static String shumengDid = "";

    public static boolean initialize(Context appContext0, Context context0) {
        appContext = appContext0;
        context = context0;

        Log.d(TAG, "init plugins...");
        PluginCreator.createPlugins();
        return initializePlugins();
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static Context getContext() {
        return context;
    }

    public static boolean isShowStartAd(){
        return isSatrtShownAd;
    }

    public static void setShowAd(){
        showAdFlag = true;
    }

    public static String getChannelName(){
        return channelName;
    }

    public static String getShumengDid(){
        return shumengDid;
    }

    public static void shareToWechat(String url) {
        WxPlugin wxPlugin = WxPlugin.getInstance();
        wxPlugin.shareToWX(url);
    }

    public static boolean isNetworkConnected() {
        return isNetworkConnected(context);
    }

    /**
     * Rejects a duplicate name with false, so the first plugin registered under a name wins and
     * startup order gets no repeat.
     */
    public static boolean addPlugin(String name, IPlugin plugin) {
        if (mPlugins.containsKey(name)) {
            return false;
        }
        mPlugins.put(name, plugin);
        orderedPlugins.add(plugin);
        return true;
    }


    public static boolean isNetworkConnected(Context context) {
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null) {

                NetworkInfo.State networkState = mNetworkInfo.getState();

                Log.d("networkState",networkState.toString());

                // Logs the state, but the result comes only from isAvailable; a null context or no
                // active network gives false.
                return mNetworkInfo.isAvailable();
            }
        }
        return false;
    }

    /**
     *
     * @param name
     * @return the registered plugin, or null if there is none
     */
    public static IPlugin getPlugin(String name) {
        return mPlugins.containsKey(name) ? mPlugins.get(name) : null;
    }

    private static boolean initializePlugins() {
        // A failed start is logged with the plugin's name and type and does not stop the loop, so
        // the method always returns true.
        for (IPlugin plugin : orderedPlugins) {
            if (!plugin.initialize()) {
                String msg = String.format("initialize plugin failed(plugin:%s, type:%d)",
                        plugin.getName(), plugin.getType());
                Log.e(TAG, msg);
            }
        }
        return true;
    }

    /**
     * For calling unity in java.
     */
    public static void sendToGame(String method, String data) {
        Log.d(TAG, String.format("sentToGame(%s, %s)", method, data));
        // Delivers to the method named by method on the game object "_Platform", with data as its
        // one string argument.
        UnityPlayer.UnitySendMessage("_Platform", method, data);
    }

    public static PluginUser getUserPlugin() {
        Log.d(TAG, "call get user plugin");
        return PluginUser.getInstance();
    }
}
