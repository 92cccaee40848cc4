/*
 * Emits topExperienceStart with an empty payload and shows the Unity view when the event is
 * constructed, not when it is dispatched.
 */
package com.elsadex.events;

import android.os.Handler;
import android.os.Looper;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.elsadex.UnityController;

public class ExperienceStartEvent extends RNEvent<ExperienceStartEvent> {
    public static final String EVENT_NAME = "topExperienceStart";

    public ExperienceStartEvent() {
        super();
        // Show the Unity view on the main thread
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                UnityController.ShowUnityView();
            }
        }, 0);
    }

    @Override
    public String getEventName() {
        return EVENT_NAME;
    }

    @Override
    protected WritableMap getEventData() {
        return Arguments.createMap();
    }
}
