/*
 * Tells React Native through topExperienceExitEnd, with an empty payload, and hides the Unity view
 * as a side effect of creating the event, before any dispatch.
 */
package com.elsadex.events;

import android.os.Handler;
import android.os.Looper;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.elsadex.UnityController;

public class ExperienceExitEndEvent extends RNEvent<ExperienceExitEndEvent> {
    public static final String EVENT_NAME = "topExperienceExitEnd";

    public ExperienceExitEndEvent() {
        super();
        // Hide the Unity view on the main thread
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                UnityController.HideUnityView();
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
