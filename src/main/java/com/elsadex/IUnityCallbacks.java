/*
 * Lists the eleven notifications AndroidBridge forwards to whatever implementation was last
 * registered through SetUnityCallbacks, each with the argument the bridge received or copied.
 */
package com.elsadex;

public interface IUnityCallbacks {
    void OnStartVanillaExperience(String playerData);
    void OnStartBuildTogetherExperience(String playerData);
    void OnRequestExperienceExit();
    void OnCancelLoading();
    void OnSetCurrentOrientation(String orientation);
    void OnSetUrlPassed(boolean urlShown);
    void OnSaveToPhotoLibraryHandled(boolean handled);
    void OnLoginComplete(String token);
    void OnDeviceBarelySupportedPopupContinued();
    void OnDeviceBarelySupportedPopupExited();
    void OnDeviceNotSupportedPopupExited();
}
