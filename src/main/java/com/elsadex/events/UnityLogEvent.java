/*
 * Forwards a log message and an integer severity to React Native as topUnityLog. getEventData puts
 * the message under log and the severity under severity.
 */
package com.elsadex.events;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

public class UnityLogEvent extends RNEvent<UnityLogEvent> {
    public static final String EVENT_NAME = "topUnityLog";

    private String _log;
    private int _severity;

    public UnityLogEvent(String log, int severity) {
        _log = log;
        _severity = severity;
    }

    @Override
    public String getEventName() {
        return EVENT_NAME;
    }

    @Override
    protected WritableMap getEventData() {
        WritableMap event = Arguments.createMap();
        event.putString("log", _log);
        // The severity is passed on as the raw int, with no range check or mapping.
        event.putInt("severity", _severity);
        return event;
    }
}
