/*
 * A FrameLayout that hosts a Unity player. Setting a player registers the view with
 * UnityController, focus changes are relayed to the player once one is set, and detaching calls
 * UnityController.addUnityViewToBackground.
 */
package com.elsadex;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.unity3d.player.UnityPlayer;

public class ElsaDexView extends FrameLayout {
    private UnityPlayer unityView;

    public ElsaDexView(@NonNull Context context) {
        super(context);
    }

    public ElsaDexView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ElsaDexView(
            @NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Stores the player first so later focus events reach it, then passes this view to
     * UnityController.addUnityViewToGroup.
     */
    public void SetUnityPlayer(UnityPlayer uView) {
        unityView = uView;
        UnityController.addUnityViewToGroup(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Before SetUnityPlayer has run, focus changes are handled only by the superclass.
        if (unityView == null) {
            return;
        }
        unityView.windowFocusChanged(hasFocus);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Runs on every detach, even if SetUnityPlayer was never called, unlike the focus handler,
        // which checks for a player.
        UnityController.addUnityViewToBackground();
        super.onDetachedFromWindow();
    }
}
