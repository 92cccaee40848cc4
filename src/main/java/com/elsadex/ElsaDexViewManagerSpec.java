package com.elsadex;

import android.view.View;

import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ViewManagerDelegate;
import com.facebook.react.viewmanagers.ElsaDexViewManagerDelegate;
import com.facebook.react.viewmanagers.ElsaDexViewManagerInterface;

/**
 * Base for the manager. It supplies the generated delegate that maps props and commands from JS
 * onto the ElsaDexViewManagerInterface methods.
 */
public abstract class ElsaDexViewManagerSpec <T extends View> extends SimpleViewManager<T> implements ElsaDexViewManagerInterface<T> {
  private final ViewManagerDelegate<T> mDelegate;

  public ElsaDexViewManagerSpec() {
    // Created once per manager and returned by every getDelegate call.
    mDelegate = new ElsaDexViewManagerDelegate<>(this);
  }

  @Override
  protected ViewManagerDelegate<T> getDelegate() {
    return mDelegate;
  }
}
