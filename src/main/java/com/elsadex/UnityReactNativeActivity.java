/*
 * React Native host activity that pauses and resumes the Unity player handed to it by
 * ElsaDexViewManager, following its own onPause and onResume.
 */
package com.elsadex;

import android.os.Handler;
import android.os.Looper;

import com.facebook.react.ReactActivity;
import com.unity3d.player.UnityPlayer;

public class UnityReactNativeActivity extends ReactActivity {
    /**
     * Null until SetUnityPlayer runs, and lifecycle callbacks before then leave Unity alone.
     */
    public UnityPlayer mUnityPlayer;

    public void SetUnityPlayer(UnityPlayer p) {
        this.mUnityPlayer = p;
    }

    @Override
    protected void onPause() {
        // Posting queues the pause, so it runs only after super.onPause below has returned;
        // onResume uses the same order for resume.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mUnityPlayer != null)
                    mUnityPlayer.pause();
            }
        }, 0);
        super.onPause();
    }

    @Override
    protected void onResume() {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mUnityPlayer != null) {
                    mUnityPlayer.resume();
                }
            }
        }, 0);
        super.onResume();
    }

}
