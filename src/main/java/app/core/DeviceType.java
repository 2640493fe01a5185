package app.core;

/**
 * The kind of device the app runs on, read from a resource; sent to the configuration service.
 */
public enum DeviceType {
    PHONE,
    TABLET
}
