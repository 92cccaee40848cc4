/*
 * Sends a progress JSON string to React Native as the topBTSkuProgressUpdated view event.
 * getEventData puts the string into a new map under btSkuProgressJson without parsing it, so
 * listeners must parse it themselves.
 */
package com.elsadex.events;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

public class BTSkuProgressUpdatedEvent extends RNEvent<BTSkuProgressUpdatedEvent> {
    public static final String EVENT_NAME = "topBTSkuProgressUpdated";

    private String _btSkuProgressJson;

    public BTSkuProgressUpdatedEvent(String btSkuProgressJson) {
        _btSkuProgressJson = btSkuProgressJson;
    }

    @Override
    public String getEventName() {
        return EVENT_NAME;
    }

    @Override
    protected WritableMap getEventData() {
        WritableMap event = Arguments.createMap();
        // The key differs from the plain json key used by several sibling events, so JavaScript
        // handlers must read btSkuProgressJson.
        event.putString("btSkuProgressJson", _btSkuProgressJson);
        return event;
    }
}
