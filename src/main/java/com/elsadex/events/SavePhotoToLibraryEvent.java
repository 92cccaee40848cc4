/*
 * Sends a JSON string to React Native as topSavePhotoToLibrary, stored unparsed under json. No
 * photo is saved here; the string is only handed to listeners.
 */
package com.elsadex.events;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

public class SavePhotoToLibraryEvent extends RNEvent<SavePhotoToLibraryEvent> {
    public static final String EVENT_NAME = "topSavePhotoToLibrary";

    private String _json;

    public SavePhotoToLibraryEvent(String json) {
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
