package com.elsadex;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.unity3d.player.IUnityPlayerLifecycleEvents;
import com.unity3d.player.UnityPlayer;

/**
 * Holds the single Unity player of the app. It is created once for an activity and then moved
 * between the React Native views that show it, or behind the activity's content while none does.
 */
public class UnityController {

    public interface UnityPlayerCallback {
        void onReady();

        void onUnload();

        void onQuit();
    }

    static UnityPlayer unityPlayer;
    static boolean unityReady;

    /**
     * The pause that JS asked for; a host resume resumes the player but keeps this.
     */
    static boolean unityPaused;

    public static void createPlayer(final Activity activity, final UnityPlayerCallback callback) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                unityPlayer = new UnityPlayer(activity, new IUnityPlayerLifecycleEvents() {
                    @Override
                    public void onUnityPlayerUnloaded() {
                        callback.onUnload();
                    }

                    @Override
                    public void onUnityPlayerQuitted() {
                        callback.onQuit();
                    }
                });
                unityReady = true;
                callback.onReady();
            }
        });
    }

    public static UnityPlayer getPlayer() {
        return unityPlayer;
    }

    public static boolean isUnityReady() {
        return unityReady;
    }

    public static boolean isUnityPaused() {
        return unityPaused;
    }

    public static void pause() {
        unityPaused = true;
        if (unityPlayer != null) {
            unityPlayer.pause();
        }
    }

    public static void resume() {
        unityPaused = false;
        if (unityPlayer != null) {
            unityPlayer.resume();
        }
    }

    public static void unload() {
        if (unityPlayer != null) {
            unityPlayer.unload();
        }
    }

    public static void refocus() {
        if (unityPlayer != null) {
            unityPlayer.windowFocusChanged(true);
            unityPlayer.requestFocus();
        }
    }

    public static void addUnityViewToGroup(ViewGroup group) {
        if (unityPlayer == null) {
            return;
        }
        removeFromParent();
        group.addView(unityPlayer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Keeps the player in the activity's window, behind its content, so Unity goes on running while
     * no view shows it.
     */
    public static void addUnityViewToBackground() {
        if (unityPlayer == null) {
            return;
        }
        removeFromParent();
        ViewGroup decor = (ViewGroup) ((Activity) unityPlayer.getContext()).getWindow().getDecorView();
        decor.addView(unityPlayer, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public static void ShowUnityView() {
        if (unityPlayer != null) {
            unityPlayer.setVisibility(View.VISIBLE);
        }
    }

    public static void HideUnityView() {
        if (unityPlayer != null) {
            unityPlayer.setVisibility(View.INVISIBLE);
        }
    }

    private static void removeFromParent() {
        if (unityPlayer.getParent() != null) {
            ((ViewGroup) unityPlayer.getParent()).removeView(unityPlayer);
        }
    }
}
