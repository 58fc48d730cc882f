package androidx.lifecycle.component;

/**
 * A proxy for an activity's lifecycle, created by ActivityProxyRegistry.getProxy.
 */
public interface IActivityLifecycle {
}
