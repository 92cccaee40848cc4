/*
 * Emits topUnityLoaded to React Native with an empty payload. Having no fields, the event signals
 * only through its name.
 */
package com.elsadex.events;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

public class UnityLoadedEvent extends RNEvent<UnityLoadedEvent> {
    public static final String EVENT_NAME = "topUnityLoaded";

    @Override
    public String getEventName() {
        return EVENT_NAME;
    }

    @Override
    protected WritableMap getEventData() {
        return Arguments.createMap();
    }
}
