/*
 * Part of the stand-in for React Native's native runtime (see JsRuntime): a Robolectric shadow,
 * named in robolectric.properties, that makes Arguments.createMap() give a Java map where React
 * Native makes a map over JNI.
 */
package com.elsadex.stubs;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.WritableMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Arguments.class)
public class ShadowArguments {
    @Implementation
    protected static WritableMap createMap() {
        return new JavaOnlyMap();
    }
}
