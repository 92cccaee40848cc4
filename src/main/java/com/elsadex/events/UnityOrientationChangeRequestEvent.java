/*
 * Sends an orientation string to React Native under the event name topOrientationChangeRequested.
 * That name does not follow the class name, so listeners must subscribe to that exact string.
 */
package com.elsadex.events;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

public class UnityOrientationChangeRequestEvent extends RNEvent<UnityOrientationChangeRequestEvent> {
    public static final String EVENT_NAME = "topOrientationChangeRequested";

    private String _orientation;

    public UnityOrientationChangeRequestEvent(String orientation) {
        _orientation = orientation;
    }

    @Override
    public String getEventName() {
        return EVENT_NAME;
    }

    @Override
    protected WritableMap getEventData() {
        WritableMap event = Arguments.createMap();
        // The orientation string is passed through as given, with no check of its value.
        event.putString("orientation", _orientation);
        return event;
    }
}
