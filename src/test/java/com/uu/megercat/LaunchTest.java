/*
 * Checks the launch path piece by piece: app start, StartActivity's permission rounds and one-time
 * SDK init, the splash page's hand-back and timeout, and GameActivity's plugins and its
 * return-to-splash rule. Time passes only through idle, and newProcess resets static state where a
 * test needs a first launch.
 */
package com.uu.megercat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.anythink.core.api.ATAdInfo;
import com.mirelor.topon.ToponPlugin;
import com.mirelor.wx.WxPlugin;
import com.uu.plugin.PluginUser;
import com.uu.plugin.Plugins;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Counts the calls of the JumpListener that openSplash hands to ToponPlugin.
     */
    private int jumps = 0;

    @Test
    public void appStartReadsChannelAndEncryptedConfigAndAsksForDeviceId() {
        Plugins.shumengDid = "";
        // Runs the device-id answer the app posted to the main looper while starting.
        idle(0);
        assertEquals("official", Plugins.channelName);
        assertEquals("umeng_app_key", Plugins.sdkConfigData.getUmeng().getKey());
        assertEquals("topon_open_id", Plugins.sdkConfigData.getTopon().getOpen_ID());
        assertEquals("wx_app_id", Plugins.sdkConfigData.getWechat().getAPP_ID());
        assertFalse(Plugins.shumengDid.isEmpty());
    }

    @Test
    public void firstLaunchAsksPermissionsAndInitsOnceThenEveryLaunchOpensSplash() throws Exception {
        newProcess();
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        idle(100);
        // With no denials all 8 asked permissions are granted, and answer() takes the dialog
        // intent off the queue.
        assertEquals(8, answer(start).length);
        // Nothing starts in direct reply to the grant; the splash follows 100 ms later.
        assertNull(nextActivity());
        idle(100);
        assertEquals(SplashAdShowActivity.class.getName(), nextActivity());

        Robolectric.buildActivity(StartActivity.class).setup();
        idle(100);
        assertEquals(SplashAdShowActivity.class.getName(), nextActivity());
        // There is one log line each for ATSDK and UmPlugin, so both SDKs were started only once
        // across the two launches.
        assertEquals(1, ShadowLog.getLogsForTag("ATSDK").size());
        assertEquals(1, ShadowLog.getLogsForTag("UmPlugin").size());
    }

    @Test
    public void onlyDeniedPermissionsAreAskedAgainForAtMostThreeRounds() throws Exception {
        newProcess();
        // Granted before launch, so it must be left out of the first dialog.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET);
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        idle(100);
        String vibrate = Manifest.permission.VIBRATE, location = Manifest.permission.ACCESS_FINE_LOCATION;
        // Trace: round 1 asks for all but INTERNET and vibrate and location are denied; round 2
        // asks for just those two and vibrate is denied again; round 3 asks for vibrate alone.
        assertFalse(Arrays.asList(answer(start, vibrate, location)).contains(Manifest.permission.INTERNET));
        assertArrayEquals(new String[]{vibrate, location}, answer(start, vibrate));
        assertArrayEquals(new String[]{vibrate}, answer(start, vibrate));
        // After the third denial no fourth dialog comes, and the splash opens with vibrate still
        // denied.
        idle(100);
        assertEquals(SplashAdShowActivity.class.getName(), nextActivity());
    }

    @Test
    public void splashWithNoAdHandsBackOnceAndMarksTheFirstOpen() {
        // ATSplashAd answers every load with no-ad on the main looper, so idle(0) is enough for
        // the page to end.
        SplashAdShowActivity page = openSplash().get();
        idle(0);
        assertEquals(1, jumps);
        assertTrue(page.isFinishing());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("oneOpen", false));
        assertTrue(ShadowLog.getLogsForTag("SplashAd").toString().contains("no ad for topon_open_id"));
        // A second hand-back, followed by a wait past the 5 s timeout, must not call the listener
        // again.
        page.jumpToMainActivity();
        idle(5000);
        assertEquals(1, jumps);
        assertFalse(Plugins.isShowStartAd());
    }

    @Test
    public void timeoutClosesTheSplashOnlyWhileNoAdHasLoaded() {
        Plugins.isSatrtShownAd = false;
        SplashAdShowActivity silent = openSplash().get();
        // Destroying the SDK ad drops its pending no-ad answer, which leaves only the page's own
        // timeout.
        silent.splashAd.onDestory();
        // Trace: at 4999 ms there is no jump and at 5000 ms the timeout closes the page, so the
        // timeout is 5 s.
        idle(4999);
        assertEquals(0, jumps);
        idle(1);
        assertEquals(1, jumps);

        SplashAdShowActivity loaded = openSplash().get();
        loaded.splashAd.onDestory();
        // Once an ad has loaded, the timeout leaves the page open, and only dismissing the ad
        // hands back.
        loaded.onAdLoaded();
        idle(5000);
        assertFalse(loaded.isFinishing());
        loaded.onAdDismiss(new ATAdInfo("topon_open_id"));
        assertEquals(2, jumps);
        assertTrue(Plugins.isShowStartAd());
    }

    @Test
    public void gameScreenStartsTheWeChatUserPlugin() throws Exception {
        newProcess();
        // Creating the game screen registers the user plugin with WxPlugin, and the WeChat SDK
        // logs the app id it registers.
        Robolectric.buildActivity(GameActivity.class).setup();
        assertSame(PluginUser.getInstance(), Plugins.getPlugin("user"));
        assertSame(WxPlugin.getInstance(), PluginUser.getInstance().getUserProtocol());
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").toString().contains("appId = wx_app_id"));
    }

    @Test
    public void backAfterTwoMinutesReopensTheSplashUnlessTheGameSaidNo() {
        ActivityController<GameActivity> game = Robolectric.buildActivity(GameActivity.class).setup();
        nextActivity();
        // Trace: 90 s away gives nothing; 150 s reopens StartActivity; the next 150 s return does
        // not; after setShowAd one more return does not; the one after that does.
        assertNull(comeBackAfter(game, 90_000));
        assertEquals(StartActivity.class.getName(), comeBackAfter(game, 150_000));
        assertNull(comeBackAfter(game, 150_000));
        Plugins.setShowAd();
        assertNull(comeBackAfter(game, 150_000));
        assertEquals(StartActivity.class.getName(), comeBackAfter(game, 150_000));
    }

    /**
     * Pauses, lets the main-looper clock run for millis, then resumes, so that is the time away
     * GameActivity measures.
     */
    private String comeBackAfter(ActivityController<GameActivity> game, long millis) {
        game.pause();
        idle(millis);
        game.resume();
        return nextActivity();
    }

    private ActivityController<SplashAdShowActivity> openSplash() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ToponPlugin.getInstance().onSplashAd(caller, () -> jumps++);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        // create() alone, so only onCreate runs before the test drives the page.
        return Robolectric.buildActivity(SplashAdShowActivity.class, intent).create();
    }

    /** The user denies these and grants the rest of the permission dialog the app opened; gives what it asked. */
    private String[] answer(StartActivity start, String... denied) {
        Intent dialog = shadowOf(app).getNextStartedActivity();
        String[] asked = dialog.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        int[] results = new int[asked.length];
        for (int i = 0; i < asked.length; i++) {
            boolean deny = Arrays.asList(denied).contains(asked[i]);
            results[i] = deny ? PackageManager.PERMISSION_DENIED : PackageManager.PERMISSION_GRANTED;
            if (!deny) {
                // Granting in the shadow makes later permission checks see it, so the next round
                // asks only for the denied ones.
                shadowOf(app).grantPermissions(asked[i]);
            }
        }
        Intent result = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
        shadowOf(start).receiveResult(dialog, Activity.RESULT_OK, result);
        return asked;
    }

    private String nextActivity() {
        Intent next = shadowOf(app).getNextStartedActivity();
        // The permission dialog intent has no component, so its action is returned instead.
        return next == null ? null : next.getComponent() == null ? next.getAction() : next.getComponent().getClassName();
    }

    /** The app's static state lives as long as its process; here a test is a new process. */
    private static void newProcess() throws Exception {
        // Set back to true so StartActivity acts as on a first launch.
        Field first = StartActivity.class.getDeclaredField("isFirstEnter");
        first.setAccessible(true);
        first.setBoolean(null, true);
        Field wx = WxPlugin.class.getDeclaredField("sPlugin");
        wx.setAccessible(true);
        wx.set(null, new WxPlugin());
    }

    private static void idle(long millis) {
        // Advances the main-looper clock by millis and runs every task that is due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
