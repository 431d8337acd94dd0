/*
 * The loop is the only driver: it advances the main looper in 100 ms steps and acts on at most one
 * started intent per step, so delayed posts such as timers fire on their own.
 */
package com.uu.megercat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * The app's start, with Robolectric as its host: the app is created from its manifest, its
 * launcher activity is launched, a permission dialog is answered as a user who grants all, and
 * each activity the app starts is opened, until the game screen is up.
 * Run: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Sends Log output to the console, so each SDK log line shows in the run.
        ShadowLog.stream = System.out;
        Application app = RuntimeEnvironment.getApplication();
        Activity current = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        while (!(current instanceof GameActivity)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(app).getNextStartedActivity();
            // An intent with no component is the system permission dialog, which carries only an
            // action.
            if (next != null && next.getComponent() == null) {
                String[] asked = next.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
                shadowOf(app).grantPermissions(asked);
                // new int[n] is all zeros and PERMISSION_GRANTED is 0, so every asked permission
                // reads as granted.
                Intent result = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
                        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[asked.length]);
                // The result is delivered to the page that asked, which is still current.
                shadowOf(current).receiveResult(next, Activity.RESULT_OK, result);
            } else if (next != null) {
                current = open(next);
            }
        }
        // Runs whatever the game screen posted while it was starting.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) throws ClassNotFoundException {
        System.out.println("start activity: " + intent.getComponent().getClassName());
        // Only explicit intents reach here; setup() then runs create, start and resume.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
