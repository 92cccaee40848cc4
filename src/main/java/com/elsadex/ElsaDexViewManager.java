/*
 * Hosts a Unity player inside a React Native view and relays commands from JS to it. Creating a
 * view either attaches the player UnityController already holds or asks UnityController to build
 * one, which the view only receives in onReady. JS commands reach receiveCommand, which forwards
 * them to UnityController or AndroidBridge. Host lifecycle and window-attach callbacks pause,
 * resume or unload the player, mostly posted to the main looper. The latest created view is kept
 * in a static field that both receiveCommand and SendEventToRN use, so native events are sent to
 * that view's tag.
 */
package com.elsadex;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.facebook.react.bridge.LifecycleEventListener;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.common.MapBuilder;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.UIManagerHelper;
import com.facebook.react.uimanager.events.EventDispatcher;
import com.elsadex.events.RNEvent;
import com.elsadex.events.UnityUnloadedEvent;

import java.util.Map;

@ReactModule(name = ElsaDexViewManager.NAME)
public class ElsaDexViewManager
        extends ElsaDexViewManagerSpec<ElsaDexView>
        implements LifecycleEventListener, View.OnAttachStateChangeListener {
    public static final String NAME = "ElsaDexView";

    /**
     * Overwritten by every createViewInstance, so only the most recent view gets commands and
     * events; while it is null, SendEventToRN drops every event.
     */
    static ElsaDexView view;

    @Override
    public String getName() {
        return NAME;
    }

    /**
     * Registers this manager for attach and host lifecycle events and starts Unity on the new view
     * before React Native receives it.
     */
    @Override
    public ElsaDexView createViewInstance(ThemedReactContext context) {
        ElsaDexViewManager.view = new ElsaDexView(context);

        ElsaDexViewManager.view.addOnAttachStateChangeListener(this);
        context.addLifecycleEventListener(this);

        // Runs before the view is returned, so an existing player is bound right away; a new
        // player reaches the view later, from onReady.
        this.start(ElsaDexViewManager.view);

        return ElsaDexViewManager.view;
    }

    // #region Lifecycle

    @Override
    public void onHostResume() {
        // A zero delay still queues the work behind the current main-thread message instead of
        // running it inside the lifecycle callback; the isUnityReady and null checks make it do
        // nothing while the player is still being created.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (UnityController.isUnityReady() && UnityController.getPlayer() != null) {
                    UnityController.getPlayer().resume();

                    // Resuming the player clears any pause JS had set, so the saved paused state
                    // is applied again afterwards.
                    restoreUnityUserState();
                }
            }
        }, 0);
    }

    @Override
    public void onHostPause() {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (UnityController.isUnityReady() && UnityController.getPlayer() != null) {
                    UnityController.getPlayer().pause();
                }
            }
        }, 0);
    }

    @Override
    public void onHostDestroy() {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (UnityController.isUnityReady() && UnityController.getPlayer() != null) {
                    // Guarded like pause and resume, so a host destroyed before Unity is ready
                    // unloads nothing.
                    UnityController.getPlayer().unload();
                }
            }
        }, 0);
    }

    /**
     * When UnityController reports a paused state, pauses the player again 300 ms later, which
     * places it after the resume that onHostResume has just run on the same looper; when not
     * paused it does nothing.
     */
    private void restoreUnityUserState() {
        if (UnityController.isUnityPaused()) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (UnityController.getPlayer() != null) {
                        UnityController.getPlayer().pause();
                    }
                }
            }, 300);
        }
    }

    // #endregion

    @Override
    public void start(final ElsaDexView view) {
        // A player that already exists is reused: it is bound to the view and resumed through
        // UnityController, and createPlayer is not called.
        if (UnityController.getPlayer() != null) {
            view.SetUnityPlayer(UnityController.getPlayer());

            UnityController.resume();
        } else {
            // The cast holds because views are created from a ThemedReactContext; createPlayer
            // receives the current host activity.
            UnityController.createPlayer(((ThemedReactContext) view.getContext()).getCurrentActivity(), new UnityController.UnityPlayerCallback() {
                @Override
                public void onReady() {
                    view.SetUnityPlayer(UnityController.getPlayer());

                    // Hand the player to the current activity as well.
                    UnityReactNativeActivity activity = (UnityReactNativeActivity) ((ThemedReactContext) view.getContext()).getCurrentActivity();
                    // The cast on the line above requires the host activity to be a
                    // UnityReactNativeActivity; once handed the player, that activity's own
                    // onPause and onResume also pause and resume Unity.
                    if (activity != null) {
                        activity.SetUnityPlayer(UnityController.getPlayer());
                    }
                }

                @Override
                public void onUnload() {
                    Log.d("LegoBuilder", "Unity unloaded");

                    // Tells JS that Unity unloaded, through the same static-view path every native
                    // event uses.
                    SendEventToRN(new UnityUnloadedEvent());
                }

                @Override
                public void onQuit() {
                }
            });
        }
    }

    /**
     * Callable without a manager instance; the work is posted to the main thread, where it drops
     * the event if there is no view, no event or no context.
     */
    public static void SendEventToRN(final RNEvent event) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (ElsaDexViewManager.view == null || event == null) {
                    return;
                }
                Context c = ElsaDexViewManager.view.getContext();
                if (c == null) {
                    return;
                }
                // The event is stamped with the static view's id before dispatch, so it goes to
                // whichever view was created last; a null dispatcher drops it.
                EventDispatcher eventDispatcher = UIManagerHelper.getEventDispatcherForReactTag((ReactContext) c, ElsaDexViewManager.view.getId());
                if (eventDispatcher != null) {
                    event.setViewId(ElsaDexViewManager.view.getId());
                    eventDispatcher.dispatchEvent(event);
                }
            }
        }, 0);
    }

    /**
     * Acts on the single shared player through UnityController rather than on the given view, on
     * the main thread: true pauses, false resumes.
     */
    @Override
    public void pause(final ElsaDexView view, final boolean pause) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (pause) {
                    UnityController.pause();
                } else {
                    UnityController.resume();
                }
            }
        }, 0);
    }

    @Override
    public void kill(ElsaDexView view) {
        // The JS "unload" command arrives here and ends in UnityController.unload.
        unload(view);
    }

    @Override
    public void unload(ElsaDexView view) {
        // Runs on the calling thread, unlike pause, which is posted.
        UnityController.unload();
    }

    @Override
    public void startVanillaExperience(ElsaDexView view, String url) {
        // The URL from the command's first argument goes to AndroidBridge unchanged, then
        // UnityController.refocus runs; the build-together command below takes the same two steps.
        AndroidBridge.StartVanillaExperience(url);
        UnityController.refocus();
    }

    @Override
    public void startBuildTogetherExperience(ElsaDexView view, String url) {
        AndroidBridge.StartBuildTogetherExperience(url);
        UnityController.refocus();
    }

    /**
     * This and the handlers below each forward one JS command, with its argument unchanged, to the
     * matching AndroidBridge call and touch no view state.
     */
    @Override
    public void requestExperienceExit(ElsaDexView view) {
        AndroidBridge.RequestExperienceExit();
    }

    /**
     * The preload command is accepted and has no effect here.
     */
    @Override
    public void preload(ElsaDexView view) {
    }

    @Override
    public void cancelLoading(ElsaDexView view) {
        AndroidBridge.CancelLoading();
    }

    @Override
    public void setCurrentOrientation(ElsaDexView view, String orientation) {
        AndroidBridge.SetCurrentOrientation(orientation);
    }

    @Override
    public void setUrlPassed(ElsaDexView view, boolean passed) {
        AndroidBridge.SetUrlPassed(passed);
    }

    @Override
    public void saveToPhotoLibraryHandled(ElsaDexView view, boolean handled) {
        AndroidBridge.SaveToPhotoLibraryHandled(handled);
    }

    @Override
    public void onLoginComplete(ElsaDexView view, String json) {
        AndroidBridge.OnLoginComplete(json);
    }

    @Override
    public void onDeviceBarelySupportedPopupExited(ElsaDexView view) {
        AndroidBridge.OnDeviceBarelySupportedPopupExited();
    }

    @Override
    public void onDeviceBarelySupportedPopupContinued(ElsaDexView view) {
        AndroidBridge.OnDeviceBarelySupportedPopupContinued();
    }

    @Override
    public void onDeviceNotSupportedPopupExited(ElsaDexView view) {
        AndroidBridge.OnDeviceNotSupportedPopupExited();
    }

    // #region View Attach/Detach

    @Override
    public void onViewAttachedToWindow(View v) {
        // Reattaching the view applies the saved pause again, so a paused Unity stays paused after
        // the view returns to a window.
        restoreUnityUserState();
    }

    @Override
    public void onViewDetachedFromWindow(View v) {

    }

    // #endregion

    @Override
    public Map getExportedCustomDirectEventTypeConstants() {
        // Extends the superclass map so its entries are kept; a null map from the superclass is
        // replaced with an empty one.
        Map<String, Object> map = super.getExportedCustomDirectEventTypeConstants();

        if (map == null) {
            map = MapBuilder.newHashMap();
        }

        // Keys are the top-prefixed event names that dispatched events carry, and registrationName
        // is the JS prop that receives them; for example, an event named topUnityUnloaded reaches
        // the onUnityUnloaded prop.
        map.put("topUnityLoaded", MapBuilder.of("registrationName", "onUnityLoaded"));
        map.put("topUnityUnloaded", MapBuilder.of("registrationName", "onUnityUnloaded"));
        map.put("topExitDbix", MapBuilder.of("registrationName", "onExitDbix"));
        map.put("topUnityLog", MapBuilder.of("registrationName", "onUnityLog"));
        map.put("topTrackingEvent", MapBuilder.of("registrationName", "onTrackingEvent"));
        map.put("topUserSettingsUpdated", MapBuilder.of("registrationName", "onUserSettingsUpdated"));
        map.put("topOrientationChangeRequested", MapBuilder.of("registrationName", "onOrientationChangeRequested"));
        map.put("topSkuProgressUpdated", MapBuilder.of("registrationName", "onSkuProgressUpdated"));
        map.put("topBTSkuProgressUpdated", MapBuilder.of("registrationName", "onBTSkuProgressUpdated"));
        map.put("topExperienceExitEnd", MapBuilder.of("registrationName", "onExperienceExitEnd"));
        map.put("topExperienceStart", MapBuilder.of("registrationName", "onExperienceStart"));
        map.put("topSkuLoaded", MapBuilder.of("registrationName", "onSkuLoaded"));
        map.put("topUpgradeRequiredEvent", MapBuilder.of("registrationName", "onUpgradeRequiredEvent"));
        map.put("topLoadingProgress", MapBuilder.of("registrationName", "onLoadingProgress"));
        map.put("topShowLoadingScreen", MapBuilder.of("registrationName", "onShowLoadingScreen"));
        map.put("topHideLoadingScreen", MapBuilder.of("registrationName", "onHideLoadingScreen"));
        map.put("topSetLoadingScreenProductId", MapBuilder.of("registrationName", "onSetLoadingScreenProductId"));
        map.put("topLoadingError", MapBuilder.of("registrationName", "onLoadingError"));
        map.put("topOpenUrl", MapBuilder.of("registrationName", "onOpenUrl"));
        map.put("topSavePhotoToLibrary", MapBuilder.of("registrationName", "onSavePhotoToLibrary"));
        map.put("topLogin", MapBuilder.of("registrationName", "onLogin"));
        map.put("topShowDeviceBarelySupportedPopup", MapBuilder.of("registrationName", "onShowDeviceBarelySupportedPopup"));
        map.put("topShowDeviceNotSupportedPopup", MapBuilder.of("registrationName", "onShowDeviceNotSupportedPopup"));

        return map;
    }

    /**
     * Dispatches on the command name; names not listed match no case and are ignored. Arguments
     * are read by position, so "pause" with [true] becomes pause(view, true), and commands that
     * take an argument expect it at index 0.
     */
    @Override
    public void receiveCommand(ElsaDexView root, String commandId, final ReadableArray args) {
        // Commands always target the shared static view, not the passed root.
        switch (commandId) {
            case "start":
                start(view);
                break;
            case "pause":
                pause(view, args.getBoolean(0));
                break;
            case "unload":
                kill(view);
                break;
            case "startVanillaExperience":
                startVanillaExperience(view, args.getString(0));
                break;
            case "startBuildTogetherExperience":
                startBuildTogetherExperience(view, args.getString(0));
                break;
            case "requestExperienceExit":
                requestExperienceExit(view);
                break;
            case "preload":
                preload(view);
                break;
            case "cancelLoading":
                cancelLoading(view);
                break;
            case "setCurrentOrientation":
                setCurrentOrientation(view, args.getString(0));
                break;
            case "setUrlPassed":
                setUrlPassed(view, args.getBoolean(0));
                break;
            case "saveToPhotoLibraryHandled":
                saveToPhotoLibraryHandled(view, args.getBoolean(0));
                break;
            case "onLoginComplete":
                onLoginComplete(view, args.getString(0));
                break;
            case "onDeviceBarelySupportedPopupExited":
                onDeviceBarelySupportedPopupExited(ElsaDexViewManager.view);
                break;
            case "onDeviceBarelySupportedPopupContinued":
                onDeviceBarelySupportedPopupContinued(ElsaDexViewManager.view);
                break;
            case "onDeviceNotSupportedPopupExited":
                onDeviceNotSupportedPopupExited(ElsaDexViewManager.view);
                break;
        }
    }

}
