/*
 * Exposes the ActivityResultRegistry that an implementing component provides.
 */
package app.core;

public interface ActivityResultHolder {
    androidx.activity.result.ActivityResultRegistry getActivityResultRegistry();
}
