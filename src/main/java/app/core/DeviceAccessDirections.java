/*
 * Empty marker type that only inherits the ActivityLifecycleListener contract.
 */
package app.core;

public interface DeviceAccessDirections extends ActivityLifecycleListener {

}
