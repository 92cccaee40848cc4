/*
 * Gives Unity and React Native one static meeting point, holding a single callback object in a
 * class-wide field. Calls toward Unity go to that object and are dropped while none is registered.
 * Calls toward React Native each build one event and never look at that field. Most String
 * arguments are first copied with new String, so a null argument throws a NullPointerException
 * before anything is forwarded or sent.
 */
package com.elsadex;

import com.elsadex.events.BTSkuProgressUpdatedEvent;
import com.elsadex.events.DbixExitEvent;
import com.elsadex.events.ExperienceExitEndEvent;
import com.elsadex.events.ExperienceStartEvent;
import com.elsadex.events.HideLoadingScreenEvent;
import com.elsadex.events.LoadingErrorEvent;
import com.elsadex.events.LoadingProgressEvent;
import com.elsadex.events.LoginEvent;
import com.elsadex.events.OpenUrlEvent;
import com.elsadex.events.SavePhotoToLibraryEvent;
import com.elsadex.events.SetLoadingScreenProductIdEvent;
import com.elsadex.events.ShowDeviceBarelySupportedPopupEvent;
import com.elsadex.events.ShowDeviceNotSupportedPopupEvent;
import com.elsadex.events.ShowLoadingScreenEvent;
import com.elsadex.events.SkuLoadedEvent;
import com.elsadex.events.SkuProgressUpdatedEvent;
import com.elsadex.events.TrackingEvent;
import com.elsadex.events.UnityLoadedEvent;
import com.elsadex.events.UnityLogEvent;
import com.elsadex.events.UnityOrientationChangeRequestEvent;
import com.elsadex.events.UpgradeRequiredEvent;
import com.elsadex.events.UserSettingsUpdatedEvent;
import com.unity3d.player.UnityPlayerActivity;

/**
 * The first group of static methods forwards to the registered IUnityCallbacks. The second group
 * wraps its arguments in an event and hands it to ElsaDexViewManager.SendEventToRN.
 */
public class AndroidBridge extends UnityPlayerActivity {

    /**
     * Static, so one registration serves every static method and every instance. A later
     * SetUnityCallbacks replaces the earlier object, and passing null turns all forwarding into
     * no-ops.
     */
    static IUnityCallbacks unityCallbacks;

    // Bridge setup

    public void SetUnityCallbacks(IUnityCallbacks cbks) {
        // Although this is an instance method, it writes the shared static field, so it takes
        // effect for the whole class whichever instance calls it.
        unityCallbacks = cbks;
    }

    // Unity callbacks - React Native

    public static void StartVanillaExperience(String playerData) {
        // new String throws on null, so a null playerData fails here even when no callbacks are
        // registered. The copy is a distinct String with the same characters.
        String playerDataCopy = new String(playerData);
        if (unityCallbacks != null) {
            unityCallbacks.OnStartVanillaExperience(playerDataCopy);
        }
    }

    /**
     * Same pattern as StartVanillaExperience, but routed to OnStartBuildTogetherExperience.
     */
    public static void StartBuildTogetherExperience(String playerData) {
        String playerDataCopy = new String(playerData);
        if (unityCallbacks != null) {
            unityCallbacks.OnStartBuildTogetherExperience(playerDataCopy);
        }
    }

    /**
     * Argument-free forwards like this one do nothing until SetUnityCallbacks has supplied a
     * non-null object.
     */
    public static void RequestExperienceExit() {
        if (unityCallbacks != null) {
            unityCallbacks.OnRequestExperienceExit();
        }
    }

    public static void CancelLoading() {
        if (unityCallbacks != null) {
            unityCallbacks.OnCancelLoading();
        }
    }

    public static void SetCurrentOrientation(String orientation) {
        // orientation must be non-null, because the copy is made before the callback check.
        String orientationCopy = new String(orientation);
        if (unityCallbacks != null) {
            unityCallbacks.OnSetCurrentOrientation(orientationCopy);
        }
    }

    /**
     * The boolean is passed through unchanged, since a primitive needs no copy.
     */
    public static void SetUrlPassed(boolean urlShown) {
        if (unityCallbacks != null) {
            unityCallbacks.OnSetUrlPassed(urlShown);
        }
    }

    public static void SaveToPhotoLibraryHandled(boolean handled) {
        if (unityCallbacks != null) {
            unityCallbacks.OnSaveToPhotoLibraryHandled(handled);
        }
    }

    /**
     * Unlike the other string forwards, token is passed without a copy, so a null token reaches
     * the callback as null instead of throwing.
     */
    public static void LoginComplete(String token) {
        if (unityCallbacks != null) {
            unityCallbacks.OnLoginComplete(token);
        }
    }

    /**
     * Forwards to the same callback method as LoginComplete, so calling either name has the same
     * effect.
     */
    public static void OnLoginComplete(String token) {
        if (unityCallbacks != null) {
            unityCallbacks.OnLoginComplete(token);
        }
    }

    public static void OnDeviceBarelySupportedPopupContinued() {
        if (unityCallbacks != null) {
            unityCallbacks.OnDeviceBarelySupportedPopupContinued();
        }
    }

    public static void OnDeviceBarelySupportedPopupExited() {
        if (unityCallbacks != null) {
            unityCallbacks.OnDeviceBarelySupportedPopupExited();
        }
    }

