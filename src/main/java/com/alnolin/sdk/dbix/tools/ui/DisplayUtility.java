/*
 * Computes how much space to keep clear on each edge of the current Unity activity, adding display
 * cutout insets and, when the window is not full screen, system bar insets. The result is a fixed
 * four-element array.
 */
package com.alnolin.sdk.dbix.tools.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Insets;
import android.os.Build;
import android.view.WindowInsets;
import android.view.WindowManager;

import com.unity3d.player.UnityPlayer;

public class DisplayUtility
{
    // Returns the safe area paddings as { top, right, bottom, left }
    public static int[] LegoInterfaceToolsGetDisplaySafeAreas()
    {
        // Reads the activity Unity has registered as current, so this only works once that
        // activity exists.
        Activity mainActivity = UnityPlayer.currentActivity;
        WindowManager windowManager = (WindowManager)mainActivity.getSystemService(Context.WINDOW_SERVICE);
        int paddingTop = 0;
        int paddingRight = 0;
        int paddingBottom = 0;
        int paddingLeft = 0;
        // WindowInsets.Type and getInsets(int) exist only from API level 30 (R). On older devices
        // this block is skipped and all four values stay 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
        {
            WindowInsets windowInsets = mainActivity.getWindow().getDecorView().getRootWindowInsets();
            // The mask test is true only when the FLAG_FULLSCREEN bit is set in the window's
            // layout flags.
            boolean isFullScreen = (mainActivity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN;

            Insets display = windowInsets.getInsets(WindowInsets.Type.displayCutout());
            // Each side adds the two insets. Example: a cutout top of 80 and a status bar top of
            // 100 give 180 when not full screen, and 80 when full screen.
            Insets system = windowInsets.getInsets(WindowInsets.Type.systemBars());

            // In full screen only the display cutout insets are taken into account
            paddingTop = display.top + (isFullScreen ? 0 : system.top);
            paddingRight = display.right + (isFullScreen ? 0 : system.right);
            paddingBottom = display.bottom + (isFullScreen ? 0 : system.bottom);
            paddingLeft = display.left + (isFullScreen ? 0 : system.left);
        }
        return new int[] { paddingTop, paddingRight, paddingBottom, paddingLeft };
    }
}
