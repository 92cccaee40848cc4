/*
 * Stand-in for the Unity engine's player activity, which AndroidBridge extends; nothing of it is
 * called here.
 */
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayerActivity extends Activity {
}
