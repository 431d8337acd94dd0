package com.unity3d.player;

import android.util.Log;

/**
 * Stand-in for the Unity engine's player: no game runs here, so a message for a game object is
 * logged under the tag "Unity", showing what the game would receive.
 */
public class UnityPlayer {
    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("Unity", gameObject + "." + method + "(" + message + ")");
    }
}
