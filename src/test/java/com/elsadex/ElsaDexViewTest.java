/*
 * Drives the package's view manager as React Native would, with JsRuntime standing in for JS and
 * the UnityPlayer stub recording every call it gets. setUp clears the static state shared by
 * UnityController, ElsaDexViewManager and AndroidBridge, then builds a fresh activity, context and
 * manager. Work that the code posts to the main looper only runs when a test idles it, so the
 * helpers idle after each view or command. Assertions read the player's call list, the events JS
 * received and the calls made on a proxy of Unity's script callbacks.
 */
package com.elsadex;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.elsadex.stubs.JsRuntime;
import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewManager;
import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The jobs of the view component, the bridge and the activity, through the classes as
 * ElsaDexViewPackage joins them, with React Native's runtime and Unity's engine from stubs/.
 */
@RunWith(RobolectricTestRunner.class)
public class ElsaDexViewTest {
    private UnityReactNativeActivity activity;
    private JsRuntime js;
    private ViewManager manager;
    /**
     * Unity script callbacks in call order, each as the method name plus its arguments when there
     * are any.
     */
    private final List<String> unityScripts = new ArrayList<>();

    @Before
    public void setUp() {
        // The project's state is static, and Robolectric keeps classes between tests.
        UnityController.unityPlayer = null;
        UnityController.unityReady = false;
        UnityController.unityPaused = false;
        // command() always targets this static view, so a view left from an earlier test would
        // otherwise receive the commands.
        ElsaDexViewManager.view = null;
        AndroidBridge.unityCallbacks = null;

        // get() only constructs the activity and runs none of its lifecycle; the tests call its
        // lifecycle methods directly where they need them.
        activity = Robolectric.buildActivity(UnityReactNativeActivity.class).get();
        js = new JsRuntime(activity);
        // Makes the activity the current one for the React context before any view is created.
        js.onHostResume(activity);
        manager = new ElsaDexViewPackage().createViewManagers(js).get(0);
    }

    private View createView(int tag) {
        View view = manager.createView(tag, new ThemedReactContext(js, activity, "test", 1), null, null, null);
        // Idles so that whatever view creation posts to the main thread has run before the test
        // looks at the player.
        idle();
        return view;
    }

    private void command(String name, Object... args) {
        // Arguments are wrapped in a JavaOnlyArray, as they would arrive from JS, and always go to
        // the view the manager last recorded.
        manager.receiveCommand(ElsaDexViewManager.view, name, JavaOnlyArray.of(args));
        idle();
    }

    private static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    private static UnityPlayer player() {
        return UnityController.getPlayer();
    }

    private static String lastCall() {
        List<String> calls = player().calls;
        // Throws an IndexOutOfBoundsException if the player has recorded no call yet.
        return calls.get(calls.size() - 1);
    }

    private List<String> jsReceived() {
        List<String> received = new ArrayList<>();
        for (JsRuntime.JsEvent event : js.received) {
            // A TreeMap sorts the payload keys, so two-key payloads compare stably, e.g.
            // "contexts=c, trackingEvent=e".
            received.add(event.name + " " + event.viewId + " " + new TreeMap<>(event.payload.toHashMap()));
        }
        return received;
    }

    private void registerUnityScripts() {
        new AndroidBridge().SetUnityCallbacks((IUnityCallbacks) Proxy.newProxyInstance(
                IUnityCallbacks.class.getClassLoader(), new Class<?>[]{IUnityCallbacks.class},
                (proxy, method, args) -> {
                    // args is null for methods without parameters, so only the name is recorded,
                    // as in "OnRequestExperienceExit".
                    unityScripts.add(method.getName() + (args == null ? "" : " " + Arrays.toString(args)));
                    return null;
                }));
    }

    @Test
    public void packageRegistersOneManagerThatExportsEveryEvent() {
        assertEquals(1, new ElsaDexViewPackage().createViewManagers(js).size());
        assertTrue(new ElsaDexViewPackage().createNativeModules(js).isEmpty());
        assertEquals("ElsaDexView", manager.getName());

        int exported = 0;
        for (Map.Entry<String, Object> entry : ((Map<String, Object>) manager.getExportedCustomDirectEventTypeConstants()).entrySet()) {
            String registrationName = (String) ((Map<String, Object>) entry.getValue()).get("registrationName");
            // Each event key has the "top" prefix replaced by "on": topUnityLoaded must register
            // as onUnityLoaded.
            assertEquals("on" + entry.getKey().substring(3), registrationName);
            exported++;
        }
        // React Native's base manager adds topAccessibilityAction.
        assertEquals(23 + 1, exported);
    }

