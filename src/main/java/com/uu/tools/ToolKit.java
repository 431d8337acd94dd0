/*
 * Starts and stops device vibration from a timing pattern. It picks the waveform API on Android O
 * and later, and the older pattern call on earlier versions. Each call fetches the system vibrator
 * from the given Context, so no vibrator is held between calls.
 */
package com.uu.tools;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

public class ToolKit {

    public ToolKit() {
        this.bInitGaid = false;
        this.gaid = "";
    }

    private String gaid;
    private boolean bInitGaid;

    /**
     * The pattern alternates off and on durations in milliseconds, starting with a delay. repeat
     * is the index to loop back to, or -1 to play the pattern once.
     */
    public void startShock(Context context, long[] vibrationPattern, int repeat) {
        // NOTE: Make sure this is added to your manifest.xml:
        // <uses-permission android:name="android.permission.VIBRATE"/>

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            startShockEffect(context, vibrationPattern, repeat);
        }
        else
        {
            startShockPattern(context, vibrationPattern, repeat);
        }
    }

    public void startShockEffect(Context context, long[] vibrationPattern, int repeat) {
        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        v.vibrate(VibrationEffect.createWaveform(vibrationPattern, repeat));
    }

    public void startShockPattern(Context context, long[] vibrationPattern, int repeat) {
        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        v.vibrate(vibrationPattern, repeat);
    }

    public void stopShock(Context context) {
        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        v.cancel();
    }
}
