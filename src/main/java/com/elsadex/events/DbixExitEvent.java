/*
 * Forwards a JSON string of exit arguments to React Native as topExitDbix. getEventData wraps the
 * unparsed string in a fresh map under experienceExitEndArgsJson, and that map is the event
 * payload.
 */
package com.elsadex.events;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

public class DbixExitEvent extends RNEvent<DbixExitEvent> {
    public static final String EVENT_NAME = "topExitDbix";

    private String _experienceExitEndArgsJson;

    public DbixExitEvent(String experienceExitEndArgsJson) {
        _experienceExitEndArgsJson = experienceExitEndArgsJson;
    }

    @Override
    public String getEventName() {
        return EVENT_NAME;
    }

    @Override
    protected WritableMap getEventData() {
        WritableMap event = Arguments.createMap();
        event.putString("experienceExitEndArgsJson", _experienceExitEndArgsJson);
        return event;
    }
}
