package com.unity3d.player;

import android.app.Activity;

/**
 * Stand-in for the Unity engine's player activity (the engine is not part of this project):
 * a plain Activity, so the game screen's own lifecycle code runs.
 */
public class UnityPlayerActivity extends Activity {
}
