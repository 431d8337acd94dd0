/*
 * Sends real WeChat SDK answers through Android to WXEntryActivity, then reads the message that
 * reached the game from the Unity log; GameActivity is built before each test so the WeChat plugin
 * is set up.
 */
package com.uu.megercat.wxapi;

import static com.uu.plugin.GameCallsTest.lastToGame;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.uu.megercat.GameActivity;
import com.uu.plugin.Plugins;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void gameIsUp() {
        Robolectric.buildActivity(GameActivity.class).setup();
    }

    @Test
    public void weChatLoginAnswerReachesTheGame() {
        // A login is started first, as the game would do before WeChat answers.
        Plugins.getUserPlugin().login();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "auth-code";
        assertTrue(answerFromWeChat(resp).isFinishing());
        // A new Resp has errCode 0, so code is 0 and the auth code travels as uid.
        assertEquals("_Platform.OnLogin({\"code\":0, \"uid\":\"auth-code\", \"token\":\"\"})", lastToGame());
    }

    @Test
    public void cancelledLoginReachesTheGameWithoutCode() {
        Plugins.getUserPlugin().login();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        answerFromWeChat(resp);
        // ERR_USER_CANCEL is -2 and there is no auth code, so uid is empty.
        assertEquals("_Platform.OnLogin({\"code\":-2, \"uid\":\"\", \"token\":\"\"})", lastToGame());
    }

    @Test
    public void onlyASuccessfulShareReachesTheGame() {
        Plugins.shareToWechat("come and play");
        SendMessageToWX.Resp failed = new SendMessageToWX.Resp();
        failed.errCode = BaseResp.ErrCode.ERR_SENT_FAILED;
        answerFromWeChat(failed);
        // Nothing was logged under Unity earlier in this test, so a dropped failed share leaves
        // null.
        assertNull(lastToGame());
        answerFromWeChat(new SendMessageToWX.Resp());
        assertEquals("_Platform.ShareToWechatSuccess(微信分享成功)", lastToGame());
    }

    /** WeChat's side: it sends its answer to the app's WXEntryActivity, which Android opens. */
    private WXEntryActivity answerFromWeChat(BaseResp resp) {
        Bundle bundle = new Bundle();
        // Packs the answer as WeChat would, into the bundle that MMessageActV2 carries.
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.token = "com.tencent.mm.openapi.token";
        // The appid here matches the configured WeChat app id.
        args.content = "weixin://sendresp?appid=wx_app_id";
        args.bundle = bundle;
        assertTrue(MMessageActV2.send(app, args));
        // The token is also put under wx_token_key, where handleIntent checks it.
        Intent answer = shadowOf(app).getNextStartedActivity().putExtra("wx_token_key", args.token);
        // setup() runs onCreate, which hands the answer to onResp and finishes the page.
        return Robolectric.buildActivity(WXEntryActivity.class, answer).setup().get();
    }
}
