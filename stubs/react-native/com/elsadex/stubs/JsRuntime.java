/*
 * Stand-in for React Native's native runtime (JSI and Fabric), which cannot load on a JVM; for the
 * example and the tests only. It is the app's React context as a bridgeless host gives it, and its
 * event dispatcher delivers each event the way JS receives it, as its name, the view's id and its
 * payload, into received. ShadowArguments beside it gives a Java map where React Native's
 * Arguments.createMap() makes a native one.
 */
package com.elsadex.stubs;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.facebook.react.bridge.BridgeReactContext;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.BatchEventDispatchedListener;
import com.facebook.react.uimanager.events.Event;
import com.facebook.react.uimanager.events.EventDispatcher;
import com.facebook.react.uimanager.events.EventDispatcherListener;
import com.facebook.react.uimanager.events.EventDispatcherProvider;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.facebook.react.uimanager.events.RCTModernEventEmitter;
import com.facebook.react.uimanager.events.TouchEvent;

import java.util.ArrayList;
import java.util.List;

public class JsRuntime extends BridgeReactContext implements EventDispatcherProvider {

    /**
     * One event as JS receives it.
     */
    public static class JsEvent {
        public final String name;
        public final int viewId;
        public final WritableMap payload;

        JsEvent(String name, int viewId, WritableMap payload) {
            this.name = name;
            this.viewId = viewId;
            this.payload = payload;
        }

        @Override
        public String toString() {
            return name + " on view " + viewId + " " + payload;
        }
    }

    public final List<JsEvent> received = new ArrayList<>();

    private final RCTModernEventEmitter js = new RCTModernEventEmitter() {
        @Override
        public void receiveEvent(int surfaceId, int viewId, String name, boolean canCoalesce, int coalescingKey, WritableMap payload, int category) {
            receiveEvent(viewId, name, payload);
        }

        @Override
        public void receiveEvent(int surfaceId, int viewId, String name, WritableMap payload) {
            receiveEvent(viewId, name, payload);
        }

        @Override
        public void receiveEvent(int viewId, String name, WritableMap payload) {
            received.add(new JsEvent(name, viewId, payload));
        }

        @Override
        public void receiveTouches(TouchEvent event) {
        }

        @Override
        public void receiveTouches(String name, WritableArray touches, WritableArray changedIndices) {
        }
    };

    private final EventDispatcher dispatcher = new EventDispatcher() {
        @Override
        public void dispatchEvent(Event<?> event) {
            event.dispatchModern(js);
        }

        @Override
        public void dispatchAllEvents() {
        }

        @Override
        public void addListener(EventDispatcherListener listener) {
        }

        @Override
        public void removeListener(EventDispatcherListener listener) {
        }

        @Override
        public void addBatchEventDispatchedListener(BatchEventDispatchedListener listener) {
        }

        @Override
        public void removeBatchEventDispatchedListener(BatchEventDispatchedListener listener) {
        }

        @Override
        public void registerEventEmitter(int uiManagerType, RCTEventEmitter eventEmitter) {
        }

        @Override
        public void registerEventEmitter(int uiManagerType, RCTModernEventEmitter eventEmitter) {
        }

        @Override
        public void unregisterEventEmitter(int uiManagerType) {
        }

        @Override
        public void onCatalystInstanceDestroyed() {
        }
    };

    public JsRuntime(Context base) {
        super(base);
    }

    /**
     * React Native's UI queue is the main thread's.
     */
    @Override
    public void runOnUiQueueThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    @Override
    public boolean isBridgeless() {
        return true;
    }

    @Override
    public EventDispatcher getEventDispatcher() {
        return dispatcher;
    }
}
