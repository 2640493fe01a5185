/*
 * Holds a host handle and, on release, forwards the call to that handle's delegate.
 */
package app.core;

public final class ResourceReleaser {
    public final ResourceHandle2<?> resource;

    public ResourceReleaser(ActivityHost.HostHandle handle) {
        this.resource = handle;
    }

    public final void release() {
        this.resource.delegate.release();
    }
}
