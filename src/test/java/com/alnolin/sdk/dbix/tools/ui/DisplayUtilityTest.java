/*
 * Checks the display safe areas that DisplayUtility reports for the current activity against a
 * mocked window whose insets give a display cutout and system bars on every side. Two cases are
 * covered: with a normal window each side should add the system bars to the cutout, and with the
 * full-screen flag only the cutout should count.
 */
package com.alnolin.sdk.dbix.tools.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import android.app.Activity;
import android.graphics.Insets;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DisplayUtilityTest {

    /**
     * The current activity's window, with a cutout and system bars on every side.
     */
    private static WindowManager.LayoutParams currentActivityWithInsets() {
        // Each side gets different numbers for the cutout and the bars, so a sum taken from the
        // wrong side or the wrong kind of inset cannot match the expected values.
        WindowInsets insets = new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.displayCutout(), Insets.of(1, 80, 3, 4))
                .setInsets(WindowInsets.Type.systemBars(), Insets.of(10, 63, 30, 40))
                .build();
        View decor = mock(View.class);
        when(decor.getRootWindowInsets()).thenReturn(insets);
        // The window mock returns this same instance every time, so changing its flags later in
        // the test changes what the next safe-area call sees.
        WindowManager.LayoutParams attributes = new WindowManager.LayoutParams();
        Window window = mock(Window.class);
        when(window.getDecorView()).thenReturn(decor);
        when(window.getAttributes()).thenReturn(attributes);
        Activity activity = mock(Activity.class);
        when(activity.getWindow()).thenReturn(window);
        // The call under test takes no arguments, so the mocked activity is handed over through
        // this static field, which stays set after the test.
        UnityPlayer.currentActivity = activity;
        return attributes;
    }

    @Test
    public void safeAreasAddSystemBarsToTheCutoutUnlessFullScreen() {
        // The expected values are cutout plus bars per side: top 80+63=143, right 3+30=33, bottom
        // 4+40=44, left 1+10=11.
        WindowManager.LayoutParams attributes = currentActivityWithInsets();
        // { top, right, bottom, left }
        assertArrayEquals(new int[]{143, 33, 44, 11}, DisplayUtility.LegoInterfaceToolsGetDisplaySafeAreas());

        // Setting full screen on the shared attributes drops the bars, leaving only the cutout:
        // 80, 3, 4, 1.
        attributes.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        assertArrayEquals(new int[]{80, 3, 4, 1}, DisplayUtility.LegoInterfaceToolsGetDisplaySafeAreas());
    }
}
