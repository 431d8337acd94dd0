/*
 * Wraps the WeChat IWXAPI behind IUserProtocol as the singleton named "wx". start() marks the
 * plugin started and registers the app id. login() and shareToWX() send requests through the api
 * object created there. onLogin and shareToWXSuccess pass results on to PluginUser and the game.
 * Both senders need start() to have run first, because api stays null until registerToWX runs
 * while mStarted is true.
 */
package com.mirelor.wx;

import android.util.Log;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.uu.plugin.IUserProtocol;
import com.uu.plugin.PluginUser;
import com.uu.plugin.Plugins;

import java.security.SecureRandom;

public class WxPlugin implements IUserProtocol {

    private static WxPlugin sPlugin = new WxPlugin();
    public static WxPlugin getInstance() {
        return sPlugin;
    }

    @Override
    public boolean start() {
        mStarted = true;
        registerToWX();
        return true;
    }

    @Override
    public void stop() {
        mStarted = false;
    }

    @Override
    public String getName() {
        return "wx";
    }

    private int mTargetScene = 0;
    private String loginState="";
    private IWXAPI api = null;

    @Override
    public void login() {
        // The state is a fresh random int with a prefix, for example "wechat_-42", since nextInt
        // can be negative; it is kept in loginState and sent with the request.
        loginState = "wechat_" +String.valueOf(new SecureRandom().nextInt());
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = loginState;
        api.sendReq(req);
    }


    @Override
    public void exit() {

    }


    private boolean mStarted = false;





    public void registerToWX(){
        if (mStarted){
            // The api object is created once and reused, while the app id is registered again on
            // every call made while started.
            if(api == null) {
                api = WXAPIFactory.createWXAPI(Plugins.getAppContext(), Plugins.sdkConfigData.getWechat().getAPP_ID(), true);
            }
            api.registerApp(Plugins.sdkConfigData.getWechat().getAPP_ID());
        }
    }


    public void onLogin(int error, String auth_code) {
        PluginUser.getInstance().onLogin(error,auth_code, "");
    }

    public void shareToWX(String content){
        WXTextObject textObject = new WXTextObject();
        textObject.text = content;

        WXMediaMessage mediaMessage = new WXMediaMessage();
        mediaMessage.mediaObject = textObject;
        mediaMessage.description = content;
        mediaMessage.mediaTagName="我是mediaTagName啊";

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("text");
        req.message = mediaMessage;
        // mTargetScene is never reassigned in this class, so every share uses scene 0.
        req.scene = mTargetScene;
        api.sendReq(req);
    }

    public void shareToWXSuccess()
    {
        Log.d("wechatMessage", "shareToWXSuccess: 微信分享成功");
        Plugins.sendToGame("ShareToWechatSuccess", "微信分享成功");
    }


    private String buildTransaction(final String type){
        // Appends the current time in milliseconds to the type, so at time 12345 "text" gives
        // "text12345" and a null type gives "12345".
        return (type==null)?String.valueOf(System.currentTimeMillis()):(type+System.currentTimeMillis());
    }
}
