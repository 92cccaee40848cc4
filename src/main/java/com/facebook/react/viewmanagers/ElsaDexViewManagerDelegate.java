/*
 * Lets a React Native view manager take property updates and named commands for one view type.
 * Properties go unchanged to the base delegate. Each command name is matched to the same-named
 * method on the wrapped manager, which is reached through the inherited mViewManager field, and
 * the method's extra argument is read by position from the command's argument array.
 */
package com.facebook.react.viewmanagers;

import android.view.View;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.uimanager.BaseViewManager;
import com.facebook.react.uimanager.BaseViewManagerDelegate;
import com.facebook.react.uimanager.LayoutShadowNode;

/**
 * Routes view commands by name to this interface's methods. U must be both a BaseViewManager and
 * the interface.
 */
public class ElsaDexViewManagerDelegate<T extends View, U extends BaseViewManager<T, ? extends LayoutShadowNode> & ElsaDexViewManagerInterface<T>> extends BaseViewManagerDelegate<T, U> {
    public ElsaDexViewManagerDelegate(U viewManager) {
        super(viewManager);
    }

    /**
     * No properties are handled here, so every property, including standard view ones, is resolved
     * by the base delegate.
     */
    @Override
    public void setProperty(T view, String propName, Object value) {
        super.setProperty(view, propName, value);
    }

    @Override
    public void receiveCommand(T view, String commandName, ReadableArray args) {
        // Matching is exact and case-sensitive on the command string, so a name sent from the
        // JavaScript side must equal one of these labels character for character.
        switch (commandName) {
            case "onDeviceBarelySupportedPopupContinued":
                this.mViewManager.onDeviceBarelySupportedPopupContinued(view);
                return;
            case "onDeviceNotSupportedPopupExited":
                this.mViewManager.onDeviceNotSupportedPopupExited(view);
                return;
            case "unload":
                this.mViewManager.unload(view);
                return;
            case "onDeviceBarelySupportedPopupExited":
                this.mViewManager.onDeviceBarelySupportedPopupExited(view);
                return;
            case "onLoginComplete":
                // Commands with one argument read only index 0 of args, and any further elements
                // are ignored.
                this.mViewManager.onLoginComplete(view, args.getString(0));
                return;
            case "preload":
                this.mViewManager.preload(view);
                return;
            case "kill":
                this.mViewManager.kill(view);
                return;
            case "pause":
                // The getter must match what the caller sends: pause, setUrlPassed and
                // saveToPhotoLibraryHandled read a boolean, while the other one-argument commands
                // read a string.
                this.mViewManager.pause(view, args.getBoolean(0));
                return;
            case "start":
                this.mViewManager.start(view);
                return;
            case "startVanillaExperience":
                this.mViewManager.startVanillaExperience(view, args.getString(0));
                return;
            case "setCurrentOrientation":
                this.mViewManager.setCurrentOrientation(view, args.getString(0));
                return;
            case "setUrlPassed":
                this.mViewManager.setUrlPassed(view, args.getBoolean(0));
                return;
            case "requestExperienceExit":
                this.mViewManager.requestExperienceExit(view);
                return;
            case "saveToPhotoLibraryHandled":
                this.mViewManager.saveToPhotoLibraryHandled(view, args.getBoolean(0));
                return;
            case "cancelLoading":
                this.mViewManager.cancelLoading(view);
                return;
            case "startBuildTogetherExperience":
                this.mViewManager.startBuildTogetherExperience(view, args.getString(0));
                return;
            // An unknown command name is ignored and no exception is raised, so a misspelled
            // command has no visible effect.
            default:
                return;
        }
    }
}
