/*
 * Declares the sixteen commands a view manager must implement so the delegate can dispatch to
 * them. Each takes the target view, and seven also take one value read from the command's
 * arguments: four take a string and three take a boolean.
 */
package com.facebook.react.viewmanagers;

import android.view.View;

import com.facebook.react.uimanager.ViewManagerWithGeneratedInterface;

public interface ElsaDexViewManagerInterface<T extends View> extends ViewManagerWithGeneratedInterface {
    void cancelLoading(T view);

    void kill(T view);

    void onDeviceBarelySupportedPopupContinued(T view);

    void onDeviceBarelySupportedPopupExited(T view);

    void onDeviceNotSupportedPopupExited(T view);

    void onLoginComplete(T view, String value);

    void pause(T view, boolean value);

    void preload(T view);

    void requestExperienceExit(T view);

    void saveToPhotoLibraryHandled(T view, boolean value);

    void setCurrentOrientation(T view, String value);

    void setUrlPassed(T view, boolean value);

    void start(T view);

    void startBuildTogetherExperience(T view, String value);

    void startVanillaExperience(T view, String value);

    void unload(T view);
}
