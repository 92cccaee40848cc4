/*
 * Passes an opaque JSON string to React Native as topHideLoadingScreen. getEventData stores it
 * unparsed under the key json in a new map each time it is called.
 */
package com.elsadex.events;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

public class HideLoadingScreenEvent extends RNEvent<HideLoadingScreenEvent> {
    public static final String EVENT_NAME = "topHideLoadingScreen";

    private String _json;

    public HideLoadingScreenEvent(String json) {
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
