/*
 * Sends a user-settings JSON string to React Native as topUserSettingsUpdated. getEventData stores
 * the string, unparsed, under userSettingsJson in a new map, so JavaScript must parse it.
 */
package com.elsadex.events;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

public class UserSettingsUpdatedEvent extends RNEvent<UserSettingsUpdatedEvent> {
    public static final String EVENT_NAME = "topUserSettingsUpdated";

    private String _userSettingsJson;

    public UserSettingsUpdatedEvent(String userSettingsJson) {
        _userSettingsJson = userSettingsJson;
    }

    @Override
    public String getEventName() {
        return EVENT_NAME;
    }

    @Override
    protected WritableMap getEventData() {
        WritableMap event = Arguments.createMap();
        event.putString("userSettingsJson", _userSettingsJson);
        return event;
    }
}
