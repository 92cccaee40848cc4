package com.elsadex.example;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.elsadex.AndroidBridge;
import com.elsadex.ElsaDexViewPackage;
import com.elsadex.IUnityCallbacks;
import com.elsadex.UnityController;
import com.elsadex.UnityReactNativeActivity;
import com.elsadex.stubs.JsRuntime;
import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;

/**
 * The start: plays the hosts' part around the project's code (an Android activity, React Native's
 * runtime from stubs/, Unity's scripts) and prints what each side receives. Run it with
 * mvn -B test -Dtest=Example, after changing the inputs below if you like.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    /** JS commands, each a name and its arguments, sent through the view manager. */
    static final Object[][] JS_COMMANDS = {
            {"startVanillaExperience", "{\"player\":\"Ada\"}"},
            {"setCurrentOrientation", "landscape"},
            {"setUrlPassed", true},
            {"onLoginComplete", "token-42"},
            {"pause", true},
            {"pause", false},
            {"unload"},
    };

    /** What Unity's scripts send to JS through AndroidBridge. */
    static void unityScripts() {
        AndroidBridge.OnUnityLoaded();
        AndroidBridge.OnSkuLoaded("sku-1");
        AndroidBridge.OnUnityLog("level loaded", 2);
        AndroidBridge.OnTrackingEvent("tap", "{\"button\":\"build\"}");
        AndroidBridge.OnExperienceStart();
    }

    @Test
    public void run() {
        // Android and React Native: an attached activity, current for the React context.
        UnityReactNativeActivity activity = Robolectric.buildActivity(UnityReactNativeActivity.class).get();
        JsRuntime js = new JsRuntime(activity);
        js.onHostResume(activity);

        // React Native loads the package and creates a view, tag 2, through its manager.
        ViewManager manager = new ElsaDexViewPackage().createViewManagers(js).get(0);
        System.out.println("React Native creates an " + manager.getName() + " view");
        View view = manager.createView(2, new ThemedReactContext(js, activity, "Example", 1), null, null, null);
        deliver(js);

        // Unity's scripts hand in their callbacks; each call they get is printed.
        new AndroidBridge().SetUnityCallbacks((IUnityCallbacks) Proxy.newProxyInstance(
                IUnityCallbacks.class.getClassLoader(), new Class<?>[]{IUnityCallbacks.class},
                (proxy, method, args) -> {
                    System.out.println("Unity's scripts received " + method.getName()
                            + (args == null ? "" : " " + Arrays.toString(args)));
                    return null;
                }));

        for (Object[] command : JS_COMMANDS) {
            System.out.println("JS sends " + Arrays.toString(command));
            manager.receiveCommand(view, (String) command[0], JavaOnlyArray.of(Arrays.copyOfRange(command, 1, command.length)));
            deliver(js);
        }
        System.out.println("Unity's scripts send their calls");
        unityScripts();
        deliver(js);
    }

    private int playerCallsSeen;
    private int jsEventsSeen;

    /** Runs what the main thread has queued, then prints what Unity's player and JS received. */
    private void deliver(JsRuntime js) {
        shadowOf(getMainLooper()).idle();
        List<String> calls = UnityController.getPlayer().calls;
        for (; playerCallsSeen < calls.size(); playerCallsSeen++) {
            System.out.println("Unity's player received " + calls.get(playerCallsSeen));
        }
        for (; jsEventsSeen < js.received.size(); jsEventsSeen++) {
            System.out.println("JS received " + js.received.get(jsEventsSeen));
        }
    }
}
