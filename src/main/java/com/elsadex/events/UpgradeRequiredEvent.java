/*
 * Emits topUpgradeRequiredEvent with an empty payload. Unlike most of the event names here, this
 * one ends in Event, so listeners must use that exact string.
 */
package com.elsadex.events;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

public class UpgradeRequiredEvent extends RNEvent<UpgradeRequiredEvent> {
    public static final String EVENT_NAME = "topUpgradeRequiredEvent";

    @Override
    public String getEventName() {
        return EVENT_NAME;
    }

    @Override
    protected WritableMap getEventData() {
        return Arguments.createMap();
    }
}
