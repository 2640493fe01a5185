/*
 * Groups the configuration status values as string constants. The private constructor leaves
 * INSTANCE as the only object of this type.
 */
package de.jaldavik.libsfservices.sfm.model;

public final class SfmConfigurationStatus {
    public static final String CHANGED = "CHANGED";
    public static final SfmConfigurationStatus INSTANCE = new SfmConfigurationStatus();
    public static final String NOT_CHANGED = "NOT_CHANGED";
    public static final String REMOVED = "REMOVED";

    private SfmConfigurationStatus() {
    }
}
