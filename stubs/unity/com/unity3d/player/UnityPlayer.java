/*
 * Stand-in for the Unity engine's Android player, which comes with a Unity export and is not
 * rebuilt here. It keeps the member names of Unity's player and only the members that this project
 * calls, and renders nothing: it sets currentActivity to the activity it is made for, reports an
 * unload back through its lifecycle listener, and writes each call it is told into calls, for a
 * test or the example to read.
 */
package com.unity3d.player;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class UnityPlayer extends FrameLayout {
    public static Activity currentActivity;

    public final List<String> calls = new ArrayList<>();
    private final IUnityPlayerLifecycleEvents lifecycleEvents;

    public UnityPlayer(Context context, IUnityPlayerLifecycleEvents lifecycleEvents) {
        super(context);
        if (context instanceof Activity) {
            currentActivity = (Activity) context;
        }
        this.lifecycleEvents = lifecycleEvents;
    }

    public void pause() {
        calls.add("pause");
    }

    public void resume() {
        calls.add("resume");
    }

    public void unload() {
        calls.add("unload");
        lifecycleEvents.onUnityPlayerUnloaded();
    }

    public void windowFocusChanged(boolean hasFocus) {
        calls.add("windowFocusChanged " + hasFocus);
    }
}