    @Test
    public void firstViewCreatesThePlayerAndLaterViewsReuseIt() {
        View first = createView(2);
        UnityPlayer player = player();
        // The first view hosts the player, and the activity is handed the same instance.
        assertSame(first, player.getParent());
        assertSame(player, activity.mUnityPlayer);

        // A second view reuses the player, moves it under itself and resumes it.
        View second = createView(4);
        assertSame(player, player());
        assertSame(second, player.getParent());
        assertEquals("resume", lastCall());
    }

    @Test
    public void playerCommandsPauseResumeAndUnload() {
        createView(2);
        command("pause", true);
        assertEquals("pause", lastCall());
        assertTrue(UnityController.isUnityPaused());

        command("pause", false);
        assertEquals("resume", lastCall());
        assertFalse(UnityController.isUnityPaused());

        int calls = player().calls.size();
        // preload makes no player call once the player already exists.
        command("preload");
        assertEquals(calls, player().calls.size());

        command("unload");
        assertEquals("unload", lastCall());
        // The stub's unload reports back through the lifecycle listener, which becomes exactly one
        // event to JS on view 2.
        assertEquals(Arrays.asList("topUnityUnloaded 2 {}"), jsReceived());
    }

    @Test
    public void scriptCommandsReachTheRegisteredCallbacks() {
        createView(2);
        // With no callbacks registered the command reaches no script, and the player is refocused.
        command("startVanillaExperience", "{\"p\":1}");
        // Each script command ends by refocusing the player, whether or not callbacks were
        // registered.
        assertEquals("windowFocusChanged true", lastCall());
        registerUnityScripts();
        command("startVanillaExperience", "{\"p\":1}");
        command("startBuildTogetherExperience", "{\"p\":2}");
        command("requestExperienceExit");
        command("cancelLoading");
        command("setCurrentOrientation", "landscape");
        command("setUrlPassed", true);
        command("saveToPhotoLibraryHandled", false);
        command("onLoginComplete", "token");
        command("onDeviceBarelySupportedPopupExited");
        command("onDeviceBarelySupportedPopupContinued");
        command("onDeviceNotSupportedPopupExited");

        assertEquals(Arrays.asList(
                "OnStartVanillaExperience [{\"p\":1}]",
                "OnStartBuildTogetherExperience [{\"p\":2}]",
                "OnRequestExperienceExit",
                "OnCancelLoading",
                "OnSetCurrentOrientation [landscape]",
                "OnSetUrlPassed [true]",
                "OnSaveToPhotoLibraryHandled [false]",
                "OnLoginComplete [token]",
                "OnDeviceBarelySupportedPopupExited",
                "OnDeviceBarelySupportedPopupContinued",
                "OnDeviceNotSupportedPopupExited"), unityScripts);
        assertEquals("windowFocusChanged true", lastCall());
    }

    @Test
    public void unityCallsReachJsOnTheView() {
        createView(2);
        // Hidden first, so the test can see the events that follow make the player visible again.
        player().setVisibility(View.INVISIBLE);
        AndroidBridge.OnExitDbix("r");
        AndroidBridge.OnExperienceStart();
        AndroidBridge.OnSkuLoaded("s");
        AndroidBridge.OnUpgradeRequiredEvent();
        AndroidBridge.OnUnityLoaded();
        // The int severity reaches JS as a number in the payload, which prints as 3.0.
        AndroidBridge.OnUnityLog("l", 3);
        AndroidBridge.OnTrackingEvent("e", "c");
        AndroidBridge.OnUserSettingsUpdated("u");
        AndroidBridge.OnOrientationChangeRequested("o");
        AndroidBridge.OnSkuProgressUpdated("p");
        AndroidBridge.OnBTSkuProgressUpdated("b");
        AndroidBridge.OnLoadingProgress("lp");
        AndroidBridge.OnShowLoadingScreen("img");
        AndroidBridge.OnHideLoadingScreen("d");
        AndroidBridge.OnSetLoadingScreenProductId("id");
        AndroidBridge.OnLoadingError("err");
        AndroidBridge.OnOpenUrl("url");
        AndroidBridge.OnSavePhotoToLibrary("photo");
        AndroidBridge.OnLogin();
        AndroidBridge.OnShowDeviceBarelySupportedPopup();
        AndroidBridge.OnShowDeviceNotSupportedPopup();
        // Runs the work the bridge posted; only after this are the events and the visibility
        // change in place.
        idle();
        assertEquals(View.VISIBLE, player().getVisibility());
        // Exiting the experience hides the player again once its posted work runs.
        AndroidBridge.OnExperienceExitEnd();
        idle();
        assertEquals(View.INVISIBLE, player().getVisibility());

        List<String> received = jsReceived();
        assertEquals(Arrays.asList(
                "topExitDbix 2 {experienceExitEndArgsJson=r}",
                "topExperienceStart 2 {}",
                "topSkuLoaded 2 {skuId=s}",
                "topUpgradeRequiredEvent 2 {}",
                "topUnityLoaded 2 {}",
                "topUnityLog 2 {log=l, severity=3.0}",
                "topTrackingEvent 2 {contexts=c, trackingEvent=e}",
                "topUserSettingsUpdated 2 {userSettingsJson=u}",
                "topOrientationChangeRequested 2 {orientation=o}",
                "topSkuProgressUpdated 2 {skuProgressJson=p}",
                "topBTSkuProgressUpdated 2 {btSkuProgressJson=b}",
                "topLoadingProgress 2 {json=lp}",
                "topShowLoadingScreen 2 {json=img}",
                "topHideLoadingScreen 2 {json=d}",
                "topSetLoadingScreenProductId 2 {json=id}",
                "topLoadingError 2 {json=err}",
                "topOpenUrl 2 {json=url}",
                "topSavePhotoToLibrary 2 {json=photo}",
                "topLogin 2 {}",
                "topShowDeviceBarelySupportedPopup 2 {}",
                "topShowDeviceNotSupportedPopup 2 {}",
                "topExperienceExitEnd 2 {}"), received);
        Map<String, Object> exported = manager.getExportedCustomDirectEventTypeConstants();
        for (JsRuntime.JsEvent event : js.received) {
            // Every event that reached JS has to be among the exported constants, or JS could not
            // bind a handler for it.
            assertTrue(event.name, exported.containsKey(event.name));
        }
    }

