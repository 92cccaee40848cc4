/*
 * Shared base for these events. Subclass constructors take only payload data, so the target view
 * is set afterwards through setViewId.
 */
package com.elsadex.events;

import com.facebook.react.uimanager.events.Event;
import com.facebook.react.uimanager.events.RCTModernEventEmitter;

public abstract class RNEvent<T extends Event> extends Event<T> {

    public void setViewId(int viewId) {
        // Call this before dispatch so the event has a target view.
        super.init(viewId);
    }

    @Override
    public void dispatchModern(RCTModernEventEmitter rctEventEmitter) {
        super.dispatchModern(rctEventEmitter);
    }
}
