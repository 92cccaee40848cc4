/*
 * Notifies React Native through topOpenUrl, putting the given JSON string under json. Nothing here
 * opens a URL; the class only carries the string to listeners.
 */
package com.elsadex.events;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

public class OpenUrlEvent extends RNEvent<OpenUrlEvent> {
    public static final String EVENT_NAME = "topOpenUrl";

    private String _json;

    public OpenUrlEvent(String json) {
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
