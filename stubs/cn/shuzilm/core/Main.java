package cn.shuzilm.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

/**
 * Stand-in for the Shumeng device-id SDK (its id server is not here): the id is made on this
 * device, a random UUID kept in the app's preferences, and answered later on the main thread.
 */
public class Main {
    private static final String PREFS = "shumeng_did";

    public static void init(Context context, String publicKey) {
    }

    public static void getQueryID(Context context, String channel, String message, int flag, final Listener listener) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString("did", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("did", id).apply();
        }
        final String did = id;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.handler(did);
            }
        });
    }
}
