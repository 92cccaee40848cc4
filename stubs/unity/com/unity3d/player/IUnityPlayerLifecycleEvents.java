/*
 * Stand-in for the Unity engine's player lifecycle listener (see UnityPlayer in this folder): the
 * player reports through it that it was unloaded or quit.
 */
package com.unity3d.player;

public interface IUnityPlayerLifecycleEvents {
    void onUnityPlayerUnloaded();

    void onUnityPlayerQuitted();
}