    @Test
    public void hostLifecycleDrivesThePlayerAndKeepsAJsPause() {
        createView(2);
        js.onHostPause();
        idle();
        // A host pause pauses the player, and a host resume resumes it.
        assertEquals("pause", lastCall());

        js.onHostResume(activity);
        idle();
        assertEquals("resume", lastCall());

        command("pause", true);
        js.onHostPause();
        // With a JS pause in force, a host resume still resumes the player at once and then pauses
        // it again 300 ms later: after 299 ms resume is still the last call, and one more
        // millisecond brings pause.
        js.onHostResume(activity);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(299));
        assertEquals("resume", lastCall());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals("pause", lastCall());

        // Destroying the host unloads the player, which again gives JS a single topUnityUnloaded.
        js.onHostDestroy();
        idle();
        assertEquals("unload", lastCall());
        assertEquals(Arrays.asList("topUnityUnloaded 2 {}"), jsReceived());
    }

    @Test
    public void attachDetachAndFocusOfTheView() {
        View view = createView(2);
        command("pause", true);
        // Cleared so that only calls caused by attaching the view are counted.
        player().calls.clear();
        WindowManager windowManager = activity.getSystemService(WindowManager.class);
        windowManager.addView(view, new WindowManager.LayoutParams());
        // Attaching the view re-applies the JS pause after 300 ms and makes no player call before
        // then.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(299));
        assertEquals(new ArrayList<String>(), player().calls);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(Arrays.asList("pause"), player().calls);

        // The view gaining window focus refocuses the player.
        view.dispatchWindowFocusChanged(true);
        assertEquals("windowFocusChanged true", lastCall());

        windowManager.removeView(view);
        idle();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // Detaching the last view puts the player back at index 0 of the decor view, behind the
        // activity's content.
        assertSame(player(), decor.getChildAt(0));
    }

    @Test
    public void activityPausesAndResumesThePlayerItWasHanded() {
        createView(2);
        // ReactActivity's own half needs an activity that AppCompat created, which cannot be had
        // here; the player call is posted before it runs.
        assertThrows(IllegalStateException.class, () -> activity.onPause());
        // Idling runs the player call that onPause posted before the exception.
        idle();
        assertEquals("pause", lastCall());
        assertThrows(IllegalStateException.class, () -> activity.onResume());
        idle();
        assertEquals("resume", lastCall());
    }

    @Test
    public void nullStringsFromUnityThrowBeforeAnythingIsSent() {
        // Before any view exists an event is dropped quietly.
        AndroidBridge.OnLogin();
        idle();
        createView(2);
        // A null string throws synchronously, before any work is posted.
        assertThrows(NullPointerException.class, () -> AndroidBridge.OnSkuLoaded(null));
        assertThrows(NullPointerException.class, () -> AndroidBridge.OnTrackingEvent(null, "c"));
        assertThrows(NullPointerException.class, () -> AndroidBridge.StartVanillaExperience(null));
        idle();
        // Even after idling, none of the failed calls, nor the earlier OnLogin, delivered an event
        // to JS.
        assertEquals(new ArrayList<String>(), jsReceived());
    }
}
