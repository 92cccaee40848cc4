/*
 * Emits topShowDeviceBarelySupportedPopup with an empty payload. The class keeps no state, so the
 * event name is the whole message.
 */
package com.elsadex.events;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

public class ShowDeviceBarelySupportedPopupEvent extends RNEvent<ShowDeviceBarelySupportedPopupEvent> {
    public static final String EVENT_NAME = "topShowDeviceBarelySupportedPopup";

    @Override
    public String getEventName() {
        return EVENT_NAME;
    }

    @Override
    protected WritableMap getEventData() {
        return Arguments.createMap();
    }
}
