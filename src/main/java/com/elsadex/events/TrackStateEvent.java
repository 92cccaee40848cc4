/*
 * Forwards a state string to React Native as topTrackStateEvent's name topTrackState. getEventData
 * wraps the string under the key state in a freshly built map.
 */
package com.elsadex.events;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

public class TrackStateEvent extends RNEvent<TrackStateEvent> {
    public static final String EVENT_NAME = "topTrackState";

    private String _state;

    public TrackStateEvent(String state) {
        _state = state;
    }

    @Override
    public String getEventName() {
        return EVENT_NAME;
    }

    @Override
    protected WritableMap getEventData() {
        WritableMap event = Arguments.createMap();
        event.putString("state", _state);
        return event;
    }
}
