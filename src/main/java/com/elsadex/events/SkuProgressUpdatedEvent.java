/*
 * Sends a progress JSON string to React Native as topSkuProgressUpdated. The string goes unparsed
 * under skuProgressJson, a separate key from the btSkuProgressJson used by the similar event.
 */
package com.elsadex.events;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

public class SkuProgressUpdatedEvent extends RNEvent<SkuProgressUpdatedEvent> {
    public static final String EVENT_NAME = "topSkuProgressUpdated";

    private String _skuProgressJson;

    public SkuProgressUpdatedEvent(String skuProgressJson) {
        _skuProgressJson = skuProgressJson;
    }

    @Override
    public String getEventName() {
        return EVENT_NAME;
    }

    @Override
    protected WritableMap getEventData() {
        WritableMap event = Arguments.createMap();
        event.putString("skuProgressJson", _skuProgressJson);
        return event;
    }
}
