/*
 * Passes a JSON string to React Native as topShowLoadingScreen. getEventData places the string,
 * unparsed, under json in a map created on each call.
 */
package com.elsadex.events;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

public class ShowLoadingScreenEvent extends RNEvent<ShowLoadingScreenEvent> {
    public static final String EVENT_NAME = "topShowLoadingScreen";

    private String _json;

    public ShowLoadingScreenEvent(String json) {
        _json = json;
    }

    @Override
    public String getEventName() {
        return EVENT_NAME;
    }

    @Override
    protected WritableMap getEventData() {
        WritableMap event = Arguments.createMap();
        event.putString("json", _json);
        return event;
    }
}
