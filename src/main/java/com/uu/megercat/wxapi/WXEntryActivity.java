/*
 * The page draws nothing and keeps nothing: one pass through handleIntent sends a login answer, or
 * a successful share, on to WxPlugin.
 */
package com.uu.megercat.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.mirelor.wx.WxPlugin;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.uu.plugin.Plugins;

/**
 * WeChat opens this page with its answer to a login or share request; the answer goes on to
 * WxPlugin and the page closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleIntent hands the answer to onResp before it returns, so the answer is handled
        // before finish(); Plugins.sdkConfigData must already be loaded.
        WXAPIFactory.createWXAPI(this, Plugins.sdkConfigData.getWechat().getAPP_ID(), false)
                .handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // A login answer is passed on whatever its errCode, so the game also hears of a cancel
        // (-2).
        if (resp instanceof SendAuth.Resp) {
            WxPlugin.getInstance().onLogin(resp.errCode, ((SendAuth.Resp) resp).code);
        } else if (resp instanceof SendMessageToWX.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            WxPlugin.getInstance().shareToWXSuccess();
        }
    }
}
