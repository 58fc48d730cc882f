// Stand-in for the ad SDK (com.xm.ark): hands out the stand-in's own services.
package com.xm.ark.base.services;

public class ModuleService {
    /** The stand-in's own version, not the real SDK's. */
    private static final IModuleSceneAdService SCENE_AD_SERVICE = () -> "stand-in 1.0";

    public static <T> T getService(Class<T> cls) {
        return cls == IModuleSceneAdService.class ? cls.cast(SCENE_AD_SERVICE) : null;
    }
}
