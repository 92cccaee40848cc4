/*
 * Sends two strings to React Native as topTrackingEvent. getEventData writes the tracking value
 * under trackingEvent and the context value under contexts; each is passed through unparsed.
 */
package com.elsadex.events;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

public class TrackingEvent extends RNEvent<TrackingEvent> {
    public static final String EVENT_NAME = "topTrackingEvent";

    private String _trackingEvent;
    private String _contexts;

    public TrackingEvent(String trackingEvent, String contexts) {
        _trackingEvent = trackingEvent;
        _contexts = contexts;
    }

    @Override
    public String getEventName() {
        return EVENT_NAME;
    }

    @Override
    protected WritableMap getEventData() {
        WritableMap event = Arguments.createMap();
        event.putString("trackingEvent", _trackingEvent);
        // Both keys are always written, whatever the strings hold, so listeners can expect both
        // entries.
        event.putString("contexts", _contexts);
        return event;
    }
}