    /**
     * The last of the forwards toward Unity; like the two popup methods above it, it passes no
     * data.
     */
    public static void OnDeviceNotSupportedPopupExited() {
        if (unityCallbacks != null) {
            unityCallbacks.OnDeviceNotSupportedPopupExited();
        }
    }

    // React Native callbacks - Unity

    public static void OnExitDbix(String reason) {
        // Every method from here on sends exactly one event per call and works whether or not
        // SetUnityCallbacks has run. Only the copy of a null argument can stop the event from
        // being built.
        String reasonCopy = new String(reason);
        ElsaDexViewManager.SendEventToRN(new DbixExitEvent(reasonCopy));
    }

    public static void OnExperienceExitEnd() {
        ElsaDexViewManager.SendEventToRN(new ExperienceExitEndEvent());
    }

    public static void OnExperienceStart() {
        ElsaDexViewManager.SendEventToRN(new ExperienceStartEvent());
    }

    public static void OnSkuLoaded(String skuId) {
        String skuIdCopy = new String(skuId);
        ElsaDexViewManager.SendEventToRN(new SkuLoadedEvent(skuIdCopy));
    }

    public static void OnUpgradeRequiredEvent() {
        ElsaDexViewManager.SendEventToRN(new UpgradeRequiredEvent());
    }

    public static void OnUnityLoaded() {
        ElsaDexViewManager.SendEventToRN(new UnityLoadedEvent());
    }

    /**
     * Only message is copied; the int type is passed to the event as is.
     */
    public static void OnUnityLog(String message, int type) {
        String messageCopy = new String(message);
        ElsaDexViewManager.SendEventToRN(new UnityLogEvent(messageCopy, type));
    }

    /**
     * The strings are copied in order, so a null eventName throws before props is examined, and no
     * event is sent.
     */
    public static void OnTrackingEvent(String eventName, String props) {
        String eventNameCopy = new String(eventName);
        String propsCopy = new String(props);
        ElsaDexViewManager.SendEventToRN(new TrackingEvent(eventNameCopy, propsCopy));
    }

    public static void OnUserSettingsUpdated(String settings) {
        String settingsCopy = new String(settings);
        ElsaDexViewManager.SendEventToRN(new UserSettingsUpdatedEvent(settingsCopy));
    }

    public static void OnOrientationChangeRequested(String orientation) {
        String orientationCopy = new String(orientation);
        ElsaDexViewManager.SendEventToRN(new UnityOrientationChangeRequestEvent(orientationCopy));
    }

    /**
     * OnSkuProgressUpdated, OnBTSkuProgressUpdated and OnLoadingProgress differ only in the event
     * type built. The progress text is forwarded without being parsed.
     */
    public static void OnSkuProgressUpdated(String progress) {
        String progressCopy = new String(progress);
        ElsaDexViewManager.SendEventToRN(new SkuProgressUpdatedEvent(progressCopy));
    }

    public static void OnBTSkuProgressUpdated(String progress) {
        String progressCopy = new String(progress);
        ElsaDexViewManager.SendEventToRN(new BTSkuProgressUpdatedEvent(progressCopy));
    }

    public static void OnLoadingProgress(String progress) {
        String progressCopy = new String(progress);
        ElsaDexViewManager.SendEventToRN(new LoadingProgressEvent(progressCopy));
    }

    /**
     * The image string is forwarded as received, with no decoding or size check here.
     */
    public static void OnShowLoadingScreen(String imageBase64) {
        String base64Copy = new String(imageBase64);
        ElsaDexViewManager.SendEventToRN(new ShowLoadingScreenEvent(base64Copy));
    }

    /**
     * The JSON text is wrapped without parsing, so malformed content is not detected at this
     * point.
     */
    public static void OnHideLoadingScreen(String json) {
        String jsonCopy = new String(json);
        ElsaDexViewManager.SendEventToRN(new HideLoadingScreenEvent(jsonCopy));
    }

    public static void OnSetLoadingScreenProductId(String productId) {
        String productIdCopy = new String(productId);
        ElsaDexViewManager.SendEventToRN(new SetLoadingScreenProductIdEvent(productIdCopy));
    }

    public static void OnLoadingError(String error) {
        String errorCopy = new String(error);
        ElsaDexViewManager.SendEventToRN(new LoadingErrorEvent(errorCopy));
    }

    public static void OnOpenUrl(String url) {
        String urlCopy = new String(url);
        ElsaDexViewManager.SendEventToRN(new OpenUrlEvent(urlCopy));
    }

    /**
     * Builds a SavePhotoToLibraryEvent; SaveToPhotoLibraryHandled in the first group forwards its
     * boolean to the registered callbacks.
     */
    public static void OnSavePhotoToLibrary(String imageBase64) {
        String imageBase64Copy = new String(imageBase64);
        ElsaDexViewManager.SendEventToRN(new SavePhotoToLibraryEvent(imageBase64Copy));
    }

    public static void OnLogin() {
        ElsaDexViewManager.SendEventToRN(new LoginEvent());
    }

    public static void OnShowDeviceBarelySupportedPopup() {
        ElsaDexViewManager.SendEventToRN(new ShowDeviceBarelySupportedPopupEvent());
    }

    /**
     * Like OnLogin and OnShowDeviceBarelySupportedPopup, this builds a fresh payload-free event on
     * each call.
     */
    public static void OnShowDeviceNotSupportedPopup() {
        ElsaDexViewManager.SendEventToRN(new ShowDeviceNotSupportedPopupEvent());
    }
}
