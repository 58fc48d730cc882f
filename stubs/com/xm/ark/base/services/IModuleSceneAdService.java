// Stand-in for the ad SDK (com.xm.ark): its scene ad service, with only what the app calls.
package com.xm.ark.base.services;

public interface IModuleSceneAdService {
    String getSdkVersionName();
}
