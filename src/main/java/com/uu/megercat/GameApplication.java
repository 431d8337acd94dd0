/*
 * Fills the shared Plugins fields before any activity runs. It reads the channel from manifest
 * meta-data, loads the encrypted asset config into Plugins.sdkConfigData, and starts
 * cn.shuzilm.core.Main, whose query-id callback stores its result in Plugins.shumengDid. It then
 * pre-initialises UmPlugin. Activities and plugins read sdkConfigData later, so GetSdkConfig must
 * finish here first.
 */
package com.uu.megercat;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.util.Log;

import cn.shuzilm.core.Listener;
import cn.shuzilm.core.Main;

import com.google.gson.Gson;
import com.mirelor.umsdk.UmPlugin;
import com.uu.plugin.Plugins;
import com.uu.sdkConfig.SDKConfigData;
import com.uu.tools.AESUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

//需要在manifest文件中添加 android:name=".GameApplication"
public class GameApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Plugins.channelName=this.getChannel();
        Plugins.sdkConfigData=this.GetSdkConfig();

        //初始化数盟SDK
        Context context=getApplicationContext();
        // Failures in this block are printed and ignored, so the UmPlugin.preInit call below still
        // runs.
        try{
            String publicKey="YOUR_SHUMENG_PUBLIC_KEY";
            Main.init(context,publicKey);
            Main.getQueryID(context, "channel", "message", 1, new Listener() {
                @Override
                public void handler(String o) {
                    Plugins.shumengDid=o;
                    Log.d("testShuMeng", "query id: " + o);
                }
            });

        }catch(Exception e){
            e.printStackTrace();
        }
        //友盟预初始化
        UmPlugin.getInstance().preInit(this,Plugins.sdkConfigData.getUmeng().getKey(),Plugins.channelName);
    }

    /**
     * Reads the asset as text, decrypts it with AESUtils.decrypt and maps the result onto
     * SDKConfigData with Gson.
     */
    public SDKConfigData GetSdkConfig(){
        String filename = "sdkNativeConfig.json";
        String content = getJson(getApplicationContext(), filename);
        content= AESUtils.decrypt(content);
        Gson gson = new Gson();
        SDKConfigData config = gson.fromJson(content, SDKConfigData.class);
        return  config;
    }

    //调用该 static 方法时，只需要传入上下文，文件名称
    public static String getJson(Context context, String fileName) {
        //将json数据变成字符串
        StringBuilder stringBuilder = new StringBuilder();
        //获取assets资源管理器
        AssetManager assetManager = context.getAssets();
        //通过管理器打开文件并读取
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName), "utf-8"))) {
            String line;
            // Lines are joined without separators, so newlines in the asset are dropped. On
            // IOException, the text read so far is returned, which may be empty.
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    private String getChannel() {
        String channel;
        try {
            //获取应用程序的meta-data信息
            ApplicationInfo appInfo = getPackageManager()
                    .getApplicationInfo(this.getPackageName(),
                            PackageManager.GET_META_DATA);
            //取出市场
            channel = appInfo.metaData.getString("AF_STORE");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            //提取失败，就用None
            channel = "None";
        }
        return channel;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }
}
