package com.facebook.react.viewmanagers;

import android.view.View;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.uimanager.BaseViewManager;
import com.facebook.react.uimanager.BaseViewManagerDelegate;
import com.facebook.react.uimanager.LayoutShadowNode;

/**
 * Routes view commands by name to this interface's methods. U must be both a BaseViewManager and
 * the interface, so the casts below always succeed.
 */
public class ElsaDexViewManagerDelegate<T extends View, U extends BaseViewManager<T, ? extends LayoutShadowNode> & ElsaDexViewManagerInterface<T>> extends BaseViewManagerDelegate<T, U> {
    public ElsaDexViewManagerDelegate(U viewManager) {
        super(viewManager);
    }

    /**
     * This component handles no props of its own, so every property is passed to the base
     * delegate.
     */
    @Override
    public void setProperty(T view, String propName, Object value) {
        super.setProperty(view, propName, value);
    }

    @Override
    public void receiveCommand(T view, String commandName, ReadableArray args) {
        // Names are matched exactly and case-sensitively. The order of the cases has no effect.
        switch (commandName) {
            case "onDeviceBarelySupportedPopupContinued":
                ((ElsaDexViewManagerInterface) this.mViewManager).onDeviceBarelySupportedPopupContinued(view);
                return;
            case "onDeviceNotSupportedPopupExited":
                ((ElsaDexViewManagerInterface) this.mViewManager).onDeviceNotSupportedPopupExited(view);
                return;
            case "unload":
                ((ElsaDexViewManagerInterface) this.mViewManager).unload(view);
                return;
            case "onDeviceBarelySupportedPopupExited":
                ((ElsaDexViewManagerInterface) this.mViewManager).onDeviceBarelySupportedPopupExited(view);
                return;
            // Commands that carry a value read only the first element of args, and any further
            // elements are ignored.
            case "onLoginComplete":
                ((ElsaDexViewManagerInterface) this.mViewManager).onLoginComplete(view, args.getString(0));
                return;
            case "preload":
                ((ElsaDexViewManagerInterface) this.mViewManager).preload(view);
                return;
            case "kill":
                ((ElsaDexViewManagerInterface) this.mViewManager).kill(view);
                return;
            case "pause":
                ((ElsaDexViewManagerInterface) this.mViewManager).pause(view, args.getBoolean(0));
                return;
            case "start":
                ((ElsaDexViewManagerInterface) this.mViewManager).start(view);
                return;
            case "startVanillaExperience":
                ((ElsaDexViewManagerInterface) this.mViewManager).startVanillaExperience(view, args.getString(0));
                return;
            case "setCurrentOrientation":
                ((ElsaDexViewManagerInterface) this.mViewManager).setCurrentOrientation(view, args.getString(0));
                return;
            case "setUrlPassed":
                ((ElsaDexViewManagerInterface) this.mViewManager).setUrlPassed(view, args.getBoolean(0));
                return;
            case "requestExperienceExit":
                ((ElsaDexViewManagerInterface) this.mViewManager).requestExperienceExit(view);
                return;
            case "saveToPhotoLibraryHandled":
                ((ElsaDexViewManagerInterface) this.mViewManager).saveToPhotoLibraryHandled(view, args.getBoolean(0));
                return;
            case "cancelLoading":
                ((ElsaDexViewManagerInterface) this.mViewManager).cancelLoading(view);
                return;
            case "startBuildTogetherExperience":
                ((ElsaDexViewManagerInterface) this.mViewManager).startBuildTogetherExperience(view, args.getString(0));
                return;
            // An unknown command calls nothing and raises no error. Renaming an interface method
            // therefore also needs its case string changed here, or calls stop silently.
            default:
                return;
        }
    }
}
