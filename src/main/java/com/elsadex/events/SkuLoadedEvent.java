/*
 * Sends a SKU id string to React Native as topSkuLoaded. getEventData puts the id, exactly as
 * given, under the key skuId in a new map.
 */
package com.elsadex.events;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

public class SkuLoadedEvent extends RNEvent<SkuLoadedEvent> {
    public static final String EVENT_NAME = "topSkuLoaded";

    private String _skuId;

    public SkuLoadedEvent(String skuId) {
        _skuId = skuId;
    }

    @Override
    public String getEventName() {
        return EVENT_NAME;
    }

    @Override
    protected WritableMap getEventData() {
        WritableMap event = Arguments.createMap();
        event.putString("skuId", _skuId);
        return event;
    }
}
