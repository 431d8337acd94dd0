/*
 * Calls the static Plugins helpers and a few plugin and tool methods directly, then reads their
 * answers or, for calls aimed at the game, the last message logged under Unity.
 */
package com.uu.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.Vibrator;

import com.uu.megercat.GameActivity;
import com.uu.tools.AESUtils;
import com.uu.tools.ToolKit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameCallsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void statusCallsAnswerTheGame() {
        Robolectric.buildActivity(GameActivity.class).setup();
        // Lets the posted device-id answer arrive before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("official", Plugins.getChannelName());
        // The id is the one the device-id SDK saved in its preferences.
        assertEquals(app.getSharedPreferences("shumeng_did", Context.MODE_PRIVATE).getString("did", null),
                Plugins.getShumengDid());
        // A static flag, reset because other tests may leave it set.
        Plugins.isSatrtShownAd = false;
        assertFalse(Plugins.isShowStartAd());
        Plugins.setShowAd();
        assertTrue(Plugins.showAdFlag);
        assertSame(PluginUser.getInstance(), Plugins.getUserPlugin());
        assertSame(PluginUser.getInstance(), Plugins.getPlugin("user"));
        // Robolectric starts with an active network.
        assertTrue(Plugins.isNetworkConnected());
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertFalse(Plugins.isNetworkConnected());
        assertFalse(Plugins.isNetworkConnected(null));
    }

    @Test
    public void pluginRegistryKeepsTheFirstPluginOfAName() {
        // initialize registers PluginUser under user; adding a second one under that name returns
        // false and keeps the first.
        Plugins.initialize(app, app);
        assertFalse(Plugins.addPlugin("user", new PluginUser()));
        assertSame(PluginUser.getInstance(), Plugins.getPlugin("user"));
        assertNull(Plugins.getPlugin("pay"));
    }

    @Test
    public void exitAnswerReachesTheGame() {
        PluginUser.getInstance().onExit(2);
        // The exit code goes to the game as JSON.
        assertEquals("_Platform.OnExit({\"code\":2})", lastToGame());
    }

    @Test
    public void loginWithoutUserProtocolAnswersMinusOne() {
        PluginUser user = new PluginUser();
        // A fresh PluginUser has no user protocol, so initialize fails and login answers -1 with
        // an empty uid and token.
        assertFalse(user.initialize());
        user.login();
        assertEquals("_Platform.OnLogin({\"code\":-1, \"uid\":\"\", \"token\":\"\"})", lastToGame());
    }

    @Test
    public void vibrationStartsAndStops() {
        Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
        // Pattern in ms: wait 0, vibrate 200, pause 100, vibrate 200; repeat -1 plays it only
        // once.
        new ToolKit().startShock(app, new long[]{0, 200, 100, 200}, -1);
        assertTrue(shadowOf(vibrator).isVibrating());
        new ToolKit().stopShock(app);
        assertFalse(shadowOf(vibrator).isVibrating());
    }

    @Test
    public void configTextEncryptsAndDecryptsAndRejectsOtherText() {
        String text = "{\"wechat\":{\"APP_ID\":\"wx\"}}";
        // The cipher text must not show the plain key, and decrypting it gives the text back.
        String secret = AESUtils.encrypt(text);
        assertFalse(secret.contains("wechat"));
        assertEquals(text, AESUtils.decrypt(secret));
        // Text that is not cipher text gives null rather than an exception.
        assertNull(AESUtils.decrypt("not cipher text"));
    }

    /** What the game was last sent, as the Unity stand-in logs it. */
    public static String lastToGame() {
        // Returns null when nothing has been logged under Unity yet in this test.
        List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag("Unity");
        return items.isEmpty() ? null : items.get(items.size() - 1).msg;
    }
}
