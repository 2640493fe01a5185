package app.core;

/**
 * Base of the safe-parcelable values: Play services' AbstractSafeParcelable.
 */
public abstract class AbstractParcelable extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
}
